/*
 * Centers its text and hides itself whenever it has none.
 */
package com.norvitec.smartlife.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 角标（数字或短文字），无内容时隐藏。
 */
public class Badge extends AppCompatTextView {

    public Badge(Context context) {
        this(context, null);
    }

    public Badge(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // setText(CharSequence) routes through this overload, so every text change updates
        // visibility: "" or null hides the badge and "3" shows it.
        setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
    }
}
