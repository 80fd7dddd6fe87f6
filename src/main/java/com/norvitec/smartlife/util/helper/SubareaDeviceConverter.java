/*
 * Copies a device list into a new list, keeping the order and leaving out every device whose
 * isHidden is true.
 */
package com.norvitec.smartlife.util.helper;

import com.norvitec.common.model.response.SubareaDevicesResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 区域设备列表：去掉设为隐藏的设备。
 */
public final class SubareaDeviceConverter {
    private SubareaDeviceConverter() {
    }

    public static List<SubareaDevicesResponse> toDeviceList(List<SubareaDevicesResponse> devices) {
        List<SubareaDevicesResponse> result = new ArrayList<>();
        // A null input gives an empty list, never null.
        if (devices != null) {
            for (SubareaDevicesResponse device : devices) {
                if (!device.isHidden()) {
                    result.add(device);
                }
            }
        }
        return result;
    }
}
