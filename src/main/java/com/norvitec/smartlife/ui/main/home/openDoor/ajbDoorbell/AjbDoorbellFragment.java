/*
 * Runs the door-opening screen. It inflates the data-bound layout and builds an OpenDoorViewModel
 * around that binding and this fragment. It then passes lifecycle events to the view model:
 * creation runs init, destruction runs release, and a return with request code 3001 tries to open
 * the door again.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.ajbDoorbell;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.databinding.FragmentAjbDoorbellBinding;
import com.norvitec.smartlife.ui.base.mvc.BaseCFragment;

public class AjbDoorbellFragment extends BaseCFragment {

    private OpenDoorViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentAjbDoorbellBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ajb_doorbell,
                container, false);
        // The view model must get the binding before init runs, because its constructor reads the
        // animation view from it.
        viewModel = new OpenDoorViewModel(getActivity(), this, binding);
        binding.setViewModel(viewModel);
        viewModel.init();

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // release cancels the view model's countdown timer, if one exists, and calls the Bluetooth
        // manager's d method.
        viewModel.release();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // back from the location settings screen
        if (requestCode == 3001) {
            // 3001 is the request code OpenDoorViewModel uses when it opens location settings.
            // Rerunning this check either opens settings again or goes on to the Bluetooth
            // manager.
            viewModel.openDoorOrRequestPermission();
        }
    }
}
