/*
 * Process-wide holder for Bluetooth on/off reporting. isEnabled reads the default adapter on each
 * call, and at most one broadcast receiver at a time forwards state changes to a listener.
 * Receivers are registered on the context held by BaseLibrary, so that context must be set first.
 * Registering and unregistering are synchronized on the single instance.
 */
package com.qualerix.mobile.binder.lib.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.qualerix.mobile.lib.BaseLibrary;

/**
 * The phone's Bluetooth adapter, and the one receiver that reports it turning on or off.
 */
public final class BTAdapterHolder {

    /** Told whether Bluetooth is now on. */
    public interface StateListener {
        void onStateChanged(boolean isOpen);
    }

    private static final BTAdapterHolder instance = new BTAdapterHolder();
    private BroadcastReceiver receiver;

    private BTAdapterHolder() {
    }

    public static BTAdapterHolder getInstance() {
        return instance;
    }

    public boolean isEnabled() {
        // Reports false on a device without Bluetooth, where the default adapter is null.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    /** Replaces any earlier receiver. */
    public synchronized void registerReceiver(StateListener listener) {
        // Dropping the old receiver first keeps one listener, so calling registerReceiver twice
        // does not stack callbacks.
        unRegisterReceiver();
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                // Turning-on and turning-off states, and a missing extra read as ERROR, are
                // ignored, so the listener hears only settled states.
                if (state == BluetoothAdapter.STATE_ON || state == BluetoothAdapter.STATE_OFF) {
                    listener.onStateChanged(state == BluetoothAdapter.STATE_ON);
                }
            }
        };
        BaseLibrary.getInstance().getContext().registerReceiver(receiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
    }

    public synchronized void unRegisterReceiver() {
        if (receiver != null) {
            BaseLibrary.getInstance().getContext().unregisterReceiver(receiver);
            // Cleared so a second call does nothing instead of unregistering the same receiver
            // twice.
            receiver = null;
        }
    }
}
