/*
 * Drives the password login screen. Phone and password are mirrored into observable fields from
 * text-change callbacks, and clear icons empty the matching EditText. Login checks both fields,
 * calls the data store within the activity lifecycle, and passes success to LoginSuccessHelper.
 * Other actions post a LoginEvent to switch to SMS login, or open the forgot-password and
 * registration screens.
 */
package com.norvitec.smartlife.ui.login

import android.content.Context
import android.text.Editable
import android.view.View
import android.widget.EditText
import androidx.databinding.ObservableField
import com.norvitec.common.model.request.LoginRequestData
import com.norvitec.common.model.response.LoginResponse
import com.norvitec.common.util.Navigator
import com.norvitec.common.util.RxBus
import com.norvitec.smartlife.R
import com.norvitec.smartlife.data.network.ResponseObserver
import com.norvitec.smartlife.ui.base.BaseFragment
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel
import com.norvitec.smartlife.ui.forgetPassword.ForgetPasswordActivity
import com.norvitec.smartlife.ui.login.event.LoginEvent
import com.norvitec.smartlife.ui.register.RegisterActivity
import com.norvitec.smartlife.util.AppPrefs
import com.norvitec.smartlife.util.ToastUtils

class LoginViewModel(context: Context, fragment: BaseFragment) : BaseViewModel(context, fragment) {

    /**
     * Pre-filled with the last saved number, which is also what forgot-password receives if left
     * unchanged.
     */
    val cellphone = ObservableField(AppPrefs.getCellphone())

    /**
     * Starts as an empty string and is set only from Editable.toString(), so the !! in
     * onLoginClick does not throw.
     */
    val mPassword = ObservableField("")

    fun onCellphoneChanged(editable: Editable) {
        cellphone.set(editable.toString())
    }

    fun onPasswordChanged(editable: Editable) {
        mPassword.set(editable.toString())
    }

    /**
     * The tapped icon's id picks which field to empty; other ids do nothing, and fragment.view!!
     * throws if the view is gone.
     */
    fun onClearClick(view: View) {
        when (view.id) {
            R.id.iv_input_clear_account -> fragment.view!!.findViewById<EditText>(R.id.cellphone).editableText.clear()
            R.id.iv_input_clear_password -> fragment.view!!.findViewById<EditText>(R.id.password).editableText.clear()
        }
    }

    /**
     * Validates phone then password, stopping at the first blank one with a toast.
     */
    fun onLoginClick(view: View) {
        if (cellphone.get().isNullOrBlank()) {
            ToastUtils.show(R.string.error_empty_cellphone)
            return
        }
        if (mPassword.get()!!.isBlank()) {
            ToastUtils.show(R.string.error_empty_password)
            return
        }
        dataStore.login(LoginRequestData(cellphone.get(), mPassword.get()))
                .compose(activity.bindToLifecycle())
                .subscribe(object : ResponseObserver<LoginResponse>(activity) {
                    override fun onSuccess(loginResponse: LoginResponse) {
                        LoginSuccessHelper.onLoginSuccess(activity, loginResponse)
                    }
                })
    }

    fun onSwitchToVerificationClick(view: View) {
        // Only announces the request; a LoginEvent subscriber performs the switch.
        RxBus.getInstance().post(LoginEvent(LoginEvent.SWITCH_TO_VERIFICATION))
    }

    fun onForgetPasswordClick(view: View) {
        // Passes the current number, which may be null or partly typed, so the reset screen can
        // pre-fill it.
        ForgetPasswordActivity.start(activity, cellphone.get())
    }

    fun onRegisterClick(view: View) {
        Navigator.startActivity(activity, RegisterActivity::class.java)
    }
}
