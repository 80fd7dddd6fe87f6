/*
 * Shows the passcode list. It binds activity_passcode to a PasscodeViewModel, hides the toolbar
 * and sends clicks on the add icon to the view model's confirm dialog.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.ajbDoorbell;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.databinding.ActivityPasscodeBinding;
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity;

public class PasscodeActivity extends BaseVMActivity {

    private PasscodeViewModel viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new PasscodeViewModel(this);
        ActivityPasscodeBinding binding = (ActivityPasscodeBinding) bindLayout(R.layout.activity_passcode, viewModel);
        // bind gets the binding only after bindLayout has created it, so the view model can reach
        // the inflated views.
        viewModel.bind(binding);
        setToolbarVisible(false);
        binding.ivAddLock.setOnClickListener(this::onAddClick);
    }

    private void onAddClick(View view) {
        viewModel.showConfirmDialog();
    }
}
