/*
 * Runs the MQTT connection as a started Android service, covering the first two of three logged
 * steps: fetching credentials over HTTP, then creating and connecting an MqttAndroidClient. Status
 * changes go through updateStatusWithGuardian, which arms a 30-second GuardianTimeoutTask whenever
 * the status becomes "connecting" and disarms it for any other status. Failures route to
 * reconnect, which marks the status "wait", drops the client and, if the network is up, schedules
 * a ReconnectTask five seconds later. The callback and listener objects are created once per
 * service instance and reused by every client that instance builds.
 */
package com.qualerix.mobile.lib.xbase.channel;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.qualerix.mobile.lib.BaseLibrary;
import com.qualerix.mobile.lib.base.http.HttpRequest;
import com.qualerix.mobile.lib.base.http.request.PostRequest;
import com.qualerix.mobile.lib.base.json.JSONHelper;
import com.qualerix.mobile.lib.base.thread.ThreadPoolHelper;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.base.util.NetworkUtils;
import com.qualerix.mobile.lib.base.util.SystemUtils;
import com.qualerix.mobile.lib.entity.event.channel.EventChannelDisconnect;
import com.qualerix.mobile.lib.xbase.account.RKAccountCenter;
import com.qualerix.mobile.lib.xbase.app.AppCenter;
import com.qualerix.mobile.lib.xbase.env.RKEnvManager;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;

public class ChannelService extends Service {

    private static final String RC_TOPIC_FORMAT = "u/%s/rc";
    private static final String ERROR_TOPIC_FORMAT = "u/%1$s/%2$s/error";
    /**
     * 请求用户没有权限
     */
    static final String FORBIDDEN_CODE = "403";

