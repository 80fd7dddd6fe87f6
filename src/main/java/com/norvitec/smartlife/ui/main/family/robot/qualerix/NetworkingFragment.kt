package com.norvitec.smartlife.ui.main.family.robot.qualerix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.norvitec.common.model.response.SubareaDevicesResponse
import com.norvitec.common.util.RxBus
import com.norvitec.smartlife.R
import com.norvitec.smartlife.data.DataManager
import com.norvitec.smartlife.data.network.ResponseObserver
import com.norvitec.smartlife.ui.main.family.robot.RobotListActivity

/**
 * The speaker is joining the network: shows the name of the speaker the Wi-Fi went to. Once the bind
 * has finished the speaker joins the house as a robot, and the page goes back to the robot list.
 */
class NetworkingFragment : BaseQualerixFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_qualerix_networking, container, false)
        val name = arguments?.getString(KEY_NAME)
        view.findViewById<TextView>(R.id.tv_device_name).text = name
        RxBus.getInstance().toObservable(QualerixBindEvent::class.java)
            .filter { it.finished }
            .flatMap { DataManager.getInstance().addRobot(name, null, it.deviceId, RobotListActivity.TYPE_QUALERIX) }
            .compose(bindToLifecycle())
            .subscribe(object : ResponseObserver<SubareaDevicesResponse>(requireContext()) {
                override fun onSuccess(robot: SubareaDevicesResponse) {
                    requireActivity().finish()
                }
            })
        return view
    }

    companion object {
        private const val KEY_NAME = "name"

        fun newInstance(name: String?) = NetworkingFragment().apply {
            arguments = Bundle().apply { putString(KEY_NAME, name) }
        }
    }
}
