package com.yanzhenjie.recyclerview.swipe;

/*
 * Stand-in for SwipeRecyclerView 1.0's SwipeMenuRecyclerView on androidx: a RecyclerView whose
 * SwipeMenuAdapter rows get a right-hand menu from the creator, revealed by swiping left.
 * a() closes an open menu.
 */

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class SwipeMenuRecyclerView extends RecyclerView {

    SwipeMenuCreator creator;
    SwipeMenuItemClickListener itemClickListener;

    public SwipeMenuRecyclerView(Context context) {
        super(context);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeMenuCreator(SwipeMenuCreator creator) {
        this.creator = creator;
    }

    public void setSwipeMenuItemClickListener(SwipeMenuItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /** Closes the menu that is open. */
    public void a() {
        for (int index = 0; index < getChildCount(); index++) {
            if (getChildAt(index) instanceof SwipeMenuLayout) {
                ((SwipeMenuLayout) getChildAt(index)).smoothScrollTo(0, 0);
            }
        }
    }
}
