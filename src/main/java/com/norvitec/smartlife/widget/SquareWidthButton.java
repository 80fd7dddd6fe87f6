/*
 * Measures the button normally, then reuses its measured width as its height, so it is square
 * whatever height the parent offered; e.g. a width of 120 px gives 120×120.
 */
package com.norvitec.smartlife.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * 正方形按钮，边长取宽度。
 */
public class SquareWidthButton extends AppCompatButton {

    public SquareWidthButton(Context context) {
        super(context);
    }

    public SquareWidthButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int side = getMeasuredWidth();
        setMeasuredDimension(side, side);
    }
}
