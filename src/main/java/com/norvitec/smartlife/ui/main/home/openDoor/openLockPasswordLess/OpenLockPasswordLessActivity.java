/*
 * Lets the user turn a lock's passwordless opening on or off with one switch. The switch starts
 * from the cached lock's state. Each flip sends the new state to the server at once, records it in
 * lockInfo on success and flips the switch back on failure.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.openLockPasswordLess;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import com.norvitec.common.model.EmptyResponse;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.network.ResponseObserver;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;
import com.norvitec.smartlife.ui.main.home.openDoor.model.LockInfo;
import com.norvitec.smartlife.ui.main.home.openDoor.openLockPasswordLess.model.PasswordLessRequest;
import com.norvitec.smartlife.util.cache.CacheKey;
import com.norvitec.smartlife.util.cache.MemoryCache;

/**
 * 免密开锁：密码校验通过后打开，开关门锁的免密开锁；保存成功时缓存的门锁随之改变，失败时开关恢复。门锁取自 MemoryCache 的 LOCK_INFO。
 */
public class OpenLockPasswordLessActivity extends BaseCActivity {

    private LockInfo lockInfo;
    private CheckBox passwordLessSwitch;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("免密开锁");
        setContentView(R.layout.activity_open_lock_password_less);
        lockInfo = MemoryCache.getInstance().get(CacheKey.LOCK_INFO, LockInfo.class);
        passwordLessSwitch = findViewById(R.id.cb_password_less);
        // The initial state is set before the listener is attached, so opening the screen sends no
        // request.
        passwordLessSwitch.setChecked(lockInfo.isPasswordless());
        passwordLessSwitch.setOnCheckedChangeListener(this::onSwitchChanged);
    }

    private void onSwitchChanged(CompoundButton button, boolean enabled) {
        // The switch already shows the new state while this request runs.
        dataStore.setPasswordLess(lockInfo.getId(), new PasswordLessRequest(enabled))
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<EmptyResponse>(this) {
                    @Override
                    protected void onSuccess(EmptyResponse response) {
                        lockInfo.setPasswordless(enabled);
                    }

                    @Override
                    protected void onFailure(String msg) {
                        super.onFailure(msg);
                        // The listener is removed while reverting and then restored, so the revert
                        // sends no request of its own. For example, turning the switch on and
                        // failing sets it off again silently.
                        passwordLessSwitch.setOnCheckedChangeListener(null);
                        passwordLessSwitch.setChecked(!enabled);
                        passwordLessSwitch.setOnCheckedChangeListener(OpenLockPasswordLessActivity.this::onSwitchChanged);
                    }
                });
    }
}
