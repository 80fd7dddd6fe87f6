/*
 * Inflates a data-binding layout for fragment screens, sets the view model on it, stores it in
 * binding and returns it.
 */
package com.norvitec.smartlife.ui.base.mvvm;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.base.BaseFragment;

public class BaseVMFragment extends BaseFragment {

    protected ViewDataBinding binding;

    protected ViewDataBinding inflateBinding(LayoutInflater inflater, @Nullable ViewGroup container, @LayoutRes int layoutResId, BaseViewModel viewModel) {
        // Passing false leaves attaching the inflated root to the container to the fragment
        // system.
        binding = DataBindingUtil.inflate(inflater, layoutResId, container, false);
        // binding variable id of the view model
        binding.setVariable(23, viewModel);
        return binding;
    }
}
