package com.qualerix.mobile.lib.entity.event.channel;

/**
 * Posted on EventBus when the channel service stops and its MQTT connection is gone.
 */
public class EventChannelDisconnect {
}
