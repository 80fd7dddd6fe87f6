/*
 * Adds even gaps between RecyclerView items laid out in spanCount columns. Each item's left and
 * right insets are split so every column loses the same width. Every row except the first gets the
 * full space above it.
 */
package com.norvitec.common.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项间距：单列时只在项之间留空，多列时列间和行间都留空。
 */
public class SpaceItemDecorations extends RecyclerView.ItemDecoration {
    private final int space;
    private final int spanCount;

    private SpaceItemDecorations(int space, int spanCount) {
        this.space = space;
        this.spanCount = spanCount;
    }

    /** 单列，项间 10dp */
    public static RecyclerView.ItemDecoration create(Context context) {
        return new SpaceItemDecorations(px(context, 10), 1);
    }

    /** spanCount 列，间距 spaceDp */
    public static RecyclerView.ItemDecoration create(RecyclerView recyclerView, int spaceDp, int spanCount) {
        // A spanCount below 1 is raised to 1, so the modulo and divisions in getItemOffsets never
        // use zero.
        return new SpaceItemDecorations(px(recyclerView.getContext(), spaceDp), Math.max(1, spanCount));
    }

    private static int px(Context context, int dp) {
        // Converts dp to px, rounding to nearest: 10dp at density 2.75 is 27.5 + 0.5, which gives
        // 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // An item with no adapter position, such as one being removed, keeps zero offsets.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Assumes each item takes one span and positions fill the columns left to right. With
        // space 30 and 3 columns: column 0 gets left 0 and right 20, column 1 gets 10 and 10,
        // column 2 gets 20 and 0. Every item loses 20 and every gap is 30.
        int column = position % spanCount;
        outRect.left = column * space / spanCount;
        outRect.right = space - (column + 1) * space / spanCount;
        // With one column, left and right both come out 0, so only the gap between rows remains.
        outRect.top = position >= spanCount ? space : 0;
    }
}
