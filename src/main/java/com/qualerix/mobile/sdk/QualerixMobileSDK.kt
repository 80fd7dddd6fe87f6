package com.qualerix.mobile.sdk

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothClass
import com.qualerix.mobile.binder.lib.bluetooth.BTAdapterHolder
import com.qualerix.mobile.binder.lib.bluetooth.BTSpeaker
import com.qualerix.mobile.lib.entity.bean.bluetooth.BTDeviceBean
import com.qualerix.mobile.lib.entity.bean.bluetooth.DeviceBinderData
import com.qualerix.mobile.lib.entity.bean.device.NightModeBean
import com.qualerix.mobile.lib.xbase.channel.ChannelCenter
import com.qualerix.mobile.lib.xbase.channel.IChannelPublishCallback
import com.qualerix.mobile.lib.xbase.device.RKDeviceCenter
import com.qualerix.mobile.sdk.bean.SDKDevice
import java.util.concurrent.ConcurrentHashMap

/**
 * The SDK's front for the app: the Bluetooth binder that sets speakers up, and the devices, which
 * are reached through the MQTT channel.
 */
object QualerixMobileSDK {

    val binder = Binder()
    val device = Device()

    class Binder {
        fun getBTStatus(): Boolean = BTAdapterHolder.getInstance().isEnabled

        fun registerBTStateChangeListener(listener: (Boolean) -> Unit) {
            BTAdapterHolder.getInstance().registerReceiver { isOpen -> listener(isOpen) }
        }

        /** Stops listening to Bluetooth. */
        fun releaseBT() {
            BTAdapterHolder.getInstance().unRegisterReceiver()
        }

        /**
         * Hands the Wi-Fi to join to the speaker paired over Bluetooth and gives that speaker; the set-up
         * goes on as QualerixBindEvents. Fails when Bluetooth is off or no speaker (a loudspeaker by its
         * Bluetooth class) is paired.
         */
        @SuppressLint("MissingPermission")
        fun sendBinderData(data: DeviceBinderData): BTDeviceBean {
            check(getBTStatus()) { "Bluetooth is off" }
            val speaker = BluetoothAdapter.getDefaultAdapter().bondedDevices
                .firstOrNull { it.bluetoothClass?.deviceClass == BluetoothClass.Device.AUDIO_VIDEO_LOUDSPEAKER }
                ?: throw IllegalStateException("no speaker paired over Bluetooth")
            return BTSpeaker.bind(speaker, data)
        }
    }

    class Device {
        private val nightModes = ConcurrentHashMap<String, NightModeBean>()

        fun getDevice(deviceId: String): SDKDevice = SDKDevice.builder().deviceId(deviceId).build()

        /** Online: the speaker has spoken on the channel since it connected. */
        fun isOnline(deviceId: String): Boolean = RKDeviceCenter.getInstance().isOnline(deviceId)

        /** The night mode last set on the speaker; a speaker starts with it closed, 23:00 to 7:00. */
        fun getNightMode(deviceId: String): NightModeBean = nightModes[deviceId] ?: NightModeBean().apply {
            startTime = "23:00"
            endTime = "7:00"
            action = "close"
        }

        /** Sends the night mode to the speaker; it counts once the broker has the message. */
        fun setNightMode(deviceId: String, nightMode: NightModeBean, callback: IChannelPublishCallback) {
            val command = mapOf("command" to "setNightMode", "startTime" to nightMode.startTime,
                "endTime" to nightMode.endTime, "action" to nightMode.action)
            ChannelCenter.getInstance().publish(deviceId, "", command, object : IChannelPublishCallback {
                override fun onSucceed() {
                    nightModes[deviceId] = nightMode
                    callback.onSucceed()
                }

                override fun onFailed() {
                    callback.onFailed()
                }
            })
        }

        /** Asks the speaker for its version; the answer comes back on the channel. */
        fun getVersionInfo(deviceId: String, callback: IChannelPublishCallback) {
            ChannelCenter.getInstance().publish(deviceId, "", mapOf("command" to "getVersionInfo"), callback)
        }
    }
}
