/*
 * Drives the registration form, reusing the phone, code and password fields, the data store and
 * the activity from ForgetPasswordViewModel. register checks the inputs and then calls either
 * plain or third-party registration, depending on whether an openid was set. It then stores the
 * session in AppPrefs and opens the main screen. sendAuthCode requests a sign-up code and starts
 * the resend countdown. The remaining handlers cap input length, clear fields and explain missing
 * SMS codes.
 */
package com.norvitec.smartlife.ui.register;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.norvitec.common.dialog.UniversalDialog;
import com.norvitec.common.model.EmptyResponse;
import com.norvitec.common.model.bean.HouseBean;
import com.norvitec.common.util.Navigator;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.model.SendCodeRequest;
import com.norvitec.smartlife.data.model.request.ThirdpartyLoginRequest;
import com.norvitec.smartlife.data.network.ResponseObserver;
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity;
import com.norvitec.smartlife.ui.forgetPassword.ForgetPasswordViewModel;
import com.norvitec.smartlife.ui.main.MainActivity;
import com.norvitec.smartlife.ui.register.model.RegisterRequest;
import com.norvitec.smartlife.ui.register.model.RegisterResponse;
import com.norvitec.smartlife.util.AppPrefs;
import com.norvitec.smartlife.util.AreaTextUtils;
import com.norvitec.smartlife.util.ToastUtils;

import io.reactivex.Observable;

public class RegisterViewModel extends ForgetPasswordViewModel {
    /**
     * Set by RegisterActivity from the launching intent; null or empty selects plain registration.
     */
    private String openId;

    public RegisterViewModel(BaseVMActivity activity) {
        super(activity);
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    /**
     * Checks phone, code and password in that order and stops at the first empty one with its own
     * toast, so each tap shows at most one message.
     */
    public void register() {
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
        // The argument orders differ: RegisterRequest takes phone, code, password, while
        // ThirdpartyLoginRequest takes the "wechat" type, openid, phone, password, code.
        final Observable<RegisterResponse> observable = TextUtils.isEmpty(openId) ? dataStore.register(new RegisterRequest(cellphone.get(), authCode.get(), password.get()))
                : dataStore.thirdpartyRegister(new ThirdpartyLoginRequest("wechat", openId, cellphone.get(), password.get(), authCode.get()));
        observable.compose(activity.bindToLifecycle()).subscribeWith(new ResponseObserver<RegisterResponse>(activity) {
            @Override
            protected void onSuccess(RegisterResponse result) {
                // A null house list counts as zero houses. With exactly one house, it is saved as
                // the current room, labelled by its alias or by its name when the alias is empty.
                // Every branch then opens MainActivity and finishes this screen.
                int houseSize = result.getHouses() == null ? 0 : result.getHouses().size();
                AppPrefs.setAuthToken(result.getAuth_token());
                AppPrefs.setUserId(result.getId());
                AppPrefs.setCellphone(cellphone.get());
                AppPrefs.setHouseList(result.getHouses());
                AppPrefs.setBoundWechat(result.isBoundWechat());
                if (houseSize == 0) {
                    Navigator.startActivity(activity, MainActivity.class);
                } else if (houseSize == 1) {
                    final HouseBean house = result.getHouses().get(0);
                    AppPrefs.saveRoom(house.getId(), TextUtils.isEmpty(house.getAlias()) ? house.getName() : house.getAlias(), house.getRoom_type());
                    Navigator.startActivity(activity, MainActivity.class);
                } else {
                    Navigator.startActivity(activity, MainActivity.class);
                }
                ToastUtils.show("注册成功");
                activity.finish();
            }
        });
    }

    @Override
    public void sendAuthCode() {
        if (TextUtils.isEmpty(cellphone.get())) {
            ToastUtils.show(R.string.error_empty_cellphone);
            return;
        }
        // Same request as the inherited one but with the sign-up purpose. On success,
        // authCodeButtonText and authCodeEnabled are driven through a 60-second countdown that
        // ends with the get-code label.
        dataStore.sendCode(new SendCodeRequest(cellphone.get(), "signup")).compose(activity.bindToLifecycle()).subscribe(new ResponseObserver<EmptyResponse>(activity) {
            @Override
            protected void onSuccess(EmptyResponse result) {
                ToastUtils.show(R.string.info_get_auth_token_success);
                AreaTextUtils.startCountdown(60, activity.bindToLifecycle(), authCodeButtonText, authCodeEnabled,
                        getString2(R.string.get_auth_code));
            }
        });
    }

    @Override
    public void setFieldText(int inputType, Editable s) {
        // Applies to every input type. For example, pasting 20 characters deletes characters 16 to
        // 19, shows a toast and returns without passing this change to the parent handler.
        if (s.length() > 16) {
            ToastUtils.show("最多16个字符");
            s.delete(16, s.length());
            return;
        }
        super.setFieldText(inputType, s);
    }

    public void onClearClick(View v) {
        // Only the account and password clear icons are handled; any other view id is ignored.
        switch (v.getId()) {
            case R.id.iv_input_clear_account:
                EditText accountEditText = activity.findViewById(R.id.et_cellphone);
                accountEditText.getEditableText().clear();
                break;
            case R.id.iv_input_clear_password:
                EditText passwordEditText = activity.findViewById(R.id.et_password);
                passwordEditText.getEditableText().clear();
                break;
        }
    }

    public void onNotReceivedClick(View v) {
        // An informational dialog with a single acknowledgement button and no action attached to
        // it.
        new UniversalDialog.Builder(activity, UniversalDialog.DialogStyle.STYLE_NORMAL_TITLE).setTitle(getString2(R.string.sms_verification_code_not_received))
                .setMessage(getString2(R.string.tips_about_sms_verification_code_not_received))
                .setButtons(new String[]{"我知道了"})
                .setButtonTextColors(new int[]{R.color.color_text_primary})
                .show();
    }
}
