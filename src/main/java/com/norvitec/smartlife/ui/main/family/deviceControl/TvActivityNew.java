/*
 * Builds a TV remote from the device in the intent. The layout gets a state object holding the
 * offline flag and the set of learned key codes. Twenty-six fixed buttons (power, navigation,
 * volume, channel and the digits 0 to 9) and a list of all learned keys are wired through
 * RemoteKeys, which sends the tapped key's code to the device.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.norvitec.common.model.local.SubareaDeviceAndStateBean;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.databinding.ActivityTvNewBinding;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;
import com.norvitec.smartlife.util.AreaTextUtils;

import java.util.Set;

/**
 * Remote of a TV ("subareaDeviceData"): the keys the device learned are usable.
 */
public class TvActivityNew extends BaseCActivity {

    public static class KeyState {
        public Boolean offline;
        public Set<String> keys;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SubareaDeviceAndStateBean device = (SubareaDeviceAndStateBean) getIntent().getSerializableExtra("subareaDeviceData");
        ActivityTvNewBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_tv_new);
        setTitle(device.getName());
        KeyState state = new KeyState();
        // Unlike the projector and sweeper pages, this page exposes offline rather than the on
        // status.
        state.offline = AreaTextUtils.isOffline(device.getDeviceState());
        state.keys = RemoteKeys.keyMap(device).keySet();
        binding.setState(state);
        // Index pairs the arrays: number0Button is button 16 and sends "0", and number9Button
        // sends "9". Reordering one array without the other sends the wrong key.
        RemoteKeys.bindButtons(this, device, new View[]{binding.powerButton, binding.bootButton, binding.signalButton,
                        binding.muteButton, binding.menuButton, binding.backButton, binding.exitButton, binding.okButton,
                        binding.upButton, binding.downButton, binding.leftButton, binding.rightButton,
                        binding.volumeUpButton, binding.volumeDownButton, binding.channelUpButton,
                        binding.channelDownButton, binding.number0Button, binding.number1Button, binding.number2Button,
                        binding.number3Button, binding.number4Button, binding.number5Button, binding.number6Button,
                        binding.number7Button, binding.number8Button, binding.number9Button},
                new String[]{"power", "boot", "signal", "mute", "menu", "back", "exit", "ok", "up", "down", "left",
                        "right", "vol+", "vol-", "ch+", "ch-", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9"});
        // The learned-key list covers keys without a fixed button, in their stored order.
        RemoteKeys.bindKeyList(this, device, binding.recyclerView);
    }
}
