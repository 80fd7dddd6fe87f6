/*
 * Lets a view that sits directly in a window be dragged. A touch is tracked from its down event,
 * and once movement passes a small threshold, the window's x and y are moved by the finger's raw
 * offset. Tracking runs both while intercepting and in onTouchEvent. Children therefore still
 * receive taps until a drag starts, and after that this view takes the gesture.
 */
package com.norvitec.smartlife.widget.floatview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * 悬浮窗内容：可拖动，由 FloatViewManager 加到窗口上。
 */
public class FloatView extends FrameLayout {
    private float downX;
    private float downY;
    private int startX;
    private int startY;
    private boolean dragged;

    public FloatView(Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        track(event);
        // Returning true once the threshold is passed takes the rest of the gesture away from
        // children.
        return dragged;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        track(event);
        return true;
    }

    private void track(MotionEvent event) {
        // Does nothing unless the view was added with window layout params, since only those carry
        // a movable x and y.
        if (!(getLayoutParams() instanceof WindowManager.LayoutParams)) {
            return;
        }
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) getLayoutParams();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the view itself moves during the drag,
                // which would shift view-relative coordinates.
                downX = event.getRawX();
                downY = event.getRawY();
                startX = params.x;
                startY = params.y;
                dragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                int dx = (int) (event.getRawX() - downX);
                int dy = (int) (event.getRawY() - downY);
                // The threshold is a Manhattan distance in pixels: moving 10 right and 7 down (17)
                // starts the drag. Once started, every later move updates the window.
                if (dragged || Math.abs(dx) + Math.abs(dy) > 16) {
                    dragged = true;
                    // Offsets are applied to the position captured on down, not accumulated per
                    // move, so int rounding does not build up.
                    params.x = startX + dx;
                    params.y = startY + dy;
                    WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
                    wm.updateViewLayout(this, params);
                }
                break;
            default:
        }
    }
}
