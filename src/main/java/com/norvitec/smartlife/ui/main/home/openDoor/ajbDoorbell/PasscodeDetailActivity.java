/*
 * Shows the details of one passcode. It binds activity_passcode_details to a
 * PasscodeDetailViewModel and then hands the view model the binding, which lets it draw the QR
 * image.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.ajbDoorbell;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.databinding.ActivityPasscodeDetailsBinding;
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity;

public class PasscodeDetailActivity extends BaseVMActivity {

    private PasscodeDetailViewModel viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new PasscodeDetailViewModel(this);
        ActivityPasscodeDetailsBinding binding = (ActivityPasscodeDetailsBinding)
                bindLayout(R.layout.activity_passcode_details, viewModel);
        // Must follow bindLayout; the view model's constructor has already read the passcode from
        // the intent.
        viewModel.setBinding(binding);
    }
}
