package com.norvitec.smartlife.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 保存图片至本地
 */
public class ImageSaver {

    /**
     * 保存图片至手机目录 norvitec
     *
     * @param ctx    要传入的上下文对象
     * @param bitmap 要保存的图片
     * @return 保存结果
     */
    public static boolean saveBitmap(Context ctx, Bitmap bitmap) {

        // Files go into a "norvitec" folder at the external storage root. mkdir creates only that
        // one level, and its result is not checked.
        String foldPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "norvitec";
        //图片目录
        File pathFile = new File(foldPath);
        //如果目录不存在，创建目录
        if (!pathFile.exists()) {
            pathFile.mkdir();
        }
        //图片命名
        String fileName = System.currentTimeMillis() + ".jpg";

        File file = new File(pathFile, fileName);
        boolean isSuccess = false;
        try {
            FileOutputStream outputStream = new FileOutputStream(file);
            try {
                //60是JPEG压缩质量，范围0-100
                isSuccess = bitmap.compress(Bitmap.CompressFormat.JPEG, 60, outputStream);
                outputStream.flush();
            } finally {
                outputStream.close();
            }
            //扫描注册内容改变
            Uri localUri = Uri.fromFile(file);
            // Asks the media scanner to index the new file so it appears in the gallery.
            ctx.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, localUri));
        } catch (IOException e) {
            e.printStackTrace();
            // Any IOException yields false; otherwise the result of compress is returned.
            return false;
        }

        return isSuccess;
    }
}
