/*
 * Runs the settings screen. It creates a SettingViewModel tied to itself, binds the layout to it,
 * and gives the binding back to the view model so the view model can reset switches. It also
 * starts the gesture-lock screens on the view model's behalf and applies their results to AppPrefs
 * and to the view model's gestureLockEnabled field.
 */
package com.norvitec.smartlife.ui.main.mine.setting;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.databinding.ActivitySettingBinding;
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity;
import com.norvitec.smartlife.ui.main.mine.gestureLock.ConfigGestureLockActivity;
import com.norvitec.smartlife.ui.main.mine.gestureLock.ValidationGestureLockActivity;
import com.norvitec.smartlife.util.AppPrefs;

public class SettingActivity extends BaseVMActivity {

    private SettingViewModel viewModel;
    private ActivitySettingBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstance) {
        super.onCreate(savedInstance);
        // The view model must exist before bindLayout binds it to the layout. setBinding must run
        // after bindLayout, because the view model's rollback paths dereference binding and would
        // fail if a switch event arrived first.
        viewModel = new SettingViewModel(this);
        binding = (ActivitySettingBinding) bindLayout(R.layout.activity_setting, viewModel);
        viewModel.setBinding(binding);
    }

    public void startConfigGestureLock() {
        ConfigGestureLockActivity.Companion.start(this, 1);
    }

    public void startValidationGestureLock() {
        ValidationGestureLockActivity.Companion.start(this, 2);
    }

    // requestCode 2: gesture validated before turning the lock off; 1: new gesture configured
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                // A confirmed gesture turns the lock off and clears the stored gesture. This
                // matches what the view model does directly when no gesture is stored.
                AppPrefs.setGestureLockEnabled(false);
                AppPrefs.clearGesturePwd();
                viewModel.gestureLockEnabled.set(false);
            } else {
                // If validation is cancelled or fails, the switch goes back to on and the lock
                // stays enabled, because AppPrefs was not changed.
                binding.gestureLockSwitch.setCheckedNoEvent(true);
            }
        } else if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                AppPrefs.setGestureLockEnabled(true);
                viewModel.gestureLockEnabled.set(true);
            } else {
                // If configuration is abandoned, the switch goes back to off and nothing is
                // written to AppPrefs.
                binding.gestureLockSwitch.setCheckedNoEvent(false);
            }
        }
    }
}
