package com.qualerix.mobile.lib.xbase.channel;

import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.xbase.log.LogCenter;
import com.qualerix.mobile.lib.xbase.log.LogTopic;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttMessage;

/**
 * Events of the live connection: a lost connection is retried through reconnect(); arriving
 * messages are recorded under their topic.
 */
final class ChannelMqttCallback implements MqttCallback {
    private final ChannelService service;

    ChannelMqttCallback(ChannelService service) {
        this.service = service;
    }

    @Override
    public void connectionLost(Throwable cause) {
        Logger.w("The MQTT connection is lost: " + cause);
        service.reconnect();
    }

    @Override
    public void messageArrived(String topic, MqttMessage message) {
        LogCenter.Companion.getInstance().upload(LogTopic.CHANNEL_MESSAGE, "receive " + topic, new String(message.getPayload()));
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {
    }
}
