/*
 * Backs a password-reset form through data binding: three observable fields hold the phone number,
 * code and new password as the user types, sendAuthCode requests a code and starts a countdown on
 * the code button, and resetPassword submits all three and closes the screen on success. Both
 * requests are tied to the activity's lifecycle through bindToLifecycle.
 */
package com.norvitec.smartlife.ui.forgetPassword;

import android.text.Editable;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.norvitec.common.model.EmptyResponse;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.model.SendCodeRequest;
import com.norvitec.smartlife.data.network.ResponseObserver;
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity;
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel;
import com.norvitec.smartlife.ui.forgetPassword.model.ResetPasswordRequest;
import com.norvitec.smartlife.util.AreaTextUtils;
import com.norvitec.smartlife.util.ToastUtils;

public class ForgetPasswordViewModel extends BaseViewModel {

    public ObservableField<String> cellphone = new ObservableField<>();
    public ObservableField<String> authCode = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>();
    /**
     * Field initializers run after the super constructor, so activity is already set when
     * getString2 reads the label.
     */
    public ObservableField<String> authCodeButtonText = new ObservableField<>(getString2(R.string.get_auth_code));
    public ObservableBoolean authCodeEnabled = new ObservableBoolean(true);

    public ForgetPasswordViewModel(BaseVMActivity activity) {
        super(activity);
    }

    public void setCellphone(String cellphone) {
        this.cellphone.set(cellphone);
    }

    /**
     * Set raw field text.
     *
     * @param what Index of field: 0 cellphone, 1 auth code, 2 password.
     * @param s    Editable
     */
    public void setFieldText(int what, Editable s) {
        // An index outside 0 to 2 writes to a fresh field that nothing observes, so that text is
        // dropped; e.g. what=1 with "1234" sets authCode.
        ObservableField<String> field;
        switch (what) {
            case 0:
                field = cellphone;
                break;
            case 1:
                field = authCode;
                break;
            case 2:
                field = password;
                break;
            default:
                field = new ObservableField<>();
        }
        AreaTextUtils.setFieldValue(field, s.toString());
    }

    /**
     * Send auth token to entered phone number.
     */
    public void sendAuthCode() {
        // TextUtils.isEmpty treats the initial null and "" alike, so no request goes out until a
        // number is entered.
        if (TextUtils.isEmpty(cellphone.get())) {
            ToastUtils.show(R.string.error_empty_cellphone);
            return;
        }
        // Send auth token.
        dataStore.sendCode(new SendCodeRequest(cellphone.get(), "forget_password"))
                 .compose(activity.bindToLifecycle())
                 .subscribe(new ResponseObserver<EmptyResponse>(activity) {
                     @Override
                     protected void onSuccess(EmptyResponse response) {
                         // Show success toast
                         ToastUtils.show(R.string.info_get_auth_token_success);
                         // The countdown of 60 starts only after a successful send, and
                         // startCountdown receives the button label, the enabled flag and the
                         // original label to drive.
                         AreaTextUtils.startCountdown(60, activity.bindToLifecycle(), authCodeButtonText, authCodeEnabled, getString2(R.string.get_auth_code));
                     }
                 });
    }

    public void resetPassword() {
        // Checks run in order and stop at the first empty field; e.g. a phone and password with no
        // code shows only the empty-code toast and sends nothing.
        if (TextUtils.isEmpty(cellphone.get())) {
            ToastUtils.show(R.string.error_empty_cellphone);
            return;
        }
        if (TextUtils.isEmpty(authCode.get())) {
            ToastUtils.show(R.string.error_empty_auth_code);
            return;
        }
        if (TextUtils.isEmpty(password.get())) {
            ToastUtils.show(R.string.error_empty_password);
            return;
        }
        // Send request.
        dataStore.resetPassword(new ResetPasswordRequest(this.cellphone.get(), this.authCode.get(), this.password.get()))
                 .compose(activity.bindToLifecycle())
                 .subscribeWith(new ResponseObserver<EmptyResponse>(activity) {
                     // On success a fixed toast is shown and the screen closes; nothing here
                     // handles failure.
                     @Override
                     protected void onSuccess(EmptyResponse response) {
                         ToastUtils.show("密码重置成功");
                         activity.finish();
                     }
                 });
    }
}
