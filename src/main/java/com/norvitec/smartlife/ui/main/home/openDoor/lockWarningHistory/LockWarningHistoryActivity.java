/*
 * Shows the lock's alarm history by pairing the screen with a LockWarningHistoryViewModel, which
 * does all the loading and list handling.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.lockWarningHistory;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.databinding.ActivityLockWarningHistoryBinding;
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity;

/**
 * 门锁告警记录；门锁取自 MemoryCache 的 LOCK_INFO。
 */
public class LockWarningHistoryActivity extends BaseVMActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("告警记录");
        LockWarningHistoryViewModel viewModel = new LockWarningHistoryViewModel(this);
        // bind needs the inflated binding because it takes the list and the swipe layout from it
        // and then starts the first load.
        viewModel.bind((ActivityLockWarningHistoryBinding) bindLayout(R.layout.activity_lock_warning_history, viewModel));
    }
}
