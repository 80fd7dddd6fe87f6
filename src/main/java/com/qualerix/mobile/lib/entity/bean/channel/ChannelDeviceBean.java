package com.qualerix.mobile.lib.entity.bean.channel;

/**
 * One end of a channel message: the account, and for a device its id and type. Built with
 * builder().a(accountId).b(deviceId).c(deviceTypeId).a().
 */
public class ChannelDeviceBean {

    private String accountId;
    private String deviceId;
    private String deviceTypeId;

    public static Builder builder() {
        return new Builder();
    }

    public String getDeviceId() {
        return deviceId;
    }

    public static class Builder {
        private final ChannelDeviceBean bean = new ChannelDeviceBean();

        public Builder a(String accountId) {
            bean.accountId = accountId;
            return this;
        }

        public Builder b(String deviceId) {
            bean.deviceId = deviceId;
            return this;
        }

        public Builder c(String deviceTypeId) {
            bean.deviceTypeId = deviceTypeId;
            return this;
        }

        public ChannelDeviceBean a() {
            return bean;
        }
    }
}
