package com.yanzhenjie.recyclerview.swipe;

/* Stand-in for SwipeRecyclerView 1.0's SwipeMenu: the menu handed to a SwipeMenuCreator (see g). */

public class SwipeMenu extends g {
}
