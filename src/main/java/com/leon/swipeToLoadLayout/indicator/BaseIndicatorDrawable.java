/*
 * Base class for indicator drawables. It holds the color palette, a running flag and a Handler on
 * the main looper, created on first use, that schedules animation frames. Subclasses implement
 * setProgress(progress, animated) and Animatable's start and stop, driving their frame loop with
 * postDelayed and removeCallbacks. The drawable reports itself translucent, and setColorFilter and
 * setAlpha do nothing at this level.
 */
package com.leon.swipeToLoadLayout.indicator;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;

public abstract class BaseIndicatorDrawable extends Drawable implements Animatable {

    private final Context context;
    private int[] colors;
    private boolean running;
    private Handler handler;

    public BaseIndicatorDrawable(Context context) {
        this.context = context;
    }

    /**
     * Varargs keeps the caller's array when one is passed, so later changes to it show up in
     * getColors.
     */
    public void setColors(int ...colors) {
        this.colors = colors;
    }

    public int[] getColors() {
        return colors;
    }

    public void setProgress(float progress) {
        setProgress(progress, false);
    }

    public abstract void setProgress(float progress, boolean animated);

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public void setAlpha(int alpha) {
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    protected Context getContext() {
        return context;
    }

    protected void postDelayed(Runnable what) {
        postDelayed(what, 0);
    }

    /**
     * The handler is created on the first post; callbacks always run on the main thread, whatever
     * thread posts them.
     */
    protected void postDelayed(Runnable what, int delayMillis) {
        if (handler == null) {
            synchronized (BaseIndicatorDrawable.class) {
                handler = new Handler(Looper.getMainLooper());
            }
        }
        handler.postDelayed(what, delayMillis);
    }

    /**
     * A call made before any post finds no handler and does nothing.
     */
    protected void removeCallbacks(Runnable what) {
        if (handler != null) {
            handler.removeCallbacks(what);
        }
    }

    /**
     * The result is truncated toward zero: 3 dp is 6 px at density 2.0 but 4 px at 1.5 instead of
     * 4.5.
     */
    protected int dpToPx(int dp) {
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics());
        return px;
    }
}
