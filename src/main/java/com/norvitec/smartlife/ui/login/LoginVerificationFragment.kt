/*
 * Shows the SMS verification-code login screen. It inflates its layout through data binding and
 * hands it a LoginVerificationViewModel, which holds the phone number, code, countdown state and
 * clicks.
 */
package com.norvitec.smartlife.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.norvitec.smartlife.R
import com.norvitec.smartlife.ui.base.BaseFragment

class LoginVerificationFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
                inflater, R.layout.fragment_login_verification, container, false)
        // activity!! throws if the fragment is not attached when the view is created; the view
        // model gets the activity for requests and this fragment to look up its views.
        val viewModel = LoginVerificationViewModel(activity!!, this)
        // 23 is the binding variable id of the view model
        binding.setVariable(23, viewModel)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
