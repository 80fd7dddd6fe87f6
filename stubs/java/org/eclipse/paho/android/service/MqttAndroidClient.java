package org.eclipse.paho.android.service;

/*
 * Stand-in for Paho's Android client (org.eclipse.paho.android.service 1.1.1), whose served build
 * calls the old support library's LocalBroadcastManager when it connects and so cannot run with
 * androidx. This one is the served mqttv3 asynchronous client itself, kept in memory, connecting
 * to the broker for real.
 */

import android.content.Context;

import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public class MqttAndroidClient extends MqttAsyncClient {

    public MqttAndroidClient(Context context, String serverURI, String clientId) throws MqttException {
        super(serverURI, clientId, new MemoryPersistence());
    }
}
