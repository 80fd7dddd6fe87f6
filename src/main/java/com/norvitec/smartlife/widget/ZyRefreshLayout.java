/*
 * Pull-to-refresh layout whose spinner uses the app's primary color. Both constructors set it,
 * because the one-argument form routes through the two-argument one.
 */
package com.norvitec.smartlife.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 应用统一配色的下拉刷新
 */
public class ZyRefreshLayout extends SwipeRefreshLayout {

    public ZyRefreshLayout(Context context) {
        this(context, null);
    }

    public ZyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColorSchemeResources(com.norvitec.smartlife.R.color.colorPrimary);
    }
}
