/*
 * Carries one outgoing device message. The builder fills the device id, type and text, and
 * setDeviceTypeId lets the type change after building. isInvalid lets a sender reject a message
 * lacking a device id or text.
 */
package com.qualerix.mobile.lib.entity.bean.channel;

import android.text.TextUtils;

/**
 * One message to publish to a device: the device, its type, the message text and its topic.
 * Built with builder().b(deviceId).c(deviceTypeId).d(msgText).a().
 */
public class ChannelPublishBean {

    private String deviceId;
    private String deviceTypeId;
    private String msgText;
    private String msgTopic;

    public static Builder builder() {
        return new Builder();
    }

    /** A message needs a device and a text. */
    public boolean isInvalid() {
        // TextUtils.isEmpty counts null and zero length alike as missing. The device type is not
        // checked, so a message with only an id and a text passes.
        return TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(msgText);
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceTypeId() {
        return deviceTypeId;
    }

    public void setDeviceTypeId(String deviceTypeId) {
        this.deviceTypeId = deviceTypeId;
    }

    public String getMsgText() {
        return msgText;
    }

    public String getMsgTopic() {
        return msgTopic;
    }

    public static class Builder {
        private final ChannelPublishBean bean = new ChannelPublishBean();

        public Builder b(String deviceId) {
            bean.deviceId = deviceId;
            return this;
        }

        public Builder c(String deviceTypeId) {
            bean.deviceTypeId = deviceTypeId;
            return this;
        }

        public Builder d(String msgText) {
            bean.msgText = msgText;
            return this;
        }

        public ChannelPublishBean a() {
            // Returns the builder's own bean, not a copy.
            return bean;
        }
    }
}
