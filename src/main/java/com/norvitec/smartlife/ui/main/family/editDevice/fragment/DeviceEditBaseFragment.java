/*
 * Base of the device edit parts. withDevice stores the device in the fragment's arguments, and
 * onCreate reads it back into device, so subclasses can use device from onCreate on. Because
 * arguments survive recreation, the device comes back with the fragment. withDevice returns the
 * same subclass it was given.
 */
package com.norvitec.smartlife.ui.main.family.editDevice.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.norvitec.common.model.local.SubareaDeviceAndStateBean;
import com.norvitec.smartlife.ui.base.mvc.BaseCFragment;

/**
 * A part of the device edit page. It is handed the edited device under "device".
 */
public class DeviceEditBaseFragment extends BaseCFragment {
    protected SubareaDeviceAndStateBean device;

    public static <T extends DeviceEditBaseFragment> T withDevice(T fragment, SubareaDeviceAndStateBean device) {
        Bundle args = new Bundle();
        args.putSerializable("device", device);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        device = (SubareaDeviceAndStateBean) getArguments().getSerializable("device");
    }
}
