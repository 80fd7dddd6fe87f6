package com.qualerix.mobile.binder.lib.bluetooth;

/*
 * Stand-in for a speaker paired over Bluetooth and the binder that sets it up (a device: nothing of it
 * is rebuilt). The binder hands the speaker the Wi-Fi to join and reports the set-up as the real one
 * does, through QualerixBindEvent: under way once the speaker has the Wi-Fi, and, a moment later,
 * finished with the speaker's id once it is on that network. A speaker joins any Wi-Fi that has a name.
 */

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.norvitec.common.util.RxBus;
import com.norvitec.smartlife.ui.main.family.robot.qualerix.QualerixBindEvent;
import com.qualerix.mobile.lib.entity.bean.bluetooth.BTDeviceBean;
import com.qualerix.mobile.lib.entity.bean.bluetooth.DeviceBinderData;

public final class BTSpeaker {

    /** How long a speaker takes to join the Wi-Fi. */
    static final long JOIN_MILLIS = 1000;

    private BTSpeaker() {
    }

    /** Hands the Wi-Fi to the speaker; the speaker as the binder found it. */
    @SuppressLint("MissingPermission")
    public static BTDeviceBean bind(BluetoothDevice speaker, DeviceBinderData data) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> RxBus.getInstance().post(new QualerixBindEvent(false, null)));
        if (!TextUtils.isEmpty(data.getWifiSsid())) {
            main.postDelayed(() -> RxBus.getInstance().post(new QualerixBindEvent(true, speaker.getAddress())), JOIN_MILLIS);
        }
        return new BTDeviceBean(speaker.getName() != null ? speaker.getName() : speaker.getAddress());
    }
}
