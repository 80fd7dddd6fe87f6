package com.aspsine.swipetoloadlayout;

/*
 * Stand-in for SwipeToLoadLayout 1.0 (com.aspsine.swipetoloadlayout, served only on JitPack): a
 * vertical layout around its target list with a load-more footer under it. setLoadingMore(true)
 * shows the footer and asks the listener for more; setLoadingMore(false) hides it again.
 */

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class SwipeToLoadLayout extends LinearLayout {

    private View footer;
    private boolean loadingMore;
    private boolean loadMoreEnabled = true;
    private OnLoadMoreListener listener;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLoadMoreFooterView(View view) {
        if (footer != null) {
            removeView(footer);
        }
        footer = view;
        footer.setVisibility(loadingMore ? VISIBLE : GONE);
        addView(footer);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.listener = listener;
    }

    public boolean isLoadMoreEnabled() {
        return loadMoreEnabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    public void setLoadingMore(boolean loading) {
        if (loading && (!loadMoreEnabled || loadingMore)) {
            return;
        }
        loadingMore = loading;
        if (footer != null) {
            footer.setVisibility(loading ? VISIBLE : GONE);
        }
        if (loading && listener != null) {
            listener.onLoadMore();
        }
    }
}
