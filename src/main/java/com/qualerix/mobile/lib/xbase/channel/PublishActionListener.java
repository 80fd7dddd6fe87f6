/*
 * Receives Paho's asynchronous result for one publish and forwards it to the ChannelPublishTask's
 * callback, when there is one.
 */
package com.qualerix.mobile.lib.xbase.channel;

import com.qualerix.mobile.lib.base.thread.ThreadPoolHelper;
import com.qualerix.mobile.lib.base.util.Logger;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;

final class PublishActionListener implements IMqttActionListener {

    final ChannelPublishTask publishTask;

    PublishActionListener(ChannelPublishTask publishTask) {
        this.publishTask = publishTask;
    }

    @Override
    public final void onSuccess(IMqttToken iMqttToken) {
        Logger.d("The MQTT publish is success.");
        if (publishTask.callback == null) {
            return;
        }
        // Success is delivered on the UI thread via PublishSuccessTask; the null check above lets
        // that task call the callback without checking again.
        ThreadPoolHelper.getInstance().runOnUiThread(new PublishSuccessTask(this));
    }

    @Override
    public final void onFailure(IMqttToken iMqttToken, Throwable throwable) {
        Logger.d("The MQTT publish is failure.");
        if (publishTask.callback == null) {
            return;
        }
        // Failure is reported directly on the thread Paho delivers it on, not on the UI thread.
        publishTask.callback.onFailed();
    }

}
