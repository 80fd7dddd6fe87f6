/*
 * Detects single taps on a RecyclerView by feeding its touch stream to a GestureDetector, then
 * reports the child view under the tap together with its adapter position.
 */
package com.norvitec.smartlife.util;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项点击：单击某项时回调其视图与位置。
 */
public class RecyclerViewClickListener implements RecyclerView.OnItemTouchListener {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final GestureDetector detector;

    public RecyclerViewClickListener(Context context, RecyclerView recyclerView, OnItemClickListener listener) {
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A tap on empty space or on item decoration finds no child, so nothing is
                // reported.
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null && listener != null) {
                    // The position is whatever getChildAdapterPosition returns, which is
                    // RecyclerView.NO_POSITION for a child not bound to the adapter.
                    listener.onItemClick(child, recyclerView.getChildAdapterPosition(child));
                }
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        // Only observes events and returns false, so scrolling and the children's own click
        // handling keep working.
        detector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
