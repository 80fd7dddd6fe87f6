/*
 * Shows a password prompt for the lock stored in the memory cache and, once the server accepts the
 * password, replaces itself with the password-less unlock screen. onCreate reads the cached
 * LockInfo, binds the layout to a LockAuthViewModel built from it, and wires the submit button to
 * verifyPassword. verifyPassword rejects an empty field locally. Otherwise it sends a "verify"
 * control command for the lock's id, carrying the typed password, and the request is tied to the
 * activity lifecycle.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.lockAuth;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;

import com.norvitec.common.model.response.DeviceControlResponse;
import com.norvitec.common.util.Navigator;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.network.ResponseObserver;
import com.norvitec.smartlife.databinding.ActivityAuthBinding;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;
import com.norvitec.smartlife.ui.main.home.openDoor.lock.model.OpenDoorParams;
import com.norvitec.smartlife.ui.main.home.openDoor.model.LockInfo;
import com.norvitec.smartlife.ui.main.home.openDoor.openLockPasswordLess.OpenLockPasswordLessActivity;
import com.norvitec.smartlife.util.ToastUtils;
import com.norvitec.smartlife.util.cache.CacheKey;
import com.norvitec.smartlife.util.cache.MemoryCache;

public class LockAuthActivity extends BaseCActivity {

    @BindView(R.id.btn_submit) Button mSubmitBtn;
    @BindView(R.id.password) EditText mPasswordEt;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //加载传递过来的锁的信息
        LockInfo lockInfo = MemoryCache.getInstance()
                .get(CacheKey.LOCK_INFO, LockInfo.class);
        // The same lockInfo instance is handed to the view model and captured by the click
        // listener, so both work on one object.
        DataBindingUtil.<ActivityAuthBinding>setContentView(this, R.layout.activity_auth)
                .setViewModel(new LockAuthViewModel(this, lockInfo));
        //提交密码进行校验
        mSubmitBtn.setOnClickListener(v -> verifyPassword(lockInfo, v));

    }

    /**
     * 过程: 判断密码是否为空，不为空则进行网络请求校验密码
     */
    @SuppressLint("CheckResult")
    private void verifyPassword(LockInfo lockInfo, View v) {
        //判断密码是否为空
        if (TextUtils.isEmpty(mPasswordEt.getText().toString())) {
            // TextUtils.isEmpty only tests for zero length, so text made only of spaces passes
            // this check and is sent to the server.
            ToastUtils.show("请输入密码");
            return;
        }

        //密码不为空则进行网络请求进行密码校验
        dataStore.controlDevice(lockInfo.getId(), "verify", new OpenDoorParams(mPasswordEt.getText().toString()))
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<DeviceControlResponse>(this) {
                    @Override
                    protected void onSuccess(DeviceControlResponse data) {
                        // Only onSuccess leaves this screen; on any failure the observer's default
                        // handling runs and the user stays here to try again.
                        LockAuthActivity.this.finish();
                        Navigator.startActivity(LockAuthActivity.this, OpenLockPasswordLessActivity.class);
                    }

                });
    }

}
