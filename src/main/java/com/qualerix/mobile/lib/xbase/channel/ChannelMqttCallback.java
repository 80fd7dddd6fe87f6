/*
 * Paho callback for the channel's MQTT client. A lost connection clears every device's online mark
 * before asking the service to reconnect, so isOnline answers false until each device sends again.
 * Each arriving message is logged as text, then parsed as a channel message; a message that names
 * its source device marks that device online. Delivery results get no handling here.
 */
package com.qualerix.mobile.lib.xbase.channel;

import com.google.gson.JsonParseException;
import com.qualerix.mobile.lib.base.json.JSONHelper;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.entity.bean.channel.ChannelMessageBean;
import com.qualerix.mobile.lib.xbase.device.RKDeviceCenter;
import com.qualerix.mobile.lib.xbase.log.LogCenter;
import com.qualerix.mobile.lib.xbase.log.LogTopic;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttMessage;

/**
 * Events of the live connection: a lost connection is retried through reconnect(); arriving
 * messages are recorded under their topic, and the device that sent one counts as online.
 */
final class ChannelMqttCallback implements MqttCallback {
    private final ChannelService service;

    ChannelMqttCallback(ChannelService service) {
        this.service = service;
    }

    @Override
    public void connectionLost(Throwable cause) {
        Logger.w("The MQTT connection is lost: " + cause);
        // Cleared before reconnecting, so no device counts as online while the channel is down.
        RKDeviceCenter.getInstance().clearOnline();
        service.reconnect();
    }

    @Override
    public void messageArrived(String topic, MqttMessage message) {
        // Decoded with the platform's default charset.
        String text = new String(message.getPayload());
        // Logged before parsing, so payloads that fail to parse are still recorded.
        LogCenter.Companion.getInstance().upload(LogTopic.CHANNEL_MESSAGE, "receive " + topic, text);
        try {
            ChannelMessageBean bean = JSONHelper.fromJson(text, ChannelMessageBean.class);
            // Every link is checked, so a message without a source or device id marks no device.
            if (bean != null && bean.getSource() != null && bean.getSource().getDeviceId() != null) {
                RKDeviceCenter.getInstance().reportSeen(bean.getSource().getDeviceId());
            }
        } catch (JsonParseException e) {
            Logger.w("Not a channel message on " + topic);
        }
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {
    }
}
