/*
 * newInstance stores the LockInfo as a Serializable argument; onCreateView builds a LockViewModel,
 * inflates fragment_lock bound to it, and binds it to that lock. Create it only through
 * newInstance: without arguments requireArguments throws, while stored arguments let a recreated
 * fragment show the same lock.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.lock;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.base.mvvm.BaseVMFragment;
import com.norvitec.smartlife.ui.main.home.openDoor.model.LockInfo;

/**
 * 一把门锁的面板（开门页中的一页），由 LockViewModel 驱动。
 */
public class LockFragment extends BaseVMFragment {

    private static final String KEY_LOCK = "lock";

    public static LockFragment newInstance(LockInfo lockInfo) {
        Bundle args = new Bundle();
        args.putSerializable(KEY_LOCK, lockInfo);
        LockFragment fragment = new LockFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LockViewModel viewModel = new LockViewModel(getActivity(), this);
        inflateBinding(inflater, container, R.layout.fragment_lock, viewModel);
        // binding is filled by inflateBinding in the call just before, so these two calls must
        // stay in this order.
        viewModel.bind(binding, (LockInfo) requireArguments().getSerializable(KEY_LOCK));
        return binding.getRoot();
    }
}
