/*
 * Parses each pushed message with Gson as a JSON object mapping device id to DeviceStateBean, and
 * posts a non-empty map on RxBus as one DeviceStateEvent.
 */
package com.norvitec.smartlife.webSocket;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.norvitec.common.model.bean.DeviceStateBean;
import com.norvitec.common.util.RxBus;
import com.norvitec.smartlife.data.event.DeviceStateEvent;

import java.util.Map;

/**
 * 长连接推送的设备状态（广播 com.norvitec.android.intent.ON_MESSAGE，extra "message" 为
 * 设备 id 到状态的 JSON）转成 RxBus 上的 DeviceStateEvent。
 */
public class WebSocketReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String message = intent.getStringExtra("message");
        // A missing or empty extra is ignored.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        try {
            // JSON that doesn't fit the map shape throws JsonParseException, which the catch below
            // drops.
            Map<String, DeviceStateBean> states = new Gson().fromJson(message,
                    new TypeToken<Map<String, DeviceStateBean>>() { }.getType());
            // A JSON null or an empty object posts nothing.
            if (states != null && !states.isEmpty()) {
                RxBus.getInstance().post(new DeviceStateEvent(states));
            }
        } catch (JsonParseException e) {
            // Not a state message: ignored.
        }
    }
}
