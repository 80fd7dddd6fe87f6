package com.norvitec.smartlife.ui.base;

import com.norvitec.common.base.AppBaseFragment;

/**
 * 应用内所有 Fragment 的基类。
 */
public class BaseFragment extends AppBaseFragment {
}
