/*
 * Makes the splash screen's start-up decision. On first launch it shows a service and privacy
 * dialog: declining closes this screen, while agreeing creates the data manager, schedules
 * app-wide initialisation and continues. Continuing means checking the saved token with the
 * server, then opening the gesture lock screen, the elder-mode or normal main screen, or the login
 * screen. The data manager must exist before that check runs whenever a token is stored.
 */
package com.norvitec.smartlife.ui.splash;

import kotlin.Unit;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.norvitec.common.model.response.CheckAuthResponse;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.SmartLifeApp;
import com.norvitec.smartlife.data.DataManager;
import com.norvitec.smartlife.data.network.ResponseObserver;
import com.norvitec.smartlife.databinding.ActivitySplashBinding;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.ui.login.LoginActivity;
import com.norvitec.smartlife.ui.main.MainActivity;
import com.norvitec.smartlife.ui.main.mine.gestureLock.GestureLockActivity;
import com.norvitec.smartlife.ui.main.oldmode.MainOlderActivity;
import com.norvitec.smartlife.util.AppPrefs;
import com.norvitec.smartlife.util.AreaTextUtils;
import com.norvitec.smartlife.util.ToastUtils;
import com.norvitec.smartlife.widget.ServicePrivacyDialog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.functions.Action;

import java.io.File;

public class SplashActivity extends BaseActivity {
    private ActivitySplashBinding binding;
    private DataManager dataRepository;
    private File adImageFile;

    @Override
    protected boolean isToolbarEnabled() {
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        binding.setViewModel(new SplashViewModel());
        adImageFile = new File(getExternalFilesDir("image").getPath(), "ad_image");
        // On first launch the data manager is created only after the user agrees, in
        // acceptPrivacy.
        if (!AppPrefs.isFirstOpen()) {
            dataRepository = DataManager.getInstance();
        }
        checkPrivacyThenNext();
    }

    private void checkPrivacyThenNext() {
        showPrivacyDialog(this::checkAuthThenNavigate);
    }

    private void onPrivacyChecked(Boolean online) throws Exception {
        navigateNext(online);
    }

    /**
     * 通过接口检查用户登录态是否有效，并据此跳转
     */
    private void checkAuthThenNavigate() throws Exception {
        // The login result emitted by checkLoginStatus reaches navigateNext through
        // onPrivacyChecked.
        checkLoginStatus().subscribe(this::onPrivacyChecked);
    }

    /**
     * Emits false at once when no token is stored, without touching dataRepository. Otherwise it
     * emits true only after the server accepts the token and its rooms are saved, or false with an
     * error toast when the check fails. A single value is emitted and onComplete is never called.
     */
    private Observable<Boolean> checkLoginStatus() {
        return new Observable<Boolean>() {
            @Override
            protected void subscribeActual(Observer<? super Boolean> observer) {
                if (TextUtils.isEmpty(AppPrefs.getAuthToken())) {
                    observer.onNext(false);
                } else {
                    dataRepository.checkAuth().compose(SplashActivity.this.bindToLifecycle()).subscribe(new ResponseObserver<CheckAuthResponse>(SplashActivity.this, false) {
                        @Override
                        protected void onSuccess(CheckAuthResponse result) {
                            AreaTextUtils.saveRooms(result.getRooms());
                            observer.onNext(true);
                        }

                        @Override
                        protected void onFailure(String errorMsg) {
                            ToastUtils.show(errorMsg);
                            observer.onNext(false);
                        }
                    });
                }
            }
        };
    }

    /**
     * 跳转主首页、手势密码或登录界面
     *
     * @param isLogin 是否已登录
     */
    private void navigateNext(boolean isLogin) {
        if (isLogin) {
            // Either the gesture lock or the fingerprint setting routes through
            // GestureLockActivity before any main screen.
            if (AppPrefs.getGestureLockEnabled() || AppPrefs.isFingerprintEnabled()) {
                startPageAndFinish(GestureLockActivity.class);
            } else {
                startPageAndFinish(AppPrefs.isKeyOlderMode() ? MainOlderActivity.class : MainActivity.class);
            }
        } else {
            startPageAndFinish(LoginActivity.class);
        }
    }

    public void showPrivacyDialog(Action action) {
        // In the first-open case, navigation waits for the dialog's agree listener; otherwise the
        // action runs straight away.
        if (AppPrefs.isFirstOpen()) {
            final ServicePrivacyDialog dialog = new ServicePrivacyDialog(this);
            dialog.setOnDisagreeListener(() -> declinePrivacy(dialog));
            dialog.setOnAgreeListener(() -> acceptPrivacy(dialog, action));
            dialog.show();
        } else {
            try {
                action.run();
                AppPrefs.setFirstOpen(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns Unit so it can serve as the body of the dialog's listener lambda. Declining
     * dismisses the dialog and finishes the splash screen without navigating anywhere.
     */
    private Unit declinePrivacy(ServicePrivacyDialog dialog) {
        dialog.dismiss();
        finish();
        return null;
    }

    private Unit acceptPrivacy(ServicePrivacyDialog dialog, Action action) {
        dialog.dismiss();
        // Must come before action.run, because the login check uses dataRepository whenever a
        // token is stored.
        dataRepository = DataManager.getInstance();
        try {
            // The posted app initialisation runs on a later pass of this thread's message loop,
            // after action.run below has already started the login check.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    ((SmartLifeApp) SmartLifeApp.getInstance()).initAfterPrivacyAgreed();
                }
            });
            action.run();
            // The flag is cleared only after action.run returns, so if the action throws, the
            // privacy dialog shows again on the next launch.
            AppPrefs.setFirstOpen(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
