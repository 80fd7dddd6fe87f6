/*
 * A text view that always centres its text and sets it through setPlaceholder, for empty-state
 * messages.
 */
package com.norvitec.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 无内容时的占位提示。
 */
public class PlaceholderView extends AppCompatTextView {

    public PlaceholderView(Context context) {
        // Delegates with null attributes so both constructors apply the centred gravity.
        this(context, null);
    }

    public PlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setPlaceholder(String text) {
        setText(text);
    }
}
