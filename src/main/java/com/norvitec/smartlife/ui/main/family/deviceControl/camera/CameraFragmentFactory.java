package com.norvitec.smartlife.ui.main.family.deviceControl.camera;

import com.norvitec.smartlife.ui.main.family.deviceControl.camera.yscamera.YsCameraScreenFragment;

/**
 * Picks the player fragment for a camera vendor ("ys", "wlv6", ...).
 */
public class CameraFragmentFactory {

    public static CameraScreenFragment create(String vendor) {
        if ("ys".equals(vendor)) {
            return new YsCameraScreenFragment();
        }
        return new CameraScreenFragment();
    }
}
