/*
 * Builds a projector remote from the device in the intent. A small view model goes to the
 * data-bound layout: power-on is derived from status "1", and the set of key codes the device
 * learned is included. Sixteen fixed buttons and a list of every learned key are wired through
 * RemoteKeys, so a tap sends that key's code to the device.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.norvitec.common.model.local.SubareaDeviceAndStateBean;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.databinding.ActivityProjectorNewBinding;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;

import java.util.Set;

/**
 * Remote of a projector ("subareaDeviceData"): a key is usable when the device learned it, every
 * key while it is on.
 */
public class ProjectorActivityNew extends BaseCActivity {

    public static class ProjectorViewModel {
        public boolean powerOn;
        public Set<String> pressedKeys;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SubareaDeviceAndStateBean device = (SubareaDeviceAndStateBean) getIntent().getSerializableExtra("subareaDeviceData");
        ActivityProjectorNewBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_projector_new);
        setTitle(device.getName());
        ProjectorViewModel viewModel = new ProjectorViewModel();
        // A missing state counts as off rather than throwing.
        viewModel.powerOn = device.getDeviceState() != null && "1".equals(device.getDeviceState().getStatus());
        // The codes come from the state's keyMap. A missing or unparsable state gives an empty
        // set, so no learned key is marked.
        viewModel.pressedKeys = RemoteKeys.keyMap(device).keySet();
        binding.setViewModel(viewModel);
        // The two arrays pair by index: button i sends code i. A button added to one must go into
        // the other at the same place, and a codes array shorter than the buttons throws during
        // binding.
        RemoteKeys.bindButtons(this, device, new View[]{binding.btnPower, binding.btnSignal, binding.btnHome,
                        binding.btnLightness, binding.btnMute, binding.btnPicPlus, binding.btnPicMinus, binding.btnVolPlus,
                        binding.btnVolMinus, binding.btnUp, binding.btnDown, binding.btnLeft, binding.btnRight, binding.btnOk,
                        binding.btnMenu, binding.btnReturn},
                new String[]{"power", "signal", "home", "lightness", "mute", "pic+", "pic-", "vol+", "vol-", "up",
                        "down", "left", "right", "ok", "menu", "return"});
        // The list shows every learned key in stored order, including keys that have no fixed
        // button here.
        RemoteKeys.bindKeyList(this, device, binding.recyclerView);
    }
}
