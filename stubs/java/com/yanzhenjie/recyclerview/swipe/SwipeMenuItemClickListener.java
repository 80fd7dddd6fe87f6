package com.yanzhenjie.recyclerview.swipe;

/*
 * Stand-in for SwipeRecyclerView 1.0's item click listener: the row, its adapter position, the
 * item's index in the menu, and the side (-1 the right menu).
 */

public interface SwipeMenuItemClickListener {
    void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction);
}
