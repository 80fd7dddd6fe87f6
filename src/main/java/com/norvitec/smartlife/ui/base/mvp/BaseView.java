package com.norvitec.smartlife.ui.base.mvp;

/**
 * MVP 中视图接口的共同父接口
 */
public interface BaseView {
}
