/*
 * A view model for an air-conditioner control screen. It builds per-device mode and fan-speed
 * tables from the device's ability, mirrors the device state into observable fields for data
 * binding, and turns button taps and seek-bar drags into edits of one shared control bean,
 * airConditionParams. With loadOnInit true, edits stay local and are handed back to the calling
 * activity as a result on commit. Otherwise each edit is sent to the server, and the views refresh
 * on success. The control methods read airConditionParams, so they may only run after
 * onDeviceChanged has assigned it.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.vm

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.util.SparseArray
import android.widget.SeekBar
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import com.norvitec.common.model.bean.device.controlComParams.AirConditionerControlBean
import com.norvitec.common.model.local.SubareaDeviceAndStateBean
import com.norvitec.common.model.response.DeviceControlResponse
import com.norvitec.common.model.response.SubareaDeviceStatesResponse
import com.norvitec.common.model.response.SubareasDeviceInfoResponse
import com.norvitec.smartlife.R
import com.norvitec.smartlife.log.Logger2
import com.norvitec.smartlife.data.DataManager
import com.norvitec.smartlife.data.network.ResponseObserver
import com.norvitec.smartlife.databinding.FragmentControlAirConditionV3Binding
import com.norvitec.smartlife.ui.base.BaseActivity
import com.norvitec.smartlife.ui.base.BaseFragment
import com.norvitec.smartlife.ui.main.family.deviceControl.vm.model.AirConditionAbility
import com.norvitec.smartlife.util.ApiException
import com.norvitec.smartlife.util.AreaTextUtils
import com.norvitec.smartlife.util.ToastUtils
import java.io.Serializable

class AirConditionViewModel(
        activity: BaseActivity, fragment: BaseFragment,
        binding: ViewDataBinding, bean: SubareaDeviceAndStateBean<*>?,
        loadOnInit: Boolean
) : DeviceControlViewModel(activity, fragment, binding, bean, loadOnInit) {
    /**
     * Full tables mapping each mode or fan-speed key to an [icon, label] pair. The instance tables
     * modeMap and speedMap hold only the subset the device supports.
     */
    companion object {
        private val loadModeMap by lazy {
            SparseArray<Array<Int>>().apply {
                put(0, arrayOf(R.drawable.ic_air_conditioner_automatic_hot, R.string.mode_auto))
                put(1, arrayOf(R.drawable.ic_air_conditioner_heating_hot, R.string.mode_heat))
                put(2, arrayOf(R.drawable.ic_air_conditioner_refrigeration_hot, R.string.mode_cool))
                put(3, arrayOf(R.drawable.ic_air_conditioner_dehumidify_hot, R.string.mode_dehumidify))
                put(4, arrayOf(R.drawable.ic_air_conditioner_blowing_in_hot, R.string.mode_blow_in))
            }
        }

        private val loadWindSpeedMap by lazy {
            SparseArray<Array<Int>>().apply {
                put(0, arrayOf(R.drawable.ic_air_condition_level0_v2, R.string.wind_speed_auto))
                put(1, arrayOf(R.drawable.ic_fresh_air_level1_v2, R.string.wind_speed_weak))
                put(2, arrayOf(R.drawable.ic_fresh_air_level2_v2, R.string.wind_speed_medium))
                put(3, arrayOf(R.drawable.ic_fresh_air_level3_v2, R.string.wind_speed_strong))
            }
        }
    }

    /**
     * The cast throws if the binding passed in is not this screen's layout binding.
     */
    private val airConditionBinding = binding as FragmentControlAirConditionV3Binding

    /**
     * Assigned once in init from the device's ability data, or from a default instance when that
     * can't be converted. It decides which modes and speeds are offered.
     */
    val ability: AirConditionAbility
    /**
     * Null means no target temperature applies; formatTemperature then shows "--".
     */
    val targetTemperature = ObservableField<Int>()
    val powerOn = ObservableBoolean()
    val mode = ObservableInt()
    val fanSpeed = ObservableInt()
    val windVertical = ObservableBoolean()
    val windHorizontal = ObservableBoolean()
    val environmentData by lazy {
        EnvironmentData()
    }

    /**
     * Supported subset of loadModeMap, filled in init. SparseArray keeps keys sorted, which the
     * clamping in getModeIcon and the cycling in switchMode rely on.
     */
    private val modeMap by lazy {
        SparseArray<Array<Int>>()
    }

    private val speedMap by lazy {
        SparseArray<Array<Int>>()
    }

    /**
     * Supported mode keys in ascending order, for binding to a list of choices.
     */
    val modeList = ObservableArrayList<Int>()

    val speedList = ObservableArrayList<Int>()

    /**
     * A key below the lowest supported key maps to the first entry, and one above the highest maps
     * to the last. A key in between but not supported falls back to the full table. For example,
     * with supported keys {1,2}, key 0 gives mode 1's icon and key 4 gives mode 2's. With no
     * supported modes it gives mode 0's icon.
     */
    @DrawableRes
    fun getModeIcon(modeKey: Int): Int {
        return when {
            modeMap.size() > 0 -> {
                when {
                    modeKey < modeMap.keyAt(0) -> modeMap.valueAt(0)
                    modeKey > modeMap.keyAt(modeMap.size() - 1) -> modeMap.valueAt(modeMap.size() - 1)
                    else -> modeMap.get(modeKey) ?: loadModeMap.get(modeKey)
                }[0]
            }
            else -> {
                loadModeMap.get(0)[0]
            }
        }
    }

    /**
     * Same clamping and fallback as getModeIcon, but returns the label at index 1 of the pair.
     */
    @StringRes
    fun getModeText(modeKey: Int): Int {
        return when {
            modeMap.size() > 0 -> {
                when {
                    modeKey < modeMap.keyAt(0) -> modeMap.valueAt(0)
                    modeKey > modeMap.keyAt(modeMap.size() - 1) -> modeMap.valueAt(modeMap.size() - 1)
                    else -> modeMap.get(modeKey) ?: loadModeMap.get(modeKey)
                }[1]
            }
            else -> {
                loadModeMap.get(0)[1]
            }
        }
    }

    /**
     * Same clamping as getModeIcon, applied to speedMap with loadWindSpeedMap as the fallback.
     */
    @DrawableRes
    fun getWindSpeedIcon(speedKey: Int): Int {
        return when {
            speedMap.size() > 0 -> {
                when {
                    speedKey < speedMap.keyAt(0) -> speedMap.valueAt(0)
                    speedKey > speedMap.keyAt(speedMap.size() - 1) -> speedMap.valueAt(speedMap.size() - 1)
                    else -> speedMap.get(speedKey) ?: loadWindSpeedMap.get(speedKey)
                }[0]
            }
            else -> {
                loadWindSpeedMap.get(0)[0]
            }
        }
    }

    /**
     * Label counterpart of getWindSpeedIcon, using index 1 of the pair.
     */
    @StringRes
    fun getWindSpeedText(speedKey: Int): Int {
        return when {
            speedMap.size() > 0 -> {
                when {
                    speedKey < speedMap.keyAt(0) -> speedMap.valueAt(0)
                    speedKey > speedMap.keyAt(speedMap.size() - 1) -> speedMap.valueAt(speedMap.size() - 1)
                    else -> speedMap.get(speedKey) ?: loadWindSpeedMap.get(speedKey)
                }[1]
            }
            else -> {
                loadWindSpeedMap.get(0)[1]
            }
        }
    }

    fun formatTemperature(temperature: Int?): String {
        return when (temperature) {
            null -> "--"
            else -> temperature.toString()
        }
    }

    /**
     * Requires a non-null target temperature; updateViews clears it in modes 3 and 4. No range
     * check is made here; a target of 26 sends "27".
     */
    fun increaseTemperature() {
        val current = targetTemperature.get()!!
        airConditionParams.temperature = (current + 1).toString()
        sendParams(airConditionParams)
    }

    fun decreaseTemperature() {
        val current = targetTemperature.get()!!
        airConditionParams.temperature = (current - 1).toString()
        sendParams(airConditionParams)
    }

    /**
     * Advances to the next supported mode key and wraps around at the end. An unsupported current
     * mode makes indexOfKey return the inverted insertion point, so inv() lands on the next higher
     * supported key. With keys {0,1,2,4}, mode 3 gives index -4, inv 3, which is key 4; mode 4
     * gives (3+1)%4 = 0, which is key 0.
     */
    fun switchMode() {
        if (modeMap.size() <= 0) return
        val modeKeyIndex = modeMap.indexOfKey(mode.get())
        airConditionParams.mode = modeMap.keyAt(
                (if (modeKeyIndex >= 0) modeKeyIndex + 1 else modeKeyIndex.inv()) % modeMap.size()
        ).toString()
        sendParams(airConditionParams)
    }

    /**
     * Only keys 0 to 4 change the mode. Any other key resends the current params unchanged.
     */
    fun setMode(modeKey: Int) {
        when (modeKey) {
            0 -> airConditionParams.mode = "0"
            2 -> airConditionParams.mode = "2"
            1 -> airConditionParams.mode = "1"
            3 -> airConditionParams.mode = "3"
            4 -> airConditionParams.mode = "4"
        }
        sendParams(airConditionParams)
    }

    /**
     * Cycles fan speeds exactly the way switchMode cycles modes, using speedMap.
     */
    fun switchFanSpeed() {
        if (speedMap.size() <= 0) return
        val speedKeyIndex = speedMap.indexOfKey(fanSpeed.get())
        airConditionParams.fan = speedMap.keyAt(
                (if (speedKeyIndex >= 0) speedKeyIndex + 1 else speedKeyIndex.inv()) % speedMap.size()
        ).toString()
        sendParams(airConditionParams)
    }

    /**
     * Vertical and horizontal swing are exclusive: switching one on switches the other off, while
     * switching one off leaves the other as it was. The new value is based on the observable
     * field, not on the params.
     */
    fun toggleWindVertical() {
        airConditionParams.windVertical = if (windVertical.get()) "0" else "1"
        if (airConditionParams.windVertical == "1") {
            airConditionParams.windHorizontal = "0"
        }
        sendParams(airConditionParams)
    }

    fun toggleWindHorizontal() {
        airConditionParams.windHorizontal = if (windHorizontal.get()) "0" else "1"
        if (airConditionParams.windHorizontal == "1") {
            airConditionParams.windVertical = "0"
        }
        sendParams(airConditionParams)
    }

    /**
     * In local mode the flag flips at once and is written into the bean's status. In remote mode
     * an "open" or "close" command is sent, and the flag, the status and the seek bars'
     * touchability change only after the server accepts it.
     */
    fun togglePower() {
        if (loadOnInit) {
            powerOn.set(!powerOn.get())
            bean?.deviceState?.status = if (powerOn.get()) "1" else "0"
        } else {
            sendCommand(if (powerOn.get()) "close" else "open").subscribe(object : ResponseObserver<DeviceControlResponse>(activity) {
                override fun onSuccess(response: DeviceControlResponse?) {
                    super.onSuccess(response)
                    ToastUtils.show("执行成功")
                    powerOn.set(!powerOn.get())
                    bean?.deviceState?.status = if (powerOn.get()) "1" else "0"
                    setTouchable(powerOn.get())
                }
            })
        }
    }

    /**
     * Toggles only when the value differs. A null argument never equals the stored boolean, so it
     * also toggles.
     */
    fun syncPower(b: Boolean?) {
        if (b != powerOn.get()) {
            togglePower()
        }
    }

    /**
     * Status "1" means on. The control bean is rebuilt from the state value, or left empty if that
     * can't be converted, and the bound fields are then refreshed from it.
     */
    override fun onDeviceChanged() {
        powerOn.set(bean?.deviceState?.status == "1")
        airConditionParams = AreaTextUtils.convert(bean?.deviceState?.value, AirConditionerControlBean::class.java) ?: AirConditionerControlBean()
        updateViews()
    }

    private lateinit var airConditionParams: AirConditionerControlBean

    /**
     * Sends only when a drag ends, so intermediate positions produce no requests. The seek-bar
     * progress is used as the temperature as-is.
     */
    private val temperatureListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onStopTrackingTouch(seekBar: SeekBar) {
            Logger2.debug("onStopTrackingTouch %d", seekBar.progress)
            val data = airConditionParams
            data.temperature = seekBar.progress.toString()
            sendParams(data)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
        }

        override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
        }
    }

    /**
     * The progress is used directly as the fan-speed key, again sent only when the drag ends.
     */
    private val fanListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onStartTrackingTouch(seekBar: SeekBar) {
        }

        override fun onProgressChanged(seekBar: SeekBar, p: Int, user: Boolean) {
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            val data = airConditionParams
            data.fan = seekBar.progress.toString()
            sendParams(airConditionParams)
        }

    }

    /**
     * The order here matters. ability must be set before the speed and mode tables are filled, and
     * the tables must be filled before onDeviceChanged, because updateViews falls back to their
     * first key. maxTemp and minTemp come from the state value map when present, defaulting to 99
     * and 0.
     */
    init {
        statusValue.set(
                (bean?.deviceState?.value as? Map<*, *>)?.get("maxTemp")?.toString()?.toInt() ?: 99
        )
        levelValue.set(
                (bean?.deviceState?.value as? Map<*, *>)?.get("minTemp")?.toString()?.toInt() ?: 0
        )
        ability = AreaTextUtils.convert(bean?.deviceState?.ability, AirConditionAbility::class.java)
                ?: AirConditionAbility()
        subarea.set(bean?.subarea)
        val wsMap = AirConditionViewModel.loadWindSpeedMap
        // Without an explicit speed list, offer every speed inside the device's min/max range
        if (ability.windSpeedScope.isNullOrEmpty()) {
            // For example, a minWindSpeed of 1 and a maxWindSpeed of 3 offer keys 1, 2 and 3 and
            // leave out 0 (auto).
            for (i in 0 until wsMap.size()) {
                if (wsMap.keyAt(i) <= ability.maxWindSpeed && wsMap.keyAt(i) >= ability.minWindSpeed) {
                    speedMap.put(wsMap.keyAt(i), wsMap.valueAt(i))
                    speedList.add(wsMap.keyAt(i))
                }
            }
        } else {
            // Keys not in the full table are skipped. speedList keeps the scope's order, while
            // speedMap is sorted by key.
            ability.windSpeedScope.forEach {
                if (wsMap.indexOfKey(it) >= 0) {
                    speedMap.put(it, wsMap.get(it))
                    speedList.add(it)
                }
            }
        }
        val mMap = AirConditionViewModel.loadModeMap
        // An empty modeScope means every mode in loadModeMap is offered.
        for (i in 0 until mMap.size()) {
            if (ability.modeScope.isEmpty() || ability.modeScope.contains(mMap.keyAt(i))) {
                modeMap.put(mMap.keyAt(i), mMap.valueAt(i))
                modeList.add(mMap.keyAt(i))
            }
        }
        // In local mode the bean's existing state is shown right away. In remote mode the current
        // state is fetched and the environment temperature and humidity are loaded separately.
        if (loadOnInit) {
            onDeviceChanged()
        } else {
            loadDeviceStates()
            getSubareasInfo().subscribe(object : ResponseObserver<SubareasDeviceInfoResponse>(activity, false) {
                override fun onSuccess(baseModel: SubareasDeviceInfoResponse) {
                    super.onSuccess(baseModel)
                    environmentData.temperature = baseModel.temperature?.toString()
                    environmentData.humidity = baseModel.humidity?.toString()
                }
            })
        }

        // The listeners are attached last, so seek-bar events can only reach handlers once the
        // tables and state setup above have run.
        airConditionBinding.temperatureSeekBar.setOnSeekBarChangeListener(temperatureListener)
        airConditionBinding.windSeekBar.setOnSeekBarChangeListener(fanListener)
    }

    /**
     * Set by sendParams in local mode to record that parameters were edited, so onCommit reports
     * "control" rather than just a power command.
     */
    private var pendingRefresh = false

    /**
     * Does nothing in remote mode, where every change has already been sent. For example, power on
     * with edits returns "control", power on without edits returns "open", and power off returns
     * "close", always together with the current params.
     */
    override fun onCommit() {
        // When only editing locally, hand the chosen command back to the calling screen
        if (loadOnInit) {
            val i = Intent()
            i.putExtra("BUNDLE_KEY_DEVICE_CMD", if (powerOn.get() && pendingRefresh) "control" else if (powerOn.get()) "open" else "close")
            i.putExtra("BUNDLE_KEY_DEVICE_CMD_EXTRA", airConditionParams as Serializable)
            activity.setResult(Activity.RESULT_OK, i)
        }
    }

    /**
     * Bound to the fragment's lifecycle. The bean's state is replaced by the entry keyed by its
     * id, which may be null, in which case onDeviceChanged falls back to defaults.
     */
    private fun loadDeviceStates() {
        DataManager.getInstance().getDeviceStates(bean?.id)
                .compose(fragment.bindToLifecycle())
                .subscribe(object : ResponseObserver<SubareaDeviceStatesResponse>(activity, false) {
                    override fun onSuccess(response: SubareaDeviceStatesResponse?) {
                        super.onSuccess(response)
                        bean?.deviceState = response?.result?.get(bean?.id)
                        onDeviceChanged()
                    }
                })
    }

    /**
     * A missing mode or fan speed falls back to the first supported key. Only "1" counts as swing
     * on.
     */
    private fun updateViews() {
        synchronized(airConditionParams) {
            targetTemperature.set(airConditionParams.temperature?.toIntOrNull())
            mode.set(airConditionParams.mode?.toInt() ?: modeMap.keyAt(0))
            fanSpeed.set(airConditionParams.fan?.toInt() ?: speedMap.keyAt(0))
            windVertical.set(airConditionParams.windVertical == "1")
            windHorizontal.set(airConditionParams.windHorizontal == "1")
            // Dehumidify and blow-in modes have no target temperature
            if (mode.get() == 3 || mode.get() == 4) {
                targetTemperature.set(null)
            }
        }
    }

    /**
     * Local mode only re-renders from the edited params. Remote mode sends the whole bean as a
     * "control" command. The bean is edited in place before sending, so a request that fails
     * without a reload leaves the local copy holding the unsent value.
     */
    private fun sendParams(params: AirConditionerControlBean) {
        if (loadOnInit) {
            pendingRefresh = true
            updateViews()
        } else {
            sendDeviceCommand("control", params)
        }
    }

    /**
     * Used after a remote power change so the seek bars accept touches only while the unit is on.
     */
    private fun setTouchable(touchable: Boolean) {
        airConditionBinding.temperatureSeekBar.setTouchable(touchable)
        airConditionBinding.windSeekBar.setTouchable(touchable)
    }

    /**
     * On success the views re-render from airConditionParams, which already holds the sent edits.
     */
    private fun sendDeviceCommand(command: String, value: Any?) {
        sendCommand(command, value).subscribe(object : ResponseObserver<DeviceControlResponse>(activity) {
            override fun onSuccess(response: DeviceControlResponse?) {
                super.onSuccess(response)
                updateViews()
            }

            // A server-side rejection reloads the device state and shows the server
            // message. Other errors get the default handling.
            override fun onError(message: String?, throwable: Throwable?) {
                if(throwable is ApiException.ResponseException){
                    loadDeviceStates()
                    message?.let {
                        ToastUtils.show(it)
                    }
                }else{
                    super.onError(message, throwable)
                }
            }
        })
    }

    /**
     * Mode 1 (heat) uses the hot background, every other mode uses the cold one, and power off
     * overrides both.
     */
    @DrawableRes
    fun getPowerBackgroundRes(modeKey: Int, isOn: Boolean): Int {
        return if (!isOn) R.drawable.bg_semicircle_shadow_disable else
            if (modeKey == 1) R.drawable.bg_semicircle_shadow_hot
            else R.drawable.bg_semicircle_shadow_cold
    }

    /**
     * Bold marks an active swing option.
     */
    fun getSwingTextStyle(isOn: Boolean): Int {
        return if (isOn) Typeface.BOLD else Typeface.NORMAL
    }

    /**
     * White text for an active option, dimmed black otherwise.
     */
    @ColorRes
    fun getTextColor(isOn: Boolean): Int {
        return if (isOn) R.color.white else R.color.color_black_per_90
    }

    /**
     * Same choice as getPowerBackgroundRes: off, heat, or any other mode.
     */
    fun getPowerIcon(modeKey: Int, isOn: Boolean): Int {
        return if (!isOn) R.drawable.ic_floor_heat_power_off else
            if (modeKey == 1) R.drawable.ic_air_condition_power_hot
            else R.drawable.ic_air_condition_power_cold
    }

    /**
     * Tint that follows the same off, heat and other-mode rule as the power icon.
     */
    @ColorRes
    fun getPowerTintColor(modeKey: Int, isOn: Boolean): Int {
        return if (!isOn) R.color.device_power_off else
            if (modeKey == 1) R.color.air_mode_hot
            else R.color.air_mode_cold
    }

    /**
     * Keys 0 to 3 get their own icons; any other key gets the plain seek-bar thumb.
     */
    @DrawableRes
    fun getWindModeIcon(windMode: Int): Int {
        return when (windMode) {
            0 -> R.drawable.ic_wind_mode_auto
            1 -> R.drawable.ic_wind_mode_low
            2 -> R.drawable.ic_wind_mode_mid
            3 -> R.drawable.ic_wind_mode_hg
            else -> R.drawable.ic_seekbar_thumb
        }
    }


}
