package com.yanzhenjie.recyclerview.swipe;

/*
 * Stand-in for SwipeRecyclerView 1.0's menu item builder, under the names the callers use:
 * a(String) text, a(int) background colour, a(Drawable) background, b(int) text colour,
 * c(int) text size in sp, d(int) width and e(int) height in px (-1 fills the row).
 */

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public class i {

    final Context context;
    String text;
    Drawable background;
    int textColor;
    int textSize = 16;
    int width = -2;
    int height = -2;

    public i(Context context) {
        this.context = context;
    }

    public i a(String text) {
        this.text = text;
        return this;
    }

    public i a(int color) {
        return a(new ColorDrawable(color));
    }

    public i a(Drawable background) {
        this.background = background;
        return this;
    }

    public i b(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public i c(int textSize) {
        this.textSize = textSize;
        return this;
    }

    public i d(int width) {
        this.width = width;
        return this;
    }

    public i e(int height) {
        this.height = height;
        return this;
    }
}
