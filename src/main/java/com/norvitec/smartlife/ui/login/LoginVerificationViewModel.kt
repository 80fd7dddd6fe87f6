/*
 * Drives the SMS-code login screen. It tracks the typed phone number and code, and enables the
 * send-code button only for an 11-character number while no countdown runs. After a code is sent,
 * a one-minute countdown rewrites the button label. Login sends number and code and passes the
 * result to LoginSuccessHelper; switching to password login is posted over RxBus as a LoginEvent.
 */
package com.norvitec.smartlife.ui.login

import android.content.Context
import android.os.CountDownTimer
import android.text.Editable
import android.view.View
import android.widget.EditText
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.norvitec.common.dialog.UniversalDialog
import com.norvitec.common.model.EmptyResponse
import com.norvitec.common.model.response.LoginResponse
import com.norvitec.common.util.RxBus
import com.norvitec.smartlife.R
import com.norvitec.smartlife.data.model.SendCodeRequest
import com.norvitec.smartlife.data.model.request.ThirdpartyLoginRequest
import com.norvitec.smartlife.data.network.ResponseObserver
import com.norvitec.smartlife.ui.base.BaseFragment
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel
import com.norvitec.smartlife.ui.login.event.LoginEvent
import com.norvitec.smartlife.util.AppPrefs
import com.norvitec.smartlife.util.ToastUtils
import java.util.concurrent.TimeUnit

class LoginVerificationViewModel(context: Context, fragment: BaseFragment) : BaseViewModel(context, fragment) {

    /**
     * Starts with the last saved phone number so a returning user need not retype it.
     */
    val cellphone = ObservableField(AppPrefs.getCellphone())

    val authCodeButtonText = ObservableField("获取验证码")

    /**
     * At start, any non-blank saved number enables sending, even though typing later requires
     * exactly 11 characters.
     */
    val canSendCode = ObservableBoolean(!AppPrefs.getCellphone().isBlank())

    /**
     * Plain field rather than observable, because only onLoginClick reads it.
     */
    private var authCode = ""

    /**
     * Stops typing from re-enabling the send button mid-countdown, e.g. entering 11 digits at 30s
     * left keeps canSendCode false.
     */
    private var isCountingDown = false

    fun onCellphoneChanged(editable: Editable) {
        cellphone.set(editable.toString())
        // a complete cellphone number has 11 digits
        canSendCode.set(!isCountingDown && cellphone.get()?.length == 11)
    }

    fun onAuthCodeChanged(editable: Editable) {
        authCode = editable.toString()
    }

    fun onClearPhoneClick(view: View) {
        // Clears only when the tapped view is the phone clear icon; fragment.view!! throws if the
        // view is already destroyed.
        if (view.id == R.id.iv_input_clear_phone) {
            fragment.view!!.findViewById<EditText>(R.id.cellphone).editableText.clear()
        }
    }

    /**
     * Checks the phone number first, then the code, showing one toast and stopping at the first
     * empty field.
     */
    fun onLoginClick(view: View) {
        if (cellphone.get().isNullOrBlank()) {
            ToastUtils.show(R.string.error_empty_cellphone)
            return
        }
        if (authCode.isBlank()) {
            ToastUtils.show(R.string.error_empty_auth_code)
            return
        }
        dataStore.loginWithSmsCode(ThirdpartyLoginRequest(cellphone.get(), authCode))
                .compose(activity.bindToLifecycle())
                .subscribe(object : ResponseObserver<LoginResponse>(activity) {
                    override fun onSuccess(loginResponse: LoginResponse?) {
                        // loginResponse!! throws if the server returns a success with no body.
                        LoginSuccessHelper.onLoginSuccess(activity, loginResponse!!)
                    }
                })
    }

    /**
     * Does not validate the number itself; the countdown starts only after the server accepts the
     * request, and "login" marks the code's purpose.
     */
    fun onSendCodeClick(view: View) {
        dataStore.sendCode(SendCodeRequest(cellphone.get(), "login"))
                .compose(activity.bindToLifecycle())
                .subscribe(object : ResponseObserver<EmptyResponse>(activity) {
                    override fun onSuccess(emptyResponse: EmptyResponse) {
                        ToastUtils.show(R.string.info_get_auth_token_success)
                        startCountDown()
                    }
                })
    }

    /**
     * The button is disabled and the flag set before the timer starts, so a quick edit cannot
     * re-enable sending in between.
     */
    private fun startCountDown() {
        canSendCode.set(false)
        isCountingDown = true
        val totalTime = TimeUnit.MINUTES.toMillis(1)
        val countDownInterval = TimeUnit.SECONDS.toMillis(1)
        val countDownTimer = object : CountDownTimer(totalTime, countDownInterval) {

            // Re-enables sending regardless of the number now typed and changes the label to a
            // retry text.
            override fun onFinish() {
                isCountingDown = false
                canSendCode.set(true)
                authCodeButtonText.set("重新获取")
            }

            override fun onTick(millisUntilFinished: Long) {
                // toSeconds truncates, so 45,300 ms left shows "45s".
                val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                authCodeButtonText.set("${seconds}s")
            }
        }
        countDownTimer.start()
    }

    fun onSwitchToAccountClick(view: View) {
        // The screen switch itself is done by whatever subscribes to LoginEvent.
        RxBus.getInstance().post(LoginEvent(LoginEvent.SWITCH_TO_ACCOUNT))
    }

    fun onCodeNotReceivedClick(view: View) {
        // Explains a missing SMS code in a titled dialog with one acknowledge button.
        UniversalDialog.Builder(activity, UniversalDialog.DialogStyle.STYLE_NORMAL_TITLE)
                .setTitle(getString2(R.string.sms_verification_code_not_received))
                .setMessage(getString2(R.string.tips_about_sms_verification_code_not_received))
                .setButtons(arrayOf("我知道了"))
                .setButtonTextColors(intArrayOf(R.color.color_text_primary))
                .show()
    }
}
