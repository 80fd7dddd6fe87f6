package com.norvitec.smartlife.ui.base.mvp;

import com.norvitec.smartlife.ui.base.BaseFragment;

/**
 * Fragment for MVP mode: the view of a {@link BasePresenter}.
 */
public class BasePFragment extends BaseFragment {

    /**
     * 是否在可见时才加载（ViewPager 中的页面）。此基类不做延迟加载，子类在 onActivityCreated 中加载。
     */
    protected boolean isSupportLazyLoad() {
        return false;
    }
}
