/*
 * Sets the title, builds LockSettingViewModel, inflates activity_lock_setting bound to it and
 * passes the binding to its bind, which does the rest; no intent extras are read here.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.lockSetting;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity;

/**
 * 门锁设置；门锁取自 MemoryCache 的 LOCK_INFO。
 */
public class LockSettingActivity extends BaseVMActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("门锁设置");
        LockSettingViewModel viewModel = new LockSettingViewModel(this);
        viewModel.bind(bindLayout(R.layout.activity_lock_setting, viewModel));
    }
}
