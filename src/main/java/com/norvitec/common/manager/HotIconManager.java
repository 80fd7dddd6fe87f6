/*
 * Keeps icon packs in one app-private directory, one zip per version. init must run first: until
 * then hasIcon is false and download fails at once. A version whose zip already exists reports
 * success without downloading. Any other version is fetched by PluginDownloader on a new thread.
 */
package com.norvitec.common.manager;

import android.content.Context;

import com.norvitec.common.plugin.PluginDownloader;

import java.io.File;

/**
 * 节日（热更新）图标：按版本下载到应用私有目录，已有同版本时不再下载。
 */
public final class HotIconManager {
    private static final HotIconManager INSTANCE = new HotIconManager();
    private File dir;

    private HotIconManager() {
    }

    public static HotIconManager getInstance() {
        return INSTANCE;
    }

    /** 下载目录为 files/hoticon；应用启动时设置 */
    public void init(Context context) {
        dir = new File(context.getFilesDir(), "hoticon");
    }

    /** 已下载任一版本的图标 */
    public boolean hasIcon() {
        // Files ending in .tmp are not counted. list returns null when the directory does not
        // exist.
        String[] files = dir == null ? null : dir.list((d, name) -> !name.endsWith(".tmp"));
        return files != null && files.length > 0;
    }

    /**
     * 在后台线程下载 url 的图标包，保存为 &lt;version&gt;.zip。同版本已存在时直接回调成功。
     */
    public void download(String url, String version, PluginDownloader.DownloadListener listener) {
        // In this case, and when the file already exists, the listener is called on the caller's
        // thread.
        if (dir == null || (!dir.isDirectory() && !dir.mkdirs())) {
            listener.onComplete(null, PluginDownloader.STATE_FAILED);
            return;
        }
        // The version string is the file name as given: version "v3" becomes hoticon/v3.zip.
        File target = new File(dir, version + ".zip");
        if (target.isFile()) {
            listener.onComplete(target.getPath(), PluginDownloader.STATE_SUCCESS);
            return;
        }
        new Thread(() -> new PluginDownloader().download(url, target, listener), "hoticon").start();
    }
}
