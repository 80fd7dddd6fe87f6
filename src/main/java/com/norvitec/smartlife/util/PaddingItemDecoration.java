/*
 * Gives every list item the same inset on all four sides, so the insets of two neighbours add up
 * to the full padding.
 */
package com.norvitec.smartlife.util;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 每项四周留出 padding/2，相邻两项间距为 padding（像素）。
 */
public class PaddingItemDecoration extends RecyclerView.ItemDecoration {
    private final int padding;

    public PaddingItemDecoration(int padding) {
        this.padding = padding;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Integer division truncates odd values: padding 9 gives 4 per side and a gap of 8 between
        // items.
        int half = padding / 2;
        outRect.set(half, half, half, half);
    }
}
