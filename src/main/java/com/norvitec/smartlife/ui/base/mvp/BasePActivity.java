package com.norvitec.smartlife.ui.base.mvp;

import com.norvitec.smartlife.ui.base.BaseActivity;

/**
 * Activity for MVP mode: the view of a {@link BasePresenter}.
 */
public class BasePActivity extends BaseActivity {
}
