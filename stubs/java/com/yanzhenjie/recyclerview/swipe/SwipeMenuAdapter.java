package com.yanzhenjie.recyclerview.swipe;

/*
 * Stand-in for SwipeRecyclerView 1.0's SwipeMenuAdapter: subclasses give the row's content view
 * and make the holder from the row view, which carries the right-hand menu when the list's creator
 * adds items for the view type.
 */

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SwipeMenuAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public abstract View onCreateContentView(ViewGroup parent, int viewType);

    public abstract VH onCompatCreateViewHolder(View realContentView, int viewType);

    @NonNull
    @Override
    public final VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View content = onCreateContentView(parent, viewType);
        if (!(parent instanceof SwipeMenuRecyclerView) || ((SwipeMenuRecyclerView) parent).creator == null) {
            return onCompatCreateViewHolder(content, viewType);
        }
        SwipeMenuRecyclerView list = (SwipeMenuRecyclerView) parent;
        SwipeMenu left = new SwipeMenu();
        SwipeMenu right = new SwipeMenu();
        list.creator.onCreateMenu(left, right, viewType);
        if (right.items.isEmpty()) {
            return onCompatCreateViewHolder(content, viewType);
        }
        SwipeMenuLayout row = new SwipeMenuLayout(parent.getContext(), content, right.items);
        VH holder = onCompatCreateViewHolder(row, viewType);
        row.setOnMenuItemClick(menuPosition -> {
            if (list.itemClickListener != null) {
                list.itemClickListener.onItemClick(row, holder.getAdapterPosition(), menuPosition, -1);
            }
        });
        return holder;
    }
}
