/*
 * Sets the title, builds LockOpenHistoryViewModel, inflates activity_lock_open_history bound to it
 * and passes the binding to its bind; this class reads no intent extras itself.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.lockOpenHistory;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity;

/**
 * 门锁开门记录；门锁取自 MemoryCache 的 LOCK_INFO。
 */
public class LockOpenHistoryActivity extends BaseVMActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("开门记录");
        LockOpenHistoryViewModel viewModel = new LockOpenHistoryViewModel(this);
        viewModel.bind(bindLayout(R.layout.activity_lock_open_history, viewModel));
    }
}
