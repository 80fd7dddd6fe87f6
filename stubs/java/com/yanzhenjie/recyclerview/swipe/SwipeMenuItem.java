package com.yanzhenjie.recyclerview.swipe;

/* Stand-in for SwipeRecyclerView 1.0's SwipeMenuItem (see i). */

import android.content.Context;

public class SwipeMenuItem extends i {

    public SwipeMenuItem(Context context) {
        super(context);
    }
}
