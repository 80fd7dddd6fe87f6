/*
 * Controls a music server's volume through one seek bar. init sets the bar's maximum from the
 * device ability and attaches the listener, then onDeviceChanged copies the reported volume into
 * volume and onto the bar. A volume command is sent only when the user releases the bar, not
 * during the drag.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.vm

import android.widget.SeekBar
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import com.norvitec.common.model.bean.device.controlComParams.CommonValueBean
import com.norvitec.common.model.local.SubareaDeviceAndStateBean
import com.norvitec.smartlife.log.Logger2
import com.norvitec.smartlife.databinding.FragmentControlMusicServerV3Binding
import com.norvitec.smartlife.ui.base.BaseActivity
import com.norvitec.smartlife.ui.base.BaseFragment

class MusicServerViewModel(
        activity: BaseActivity,
        fragment: BaseFragment,
        binding: ViewDataBinding,
        bean: SubareaDeviceAndStateBean<*>?
) : DeviceControlViewModel(activity, fragment, binding, bean) {

    private val musicServerBinding = binding as FragmentControlMusicServerV3Binding
    val volume = ObservableInt()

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
        // maxVol may arrive as a decimal string, so "80.0" is read as a float and truncated to 80;
        // without it the maximum is 100.
        val maxVolume = bean?.deviceState?.ability?.get("maxVol")?.toString()?.toFloat()?.toInt() ?: 100
        musicServerBinding.seekBar.max = maxVolume
        musicServerBinding.seekBar.setOnSeekBarChangeListener(seekBarListener)
        onDeviceChanged()
    }

    override fun onDeviceChanged() {
        super.onDeviceChanged()
        // A missing vol reads as 0, and the bar is then moved to match the reported value.
        volume.set((bean?.deviceState?.value as Map<*, *>?)?.get("vol")?.toString()?.toInt() ?: 0)
        musicServerBinding.seekBar.progress = volume.get()
    }

    private fun sendVolume(newVolume: Int) {
        control("adjust_volume", CommonValueBean(newVolume.toString()), true)
    }

}
