/*
 * Drives a fresh-air control page: the init block reads the device ability to build the supported
 * wind-speed levels, wires the seek bar, then loads the current state and the PM2.5 reading.
 * onDeviceChanged copies the device state map into the observable fields the layout binds to and
 * decides whether the seek bar may be dragged. User actions (seek bar release, step buttons,
 * power, work mode) send commands through control, and in this file the speed and power fields are
 * refreshed only by onDeviceChanged. speedMap and supportSpeedModeList are filled once in init and
 * are read by every speed lookup.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.vm

import android.util.SparseArray
import android.widget.SeekBar
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import com.norvitec.common.model.bean.device.controlComParams.CommonValueBean
import com.norvitec.common.model.local.SubareaDeviceAndStateBean
import com.norvitec.common.model.response.SubareasDeviceInfoResponse
import com.norvitec.smartlife.R
import com.norvitec.smartlife.data.network.ResponseObserver
import com.norvitec.smartlife.databinding.FragmentControlDehumidifierV3Binding
import com.norvitec.smartlife.databinding.FragmentControlFreshAirV3Binding
import com.norvitec.smartlife.ui.base.BaseActivity
import com.norvitec.smartlife.ui.base.BaseFragment
import com.norvitec.smartlife.ui.main.family.deviceControl.vm.model.AirConditionAbility
import com.norvitec.smartlife.util.AreaTextUtils
import kotlin.math.max

open class FreshAirViewModel(
        activity: BaseActivity,
        fragment: BaseFragment,
        binding: ViewDataBinding,
        bean: SubareaDeviceAndStateBean<*>?
) : DeviceControlViewModel(activity, fragment, binding, bean) {
    // The dehumidifier page (a subclass) has its own binding with the same seek bar.
    private val seekBar = (binding as? FragmentControlFreshAirV3Binding)?.seekBar
            ?: (binding as FragmentControlDehumidifierV3Binding).mSeekBar
    val powerOn = ObservableBoolean()
    val windSpeed = ObservableInt()
    /**
     * Shows "--" until loadPm25 gets a non-null pm25 value.
     */
    val pm25Text = ObservableField("--")
    /**
     * Supported levels keyed by speed value, each value a [drawable, string] pair taken from
     * windSpeedMap; SparseArray keeps keys sorted, which the clamping in getWindSpeedIcon/Text and
     * the index stepping in increase/decreaseWindSpeed rely on.
     */
    private val speedMap: SparseArray<Array<Int>> by lazy { SparseArray<Array<Int>>() }
    val workModeSwitchable = ObservableBoolean()
    //0 自动，1 手动
    val workMode = ObservableInt(1)
    //若是自动状态，true，若是手动状态，则false
    val autoMode = ObservableBoolean(false)
    // 支持的风速
    val supportSpeedModeList = ObservableArrayList<Int>()

    private val seekBarListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
        }

        // When supportSpeedModeList has entries, progress is an index into it, so the bar's range
        // must match that list: with list [1, 3], progress 1 sends speed 3. With no entries, the
        // progress itself is sent as the speed.
        override fun onStopTrackingTouch(seekBar: SeekBar) {
            if (supportSpeedModeList.isEmpty()) {
                sendWindSpeed(seekBar.progress)
            } else {
                sendWindSpeed(supportSpeedModeList[seekBar.progress])
            }
        }
    }

    companion object {
        /**
         * Every known level: the key is the speed value, element 0 the icon and element 1 the
         * label, with key 4 using the auto label.
         */
        private val windSpeedMap: SparseArray<Array<Int>> by lazy {
            SparseArray<Array<Int>>().apply {
                put(0, arrayOf(R.drawable.ic_fresh_air_level0_v2, R.string.wind_speed_none))
                put(1, arrayOf(R.drawable.ic_fresh_air_level1_v2, R.string.wind_speed_weak))
                put(2, arrayOf(R.drawable.ic_fresh_air_level2_v2, R.string.wind_speed_medium))
                put(3, arrayOf(R.drawable.ic_fresh_air_level3_v2, R.string.wind_speed_strong))
                put(4, arrayOf(R.drawable.ic_air_condition_level0_v2, R.string.wind_speed_auto))
            }
        }
    }

    init {
        val freshAirAbility =
                AreaTextUtils.convert(bean?.deviceState?.ability, AirConditionAbility::class.java)
        // statusValue and levelValue act as the upper and lower speed bounds; without an ability
        // they are 5 (the table size) and 0, which admits all keys 0 to 4.
        statusValue.set(freshAirAbility?.maxWindSpeed ?: windSpeedMap.size())
        levelValue.set(freshAirAbility?.minWindSpeed ?: 0)
        subarea.set(bean?.subarea)
        // Switching is offered unless the scope is exactly ["MANUAL"]: ["AUTO", "MANUAL"] enables
        // it, and a missing scope disables it.
        val workModes = bean?.deviceState?.ability?.get("workModeScope") as ArrayList<String>?
        if (workModes != null && (workModes.size != 1 || "MANUAL" != workModes[0])) {
            workModeSwitchable.set(true)
        } else {
            workModeSwitchable.set(false)
        }

        val wsl = windSpeedMap
        val windSpeedScope = freshAirAbility?.windSpeedScope
        // With no explicit scope, every known level inside the inclusive bounds is supported, e.g.
        // min 1 and max 3 keeps keys 1, 2 and 3.
        if (windSpeedScope.isNullOrEmpty()) {
            for (i in 0 until wsl.size()) {
                if (wsl.keyAt(i) <= statusValue.get() && wsl.keyAt(i) >= levelValue.get()) {
                    speedMap.put(wsl.keyAt(i), wsl.valueAt(i))
                    supportSpeedModeList.add(wsl.keyAt(i))
                }
            }
        } else {
            // An explicit scope is taken in its own order, dropping values with no entry in
            // windSpeedMap; the list keeps that order and any duplicates, while speedMap stays
            // sorted by key.
            windSpeedScope.forEach {
                if (wsl.indexOfKey(it) >= 0) {
                    speedMap.put(it, wsl[it])
                    supportSpeedModeList.add(it)
                }
            }
        }

        seekBar.setOnSeekBarChangeListener(seekBarListener)
        onDeviceChanged()

        loadPm25()
    }

    override fun onDeviceChanged() {
        // The device value must be a map; a null value reads as an empty one.
        val value = bean?.deviceState?.value as Map<*, *>? ?: emptyMap<Any?, Any?>()
        // A missing windSpeed reads as 0; a present value is parsed from its string form.
        val windSpeed1 = value["windSpeed"]
        windSpeed.set(windSpeed1?.toString()?.toInt()?: 0)
        powerOn.set(bean?.deviceState?.status == "1")
        // Only the string "MANUAL" gives 1; any other present value gives 0 (auto), and a missing
        // key defaults to 1.
        workMode.set(value["workMode"]?.toString()?.let {
            if (value["workMode"]?.toString() == "MANUAL") 1 else 0
        }?:1)
        autoMode.set( workMode.get() == 0)
        // The bar accepts touch only while powered on and in manual mode.
        seekBar.setTouchable(powerOn.get() && !autoMode.get())
    }

    /**
     * A null response or null pm25 leaves the previous text in place.
     */
    protected open fun loadPm25() {
        getSubareasInfo().subscribe(object : ResponseObserver<SubareasDeviceInfoResponse>(activity) {
            override fun onSuccess(response: SubareasDeviceInfoResponse?) {
                super.onSuccess(response)
                response?.pm25?.let { pm25Text.set(it.toString()) }
            }
        })
    }

    private fun sendWindSpeed(newWindSpeed: Int) {
        control("wind_speed", CommonValueBean(newWindSpeed.toString()))
    }

    @DrawableRes
    fun getWindSpeedIcon(curSpeed: Int): Int {
        // Speeds outside the supported range clamp to the nearest level: with keys {1, 2, 3},
        // speed 0 shows level 1 and speed 5 shows level 3. A speed inside the range but
        // unsupported (2 with keys {1, 3}) falls back to the full table, and an empty map always
        // shows level 0.
        val res = when {
            speedMap.size() <= 0 -> windSpeedMap[0]
            curSpeed < speedMap.keyAt(0) -> speedMap.valueAt(0)
            curSpeed > speedMap.keyAt(speedMap.size() - 1) -> speedMap.valueAt(speedMap.size() - 1)
            else -> speedMap[curSpeed] ?: windSpeedMap[curSpeed]
        }
        return res[0]
    }

    fun getWindSpeedText(curSpeed: Int): String {
        // Picks the level the same way as getWindSpeedIcon and returns its label as text.
        val res = when {
            speedMap.size() <= 0 -> windSpeedMap[0]
            curSpeed < speedMap.keyAt(0) -> speedMap.valueAt(0)
            curSpeed > speedMap.keyAt(speedMap.size() - 1) -> speedMap.valueAt(speedMap.size() - 1)
            else -> speedMap[curSpeed] ?: windSpeedMap[curSpeed]
        }
        return getString2(res[1])
    }

    fun increaseWindSpeed() {
        if (speedMap.size() <= 0) return
        val speedKeyIndex = speedMap.indexOfKey(windSpeed.get())
        // indexOfKey returns the key's index, or a negative value whose inv() is the insertion
        // point. A found key steps to the next one and wraps: with keys 0 to 4 at speed 4, (4 + 1)
        // % 5 = 0. A missing speed moves to the next higher key (speed 2 with keys {1, 3} sends
        // 3), or to the first key when it is above them all.
        sendWindSpeed(speedMap.keyAt((if (speedKeyIndex >= 0) speedKeyIndex + 1 else speedKeyIndex.inv()) % speedMap.size()))
    }

    fun decreaseWindSpeed() {
        if (speedMap.size() <= 0) return
        val speedKeyIndex = speedMap.indexOfKey(windSpeed.get())
        // No wrap here: at index 0, (0 - 1) % size is -1 and max keeps 0, so the lowest level is
        // sent again. A speed absent from the map gives a negative index, so it always drops to
        // the lowest key.
        sendWindSpeed(
                speedMap.keyAt(max((speedKeyIndex - 1) % speedMap.size(), 0))
        )
    }

    fun togglePower() {
        // Sends the opposite of the last reported power state; powerOn itself is set only in
        // onDeviceChanged.
        if (!powerOn.get()) {
            control("open", autoPop = true)
        } else {
            control("close", autoPop = true)
        }
    }

    fun setWorkMode(workMode: Int) {
        // The fields change before the command is sent, so the page shows the new mode at once; 0
        // maps to "AUTO" and any other value to "MANUAL".
        this.workMode.set(workMode)
        this.autoMode.set(workMode == 0)
        control("workMode", CommonValueBean(if (autoMode.get()) "AUTO" else "MANUAL"), true)
    }

    @DrawableRes
    fun getWorkModeIcon(workMode: Int):Int{
        // Values outside 0 to 4 fall back to the seek bar thumb icon.
        return when(workMode){
            0 -> R.drawable.ic_wind_mode_close
            1 -> R.drawable.ic_wind_mode_low
            2 -> R.drawable.ic_wind_mode_mid
            3 -> R.drawable.ic_wind_mode_hg
            4 -> R.drawable.ic_wind_mode_auto
            else ->R.drawable.ic_seekbar_thumb
        }
    }

    fun nextWindSpeed() {
        increaseWindSpeed()
    }

    fun syncPower(p: Boolean?) {
        // A null request never equals the current state, so it always toggles.
        if (p != powerOn.get()) {
            togglePower()
        }
    }

    @ColorRes
    fun getPowerColor(isOpen: Boolean): Int {
        return if (isOpen) R.color.fresh_air_banner else R.color.device_power_off
    }
}
