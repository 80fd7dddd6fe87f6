package com.qualerix.mobile.sdk.bean;

/**
 * A speaker as the SDK hands it to the app. Built with builder().deviceId(id).build().
 */
public class SDKDevice {

    private String deviceId;

    public static Builder builder() {
        return new Builder();
    }

    public String getDeviceId() {
        return deviceId;
    }

    public static class Builder {
        private final SDKDevice device = new SDKDevice();

        public Builder deviceId(String deviceId) {
            device.deviceId = deviceId;
            return this;
        }

        public SDKDevice build() {
            return device;
        }
    }
}
