/*
 * Backs the account-and-password login screen: it tracks the typed account and password, builds a
 * sign-up prompt whose middle part is a tappable link, and sends a WeChat-linked account login.
 * The openId from setOpenId is used both by the sign-up link, which forwards it to registration,
 * and by the login request, so it should be set before either is used. A successful login saves
 * the token, phone, user id, WeChat binding flag and rooms, then opens the main screen and clears
 * the current activity stack.
 */
package com.norvitec.smartlife.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.norvitec.common.model.response.LoginResponse;
import com.norvitec.common.util.Navigator;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.model.request.ThirdpartyLoginRequest;
import com.norvitec.smartlife.data.network.ResponseObserver;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel;
import com.norvitec.smartlife.ui.main.MainActivity;
import com.norvitec.smartlife.ui.register.RegisterActivity;
import com.norvitec.smartlife.util.AppPrefs;
import com.norvitec.smartlife.util.AreaTextUtils;

public class LoginAccountViewModel extends BaseViewModel {

    /**
     * Prefilled with the last saved cellphone, which onLoginClick writes back after a successful
     * login.
     */
    public ObservableField<String> account = new ObservableField<>(AppPrefs.getCellphone());
    public ObservableField<SpannableStringBuilder> signupSpan = new ObservableField<>();
    private String password;
    private String openId;

    public LoginAccountViewModel(BaseActivity activity) {
        super(activity);
        bindSignupText();
    }

    private void bindSignupText() {
        String text = getString2(R.string.no_account_and_click_signup);
        // Characters at indices 6 through 9 (four characters) of the resource text get the color
        // and the click; the text must be at least 10 characters long or setSpan throws.
        int clickStart = 6;
        int clickEnd = 10;
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder(text);
        // 设置点击范围的文字颜色
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.color_primary));
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
        spanBuilder.setSpan(colorSpan, clickStart, clickEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置文字点击事件
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint paint) {
                super.updateDrawState(paint);
                // 取消下划线
                paint.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View view) {
                Bundle bundle = new Bundle();
                // openId is read at click time, so a setOpenId call made after construction still
                // reaches the registration screen.
                bundle.putString("extra_openid", openId);
                Navigator.startActivityWithExtras(activity, RegisterActivity.class, bundle);
            }
        };
        spanBuilder.setSpan(clickableSpan, clickStart, clickEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        signupSpan.set(spanBuilder);
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    /**
     * 下面是事件处理函数
     **/
    public void onAccountChanged(Editable text) {
        account.set(text.toString());
    }

    public void onPasswordChanged(Editable text) {
        // Kept as a plain field because only the login request reads it; it stays null if the
        // field is never edited.
        password = text.toString();
    }

    public void onLoginClick(View view) {
        // The provider name is fixed to wechat, pairing the typed credentials with the openId.
        ThirdpartyLoginRequest request = new ThirdpartyLoginRequest("wechat", openId, account.get(), password);
        dataStore.loginWithAccount(request)
                .compose(activity.bindToLifecycle())
                .subscribe(new ResponseObserver<LoginResponse>(activity) {
                    @Override
                    protected void onSuccess(LoginResponse data) {
                        super.onSuccess(data);
                        AppPrefs.setAuthToken(data.getAuth_token());
                        AppPrefs.setCellphone(account.get());
                        AppPrefs.setUserId(data.getId());
                        AppPrefs.setBoundWechat(data.isBound_to_wechat());
                        AreaTextUtils.saveRooms(data.getRooms());
                        activity.hideLoading();
                        activity.startActivity(new Intent(activity, MainActivity.class));
                        // finishAffinity after starting MainActivity removes the login screens
                        // below it, so back does not return to them.
                        activity.finishAffinity();
                    }
                });
    }
}
