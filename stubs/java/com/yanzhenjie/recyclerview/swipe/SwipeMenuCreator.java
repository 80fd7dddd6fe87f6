package com.yanzhenjie.recyclerview.swipe;

/* Stand-in for SwipeRecyclerView 1.0's SwipeMenuCreator: fills the menus of a row of a view type. */

public interface SwipeMenuCreator {
    void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType);
}
