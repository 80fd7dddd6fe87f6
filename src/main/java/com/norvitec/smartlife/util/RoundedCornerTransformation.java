/*
 * A Glide transformation that redraws each bitmap with rounded corners of a fixed radius and keeps
 * its size. transform hands the source to roundCorners, which paints it through a clamped
 * BitmapShader as an anti-aliased round rectangle onto a pooled or new ARGB_8888 bitmap.
 * updateDiskCacheKey feeds in getId, so cached results differ by radius.
 */
package com.norvitec.smartlife.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide 图片圆角显示
 */
public class RoundedCornerTransformation extends BitmapTransformation {

    private final float radius;

    public RoundedCornerTransformation(Context context) {
        this(context, 4);
    }

    public RoundedCornerTransformation(Context context, int dp) {
        // The radius in pixels uses the system display density, not the passed context; for
        // example, the default 4dp at density 3.0 gives 12px.
        radius = dp * Resources.getSystem().getDisplayMetrics().density;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransfrom, int outWidth, int outHeight) {
        // outWidth and outHeight are not used, so the output always has the source's dimensions.
        return roundCorners(pool, toTransfrom);
    }

    private Bitmap roundCorners(BitmapPool pool, Bitmap source) {

        if (source == null) return null;

        Bitmap output = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (output == null) {
            output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(output);

        Paint paint = new Paint();
        //这行代码相当于给原始图片配置一个渲染
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        paint.setShader(shader);
        paint.setAntiAlias(true);

        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);

        return output;

    }


    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(getId().getBytes(Charset.forName("UTF-8")));
    }

    public String getId() {
        // Rounding keeps the key stable: a 12px radius gives the class name followed by 12.
        return getClass().getName() + Math.round(radius);
    }
}
