/*
 * Tears down the shared MQTT client on a pool thread while holding ChannelCenter.mReleaseLock, so
 * the teardown never overlaps ChannelCenter.release; it does nothing if no client is set.
 */
package com.qualerix.mobile.lib.xbase.channel;

import com.qualerix.mobile.lib.base.util.Logger;

import org.eclipse.paho.client.mqttv3.MqttException;

final class ChannelReleaseTask implements Runnable {

    private ChannelCenter center;

    ChannelReleaseTask(ChannelCenter center) {
        this.center = center;
    }

    @Override
    public final void run() {
        ChannelCenter.mReleaseLock.lock();
        try {
            Logger.d("Start to release the MQTT.");
            if (center.mqttClient == null) {
                Logger.w("The mqtt client is empty.");
                return;
            }
            try {
                // The callback is detached first, so the old client cannot deliver events to the
                // service during or after the disconnect.
                center.mqttClient.setCallback(null);
                if (center.mqttClient.isConnected()) {
                    Logger.d("The MQTT is connected. so to disconnect.");
                    center.mqttClient.disconnect();
                }
            } catch (MqttException e) {
                e.printStackTrace();
            } finally {
                // The field is cleared even when disconnect throws, so later publish tasks see no
                // client and queue instead.
                center.mqttClient = null;
            }
        } finally {
            ChannelCenter.mReleaseLock.unlock();
        }
    }
}
