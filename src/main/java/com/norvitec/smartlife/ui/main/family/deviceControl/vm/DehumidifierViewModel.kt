/*
 * Extends the fresh-air control screen for a dehumidifier by wiring the auto and manual radio
 * buttons to workMode commands. It also fills temperature and humidity from the subarea's
 * environment data. Clicks set workMode and autoMode locally before sending the command, and
 * loadPm25 feeds the shared getSubareasInfo stream into environmentData.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.vm

import android.util.Log
import androidx.databinding.ViewDataBinding
import com.norvitec.common.model.bean.device.controlComParams.CommonValueBean
import com.norvitec.common.model.local.SubareaDeviceAndStateBean
import com.norvitec.common.model.response.SubareasDeviceInfoResponse
import com.norvitec.smartlife.R
import com.norvitec.smartlife.data.network.ResponseObserver
import com.norvitec.smartlife.databinding.FragmentControlDehumidifierBinding
import com.norvitec.smartlife.ui.base.BaseActivity
import com.norvitec.smartlife.ui.base.BaseFragment

class DehumidifierViewModel(activity: BaseActivity, fragment: BaseFragment, binding: ViewDataBinding, bean: SubareaDeviceAndStateBean<*>?) : FreshAirViewModel(activity, fragment, binding, bean) {

    /**
     * Created on first use; its setters notify data binding, so the view refreshes when loadPm25
     * writes new readings.
     */
    val environmentData by lazy {
        EnvironmentData()
    }

    init {
        if (binding is FragmentControlDehumidifierBinding) {
            // Clearing the change listener before check() keeps the initial selection from firing
            // a callback; 0 selects auto and any other value manual, and user taps go through the
            // click listeners instead.
            binding.radioGroup.setOnCheckedChangeListener(null)
            binding.radioGroup.check(if (workMode.get() == 0) R.id.rb_auto else R.id.rb_manual)
            binding.rbAuto.setOnClickListener {
                Log.e("rbAuto", "-----rbAuto")
                workMode.set(0)
                autoMode.set(true)
                control("workMode", CommonValueBean("AUTO"), true)
            }

            binding.rbManual.setOnClickListener {
                Log.e("rbManual", "-----rbManual")
                workMode.set(1)
                autoMode.set(false)
                control("workMode", CommonValueBean("MANUAL"), true)
            }
        }
    }


    override fun loadPm25() {
        getSubareasInfo().subscribe(object : ResponseObserver<SubareasDeviceInfoResponse>(activity) {
            override fun onSuccess(t: SubareasDeviceInfoResponse) {
                super.onSuccess(t)
                // A missing reading stays null, which the getter shows as a dash placeholder.
                environmentData.temperature = t.temperature?.toString()
                environmentData.humidity = t.humidity?.toString()
            }
        })
    }

}
