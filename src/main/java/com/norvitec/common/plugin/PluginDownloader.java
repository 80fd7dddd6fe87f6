/*
 * Downloads a URL to a local file synchronously on the calling thread with one OkHttp client per
 * downloader. It writes to a sibling .tmp file and renames that onto the target only after the
 * whole body is copied. The listener always gets onStart first and exactly one onComplete last,
 * with the target path and STATE_SUCCESS or STATE_FAILED.
 */
package com.norvitec.common.plugin;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载文件到本地（在调用线程中执行）。
 */
public class PluginDownloader {
    public static final int STATE_SUCCESS = 0;
    public static final int STATE_FAILED = -1;

    public interface DownloadListener {
        void onStart();

        /**
         * @param filePath 下载后的文件
         * @param state    STATE_SUCCESS 或 STATE_FAILED
         */
        void onComplete(String filePath, int state);
    }

    private final OkHttpClient client = new OkHttpClient();

    public void download(String url, File target, DownloadListener listener) {
        listener.onStart();
        // Starts as failed, so every early exit, including a non-2xx response, reports
        // STATE_FAILED.
        int state = STATE_FAILED;
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (response.isSuccessful() && response.body() != null) {
                File tmp = new File(target.getPath() + ".tmp");
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(tmp)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
                // A rename that returns false counts as a failure even though the bytes were
                // written.
                state = tmp.renameTo(target) ? STATE_SUCCESS : STATE_FAILED;
            }
        } catch (IOException | IllegalArgumentException e) {
            state = STATE_FAILED;
        }
        listener.onComplete(target.getPath(), state);
    }
}
