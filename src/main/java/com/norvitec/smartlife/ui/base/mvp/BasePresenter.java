package com.norvitec.smartlife.ui.base.mvp;

import android.content.Context;

import com.norvitec.smartlife.data.DataManager;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.ui.base.BaseFragment;

/**
 * Simple and generic implementation of {@code Presenter} for MVP mode.
 *
 * @param <T> the view's type
 */
public class BasePresenter<T extends BaseView> {

    protected BaseActivity activity;
    protected BaseFragment fragment;
    protected DataManager dataStore = DataManager.getInstance();
    private T view;

    /**
     * The context must be a BaseActivity, otherwise the cast throws ClassCastException.
     */
    public BasePresenter(Context context, BaseFragment fragment) {
        this.activity = (BaseActivity) context;
        this.fragment = fragment;
    }

    /**
     * Leaves fragment null; subclasses built this way must not rely on it.
     */
    public BasePresenter(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Set or attach the view to this presenter.
     */
    public void attachView(T view) {
        this.view = view;
    }

    /**
     * Detach the view from this presenter.
     */
    public void detachView() {
        this.view = null;
    }

    /**
     * Checks if a view is attached to this presenter.
     */
    public boolean isViewAttached() {
        return view != null;
    }

    /**
     * Returns null before attachView and after detachView; check isViewAttached first.
     */
    public T getView() {
        return view;
    }
}
