/*
 * Stretches each row of a data-binding list to an equal share of the list's inner width; sizing
 * happens once, when the holder is created, and binding is left to the base class.
 */
package com.norvitec.smartlife.util;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * 横向等分的绑定列表：每项宽度为列表宽度的 1/count。
 */
public class DivideItemBindingRecyclerViewAdapter<T> extends BaseBindingRecycleViewAdapter<T> {
    private final int count;

    public DivideItemBindingRecyclerViewAdapter(Context context, int layoutId, List<T> data, Object handler, int count) {
        super(context, layoutId, data, handler);
        this.count = count;
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BindingViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // Before the parent is laid out its width is 0, so the screen width is used instead.
        int width = parent.getWidth() > 0 ? parent.getWidth() : parent.getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // The width minus the padding is divided by count with the remainder dropped: 1080px, no
        // padding and count 4 give 270px each; a count of 0 throws ArithmeticException.
        params.width = (width - parent.getPaddingLeft() - parent.getPaddingRight()) / count;
        holder.itemView.setLayoutParams(params);
        return holder;
    }
}
