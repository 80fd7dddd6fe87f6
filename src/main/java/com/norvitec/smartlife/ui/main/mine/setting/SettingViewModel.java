/*
 * Backs the settings screen. The constructor seeds the observable fields from AppPrefs, and the
 * layout reads them. Each switch handler stores a preference, calls the server through dataStore,
 * or opens a confirm dialog or biometric prompt before committing. Every switch handler except
 * onPushSwitchChanged first calls isTokenEmpty and only turns the switch back when there is no
 * room id. Failed requests and cancelled dialogs reset the switch through binding, so setBinding
 * must have been called. Gesture-lock changes are handed to SettingActivity, which finishes them
 * in onActivityResult.
 */
package com.norvitec.smartlife.ui.main.mine.setting;

import kotlin.Unit;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.norvitec.biometric.BiometricManager;
import com.norvitec.common.dialog.UniversalDialog;
import com.norvitec.common.model.EmptyResponse;
import com.norvitec.common.util.Navigator;
import com.norvitec.common.util.RxBus;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.util.ToastUtils;
import com.norvitec.smartlife.data.network.ResponseObserver;
import com.norvitec.smartlife.databinding.ActivitySettingBinding;
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel;
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity;
import com.norvitec.smartlife.ui.main.mine.about.AboutActivity;
import com.norvitec.smartlife.ui.main.mine.accountManage.AccountManageActivity;
import com.norvitec.smartlife.ui.main.mine.gestureLock.GestureLockSettingsActivity;
import com.norvitec.smartlife.ui.main.mine.setting.model.AutoReArrangeReq;
import com.norvitec.smartlife.ui.main.oldmode.MainOlderActivity;
import com.norvitec.smartlife.ui.widget.DialogUtils;
import com.norvitec.smartlife.util.AppPrefs;
import com.norvitec.smartlife.util.navigation.ActivityNavigator;

public class SettingViewModel extends BaseViewModel {

    /**
     * Seeded once from AppPrefs here. SettingActivity also sets it after the gesture screens
     * return.
     */
    public ObservableField<Boolean> gestureLockEnabled;
    public ObservableBoolean fingerprintEnabled;
    public ObservableBoolean oldModeEnabled;

    private ActivitySettingBinding binding;

    public SettingViewModel(BaseVMActivity activity) {
        super(activity);
        gestureLockEnabled = new ObservableField<>(AppPrefs.getGestureLockEnabled());
        fingerprintEnabled = new ObservableBoolean(AppPrefs.isFingerprintEnabled());
        oldModeEnabled= new ObservableBoolean(AppPrefs.isKeyOlderMode());
    }

    public void setBinding(ActivitySettingBinding binding) {
        this.binding = binding;
    }

    public void openAbout() {
        Navigator.startActivity(activity, AboutActivity.class);
    }

    public void openAccountManage() {
        Navigator.startActivity(activity, AccountManageActivity.class);
    }

    public void openGestureLockSettings() {
        GestureLockSettingsActivity.Companion.start(activity);
    }

    public void logout() {
        // bindToLifecycle ties the request to the activity's lifecycle. On success the user sees a
        // toast, then the logout dialog, then the login screen; failures fall to
        // ResponseObserver's own handling.
        dataStore.logout()
                .compose(activity.bindToLifecycle())
                .subscribe(new ResponseObserver<EmptyResponse>(activity) {
                    @Override
                    protected void onSuccess(EmptyResponse response) {
                        ToastUtils.show("登出成功");
                        DialogUtils.showLogoutDialog(activity);
                        ActivityNavigator.toLogin(activity);
                    }
                });
    }

    public void onPushSwitchChanged(Boolean enabled) {
        // Writes the vibrate preference straight away, with no room-id check and no server call.
        AppPrefs.setVibrateEnabled(enabled);
    }

    public void onAutoRearrangeChanged(Boolean enabled) {
        if(!isTokenEmpty()){
            // The server is told first. The local preference and the RxBus event change only after
            // a successful response, so a failure leaves the stored value as it was.
            dataStore.setAutoReArrange(new AutoReArrangeReq(enabled))
                    .compose(activity.bindToLifecycle())
                    .subscribe(new ResponseObserver<EmptyResponse>(activity) {
                        @Override
                        protected void onSuccess(EmptyResponse response) {
                            if (enabled) {
                                ToastUtils.show(R.string.tip_rearrange_checked);
                            }
                            AppPrefs.setAutoRearrangeEnabled(enabled);
                            RxBus.getInstance().post(new AutoRearrangeEvent(enabled));
                        }

                        @Override
                        protected void onError(String msg) {
                            super.onError(msg);
                            // On failure the switch is flipped back to its value before the tap,
                            // which is !enabled.
                            binding.autoRearrangeSwitch.setCheckedNoEvent(!enabled);
                        }
                    });
        }else{
            binding.autoRearrangeSwitch.setCheckedImmediatelyNoEvent(!enabled);
        }
    }

