/*
 * Contract for showing and hiding a loading indicator on a screen.
 */
package com.norvitec.common.widget.loading;

/**
 * 加载中界面
 */
public interface LoadingDelegate {
    void showLoading();

    void hideLoading();

    /** 清除加载界面 */
    void showEmpty();
}
