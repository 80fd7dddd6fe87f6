/*
 * A LinearLayout that inflates a layout holding a SwipeToLoadLayout and a RecyclerView, and hands
 * both out through getters. The footer setters install a load-more footer and attach a scroll
 * listener. That listener starts loading when the list comes to rest at its bottom. Only the
 * constructors that take an AttributeSet run init, so the inner views are present only after that
 * kind of construction.
 */
package com.leon.swipeToLoadLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public class SwipeToLoadLayoutWrapper extends LinearLayout {

    private LayoutInflater inflater;
    private SwipeToLoadLayout swipeToLoadLayout;
    private RecyclerView recyclerView;

    public SwipeToLoadLayoutWrapper(Context context) {
        super(context);
    }

    public SwipeToLoadLayoutWrapper(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SwipeToLoadLayoutWrapper(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        inflater = LayoutInflater.from(context);
        // Inflating with this as root attaches the children directly; the layout must contain ids
        // swipe and swipe_target, or the fields stay null.
        inflater.inflate(R.layout.layout_swipe_to_load_layout_wrapper, this);
        swipeToLoadLayout = findViewById(R.id.swipe);
        recyclerView = findViewById(R.id.swipe_target);
    }

    /**
     * Every call adds one more scroll listener, so calling it twice makes each idle stop at the
     * bottom call setLoadingMore(true) twice.
     */
    public SwipeToLoadLayoutWrapper setLoadMoreFooter(View view){
        swipeToLoadLayout.setLoadMoreFooterView(view);
        addScrollListener();
        return this;
    }

    /**
     * Any other value changes nothing and adds no listener; each footer is inflated against
     * swipeToLoadLayout for its layout params but not attached, and is left to
     * setLoadMoreFooterView.
     */
    public SwipeToLoadLayoutWrapper setFooterStyle(int style){
        // 368: classic, 875: google, 47: google hook
        switch (style){
            case 368 :
                setLoadMoreFooter(inflater.inflate(R.layout.layout_classic_footer, swipeToLoadLayout, false));
                break;
            case 875 :
                setLoadMoreFooter(inflater.inflate(R.layout.layout_google_footer, swipeToLoadLayout, false));
                break;
            case 47:
                setLoadMoreFooter(inflater.inflate(R.layout.layout_google_hook_footer, swipeToLoadLayout, false));
                break;
        }
        return this;
    }

    private void addScrollListener(){
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Checking only when scrolling goes idle triggers once per drag or fling;
                // canScrollVertically with direction 1 is false when the list cannot move further
                // down.
                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    if(!ViewCompat.canScrollVertically(recyclerView, 1)){
                        swipeToLoadLayout.setLoadingMore(true);
                    }
                }
            }
        });
    }

    public SwipeToLoadLayout getSwipe() {
        return swipeToLoadLayout;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }
}
