/*
 * Backs the lock settings screen with two entry flags and a greeting switch that is loaded from
 * and saved to the server. bind reads LockInfo from the memory cache and derives authEnabled and
 * userManageEnabled from its vendor. It then fetches the current greeting setting. openAuth and
 * openUserManage start their screens without extras; LockAuthActivity reads the same cached
 * LockInfo itself. onGreetingChanged sends each real change of the switch to the server and puts
 * greetingEnabled back if the request fails.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.lockSetting;

import android.widget.CompoundButton;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.norvitec.common.util.Navigator;
import com.norvitec.smartlife.data.DataManager;
import com.norvitec.smartlife.data.model.LockGreetSettingBean;
import com.norvitec.smartlife.data.network.ResponseObserver;
import com.norvitec.smartlife.databinding.ActivityLockSettingBinding;
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity;
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel;
import com.norvitec.smartlife.ui.main.home.openDoor.constant.LockHelper;
import com.norvitec.smartlife.ui.main.home.openDoor.lockAuth.LockAuthActivity;
import com.norvitec.smartlife.ui.main.home.openDoor.lockUserManage.LockUserManageActivity;
import com.norvitec.smartlife.ui.main.home.openDoor.model.LockInfo;
import com.norvitec.smartlife.util.cache.CacheKey;
import com.norvitec.smartlife.util.cache.MemoryCache;

/**
 * 描述: 门锁设置
 */
public class LockSettingViewModel extends BaseViewModel {

    private ActivityLockSettingBinding binding;

    /**
     * Holds the last known greeting value: loaded from the server, chosen by the user or restored
     * after a failure; it starts false until the load succeeds.
     */
    public ObservableBoolean greetingEnabled = new ObservableBoolean();
    public ObservableBoolean authEnabled = new ObservableBoolean();
    public ObservableBoolean userManageEnabled = new ObservableBoolean();

    private LockInfo lockInfo;

    public LockSettingViewModel(BaseVMActivity activity) {
        super(activity);
    }

    @Override
    public void bind(ViewDataBinding viewDataBinding) {
        binding = (ActivityLockSettingBinding) viewDataBinding;

        lockInfo = MemoryCache.getInstance().get(CacheKey.LOCK_INFO, LockInfo.class);

        // The two flags negate different LockHelper checks, isNoPasswordStarNet and
        // isNoPasswordStarNetModel, so one entry can be enabled while the other is not.
        authEnabled.set(!LockHelper.isNoPasswordStarNet(lockInfo.getVendor()));
        userManageEnabled.set(!LockHelper.isNoPasswordStarNetModel(lockInfo.getVendor()));

        loadGreetingSetting();
    }

    public void openAuth() {
        Navigator.startActivity(activity, LockAuthActivity.class);
    }

    public void openUserManage() {
        Navigator.startActivity(activity, LockUserManageActivity.class);
    }

    /**
     * 过程: 加载问候设置
     */
    @SuppressWarnings({"TypeParameterHidesVisibleType", "ResultOfMethodCallIgnored"})
    private void loadGreetingSetting() {
        DataManager.getInstance().getLockGreetSetting()
                .compose(activity.bindToLifecycle())
                .subscribe(new ResponseObserver<LockGreetSettingBean>(activity, false) {
                    @Override
                    protected void onSuccess(LockGreetSettingBean data) {
                        super.onSuccess(data);
                        // A null response leaves greetingEnabled, and so the switch, at its
                        // current value.
                        if (data != null) {
                            greetingEnabled.set(data.isGreetingEnable());
                        }
                    }

                });
    }

    /**
     * 过程: 更改问候设置，失败时恢复开关状态
     *
     * @param buttonView the button view
     * @param enabled    是否启用问候
     */
    @SuppressWarnings({"TypeParameterHidesVisibleType", "ResultOfMethodCallIgnored"})
    public void onGreetingChanged(CompoundButton buttonView, final boolean enabled) {
        // The switch already shows the new value when this runs. Only a failure changes it again.
        // The binding is one-way: greetingEnabled follows the switch here, and a change that only
        // shows greetingEnabled (the loaded or restored value) is not sent again.
        if (enabled == greetingEnabled.get()) {
            return;
        }
        // The flag is set before the request, so a toggle made while the request runs differs from
        // it and is sent as well.
        greetingEnabled.set(enabled);
        DataManager.getInstance().updateLockGreetSetting(new LockGreetSettingBean(enabled))
                .compose(activity.bindToLifecycle())
                .subscribe(new ResponseObserver<LockGreetSettingBean>(activity) {
                    @Override
                    protected void onFailure(String msg) {
                        super.onFailure(msg);
                        // The flag reverts to the value from before this change, e.g. switching on
                        // and failing sets it back to false.
                        greetingEnabled.set(!enabled);
                    }

                });
    }
}
