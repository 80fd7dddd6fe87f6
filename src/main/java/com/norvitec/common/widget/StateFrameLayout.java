/*
 * Frame layout that shows one of three faces: its own content children, an empty view or a network
 * error view. The empty and error views are created lazily on first use and added as extra
 * children. setState records the state, then walks all children and makes visible only those that
 * belong to it. A retry listener is called when the error view is tapped.
 */
package com.norvitec.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 按状态切换内容、空页面和网络错误页面的容器。
 */
public class StateFrameLayout extends FrameLayout {
    public static final int STATE_EMPTY = 3;
    public static final int STATE_NET_ERROR = 4;
    public static final int STATE_CONTENT = 5;

    public interface OnNetErrorRetryListener {
        void onRetry();
    }

    /**
     * 0 means no custom layout, so a centred default text message is used for the empty view.
     */
    private int emptyViewLayoutId;
    private View emptyView;
    private View errorView;
    private OnNetErrorRetryListener retryListener;
    private int state = STATE_CONTENT;

    public StateFrameLayout(Context context) {
        super(context);
    }

    public StateFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 空页面的布局；已显示的空页面随之更换 */
    public void setEmptyViewLayoutId(int layoutId) {
        // Dropping the old view forces setState to inflate the new layout; the re-run below does
        // so at once when the empty face is showing.
        if (layoutId != emptyViewLayoutId && emptyView != null) {
            removeView(emptyView);
            emptyView = null;
        }
        emptyViewLayoutId = layoutId;
        if (state == STATE_EMPTY) {
            setState(STATE_EMPTY);
        }
    }

    public void setOnNetErrorRetryListener(OnNetErrorRetryListener listener) {
        this.retryListener = listener;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        if (state == STATE_EMPTY && emptyView == null) {
            emptyView = emptyViewLayoutId != 0
                    ? LayoutInflater.from(getContext()).inflate(emptyViewLayoutId, this, false)
                    : message("暂无数据");
            addView(emptyView);
        } else if (state == STATE_NET_ERROR && errorView == null) {
            errorView = message("网络异常，点击重试");
            // The listener is read at click time, so it may be set before or after the error view
            // exists.
            errorView.setOnClickListener(v -> {
                if (retryListener != null) {
                    retryListener.onRetry();
                }
            });
            addView(errorView);
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Any other state value, such as 0, leaves every child GONE.
            boolean visible = child == emptyView ? state == STATE_EMPTY
                    : child == errorView ? state == STATE_NET_ERROR
                    : state == STATE_CONTENT;
            child.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    private View message(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return view;
    }
}
