/*
 * Acts as the process-wide entry point for the MQTT channel: it starts and stops ChannelService,
 * holds the shared MqttAndroidClient, a connection status string and a queue of publishes waiting
 * for a connection. Each publish first checks the network on the caller's thread, then runs as a
 * ChannelPublishTask on the thread pool. That task either sends through the client or queues the
 * request here and starts the service. ChannelService and its helpers move the status between
 * "idle", "connecting", "wait" and "complete" through updateStatus, and a publish goes out only
 * when the status is "complete" and the client is connected. Client teardown runs on the pool
 * under mReleaseLock.
 */
package com.qualerix.mobile.lib.xbase.channel;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualerix.mobile.lib.BaseLibrary;
import com.qualerix.mobile.lib.base.json.JSONHelper;
import com.qualerix.mobile.lib.base.thread.ThreadPoolHelper;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.base.util.NetworkUtils;
import com.qualerix.mobile.lib.entity.bean.channel.ChannelPublishBean;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

import org.eclipse.paho.android.service.MqttAndroidClient;

/**
 * Channel Center
 * Used to connect the MQTT service and publish MQTT
 */
public class ChannelCenter {

    /**
     * Shared with ChannelReleaseTask, so stopping the service and tearing down the client never
     * run at the same time.
     */
    static final ReentrantLock mReleaseLock = new ReentrantLock();

    private static volatile ChannelCenter instance;
    /**
     * Kept from startService so that release can stop the same service; it stays null until the
     * first start.
     */
    private Intent mqttServiceIntent;
    private ChannelRegisterResult channelRegisterResult;
    MqttAndroidClient mqttClient;
    /**
     * Holds publishes queued by ChannelPublishTask while no connection is up; the copy-on-write
     * list lets startToPublishCache remove entries while it iterates over a snapshot.
     */
    CopyOnWriteArrayList<ChannelPublishCacheBean> publishCacheList;

    /**
     * The publish topic format
     * u/$accountId/deviceType/$deviceTypeId/deviceId/$deviceId/rc
     */
    private static final String PUBLISH_TOPIC = "u/%1$s/deviceType/%2$s/deviceId/%3$s/rc";

    /**
     * Connection state read by publish tasks and written by the service; it starts at "idle" and
     * is only ever compared by string value.
     */
    private AtomicReference<String> mqttStatus = new AtomicReference<>("idle");

    private ChannelCenter() {
        publishCacheList = new CopyOnWriteArrayList<>();
    }

    /**
     * Lazy singleton with double-checked locking; the volatile field makes the constructed
     * instance visible to other threads.
     */
    public static ChannelCenter getInstance() {
        if (instance == null) {
            synchronized (ChannelCenter.class) {
                if (instance == null) {
                    instance = new ChannelCenter();
                }
            }
        }
        return instance;
    }

    /**
     * Starting a service that is already running only delivers another onStartCommand, which runs
     * ServiceStartTask again.
     */
    public void startService() {
        Logger.d("Start to the MQTT Service.");
        Context mContext = BaseLibrary.getInstance().getContext();
        mqttServiceIntent = new Intent(mContext, ChannelService.class);
        mContext.startService(mqttServiceIntent);
    }

    /**
     * Holds mReleaseLock while asking the system to stop the service; the service's onDestroy then
     * resets the status and schedules the client teardown.
     */
    public void release() {
        mReleaseLock.lock();
        try {
            if (mqttServiceIntent == null) {
                Logger.w("Release the MQTT but intent is null");
                return;
            }
            Logger.d("Release the MQTT");
            BaseLibrary.getInstance().getContext().stopService(mqttServiceIntent);
        } finally {
            mReleaseLock.unlock();
        }
    }

    /**
     * To Use the MQTT to publish message.
     *
     * @param deviceId
     * @param data
     */
    public void publish(@NonNull String deviceId, @NonNull String deviceTypeId, @NonNull Object data, IChannelPublishCallback callback) {
        // Fails fast on the caller's thread: with no network or an empty deviceId, onFailed is
        // called at once and nothing is queued.
        if (!NetworkUtils.isConnect()) {
            Logger.w("The net work is not connect.");
            if (callback != null) {
                callback.onFailed();
            }
            return;
        }
        if (TextUtils.isEmpty(deviceId)) {
            Logger.e("The deviceId is invalid.");
            if (callback != null) {
                callback.onFailed();
            }
            return;
        }
        // Wraps the device id, the data serialized to JSON and the device type id into a
        // ChannelPublishBean, then takes the common path below.
        publish(ChannelPublishBean.builder().b(deviceId).d(JSONHelper.toJson(data)).c(deviceTypeId).a(), callback);
    }

    public void publish(ChannelPublishBean data, IChannelPublishCallback callback) {
        if (!NetworkUtils.isConnect()) {
            Logger.w("The net work is not connect.");
            if (callback != null) {
                callback.onFailed();
            }
            return;
        }
        // The network check is repeated here because startToPublishCache calls this overload
        // directly; the actual send or queueing happens off the calling thread.
        ThreadPoolHelper.getInstance().threadExecute(new ChannelPublishTask(this, data, callback));
    }

    /**
     * Drains the queue by removing each entry before publishing it again, so an entry that still
     * cannot be sent is added back by ChannelPublishTask rather than kept twice. If the network is
     * down at replay time, the entry's callback gets onFailed and the entry is not requeued.
     * Entries without a bean are dropped.
     */
    void startToPublishCache() {
        if (publishCacheList != null && publishCacheList.size() > 0) {
            for (ChannelPublishCacheBean channelPublishCacheBean : publishCacheList) {
                publishCacheList.remove(channelPublishCacheBean);
                if (channelPublishCacheBean != null) {
                    if (channelPublishCacheBean.getPublishBean() != null) {
                        publish(channelPublishCacheBean.getPublishBean(), channelPublishCacheBean.getCallback());
                    }
                }
            }
        }
    }

    @Nullable
    String getMQTTStatus() {
        // Recreates the reference as "idle" if it is ever null, so the reference is never null,
        // although the stored value can be null after updateStatus(null).
        if (mqttStatus == null) {
            Logger.d("The mqtt status is null, so create it.");
            mqttStatus = new AtomicReference<>("idle");
        }
        String value = mqttStatus.get();
        Logger.d("Get the MQTT status: " + value);
        return value;
    }

    void updateStatus(@Nullable String status) {
        if (mqttStatus == null) {
            Logger.d("The mqtt status is null, so create it.");
            mqttStatus = new AtomicReference<>("idle");
        }
        // getAndSet swaps atomically, so the log shows the exact previous state even when several
        // threads update at once.
        String oldStatus = mqttStatus.getAndSet(status);
        Logger.d("Update the MQTT status: " + oldStatus + " to " + status);
    }

    MqttAndroidClient getMqttClient() {
        return mqttClient;
    }

    void setMqttClient(MqttAndroidClient mqttClient) {
        this.mqttClient = mqttClient;
    }

    void setChannelRegisterResult(ChannelRegisterResult channelRegisterResult) {
        this.channelRegisterResult = channelRegisterResult;
    }

    public ChannelRegisterResult getChannelRegisterResult() {
        return channelRegisterResult;
    }

    /**
     * Returns immediately; the client is disconnected and nulled later by ChannelReleaseTask on
     * the pool, so code right after this call can still see the old client.
     */
    void clearMQTTClient() {
        Logger.d("Start to clear the MQTT Client.");
        ThreadPoolHelper.getInstance().threadExecute(new ChannelReleaseTask(this));
    }

}
