package com.norvitec.smartlife.ui.base.mvvm;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.data.DataManager;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.ui.base.BaseFragment;

/**
 * Base ViewModel class for MVVM mode.
 */
public class BaseViewModel {

    protected BaseActivity activity;
    protected BaseFragment fragment;
    protected DataManager dataStore = DataManager.getInstance();

    /**
     * The context must be a BaseActivity, otherwise the cast throws ClassCastException.
     */
    public BaseViewModel(Context context, BaseFragment fragment) {
        this.activity = (BaseActivity) context;
        this.fragment = fragment;
    }

    /**
     * Leaves fragment null; subclasses built this way must not rely on it.
     */
    public BaseViewModel(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Needs activity to be set, so it is usable in subclass field initializers only because both
     * constructors assign it first.
     */
    protected String getString2(int id) {
        return activity.getString(id);
    }

    /** Takes the screen's binding once its layout is set; a view model that uses it overrides this. */
    public void bind(ViewDataBinding binding) {
    }

}
