/*
 * Controls a device's volume over a fixed 0 to 100 range with a seek bar and step buttons.
 * Dragging sends the final position on release, and the step methods send one unit from the bar's
 * current position. The bar and volume are moved only by onDeviceChanged from reported state, so
 * several steps made before a report all start from the same position.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.vm

import android.widget.SeekBar
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import com.norvitec.common.model.bean.device.controlComParams.CommonValueBean
import com.norvitec.common.model.local.SubareaDeviceAndStateBean
import com.norvitec.smartlife.log.Logger2
import com.norvitec.smartlife.databinding.FragmentControlSlaV3Binding
import com.norvitec.smartlife.ui.base.BaseActivity
import com.norvitec.smartlife.ui.base.BaseFragment

class SlaViewModel(
        activity: BaseActivity,
        fragment: BaseFragment,
        binding: ViewDataBinding,
        bean: SubareaDeviceAndStateBean<*>?
) : DeviceControlViewModel(activity, fragment, binding, bean) {

    private val slaBinding = binding as FragmentControlSlaV3Binding
    val volume = ObservableInt()
    private val maxVolume = 100

    private val seekBarListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            Logger2.debug("onStopTrackingTouch %d", seekBar.progress)
            sendVolume(seekBar.progress)
        }

    }

    init {

        Logger2.debug("volume %s", volume)
        slaBinding.seekBar.max = maxVolume
        slaBinding.seekBar.setOnSeekBarChangeListener(seekBarListener)
        onDeviceChanged()
    }

    fun increaseVolume() {
        // Stops at 100, so a press at the top sends nothing.
        if (slaBinding.seekBar.progress < maxVolume) {
            sendVolume(slaBinding.seekBar.progress + 1)
        }
    }

    fun decreaseVolume() {
        // Stops at 0, so a press at the bottom sends nothing.
        if (slaBinding.seekBar.progress > 0) {
            sendVolume(slaBinding.seekBar.progress - 1)
        }
    }

    override fun onDeviceChanged() {
        super.onDeviceChanged()
        // A missing vol reads as 0; the bar then follows the reported value.
        volume.set((bean?.deviceState?.value as Map<*, *>?)?.get("vol")?.toString()?.toInt() ?: 0)
        slaBinding.seekBar.progress = volume.get()
    }

    private fun sendVolume(newVolume: Int) {
        control("adjust_volume", CommonValueBean(newVolume.toString()))
    }

}
