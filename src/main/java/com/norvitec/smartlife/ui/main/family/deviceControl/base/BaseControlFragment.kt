/*
 * Inflates the control layout registered for the device's type, builds the matching view model
 * through ControlRegistry and binds it. It then forwards save requests to that view model.
 * Arguments must come from newInstance.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.norvitec.common.model.local.SubareaDeviceAndStateBean
import com.norvitec.smartlife.ui.base.BaseActivity
import com.norvitec.smartlife.ui.base.BaseFragment
import com.norvitec.smartlife.ui.main.family.deviceControl.vm.DeviceControlViewModel

class BaseControlFragment : BaseFragment() {

    private lateinit var mViewModel: DeviceControlViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val data = arguments?.getSerializable("device_data")
                as SubareaDeviceAndStateBean<*>

        // The type must have a ControlSetting; the launchers in BaseControlActivity check this
        // before the activity starts.
        val layoutId = ControlRegistry.settings()
            .get(data.devType).layoutId

        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, container, false)

        // Defaults to false when the fragment has no arguments.
        val boolean = arguments?.getBoolean("config_mode") ?: false

        mViewModel = ControlRegistry.createViewModel(
            activity as BaseActivity, this, binding, data, boolean
        )

        // 23 is the generated binding id of the layout's view model variable
        binding.setVariable(23, mViewModel)
        return binding.root
    }

    /**
     * Only valid after onCreateView has run, since mViewModel is lateinit.
     */
    fun save() {
        mViewModel.onCommit()
    }

    companion object Factory {
        /**
         * Stores the device and config flag under the same keys BaseControlActivity reads from its
         * intent.
         */
        fun newInstance(data: SubareaDeviceAndStateBean<*>?, configMode: Boolean): BaseControlFragment {
            return BaseControlFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("device_data", data)
                    putBoolean("config_mode", configMode)
                }
            }
        }
    }
}
