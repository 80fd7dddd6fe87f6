package com.norvitec.common.model.bean.device.camera;

import java.io.Serializable;

/**
 * Camera params of a device state: the vendor ("ys", "wlv6") and its own params.
 */
public class CameraParamBean<T> implements Serializable {

    private String vendor;
    private T vendorParams;

    public String getVendor() { return vendor; }
    public void setVendor(String vendor) { this.vendor = vendor; }
    public T getVendorParams() { return vendorParams; }
    public void setVendorParams(T vendorParams) { this.vendorParams = vendorParams; }
}
