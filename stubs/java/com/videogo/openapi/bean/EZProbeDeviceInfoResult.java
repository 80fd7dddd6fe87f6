package com.videogo.openapi.bean;

/* Plain stand-in for the EZ Open camera SDK's probe result (com.videogo, vendor SDK, not served): the info, or the error when the camera cannot be added. */

import com.videogo.exception.BaseException;

public class EZProbeDeviceInfoResult {

    private final EZProbeDeviceInfo info;
    private final BaseException exception;

    public EZProbeDeviceInfoResult(EZProbeDeviceInfo info, BaseException exception) {
        this.info = info;
        this.exception = exception;
    }

    public EZProbeDeviceInfo getEZProbeDeviceInfo() {
        return info;
    }

    /** Null when the probe passed. */
    public BaseException getBaseException() {
        return exception;
    }
}
