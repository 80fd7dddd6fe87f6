/*
 * Drives a floor-heating control screen by mirroring the device bean's state into observable
 * fields that the layout binds to, and by turning user actions into control commands. The init
 * block sets the temperature bounds and whether the mode can be switched from the device's ability
 * map, then fills the fields through onDeviceChanged. It also loads subarea temperature and
 * humidity into environmentData. Power, temperature and work-mode actions all go out through the
 * inherited control call.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.vm

import android.widget.SeekBar
import androidx.annotation.ColorRes
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import com.norvitec.common.model.bean.device.controlComParams.CommonValueBean
import com.norvitec.common.model.local.SubareaDeviceAndStateBean
import com.norvitec.common.model.response.SubareasDeviceInfoResponse
import com.norvitec.smartlife.R
import com.norvitec.smartlife.log.Logger2
import com.norvitec.smartlife.data.network.ResponseObserver
import com.norvitec.smartlife.databinding.FragmentControlFloorHeatV3Binding
import com.norvitec.smartlife.ui.base.BaseActivity
import com.norvitec.smartlife.ui.base.BaseFragment
import com.norvitec.smartlife.ui.main.family.deviceControl.base.BaseControlActivity

class FloorHeatViewModel(
    activity: BaseActivity,
    fragment: BaseFragment,
    binding: ViewDataBinding,
    bean: SubareaDeviceAndStateBean<*>?
) : DeviceControlViewModel(activity, fragment, binding, bean) {
    private val binding = binding as FragmentControlFloorHeatV3Binding
    private val controlActivity = activity as BaseControlActivity

    val temperature = ObservableInt()
    val powerOn = ObservableBoolean()
    val environmentData by lazy { EnvironmentData() }

    // 可以进行模式切换
    val modeSwitchable = ObservableBoolean()

    // 工作模式 - manual：手动、auto：自动
    val workMode = ObservableInt(WORK_MODE_MANUAL)
    val autoMode = ObservableBoolean(false)
    val modeText = ObservableField<String>()

    /**
     * Only the drag's end sends a command, so sliding the bar does not send one per step.
     */
    private val seekBarListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            sendTemperature(seekBar.progress)
        }
    }

    init {
        // Ability values go through toString().toInt(), so a value such as "30.5" throws
        // NumberFormatException. A missing value falls back to 100 for the maximum and 0 for the
        // minimum.
        val maxTemp = bean?.deviceState?.ability?.get("maxTemperature")?.toString()?.toInt() ?: 100
        statusValue.set(maxTemp)
        val minTemp = bean?.deviceState?.ability?.get("minTemperature")?.toString()?.toInt() ?: 0
        levelValue.set(minTemp)
        // A non-null workModeScope that is not an ArrayList throws ClassCastException here.
        val allowedMode = bean?.deviceState?.ability?.get("workModeScope") as ArrayList<*>?
        modeSwitchable.set(if (allowedMode == null) {
            false
        } else if (allowedMode.size == 1 && allowedMode[0] == "MANUAL") {
            false
        } else true)

        // Called before the log line so that it prints the state just read from the bean.
        onDeviceChanged()
        Logger2.info("temperature %s, isPowerOn: %s", temperature.get(), powerOn.get())

        getSubareasInfo()
            .subscribe(object : ResponseObserver<SubareasDeviceInfoResponse>(activity) {
                override fun onSuccess(t: SubareasDeviceInfoResponse) {
                    super.onSuccess(t)
                    environmentData.temperature = t.temperature?.toString()
                    environmentData.humidity = t.humidity?.toString()
                }
            })

        this.binding.seekBar.setOnSeekBarChangeListener(seekBarListener)

        // Scroll events go to the hosting control activity.
        this.binding.scrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            controlActivity.onScrolled(v as NestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY)
        }
    }

    @ColorRes
    fun getModeColor(on: Boolean, mode: Int): Int {
        return if (on && mode == workMode.get()) {
            R.color.air_mode_hot
        } else {
            R.color.device_power_off
        }
    }

    fun syncPowerState(on: Boolean?) {
        // Toggles only on a mismatch, so calling it with the current state sends nothing.
        if (on != powerOn.get()) {
            togglePower()
        }
    }

    private fun sendTemperature(temp: Int) {
        control("adjust_temp", CommonValueBean(temp.toString()))
    }

    /**
     * Steps from the current observed value, so temperature 25 sends "26".
     */
    fun increaseTemperature() {
        sendTemperature(temperature.get() + 1)
    }

    fun decreaseTemperature() {
        sendTemperature(temperature.get() - 1)
    }

    fun togglePower() {
        // The command is the opposite of the current powerOn value.
        if (!powerOn.get()) {
            control("open", null, true)
        } else {
            control("close", null, true)
        }
    }

    /**
     * Sets the local fields and mode text before sending the command, so the UI changes right
     * away.
     */
    fun setWorkMode(mode: Int) {
        workMode.set(mode)
        autoMode.set(mode == WORK_MODE_AUTO)
        modeText.set(activity.getString(if (autoMode.get()) R.string.mode_auto else R.string.mode_manual))
        control("workMode", if (autoMode.get()) CommonValueBean("AUTO") else CommonValueBean("MANUAL"), true)
    }

    override fun onDeviceChanged() {
        // Expects the device state value to be a map; if bean, its state or the value is null, it
        // reads as an empty map.
        val state = bean?.deviceState?.value as Map<*, *>? ?: emptyMap<Any?, Any?>()
        temperature.set(state["temperature"]?.toString()?.toInt() ?: 0)
        // Power is on only when status equals "1".
        powerOn.set(bean?.deviceState?.status == "1")
        // A missing workMode means manual, and any value other than "MANUAL" reads as auto.
        workMode.set(if (state["workMode"]?.toString() != null) {
            if (state["workMode"]?.toString() == "MANUAL") WORK_MODE_MANUAL else WORK_MODE_AUTO
        } else {
            WORK_MODE_MANUAL
        })
        autoMode.set(workMode.get() == WORK_MODE_AUTO)
        modeText.set(activity.getString(if (autoMode.get()) R.string.mode_auto else R.string.mode_manual))
    }

    companion object {
        /**
         * Manual is 1 and auto is 0, which is why the initial workMode of WORK_MODE_MANUAL is 1.
         */
        private const val WORK_MODE_MANUAL = 1
        private const val WORK_MODE_AUTO = 0
    }
}
