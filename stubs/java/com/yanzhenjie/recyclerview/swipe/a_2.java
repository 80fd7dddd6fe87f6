package com.yanzhenjie.recyclerview.swipe;

/* Stand-in for SwipeRecyclerView 1.0's menu bridge handed to a menu click, under the name the callers use. */

public interface a_2 {
}
