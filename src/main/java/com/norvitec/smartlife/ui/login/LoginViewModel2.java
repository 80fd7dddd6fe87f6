/*
 * Drives the login entry screen: WeChat sign-in, session login and a developer environment picker.
 * Tapping WeChat starts the external login, and its result arrives later as a ThirdpartyEvent on
 * the RxBus. The event's code is sent to the server, and the reply either finishes login through
 * LoginSuccessHelper or opens BindActivity with the returned openId. Both of these subscriptions
 * end when the activity is destroyed.
 */
package com.norvitec.smartlife.ui.login;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import com.trello.rxlifecycle2.android.ActivityEvent;
import com.norvitec.common.model.response.LoginResponse;
import com.norvitec.common.util.Navigator;
import com.norvitec.common.util.RxBus;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.model.request.ThirdpartyLoginRequest;
import com.norvitec.smartlife.data.model.response.ThirdpartyLoginResponse;
import com.norvitec.smartlife.data.network.ResponseObserver;
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity;
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel;
import com.norvitec.smartlife.ui.login.event.ThirdpartyEvent;
import com.norvitec.smartlife.util.AppPrefs;
import com.norvitec.smartlife.util.WechatUtils;

public class LoginViewModel2 extends BaseViewModel {

    /**
     * The two literals differ, so devMode starts false and the constructor skips the environment
     * lookup.
     */
    public ObservableField<Boolean> devMode = new ObservableField<>("dev".equals("prd"));
    public ObservableField<Integer> selectedEnvIndex = new ObservableField<>(0);

    /**
     * 构造函数
     * @param activity
     */
    LoginViewModel2(BaseVMActivity activity) {
        super(activity);
        if ("dev".equals("prd")) {
            String env = AppPrefs.getAppEnv();
            String[] envArray = activity.getResources().getStringArray(R.array.select_evn_code_list);
            // Finds the saved environment in the array by a case-insensitive match; if none
            // matches, the index stays 0.
            for (int i = 0; i < envArray.length; i++) {
                if (env.equalsIgnoreCase(envArray[i])) {
                    selectedEnvIndex.set(i);
                    break;
                }
            }
        }
        observeThirdpartyLogin();
    }

    /**
     * 监听微信登录
     */
    private void observeThirdpartyLogin() {
        // Subscribed once in the constructor, so every ThirdpartyEvent posted while this activity
        // lives triggers one login request.
        RxBus.getInstance().toObservable(ThirdpartyEvent.class)
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(this::onThirdpartyEvent);
    }

    private void onThirdpartyEvent(ThirdpartyEvent event) throws Exception {
        loginThirdparty(event.getCode());
    }

    /**
     * 微信登陆
     * @param code
     */
    private void loginThirdparty(String code) {
        ThirdpartyLoginRequest request = new ThirdpartyLoginRequest(code);
        dataStore.thirdpartyLogin(request)
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseObserver<ThirdpartyLoginResponse>(activity) {
                    @Override
                    protected void onSuccess(ThirdpartyLoginResponse data) {
                        super.onSuccess(data);
                        if (data.isBound_to_wechat()) {
                            // 已绑定手机号
                            LoginSuccessHelper.INSTANCE.onLoginSuccess(activity, data);
                        } else {
                            // 未绑定手机号，跳转至绑定界面
                            Bundle bundle = new Bundle();
                            // BindActivity receives the openId under extra_openid, the same key
                            // the account login's sign-up link uses.
                            bundle.putString("extra_openid", data.getOpenId());
                            Navigator.startActivityWithExtras(activity, BindActivity.class, bundle);
                        }
                    }
                });
    }

    /**
     * Session登陆
     */
    public void loginWithSession() {
        // Unlike the WeChat path, this has no bound check: any successful reply goes straight to
        // LoginSuccessHelper.
        dataStore.loginWithSession()
                .compose(activity.bindToLifecycle())
                .subscribe(new ResponseObserver<LoginResponse>(activity) {
                    @Override
                    protected void onSuccess(LoginResponse data) {
                        super.onSuccess(data);
                        LoginSuccessHelper.INSTANCE.onLoginSuccess(activity, data);
                    }
                });
    }

    /**
     * 下面是事件处理
     **/

    public void onWechatLoginClick() {
        WechatUtils.getInstance().loginWechat(activity);
    }

    public void onEnvSelected(View view, int pos) {
        String[] envArray = activity.getResources().getStringArray(R.array.select_evn_code_list);
        // pos indexes the same array the constructor searches, so the picker entries must follow
        // its order; this method only saves the choice.
        AppPrefs.setAppEnv(envArray[pos]);
    }
}
