/*
 * Process-wide holder of at most one overlay view. addFloatView first removes any current view,
 * then adds the new one with wrap-content size, non-focusable flags and right-center placement.
 * dismiss removes the view if it is still attached and forgets it either way.
 */
package com.norvitec.smartlife.widget.floatview;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.WindowManager;

/**
 * 在应用之上显示一个悬浮窗（需悬浮窗权限），同一时间只有一个。
 */
public final class FloatViewManager {
    private static final FloatViewManager INSTANCE = new FloatViewManager();
    private FloatView current;

    private FloatViewManager() {
    }

    public static FloatViewManager getInstance() {
        return INSTANCE;
    }

    public void addFloatView(Context context, FloatView view) {
        // Removing first keeps a single overlay on screen.
        dismiss();
        // Uses the application-overlay window type from API 26 on and the phone type before.
        // FLAG_NOT_FOCUSABLE leaves key input to the window underneath.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        windowManager(context).addView(view, params);
        current = view;
    }

    public void dismiss() {
        if (current != null) {
            // A view no longer attached is only forgotten; calling removeView on it would throw.
            if (current.isAttachedToWindow()) {
                windowManager(current.getContext()).removeView(current);
            }
            current = null;
        }
    }

    private static WindowManager windowManager(Context context) {
        return (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
    }
}
