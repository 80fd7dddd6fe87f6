/*
 * Measures the button normally, then reuses its measured height as its width, so it is square
 * whatever width the parent offered; e.g. a height of 48 px gives 48×48.
 */
package com.norvitec.smartlife.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * 正方形按钮，边长取高度。
 */
public class SquareHeightButton extends AppCompatButton {

    public SquareHeightButton(Context context) {
        super(context);
    }

    public SquareHeightButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int side = getMeasuredHeight();
        setMeasuredDimension(side, side);
    }
}
