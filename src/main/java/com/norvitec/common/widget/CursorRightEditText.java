/*
 * Overrides the two points where text or focus changes. After the superclass has done its work, it
 * places an empty selection at the text length, for example position 3 for abc.
 */
package com.norvitec.common.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 设置文字或获得焦点时光标放在文字末尾。
 */
public class CursorRightEditText extends AppCompatEditText {

    public CursorRightEditText(Context context) {
        super(context);
    }

    public CursorRightEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        if (getText() != null) {
            setSelection(getText().length());
        }
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Only gaining focus moves the cursor; losing focus leaves the selection alone.
        if (focused && getText() != null) {
            setSelection(getText().length());
        }
    }
}
