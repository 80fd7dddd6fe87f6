package com.norvitec.smartlife.ui.main.family.deviceControl.camera.wl.model;

import java.io.Serializable;

/**
 * Params of a camera of the "wlv6" vendor.
 */
public class WlParamBean implements Serializable {

    private boolean capture;
    private boolean motionDetect;

    public boolean isCapture() { return capture; }
    public boolean isMotionDetect() { return motionDetect; }
}
