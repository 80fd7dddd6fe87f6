/*
 * Runs a runtime permission request for a FragmentActivity without the page handling results
 * itself. If every permission is already granted, the callback fires at once. Otherwise a headless
 * RequestFragment is added; it launches the system request from onStart, shows the rationale on
 * any denial, reports to the callback and removes itself.
 */
package com.norvitec.smartlife.util;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Map;

/**
 * 运行时权限申请：已全部授予时直接回调 onGranted；否则向用户申请，
 * 全部同意回调 onGranted，有拒绝时提示 rationale 并回调 onDenied。
 */
public final class PermissionUtils {
    private static final PermissionUtils INSTANCE = new PermissionUtils();

    public abstract static class PermissionCallback {
        protected abstract void onGranted();

        protected abstract void onDenied();
    }

    private PermissionUtils() {
    }

    public static PermissionUtils getInstance() {
        return INSTANCE;
    }

    /**
     * @param rationale 被拒绝时的提示
     * @param callback  可为 null
     */
    public void requestPermissions(FragmentActivity activity, String rationale, @Nullable PermissionCallback callback, String... permissions) {
        // Starts true and ANDs in each check, so an empty permissions array counts as granted and
        // calls onGranted directly.
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            if (callback != null) {
                callback.onGranted();
            }
            return;
        }
        // The fields are set directly rather than through arguments, so they are lost if the
        // system recreates the fragment.
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = permissions;
        fragment.rationale = rationale;
        fragment.callback = callback;
        // commitAllowingStateLoss lets the fragment be added even after the activity has saved its
        // state.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    /**
     * 无界面的 Fragment，代页面发起申请并接收结果，结束后移除自己。
     */
    public static class RequestFragment extends Fragment {
        private String[] permissions;
        private String rationale;
        private PermissionCallback callback;
        private ActivityResultLauncher<String[]> launcher;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The launcher has to be registered in onCreate, before the fragment starts, which is
            // why launching waits for onStart.
            launcher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);
        }

        @Override
        public void onStart() {
            super.onStart();
            if (permissions == null) {
                // Recreated by the system without its request: nothing to ask.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            } else if (launcher != null) {
                launcher.launch(permissions);
                // Clearing the launcher keeps later onStart calls, such as returning from the
                // system dialog, from asking again.
                launcher = null;
            }
        }

        private void onResult(Map<String, Boolean> result) {
            // An empty result, as when the request is interrupted, counts as denied, and so does
            // any single false entry.
            boolean granted = !result.isEmpty() && !result.containsValue(false);
            if (!granted && !TextUtils.isEmpty(rationale)) {
                ToastUtils.show(rationale);
            }
            if (callback != null) {
                if (granted) {
                    callback.onGranted();
                } else {
                    callback.onDenied();
                }
            }
            // Removes itself after reporting, so each request fragment handles exactly one result.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
