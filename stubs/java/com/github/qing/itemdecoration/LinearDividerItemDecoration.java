package com.github.qing.itemdecoration;

/*
 * Stand-in for a linear divider decoration of unidentified origin (not served). Draws a divider of
 * the given colour and height (px) after each item, along the list's orientation, optionally
 * indented by a left margin, and optionally not after the last item.
 */

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class LinearDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int height;
    private final boolean showLast;
    private final boolean vertical;
    private final int leftMargin;

    private LinearDividerItemDecoration(Builder builder) {
        paint.setColor(builder.color);
        height = builder.height;
        showLast = builder.showLast;
        vertical = builder.orientation == RecyclerView.VERTICAL;
        leftMargin = builder.leftMargin;
    }

    private boolean hasDivider(View child, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(child);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        return position != RecyclerView.NO_POSITION && (showLast || position < count - 1);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!hasDivider(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (vertical) {
            outRect.set(0, 0, 0, height);
        } else {
            outRect.set(0, 0, height, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            if (vertical) {
                int top = child.getBottom();
                canvas.drawRect(parent.getPaddingLeft() + leftMargin, top, parent.getWidth() - parent.getPaddingRight(), top + height, paint);
            } else {
                int left = child.getRight();
                canvas.drawRect(left, child.getTop(), left + height, child.getBottom(), paint);
            }
        }
    }

    public static class Builder {
        private int color;
        private int height = 1;
        private boolean showLast = true;
        private int orientation = RecyclerView.VERTICAL;
        private int leftMargin;

        public Builder setDividerColor(int color) {
            this.color = color;
            return this;
        }

        public Builder setDividerHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder isShowLastDivider(boolean showLast) {
            this.showLast = showLast;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder setLeftMargin(int leftMargin) {
            this.leftMargin = leftMargin;
            return this;
        }

        public LinearDividerItemDecoration build() {
            return new LinearDividerItemDecoration(this);
        }
    }
}
