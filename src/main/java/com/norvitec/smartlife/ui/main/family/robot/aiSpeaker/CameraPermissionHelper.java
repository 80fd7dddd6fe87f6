/*
 * Lazily creates one shared helper and routes a camera permission request through PermissionUtils
 * with a fixed rationale message, calling the caller's OnGrantListener once the permission is
 * granted. The instance is built on the first getInstance call and kept in a static field for
 * every later call.
 */
package com.norvitec.smartlife.ui.main.family.robot.aiSpeaker;

import android.Manifest;

import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.util.PermissionUtils;

public class CameraPermissionHelper {

    private static CameraPermissionHelper instance;

    public static CameraPermissionHelper getInstance() {
        if (instance == null) {
            instance = new CameraPermissionHelper();
        }
        return instance;
    }

    /**
     * 申请相机权限.
     *
     * @param activity 继承BaseActivity的activity
     */
    public void requestCameraPermission(BaseActivity activity, OnGrantListener listener) {
        PermissionUtils.getInstance()
                .requestPermissions(activity, "开启此权限才能添加声必可", new PermissionUtils.PermissionCallback() {
                    @Override
                    protected void onGranted() {
                        // A null listener is allowed; the grant is then simply ignored.
                        if (listener != null) listener.onGrant();
                    }

                    @Override
                    protected void onDenied() {

                    }
                }, Manifest.permission.CAMERA);
    }

    public interface OnGrantListener {
        void onGrant();
    }

}
