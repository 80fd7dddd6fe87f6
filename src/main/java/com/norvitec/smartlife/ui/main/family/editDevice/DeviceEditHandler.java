package com.norvitec.smartlife.ui.main.family.editDevice;

import com.norvitec.common.model.response.SubareaDevicesResponse;

/**
 * Handler of a lock row (item_select_lock) on the device edit screens.
 */
public interface DeviceEditHandler {
    void onLockClick(SubareaDevicesResponse lock);
}
