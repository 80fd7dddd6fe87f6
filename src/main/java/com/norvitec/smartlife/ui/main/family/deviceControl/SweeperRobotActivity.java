/*
 * Builds a sweeper robot remote from the device in the intent. It binds a state object, with
 * cleaning taken from status "1" and the learned key codes, to the data-bound layout. Eight fixed
 * buttons and a list of all learned keys are wired through RemoteKeys, and each tap sends a key
 * code to the device.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.norvitec.common.model.local.SubareaDeviceAndStateBean;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.databinding.ActivitySweeperRobotBinding;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;

import java.util.Set;

/**
 * Remote of a sweeper robot ("subareaDeviceData"): the keys the robot learned are usable, every
 * key while it is cleaning.
 */
public class SweeperRobotActivity extends BaseCActivity {

    public static class SweeperRobotState {
        public boolean cleaning;
        public Set<String> statusTags;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SubareaDeviceAndStateBean device = (SubareaDeviceAndStateBean) getIntent().getSerializableExtra("subareaDeviceData");
        ActivitySweeperRobotBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_sweeper_robot);
        setTitle(device.getName());
        SweeperRobotState state = new SweeperRobotState();
        // No state counts as not cleaning. Only status "1" counts as cleaning.
        state.cleaning = device.getDeviceState() != null && "1".equals(device.getDeviceState().getStatus());
        // This field holds the learned key codes, not status values.
        state.statusTags = RemoteKeys.keyMap(device).keySet();
        binding.setViewModel(state);
        // The buttons and codes pair by index, e.g. chargeButton sends "charge"; both arrays must
        // keep the same order and length.
        RemoteKeys.bindButtons(this, device, new View[]{binding.autoButton, binding.chargeButton, binding.edgewiseButton,
                        binding.fixedPointButton, binding.upButton, binding.downButton, binding.leftButton, binding.rightButton},
                new String[]{"auto", "charge", "edgewise", "fixedpoint", "up", "down", "left", "right"});
        RemoteKeys.bindKeyList(this, device, binding.controlList);
    }
}
