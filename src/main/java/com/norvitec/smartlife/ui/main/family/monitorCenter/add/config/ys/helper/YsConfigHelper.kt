package com.norvitec.smartlife.ui.main.family.monitorCenter.add.config.ys.helper

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.norvitec.common.model.bean.DeviceStateBean
import com.norvitec.common.model.local.SubareaDeviceAndStateBean
import com.norvitec.common.model.response.SubareaDevicesResponse
import java.io.Serializable

/**
 * Helpers of the Ys camera adding steps.
 */
object YsConfigHelper {

    /**
     * Packs a step of the camera config into one int, a byte each: the request and result codes of
     * the step, then two state codes.
     */
    fun makeConfigState(request: Int, result: Int, code: Int, subCode: Int): Int =
        (request and 0xff shl 24) or (result and 0xff shl 16) or (code and 0xff shl 8) or (subCode and 0xff)

    object ConfigCodes {

        /**
         * The device and state a camera screen opens with, for a Ys camera known only by its codes:
         * the serial is its id, the type its name and model.
         */
        fun createDeviceStateBean(serial: String, type: String, code: String, token: String, source: String,
                                  deviceSettled: String, roomType: Int): Serializable {
            val gson = Gson()
            val device = JsonObject().apply {
                addProperty("id", serial)
                addProperty("name", type)
                addProperty("type", roomType)
            }
            val vendorParams = JsonObject().apply {
                addProperty("serial", serial)
                addProperty("model", type)
                addProperty("validateCode", code)
                addProperty("accessToken", token)
            }
            val state = JsonObject().apply {
                addProperty("devID", serial)
                addProperty("type", roomType)
                addProperty("isAlive", 1)
                add("params", JsonObject().apply {
                    addProperty("vendor", "ys")
                    add("vendorParams", vendorParams)
                })
            }
            return SubareaDeviceAndStateBean<Any>(
                gson.fromJson(device, SubareaDevicesResponse::class.java),
                gson.fromJson(state, DeviceStateBean::class.java)
            )
        }
    }
}
