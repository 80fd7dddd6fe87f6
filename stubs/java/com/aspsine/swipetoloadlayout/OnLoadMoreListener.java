package com.aspsine.swipetoloadlayout;

/* Stand-in for SwipeToLoadLayout's OnLoadMoreListener (served only on JitPack). */

public interface OnLoadMoreListener {
    void onLoadMore();
}
