package com.qualerix.mobile.lib.xbase.channel;

import com.qualerix.mobile.lib.base.util.Logger;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttException;

/**
 * Step 3: once connected the status is "complete", the service's topics are subscribed and the
 * cached messages go out. A broker that refuses the token gets a fresh one (the attempt stays
 * "connecting"); any other failure retries through reconnect().
 */
final class ConnectActionListener implements IMqttActionListener {
    private final ChannelService service;

    ConnectActionListener(ChannelService service) {
        this.service = service;
    }

    @Override
    public void onSuccess(IMqttToken token) {
        Logger.d("\uD83C\uDF62 Step 3/3 --- The MQTT is connected.");
        service.updateStatusWithGuardian("complete");
        service.topics.clear();
        service.topics.add(service.rcTopic);
        service.topics.add(service.errorTopic);
        try {
            ChannelCenter.getInstance().getMqttClient().subscribe(service.topics.toArray(new String[0]), new int[]{1, 1}, null, service.actionListener);
        } catch (MqttException e) {
            Logger.e("Subscribe the MQTT topics failed: " + e.getMessage());
        }
        ChannelCenter.getInstance().startToPublishCache();
    }

    @Override
    public void onFailure(IMqttToken token, Throwable exception) {
        Logger.e("The MQTT connect failed: " + exception);
        if (exception instanceof MqttException
                && (((MqttException) exception).getReasonCode() == MqttException.REASON_CODE_FAILED_AUTHENTICATION
                || ((MqttException) exception).getReasonCode() == MqttException.REASON_CODE_NOT_AUTHORIZED)) {
            service.requestMqttToken();
            return;
        }
        service.reconnect();
    }
}
