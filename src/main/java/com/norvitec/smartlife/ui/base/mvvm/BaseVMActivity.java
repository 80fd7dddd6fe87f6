package com.norvitec.smartlife.ui.base.mvvm;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.base.BaseActivity;

public class BaseVMActivity extends BaseActivity {

    protected ViewDataBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Bind layout and variable.
     *
     * @param layoutResId Id of layout
     * @param viewModel   ViewModel
     * @return Instance of ViewDataBinding
     */
    protected ViewDataBinding bindLayout(@LayoutRes int layoutResId, BaseViewModel viewModel) {
        // Replaces the activity's content view, so a second call swaps both the layout and the
        // stored binding.
        binding = DataBindingUtil.setContentView(this, layoutResId);
        // binding variable id of the view model
        binding.setVariable(23, viewModel);
        return binding;
    }
}
