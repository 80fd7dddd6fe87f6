package com.qualerix.mobile.sdk

import com.qualerix.mobile.binder.lib.bluetooth.BTAdapterHolder
import com.qualerix.mobile.lib.xbase.channel.ChannelCenter
import com.qualerix.mobile.lib.xbase.channel.IChannelPublishCallback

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
    }

    class Device {
        /** Asks the speaker for its version; the answer comes back on the channel. */
        fun getVersionInfo(deviceId: String, callback: IChannelPublishCallback) {
            ChannelCenter.getInstance().publish(deviceId, "", mapOf("command" to "getVersionInfo"), callback)
        }
    }
}