    ArrayList<String> topics = new ArrayList<>();
    /**
     * Filled by connectClient from the account id and the broker username; these stay empty until
     * then.
     */
    String rcTopic = "";
    String errorTopic = "";
    /**
     * Static, so concurrent connectMqtt calls from any instance serialize the status
     * check-and-set.
     */
    static final ReentrantLock connectLock = new ReentrantLock();
    MqttCallback mqttCallback = new ChannelMqttCallback(this);
    IMqttActionListener connectListener = new ConnectActionListener(this);
    IMqttActionListener actionListener = new ChannelActionListener(this);

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.d("The MQTTService is start.");
        // Connection work is pushed to the pool because onStartCommand runs on the main thread;
        // returning the default keeps the platform's standard restart behaviour.
        ThreadPoolHelper.getInstance().threadExecute(new ServiceStartTask(this));
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 断开mqtt连接服务.
     */
    @Override
    public void onDestroy() {
        Logger.d("The MQTTService is destroy.");
        // Setting "idle" also stops the guard, so a pending timeout cannot act on a destroyed
        // service; stopping reconnects keeps a scheduled ReconnectTask from bringing the
        // connection back.
        updateStatusWithGuardian("idle");
        ChannelCenter.getInstance().clearMQTTClient();
        ChannelScheduler.getInstance().stopReconnect();
        // Subscribers on the default EventBus are told that the channel is down.
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventChannelDisconnect());
        super.onDestroy();
    }

    void connectMqtt() {
        // The lock makes the status check and the switch to "connecting" one step, so two callers
        // cannot both start an attempt.
        connectLock.lock();
        try {
            Logger.d("Start to Connect the MQTT.");
            // Without a valid account, the status is forced to "idle" so that a later call can try
            // again.
            if (!RKAccountCenter.getInstance().isUserValid()) {
                Logger.w("The account is invalid.");
                ChannelCenter.getInstance().updateStatus("idle");
                return;
            }

            // Resets a stale "complete" whose client has been cleared, so the check below does not
            // wrongly skip connecting.
            if ("complete".equals(ChannelCenter.getInstance().getMQTTStatus()) && ChannelCenter.getInstance().getMqttClient() == null) {
                Logger.d("The MQTT status to complete but the client is null.");
                ChannelCenter.getInstance().updateStatus("idle");
            }

            // Skips when a connection exists or an attempt is running; "wait" and "idle" fall
            // through, so this call can start an attempt even while a reconnect is scheduled.
            if ("complete".equals(ChannelCenter.getInstance().getMQTTStatus()) || "connecting".equals(ChannelCenter.getInstance().getMQTTStatus())) {
                Logger.w("The MQTT is complete or connecting. so don't have to connect again.");
                return;
            }

            // The old client is released asynchronously before the status becomes "connecting",
            // which also starts the 30-second guard.
            ChannelCenter.getInstance().clearMQTTClient();
            updateStatusWithGuardian("connecting");

            Logger.d("\uD83C\uDF62 Step 1/3 --- Start to get the MQTT token.");
            // Device details go as a JSON string inside the request body, while mobileId and
            // mobileTypeId are sent empty; ChannelRegisterCallback receives the parsed
            // ChannelRegisterResult.
            String extra = JSONHelper.buildJSON()
                    .put("mobileId", SystemUtils.getIMEI())
                    .put("mobileType", "Android")
                    .put("appVersion", AppCenter.Companion.getInfo().getVersion())
                    .build();
            Logger.d("The mqtt extra: " + extra);
            ((PostRequest) HttpRequest.post().url(RKEnvManager.app().getChannelRegisterUrl()))
                    .body("mobileId", "")
                    .body("mobileTypeId", "")
                    .body("accountId", RKAccountCenter.getInstance().getUserId())
                    .body("token", RKAccountCenter.getInstance().getUserToken())
                    .body("extra", extra)
                    .ContentType("json")
                    .build()
                    .enqueue(ChannelRegisterResult.class, new ChannelRegisterCallback(this));
        } finally {
            connectLock.unlock();
        }
    }

    /**
     * Sends the same register request as connectMqtt but takes no lock and neither checks nor
     * changes the status.
     */
    void requestMqttToken() {
        Logger.d("\uD83C\uDF62 Step 1/3 --- Start to get the MQTT token.");
        String extra = JSONHelper.buildJSON()
                .put("mobileId", SystemUtils.getIMEI())
                .put("mobileType", "Android")
                .put("appVersion", AppCenter.Companion.getInfo().getVersion())
                .build();
        Logger.d("The mqtt extra: " + extra);
        ((PostRequest) HttpRequest.post().url(RKEnvManager.app().getChannelRegisterUrl()))
                .body("mobileId", "")
                .body("mobileTypeId", "")
                .body("accountId", RKAccountCenter.getInstance().getUserId())
                .body("token", RKAccountCenter.getInstance().getUserToken())
                .body("extra", extra)
                .ContentType("json")
                .build()
                .enqueue(ChannelRegisterResult.class, new ChannelRegisterCallback(this));
    }

    void connectClient(ChannelRegisterResult data) {
        Logger.d("\uD83C\uDF62 Step 2/3 --- Create the MQTTClient and connect the MQTT service.");
        try {
            MqttConnectOptions mqttConnectOptions = new MqttConnectOptions();
            // Uses a clean session, MQTT version 4 (3.1.1 in Paho), a 10-second connect timeout
            // and a 20-second keep-alive; the broker username doubles as the client id, and the
            // token is the password.
            mqttConnectOptions.setCleanSession(true);
            mqttConnectOptions.setMqttVersion(4);
            mqttConnectOptions.setConnectionTimeout(10);
            mqttConnectOptions.setKeepAliveInterval(20);
            mqttConnectOptions.setUserName(data.getUsername());
            mqttConnectOptions.setPassword(data.getToken().toCharArray());
            ChannelCenter.getInstance().setMqttClient(new MqttAndroidClient(BaseLibrary.getInstance().getContext(),
                    RKEnvManager.app().getChannelConnectUrl(), data.getUsername()));
            // The callback is attached before connect, so it is in place when the connection
            // opens.
            ChannelCenter.getInstance().getMqttClient().setCallback(mqttCallback);

            String accountId = RKAccountCenter.getInstance().getUserId();
            String username = data.getUsername();
            // For account "a1" and username "u9", the topics are "u/a1/rc" and "u/a1/u9/error".
            rcTopic = String.format(RC_TOPIC_FORMAT, accountId);
            errorTopic = String.format(ERROR_TOPIC_FORMAT, accountId, username);
            // connect is asynchronous and reports to connectListener; only a synchronous
            // MqttException falls back to reconnect here.
            ChannelCenter.getInstance().getMqttClient().connect(mqttConnectOptions, null, connectListener);
        } catch (MqttException e) {
            e.printStackTrace();
            reconnect();
        }
    }

    final void reconnect() {
        Logger.d("Call the reconnect MQTT.");
        // Once a reconnect is pending, further calls do nothing, so failures reported together
        // schedule only one retry.
        if ("wait".equals(ChannelCenter.getInstance().getMQTTStatus())) {
            Logger.d("Currently in a wait state. so do nothing.");
            return;
        }
        Logger.d("Start to reconnect MQTT");
        // Moving to "wait" also stops the connect guard, since the guard is kept only for
        // "connecting".
        updateStatusWithGuardian("wait");
        ChannelCenter.getInstance().clearMQTTClient();

        if (!NetworkUtils.isConnect()) {
            Logger.w("The network is not connect. so do noting.");
            // With no network, the status drops to "idle" and no retry is scheduled, so something
            // else has to start the connection again.
            updateStatusWithGuardian("idle");
            return;
        }
        // ReconnectTask runs five seconds later on the scheduler's reconnect thread.
        ChannelScheduler.getInstance().scheduleReconnect(new ReconnectTask(this), 5, TimeUnit.SECONDS);
    }

    final void updateStatusWithGuardian(@Nullable String status) {
        ChannelCenter.getInstance().updateStatus(status);
        if ("connecting".equals(status)) {
            Logger.d("\uD83D\uDC7C Start the channel connect guardian angel.");
            // The old guard is stopped before rescheduling, so each new "connecting" restarts the
            // 30 seconds instead of keeping an earlier deadline.
            ChannelScheduler.getInstance().stopGuardian();
            ChannelScheduler.getInstance().scheduleGuardian(new GuardianTimeoutTask(this), 30, TimeUnit.SECONDS);
        } else {
            Logger.d("\uD83D\uDC7C Stop the channel connect guardian angel.");
            ChannelScheduler.getInstance().stopGuardian();
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is used only through startService and stopService.
        return null;
    }
}