    public void onMessageSwitchChanged(Boolean enabled) {
        if(!isTokenEmpty()) {
            dataStore.setPredict(enabled)
                    .compose(activity.bindToLifecycle())
                    .subscribe(new ResponseObserver<EmptyResponse>(activity) {
                        @Override
                        protected void onSuccess(EmptyResponse response) {
                            // Unlike the auto-rearrange handler, this one also runs
                            // ResponseObserver's own onSuccess before storing the preference.
                            super.onSuccess(response);
                            AppPrefs.setPredictEnabled(enabled);
                        }

                        @Override
                        protected void onError(String msg) {
                            super.onError(msg);
                            binding.predictSwitch.setCheckedNoEvent(!enabled);
                        }
                    });
        }else{
            binding.predictSwitch.setCheckedImmediatelyNoEvent(!enabled);
        }
    }

    public void onGestureLockSwitchChanged(Boolean enabled) {
        if(!isTokenEmpty()) {
            // Turning the lock on always goes through gesture configuration, and the result comes
            // back with request code 1.
            if (enabled) {
                ((SettingActivity) activity).startConfigGestureLock();
            } else {
                // With no stored gesture there is nothing to validate, so the lock is turned off
                // at once without opening the validation screen.
                if (TextUtils.isEmpty(AppPrefs.getGesturePwd())) {
                    AppPrefs.setGestureLockEnabled(false);
                    AppPrefs.clearGesturePwd();
                    gestureLockEnabled.set(false);
                } else {
                    ((SettingActivity) activity).startValidationGestureLock();
                }
            }
        }else{
            binding.gestureLockSwitch.setCheckedImmediatelyNoEvent(!enabled);
        }
    }

    public void onFingerprintSwitchChanged(boolean b) {
        // The field is first set to the tapped value. When there is no room id it is set straight
        // back: for b = true it ends at false.
        fingerprintEnabled.set(b);
        if(isTokenEmpty()){
            fingerprintEnabled.set(!b);
        }else{
            if (!b) {
                // Turning fingerprint login off asks for confirmation first. The field already
                // reads false at this point.
                new UniversalDialog.Builder(activity, UniversalDialog.DialogStyle.STYLE_NORMAL)
                        .setMessage("是否确认关闭指纹登录")
                        .setButtons(new String[]{"取消", "确定"})
                        .setCallback(which -> onFingerprintDialogResult(which))
                        .show();
            } else {
                verifyFingerprint(true);
            }
        }
    }

    // index 1 is the confirm button
    private void onFingerprintDialogResult(int which) {
        if (which == 1) {
            verifyFingerprint(false);
        } else {
            // A cancel undoes the earlier set to false, because fingerprint login was on before
            // the tap.
            fingerprintEnabled.set(true);
        }
    }

    public void onOldModeSwitchChanged(boolean b) {
        if(isTokenEmpty()){
            binding.oldModeSwitch.setCheckedImmediatelyNoEvent(!b);
        }else{
            // Neither the field nor AppPrefs changes until the user confirms. The message wording
            // depends on b.
            new UniversalDialog.Builder(activity, UniversalDialog.DialogStyle.STYLE_NORMAL)
                    .setMessage("是否确认" + (b ? "打开" : "关闭") + "老年模式")
                    .setButtons(new String[]{"取消", "确定"})
                    .setCallback(which -> onOldModeDialogResult(b, which))
                    .show();
        }
    }

    private void onOldModeDialogResult(boolean b, int which) {
        if (which == 1) {
            oldModeEnabled.set(b);
            AppPrefs.setKeyOlderMode(b);
            if(b){
                // Only turning old mode on opens MainOlderActivity. Turning it off just stores the
                // flag and updates the field.
                Navigator.startActivity(activity,MainOlderActivity.class);
            }
        } else {
            binding.oldModeSwitch.setCheckedImmediatelyNoEvent(!b);
        }

    }


    private void verifyFingerprint(boolean b) {
        // authenticate takes a success callback and a failure callback. Success stores b. Failure
        // sets the field to !b, so a failed check while turning off (b = false) leaves the switch
        // showing on.
        BiometricManager.BiometricAuthenticator
                .authenticate(activity, () -> enableFingerprint(b), () -> disableFingerprint(b));
    }

    /**
     * Declared to return Unit so it can serve as the body of the callback lambdas passed to
     * authenticate.
     */
    private Unit enableFingerprint(boolean b) {
        AppPrefs.setFingerprintEnabled(b);
        fingerprintEnabled.set(b);
        ToastUtils.show(b ? "指纹登录开启成功" : "指纹登录已关闭");
        return null;
    }

    private Unit disableFingerprint(boolean b) {
        fingerprintEnabled.set(!b);
        return null;
    }

    private Boolean isTokenEmpty() {
        // True when AppPrefs holds no room id, whether null or empty.
        return TextUtils.isEmpty(AppPrefs.getRoomId());
    }
}
