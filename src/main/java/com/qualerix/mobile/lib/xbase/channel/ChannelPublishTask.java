/*
 * Sends one ChannelPublishBean on a pool thread, or parks it until the channel is connected. It
 * first rejects invalid beans and a missing logged-in account. When ChannelCenter reports
 * "complete" and the client is connected, it builds a per-device topic and a JSON message envelope
 * and publishes at QoS 1, with a PublishActionListener reporting back to the caller's callback.
 * Otherwise the bean and callback are queued in ChannelCenter.publishCacheList and the service is
 * started, so that a later connection can replay them.
 */
package com.qualerix.mobile.lib.xbase.channel;

import android.text.TextUtils;

import com.qualerix.mobile.lib.base.json.JSONHelper;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.base.util.NetworkUtils;
import com.qualerix.mobile.lib.base.util.SystemUtils;
import com.qualerix.mobile.lib.base.util.UUIDUtils;
import com.qualerix.mobile.lib.entity.bean.channel.ChannelDeviceBean;
import com.qualerix.mobile.lib.entity.bean.channel.ChannelMessageBean;
import com.qualerix.mobile.lib.entity.bean.channel.ChannelPublishBean;
import com.qualerix.mobile.lib.entity.bean.device.RKDevice;
import com.qualerix.mobile.lib.xbase.account.RKAccountCenter;
import com.qualerix.mobile.lib.xbase.device.RKDeviceCenter;
import com.qualerix.mobile.lib.xbase.log.LogCenter;
import com.qualerix.mobile.lib.xbase.log.LogTopic;

import java.util.concurrent.CopyOnWriteArrayList;

import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;

final class ChannelPublishTask implements Runnable {
    private ChannelPublishBean bean;
    private ChannelCenter center;
    /**
     * Package-visible so that PublishActionListener and PublishSuccessTask can reach the caller's
     * callback; it may be null.
     */
    final IChannelPublishCallback callback;

    ChannelPublishTask(ChannelCenter center, ChannelPublishBean bean, IChannelPublishCallback callback) {
        this.center = center;
        this.bean = bean;
        this.callback = callback;
    }

    @Override
    public final void run() {
        if (bean == null || bean.isInvalid()) {
            Logger.e("The MQTT publish data is invalid.");
            if (callback != null) {
                callback.onFailed();
            }
            return;
        }
        String accountId = RKAccountCenter.getInstance().getUserId();
        if (TextUtils.isEmpty(accountId)) {
            Logger.w("The accountId is invalid.");
            if (callback != null) {
                callback.onFailed();
            }
            return;
        }
        // All three conditions are required, because the status string can say "complete" while
        // the client has been nulled or has dropped its connection.
        if ("complete".equals(center.getMQTTStatus())
                && center.mqttClient != null
                && center.mqttClient.isConnected()) {
            LogCenter.Companion.getInstance().upload(LogTopic.CHANNEL_MESSAGE, "send", JSONHelper.toJson(bean));
            Logger.d("Start to publish MQTT message.");
            // Fills a missing device type from the device registry, which changes the caller's
            // bean. If the device is unknown, the type stays empty and the topic gets an empty
            // segment, e.g. "u/a1/deviceType//deviceId/d3/rc".
            if (TextUtils.isEmpty(bean.getDeviceTypeId())) {
                RKDevice data = RKDeviceCenter.getInstance().getDevice(bean.getDeviceId());
                if (data != null) {
                    bean.setDeviceTypeId(data.getDevice_type_id());
                }
            }
            // Uses the same layout as ChannelCenter.PUBLISH_TOPIC: account "a1", type "t2" and
            // device "d3" give "u/a1/deviceType/t2/deviceId/d3/rc".
            String topic = String.format("u/%1$s/deviceType/%2$s/deviceId/%3$s/rc", accountId, bean.getDeviceTypeId(), bean.getDeviceId());
            Logger.d("The publish topic: " + topic);
            // The envelope carries two fresh UUIDs, the fixed value "300", the bean's message text
            // and topic, one ChannelDeviceBean with only the account id, and one with the account,
            // device and device type.
            String mqttStr = JSONHelper.toJson(ChannelMessageBean.builder()
                    .c(UUIDUtils.generateUUID())
                    .d(UUIDUtils.generateUUID())
                    .e("300")
                    .b(bean.getMsgText())
                    .a(bean.getMsgTopic())
                    .b(ChannelDeviceBean.builder().a(accountId).a())
                    .a(ChannelDeviceBean.builder().a(accountId).b(bean.getDeviceId()).c(bean.getDeviceTypeId()).a())
                    .a());
            Logger.d("The data is ready to publish. mqttStr: " + mqttStr);
            MqttMessage message = new MqttMessage();
            message.setId(SystemUtils.randomInt());
            // QoS 1 asks for at-least-once delivery, so the receiver may see a duplicate.
            message.setQos(1);
            message.setPayload(mqttStr.getBytes());
            try {
                // Returns before delivery, and success or failure arrives later through
                // PublishActionListener; only a synchronous MqttException reports failure here.
                center.mqttClient.publish(topic, message, null, new PublishActionListener(this));
            } catch (MqttException e) {
                e.printStackTrace();
                if (callback != null) {
                    callback.onFailed();
                }
            }
        } else {
            Logger.w("The MQTT is not connected. so add message to the message queue.");
            if (center.publishCacheList == null) {
                center.publishCacheList = new CopyOnWriteArrayList<>();
            }
            // The callback is stored with the bean, so the caller hears nothing until the entry is
            // replayed through startToPublishCache.
            center.publishCacheList.add(ChannelPublishCacheBean.builder().a(bean).a(callback).a());
            // The service is started only for a valid user on a live network; otherwise the entry
            // waits in the queue until something else starts the connection.
            if (RKAccountCenter.getInstance().isUserValid() && NetworkUtils.isConnect()) {
                center.startService();
            }
        }
    }
}
