/*
 * Shows the signed-in cellphone and lets the user change it. The get-code button sends an SMS code
 * to the typed number and then runs a countdown on two observable fields. The confirm button sends
 * the password, the new number and the code. A successful change stores the new number in AppPrefs
 * and closes the screen.
 */
package com.norvitec.smartlife.ui.main.mine.accountManage;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.norvitec.common.model.EmptyResponse;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.model.SendCodeRequest;
import com.norvitec.smartlife.data.network.ResponseObserver;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;
import com.norvitec.smartlife.ui.main.mine.accountManage.model.ChangeCellphoneReq;
import com.norvitec.smartlife.util.AppPrefs;
import com.norvitec.smartlife.util.AreaTextUtils;
import com.norvitec.smartlife.util.ToastUtils;

/**
 * 账号管理：登录的手机号，以及更换手机号（登录密码、新手机号和发到新手机号的验证码）。
 */
public class AccountManageActivity extends BaseCActivity {

    /**
     * These hold the get-code button's label and enabled state. startCountdown writes them and
     * showCountdown copies them to the button.
     */
    private final ObservableField<String> authCodeButtonText = new ObservableField<>();
    private final ObservableBoolean authCodeEnabled = new ObservableBoolean(true);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_manage);
        ((TextView) findViewById(R.id.tv_cellphone)).setText(AppPrefs.getCellphone());
        TextView authCodeButton = findViewById(R.id.tv_get_code);
        authCodeButtonText.set(getString(R.string.get_auth_code));
        // the countdown after a code is sent runs on these two; the button shows them
        Observable.OnPropertyChangedCallback showCountdown = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                authCodeButton.setText(authCodeButtonText.get());
                authCodeButton.setEnabled(authCodeEnabled.get());
            }
        };
        authCodeButtonText.addOnPropertyChangedCallback(showCountdown);
        authCodeEnabled.addOnPropertyChangedCallback(showCountdown);
        authCodeButton.setOnClickListener(v -> sendAuthCode());
        findViewById(R.id.btn_confirm).setOnClickListener(v -> changeCellphone());
    }

    /**
     * Reads a field's current text. An empty field gives an empty string, which the
     * TextUtils.isEmpty checks catch.
     */
    private String text(int id) {
        return ((TextView) findViewById(id)).getText().toString();
    }

    private void sendAuthCode() {
        String cellphone = text(R.id.et_cellphone);
        if (TextUtils.isEmpty(cellphone)) {
            ToastUtils.show(R.string.error_empty_cellphone);
            return;
        }
        // sent as the sign-up screen sends it: to a number that no account has yet
        dataStore.sendCode(new SendCodeRequest(cellphone, "signup")).compose(bindToLifecycle())
                .subscribe(new ResponseObserver<EmptyResponse>(this) {
                    @Override
                    protected void onSuccess(EmptyResponse result) {
                        ToastUtils.show(R.string.info_get_auth_token_success);
                        // Both observable fields are handed over, so each change the countdown
                        // makes reaches the button through showCountdown. The last argument is the
                        // get-code label.
                        AreaTextUtils.startCountdown(60, bindToLifecycle(), authCodeButtonText, authCodeEnabled,
                                getString(R.string.get_auth_code));
                    }
                });
    }

    private void changeCellphone() {
        String password = text(R.id.et_password);
        String cellphone = text(R.id.et_cellphone);
        String code = text(R.id.et_code);
        // The fields are checked in the order password, cellphone, code, and only the first empty
        // one is reported. For example, a filled password with an empty cellphone shows
        // error_empty_cellphone without checking the code.
        if (TextUtils.isEmpty(password)) {
            ToastUtils.show(R.string.error_empty_password);
            return;
        }
        if (TextUtils.isEmpty(cellphone)) {
            ToastUtils.show(R.string.error_empty_cellphone);
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show(R.string.error_empty_auth_code);
            return;
        }
        // The password goes as its own argument, apart from the body that holds the new number and
        // code.
        dataStore.changeCellphone(password, new ChangeCellphoneReq(cellphone, code)).compose(bindToLifecycle())
                .subscribe(new ResponseObserver<EmptyResponse>(this) {
                    @Override
                    protected void onSuccess(EmptyResponse result) {
                        // AppPrefs is updated only after the server accepts, so MineFragment shows
                        // the new number once it resumes.
                        AppPrefs.setCellphone(cellphone);
                        ToastUtils.show("手机号更换成功");
                        finish();
                    }
                });
    }
}
