/*
 * Holds message fields set through a builder whose one-letter methods are told apart by argument
 * type. a(String) sets the topic and b(String) the text, while a(ChannelDeviceBean) sets the
 * target and b(ChannelDeviceBean) the source. The no-argument a() returns the bean. Only source
 * has a getter.
 */
package com.qualerix.mobile.lib.entity.bean.channel;

/**
 * The JSON a channel message carries. Built with builder().c(messageId).d(traceId).e(msgType)
 * .b(msgText).a(msgTopic).b(source).a(target).a().
 */
public class ChannelMessageBean {

    private String messageId;
    private String traceId;
    private String msgType;
    private String msgText;
    private String msgTopic;
    private ChannelDeviceBean source;
    private ChannelDeviceBean target;

    public static Builder builder() {
        return new Builder();
    }

    public ChannelDeviceBean getSource() {
        return source;
    }

    public static class Builder {
        /**
         * a() hands back this instance without copying, so setters called afterwards still change
         * the returned bean.
         */
        private final ChannelMessageBean bean = new ChannelMessageBean();

        public Builder c(String messageId) {
            bean.messageId = messageId;
            return this;
        }

        public Builder d(String traceId) {
            bean.traceId = traceId;
            return this;
        }

        public Builder e(String msgType) {
            bean.msgType = msgType;
            return this;
        }

        public Builder b(String msgText) {
            bean.msgText = msgText;
            return this;
        }

        public Builder a(String msgTopic) {
            bean.msgTopic = msgTopic;
            return this;
        }

        /**
         * A bare null passed to a or b is ambiguous between the String and ChannelDeviceBean
         * overloads and needs a cast.
         */
        public Builder b(ChannelDeviceBean source) {
            bean.source = source;
            return this;
        }

        public Builder a(ChannelDeviceBean target) {
            bean.target = target;
            return this;
        }

        public ChannelMessageBean a() {
            return bean;
        }
    }
}
