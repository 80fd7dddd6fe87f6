/*
 * Sets the title, creates OpenDoorViewModel, inflates activity_open_door bound to it, and hands
 * that binding to the view model's bind, which starts loading; the binding must exist before bind
 * runs.
 */
package com.norvitec.smartlife.ui.main.home.openDoor;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.databinding.ActivityOpenDoorBinding;
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity;

/**
 * 开门：楼栋门禁一页，之后每把门锁一页。
 */
public class OpenDoorActivity extends BaseVMActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("开门");
        OpenDoorViewModel viewModel = new OpenDoorViewModel(this);
        viewModel.bind((ActivityOpenDoorBinding) bindLayout(R.layout.activity_open_door, viewModel));
    }
}
