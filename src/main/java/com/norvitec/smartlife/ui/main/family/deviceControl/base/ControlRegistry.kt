/*
 * Maps numeric device types to the layout and title used on their control screen, and picks the
 * view model class for each type. The two tables are kept separately. settings decides whether a
 * screen can open and what it inflates, while createViewModel decides which class drives it, so a
 * new type must be added to both. Both are set up once, when the object is first used.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.base

import android.util.SparseArray
import androidx.databinding.ViewDataBinding
import com.norvitec.common.model.local.SubareaDeviceAndStateBean
import com.norvitec.smartlife.R
import com.norvitec.smartlife.ui.base.BaseActivity
import com.norvitec.smartlife.ui.base.BaseFragment
import com.norvitec.smartlife.ui.main.family.deviceControl.vm.AirConditionViewModel
import com.norvitec.smartlife.ui.main.family.deviceControl.vm.DehumidifierViewModel
import com.norvitec.smartlife.ui.main.family.deviceControl.vm.DeviceControlViewModel
import com.norvitec.smartlife.ui.main.family.deviceControl.vm.DimmingLightViewModel
import com.norvitec.smartlife.ui.main.family.deviceControl.vm.FloorHeatViewModel
import com.norvitec.smartlife.ui.main.family.deviceControl.vm.FreshAirViewModel
import com.norvitec.smartlife.ui.main.family.deviceControl.vm.MusicServerViewModel
import com.norvitec.smartlife.ui.main.family.deviceControl.vm.SlaViewModel

object ControlRegistry {

    /**
     * Keys are device type codes; get on an absent key returns null.
     */
    private val settingsMap = SparseArray<ControlSetting>()

    /**
     * 6003 and 6202 share the air condition layout, and both use title_none.
     */
    init {
        settingsMap.put(1008, ControlSetting(R.layout.fragment_control_sla_v3, R.string.title_sla))
        settingsMap.put(4005, ControlSetting(R.layout.fragment_control_dimming_light_v3, R.string.title_dimming_light))
        settingsMap.put(6300, ControlSetting(R.layout.fragment_control_fresh_air_v3, R.string.title_fresh_air))
        settingsMap.put(6400, ControlSetting(R.layout.fragment_control_floor_heat_v3, R.string.title_floor_heat))
        settingsMap.put(6102, ControlSetting(R.layout.fragment_control_dehumidifier_v3, R.string.title_dehumidifier))
        settingsMap.put(6003, ControlSetting(R.layout.fragment_control_air_condition_v3, R.string.title_none))
        settingsMap.put(6202, ControlSetting(R.layout.fragment_control_air_condition_v3, R.string.title_none))
        settingsMap.put(6101, ControlSetting(R.layout.fragment_control_music_server_v3, R.string.title_music_server))
    }

    /**
     * Returns the live array itself, so a caller's put or remove changes the registry for
     * everyone.
     */
    fun settings(): SparseArray<ControlSetting> {
        return settingsMap
    }

    fun createViewModel(
        activity: BaseActivity,
        fragment: BaseFragment,
        binding: ViewDataBinding,
        data: SubareaDeviceAndStateBean<*>,
        configMode: Boolean
    ): DeviceControlViewModel {
        // Only the dimming light and air condition models receive configMode. Any type not listed
        // here, including one registered only in settings, falls back to SlaViewModel, the same as
        // 1008.
        return when (data.devType) {
            4005 -> DimmingLightViewModel(activity, fragment, binding, data, configMode)
            6102 -> DehumidifierViewModel(activity, fragment, binding, data)
            6300 -> FreshAirViewModel(activity, fragment, binding, data)
            6101 -> MusicServerViewModel(activity, fragment, binding, data)
            6003, 6202 -> AirConditionViewModel(activity, fragment, binding, data, configMode)
            6400 -> FloorHeatViewModel(activity, fragment, binding, data)
            1008 -> SlaViewModel(activity, fragment, binding, data)
            else -> SlaViewModel(activity, fragment, binding, data)
        }
    }
}
