package com.wangnan.library;

/*
 * Stand-in for GestureLockView (com.wangnan.library, not served): a 3x3 pattern of dots. A finger
 * drawn over the view joins each dot it passes once, in order; lifting it hands the gesture (the
 * dots' numbers 0..8, row by row, as digits) to the listener. showErrorStatus shows the gesture in
 * the error colour for a while, then clears it.
 */

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.wangnan.library.listener.OnGestureLockListener;

public class GestureLockView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final StringBuilder gesture = new StringBuilder();
    private OnGestureLockListener listener;
    private boolean error;
    private final Runnable clear = this::clearView;

    public GestureLockView(Context context) {
        super(context);
    }

    public GestureLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGestureLockListener(OnGestureLockListener listener) {
        this.listener = listener;
    }

    public void clearView() {
        removeCallbacks(clear);
        error = false;
        gesture.setLength(0);
        invalidate();
    }

    public void showErrorStatus(long millis) {
        error = true;
        invalidate();
        postDelayed(clear, millis);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                clearView();
                if (listener != null) {
                    listener.onStarted();
                }
                addDot(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                addDot(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
                if (listener != null) {
                    listener.onComplete(gesture.toString());
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Joins the dot under (x, y), when the point is within a dot's radius and not joined yet. */
    private void addDot(float x, float y) {
        float cell = Math.min(getWidth(), getHeight()) / 3f;
        if (cell <= 0) {
            return;
        }
        int column = (int) (x / cell);
        int row = (int) (y / cell);
        if (column > 2 || row > 2 || Math.hypot(x - (column + 0.5f) * cell, y - (row + 0.5f) * cell) > cell / 3) {
            return;
        }
        char dot = (char) ('0' + row * 3 + column);
        if (gesture.indexOf(String.valueOf(dot)) < 0) {
            gesture.append(dot);
            invalidate();
            if (listener != null) {
                listener.onProgress(gesture.toString());
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = Math.min(getWidth(), getHeight()) / 3f;
        for (int i = 0; i < 9; i++) {
            boolean joined = gesture.indexOf(String.valueOf((char) ('0' + i))) >= 0;
            paint.setColor(!joined ? Color.LTGRAY : error ? Color.RED : Color.rgb(30, 136, 229));
            canvas.drawCircle((i % 3 + 0.5f) * cell, (i / 3 + 0.5f) * cell, cell / 6, paint);
        }
    }
}
