/*
 * Builds the Wi-Fi step's view and binds it to QualerixWifiViewModel by hand. Each field is shown
 * through watch, and text edits, the visibility box and the connect button feed back into the view
 * model. The view model is given the fragment itself, which as a BaseQualerixFragment can replace
 * itself with the next step.
 */
package com.norvitec.smartlife.ui.main.family.robot.qualerix

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import com.norvitec.smartlife.R

/**
 * The Wi-Fi step of adding a speaker (QualerixWifiViewModel): the Wi-Fi it is to join, sent to it over
 * Bluetooth; the networking step then takes its place.
 */
class QualerixWifiFragment : BaseQualerixFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_qualerix_wifi, container, false)
        val viewModel = QualerixWifiViewModel(requireActivity(), this)
        val ssid = view.findViewById<EditText>(R.id.et_ssid)
        val password = view.findViewById<EditText>(R.id.et_psw)
        val passwordVisible = view.findViewById<CheckBox>(R.id.cb_password_visible)
        val loading = view.findViewById<View>(R.id.pb_loading)
        // As a two-way binding would: the prefilled SSID is shown, what is typed goes to the view model.
        watch(viewModel.getSsid()) { if (ssid.text.toString() != viewModel.getSsid().get()) ssid.setText(viewModel.getSsid().get()) }
        // Typing writes to the view model, which fires the SSID watch above; its equality check
        // keeps it from calling setText again and re-entering this listener.
        ssid.addTextChangedListener(AfterTextChanged { viewModel.getSsid().set(it.toString()) })
        password.addTextChangedListener(AfterTextChanged(viewModel::onPasswordTextChanged))
        watch(viewModel.getPasswordVisible()) {
            passwordVisible.isChecked = viewModel.getPasswordVisible().get()
            // A null transformation shows the password as typed; otherwise it is masked.
            password.transformationMethod = if (passwordVisible.isChecked) null else PasswordTransformationMethod.getInstance()
        }
        // The click only asks the view model to toggle; the watch above then sets the box and the
        // masking from the new state.
        passwordVisible.setOnClickListener(viewModel::togglePasswordVisible)
        watch(viewModel.getLoading()) { loading.visibility = if (viewModel.getLoading().get()) View.VISIBLE else View.GONE }
        view.findViewById<View>(R.id.bt_connect).setOnClickListener(viewModel::onConnectClick)
        return view
    }

    /**
     * Adapts a lambda to TextWatcher, passing on only the text after each change.
     */
    private class AfterTextChanged(private val changed: (Editable) -> Unit) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) = changed(s)
    }
}
