/*
 * Lets a seek bar ignore touch input while programmatic progress changes keep working.
 */
package com.norvitec.smartlife.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * 可关闭触摸调节的拖动条（设备关机时不能调节）。
 */
public class CustomSeekBar extends AppCompatSeekBar {
    private boolean touchable = true;

    public CustomSeekBar(Context context) {
        super(context);
    }

    public CustomSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTouchable(boolean touchable) {
        // Only touch handling changes; the bar looks the same.
        this.touchable = touchable;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When not touchable it returns false, so the gesture isn't consumed and the thumb doesn't
        // move, while setProgress still works.
        return touchable && super.onTouchEvent(event);
    }
}
