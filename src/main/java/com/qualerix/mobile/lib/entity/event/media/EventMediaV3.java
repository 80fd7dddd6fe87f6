/*
 * Immutable media event built through the nested Builder. Each builder setter stores one value and
 * returns the builder for chaining, and build() copies all five values into the final fields of a
 * new event. Any value never set stays null. The event has no getters, so toString is its only
 * view of the values.
 */
package com.qualerix.mobile.lib.entity.event.media;

/**
 * A media event posted on EventBus: who sent it to whom, for which app, the event itself and the
 * protocol version.
 */
public class EventMediaV3 {

    private final String from;
    private final String to;
    private final String appid;
    private final String event;
    private final String version;

    /**
     * Private, so the Builder is the only way to make an event; changing the builder after build()
     * leaves this event as it was.
     */
    private EventMediaV3(Builder builder) {
        from = builder.from;
        to = builder.to;
        appid = builder.appid;
        event = builder.event;
        version = builder.version;
    }

    @Override
    public String toString() {
        return "EventMediaV3{from=" + from + ", to=" + to + ", appid=" + appid + ", event=" + event + ", version=" + version + "}";
    }

    public static class Builder {
        private String from;
        private String to;
        private String appid;
        private String event;
        private String version;

        public Builder from(String from) {
            this.from = from;
            return this;
        }

        public Builder to(String to) {
            this.to = to;
            return this;
        }

        public Builder appid(String appid) {
            this.appid = appid;
            return this;
        }

        public Builder event(String event) {
            this.event = event;
            return this;
        }

        public Builder version(String version) {
            this.version = version;
            return this;
        }

        /**
         * Each call makes a new event from the builder's current values, so one builder can yield
         * several events; RKMediaUtil uses from "app" and version "3.0.0".
         */
        public EventMediaV3 build() {
            return new EventMediaV3(this);
        }
    }
}
