/*
 * Logs the outcome of the topic subscribe that ConnectActionListener starts with
 * service.actionListener. Neither outcome retries or changes the connection status.
 */
package com.qualerix.mobile.lib.xbase.channel;

import com.qualerix.mobile.lib.base.util.Logger;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;

import java.util.Arrays;

/**
 * Result of subscribing the service's topics.
 */
final class ChannelActionListener implements IMqttActionListener {
    private final ChannelService service;

    ChannelActionListener(ChannelService service) {
        this.service = service;
    }

    @Override
    public void onSuccess(IMqttToken token) {
        Logger.d("Subscribed the MQTT topics " + Arrays.toString(token.getTopics()));
    }

    @Override
    public void onFailure(IMqttToken token, Throwable exception) {
        // Prints the service's own topic list, which ConnectActionListener fills with the rc and
        // error topics just before subscribing.
        Logger.e("Subscribe the MQTT topics " + service.topics + " failed: " + exception);
    }
}
