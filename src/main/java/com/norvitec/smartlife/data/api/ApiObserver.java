/*
 * Turns a failure from the door-unlock, camera or remote-control calls into a readable message and
 * a numeric code, then reports it. The final onError picks the message by exception type, logs it,
 * posts the throwable to the crash reporter, and then calls the empty hooks onErrorMessage and
 * onErrorCode before onFinish. Subclasses therefore react to failures only through those hooks.
 * onSuccess only logs the result.
 */
package com.norvitec.smartlife.data.api;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.bugly.crashreport.CrashReport;
import com.norvitec.smartlife.log.Logger2;
import com.norvitec.smartlife.data.api.camera.CameraException;
import com.norvitec.smartlife.data.api.remote.RemoteControlException;
import com.norvitec.smartlife.data.api.unlock.UnlockException;
import com.norvitec.smartlife.data.network.ResponseObserver;
import com.norvitec.smartlife.ui.base.BaseActivity;

public class ApiObserver<T> extends ResponseObserver<T> {

    public ApiObserver(Context context) {
        super(context);
    }

    public ApiObserver(BaseActivity activity) {
        super(activity);
    }

    public ApiObserver(BaseActivity activity, Boolean isLoadingShow) {
        super(activity, isLoadingShow);
    }

    @Override
    public final void onError(Throwable e) {
        String msg;
        // Only unlock and camera errors replace this -1, so remote-control and other throwables
        // reach onErrorCode with -1. For example, an UnlockException with status 10110 yields the
        // retry message for that case and errorCode 10110.
        int errorCode = -1;
        if (e instanceof UnlockException) {
            UnlockException ue = (UnlockException) e;
            errorCode = ue.getCommandError().getStatus();
            switch (errorCode) {
                case 401:
                    msg = "单元门身份已过期, 请重新登录";
                    break;
                case 1000001:
                    msg = "网络有误, 请检查";
                    break;
                case 10110:
                    msg = "找不到声波, 请重试";
                    break;
                case 10050:
                    msg = "社区服务器错误, 请联系物业";
                    break;
                default:
                    // Any unlisted unlock status builds a message from both the status and the
                    // command error's own message text.
                    msg = "错误码 " + ((UnlockException) e).getCommandError().getStatus() + " message:" + ((UnlockException) e).getCommandError().getMessage();
            }
        } else if (e instanceof CameraException) {
            errorCode = ((CameraException) e).getErrorCode();
            switch (errorCode) {
                case 400031:
                    msg = "网络有误, 请检查";
                    break;
                default:
                    msg = e.getMessage();
            }
        } else if (e instanceof RemoteControlException) {
            RemoteControlException re = (RemoteControlException) e;
            // The YKError's text is used when present; a missing or empty one falls back to the
            // generic network-retry message below.
            msg = re != null && re.getYkError() != null ? re.getYkError().getError() : "";
            if (TextUtils.isEmpty(msg)) {
                msg = "网络有误, 请重试";
            }
        } else {
            msg = e.getMessage();
        }
        // Logging and crash reporting happen before the hooks, and onFinish runs last, so finish
        // logic sees the error already handled.
        Logger2.e(msg);
        CrashReport.postCatchedException(e);
        onErrorMessage(msg, e);
        onErrorCode(msg, e, errorCode);
        onFinish();
    }

    @Override
    protected void onSuccess(T t) {
        Logger2.logData("sdk调用成功", t);
    }

    /**
     * Both hooks are no-ops by default; override whichever is needed, and expect errorCode -1 when
     * none was derived.
     */
    protected void onErrorMessage(String msg, Throwable e) {
    }

    protected void onErrorCode(String msg, Throwable e, int errorCode) {
    }
}
