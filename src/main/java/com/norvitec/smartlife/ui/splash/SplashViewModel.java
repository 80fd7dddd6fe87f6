/*
 * Holds two observable visibilities for data binding; both start as VISIBLE and are never changed
 * here, so the code that holds this view model must set them.
 */
package com.norvitec.smartlife.ui.splash;

import android.view.View;

import androidx.databinding.ObservableInt;

/**
 * 闪屏页的显示状态：闪屏图片与内容区是否可见。
 */
public class SplashViewModel {
    private final ObservableInt contentVisibility = new ObservableInt(View.VISIBLE);
    private final ObservableInt splashVisibility = new ObservableInt(View.VISIBLE);

    public ObservableInt getContentVisibility() {
        return contentVisibility;
    }

    public ObservableInt getSplashVisibility() {
        return splashVisibility;
    }
}
