/*
 * Drives the dimming-light control screen: a 0–100 seek bar, plus and minus steps, power toggling,
 * and child or eye modes. In live mode (loadOnInit false), every change is sent as a device
 * command, and the UI is redrawn only by onDeviceChanged when new state arrives. With loadOnInit,
 * the screen edits a level locally, starting at 0 with power shown on. onCommit then returns that
 * level to the calling activity as a result.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.vm

import android.app.Activity
import android.content.Intent
import android.widget.SeekBar
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import com.norvitec.common.model.bean.device.controlComParams.CommonValueBean
import com.norvitec.common.model.local.SubareaDeviceAndStateBean
import com.norvitec.smartlife.databinding.FragmentControlDimmingLightV3Binding
import com.norvitec.smartlife.ui.base.BaseActivity
import com.norvitec.smartlife.ui.base.BaseFragment

class DimmingLightViewModel(
    activity: BaseActivity, fragment: BaseFragment, binding: ViewDataBinding, bean: SubareaDeviceAndStateBean<*>?, loadOnInit: Boolean
) : DeviceControlViewModel(activity, fragment, binding, bean, loadOnInit) {

    private val maxLevel = 100
    private val binding = binding as FragmentControlDimmingLightV3Binding

    val level = ObservableInt()
    val powerOn = ObservableBoolean()
    val mode = ObservableField<String>()


    init {
        this.binding.seekBar.max = maxLevel
        this.binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            // Only the released position is applied, so a drag sends one command rather than one
            // per progress step.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                applyLevel(seekBar.progress)
            }
        })

        if (!loadOnInit) {
            onDeviceChanged()
        } else {
            level.set(0)
            this.binding.seekBar.progress = level.get()
            powerOn.set(true)
        }
    }

    override fun onDeviceChanged() {
        super.onDeviceChanged()
        val deviceState = bean?.deviceState
        // A null state value reads as an empty map. "light" parses as an Int, e.g.
        // "40" gives 40; a missing light is 0 and a missing mode is commonMode.
        val value = deviceState?.value as Map<*, *>? ?: emptyMap<Any?, Any?>()
        level.set(value["light"]?.toString()?.toInt() ?: 0)
        mode.set(value["mode"]?.toString() ?: "commonMode")
        // Power counts as on only when the status string is exactly "1".
        powerOn.set(bean?.deviceState?.status == "1")
        binding.seekBar.progress = level.get()
    }

    fun togglePower() {
        // Chooses the command from the last reported state; powerOn itself changes only when a
        // state event comes back.
        if (!powerOn.get()) {
            control("open", null, true)
        } else {
            control("close", null, true)
        }
    }

    fun setMode(mode: String) {
        // Re-selecting the current mode does nothing, and modes other than childMode and eyeMode
        // send no command.
        if (this.mode.get() != mode) {
            when (mode) {
                "childMode" -> {
                    control("child_mode")
                }
                "eyeMode" -> {
                    control("eye_mode")
                }
            }
        }
    }

    private fun applyLevel(level: Int) {
        // In live mode the seek bar is not moved here. For example, increaseLevel at 40 sends
        // adjust_light "41", and the bar moves only once onDeviceChanged applies the reported
        // level.
        if (!loadOnInit) {
            control("adjust_light", CommonValueBean(level.toString()))
        } else {
            this.level.set(level)
            binding.seekBar.progress = level
        }
    }

    fun syncPower(powerOn: Boolean?) {
        if (powerOn != this.powerOn.get()) {
            togglePower()
        }
    }

    fun increaseLevel() {
        if (binding.seekBar.progress < maxLevel) {
            applyLevel(binding.seekBar.progress + 1)
        }
    }

    fun decreaseLevel() {
        if (binding.seekBar.progress > 0) {
            applyLevel(binding.seekBar.progress - 1)
        }
    }

    override fun onCommit() {
        // Only the local-edit mode produces a result; live mode has already sent its commands.
        if (loadOnInit) {
            val result = Intent()
            result.putExtra("BUNDLE_KEY_DEVICE_CMD", "adjust_light")
            result.putExtra("BUNDLE_KEY_DEVICE_CMD_EXTRA", level.get())
            activity.setResult(Activity.RESULT_OK, result)
        }
    }

    companion object

}
