package com.norvitec.smartlife.ui.main.family.robot.qualerix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.norvitec.smartlife.R

/**
 * The speaker is joining the network: shows the name of the speaker the Wi-Fi went to.
 */
class NetworkingFragment : BaseQualerixFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_qualerix_networking, container, false)
        view.findViewById<TextView>(R.id.tv_device_name).text = arguments?.getString(KEY_NAME)
        return view
    }

    companion object {
        private const val KEY_NAME = "name"

        fun newInstance(name: String?) = NetworkingFragment().apply {
            arguments = Bundle().apply { putString(KEY_NAME, name) }
        }
    }
}
