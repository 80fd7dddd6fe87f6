package com.norvitec.smartlife.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.data.api.camera.CameraSdk;
import com.norvitec.smartlife.data.network.ResponseObserver;
import com.norvitec.smartlife.testing.BackendRule;
import com.norvitec.smartlife.ui.common.SettingItemEditActivity;
import com.norvitec.smartlife.ui.common.model.SettingItemEditProperty;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.Observable;

@RunWith(RobolectricTestRunner.class)
public class DataManagerTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    private final DataManager data = DataManager.getInstance();

    /** What the app's observer is handed for one call. */
    static class Result<T> extends ResponseObserver<T> {
        T value;
        String failure;
        boolean finished;

        Result() {
            super(RuntimeEnvironment.getApplication());
        }

        @Override
        protected void onSuccess(T t) {
            value = t;
        }

        @Override
        protected void onFailure(String msg) {
            failure = msg;
        }

        @Override
        protected void onFinish() {
            finished = true;
        }
    }

    private static <T> Result<T> run(Observable<T> call) {
        Result<T> result = new Result<>();
        call.subscribe(result);
        BackendRule.await(() -> result.finished);
        return result;
    }

    @Test
    public void unreachableBackendGivesTheNetworkMessage() throws Exception {
        backend.server.stop();
        assertEquals("网络有误, 请重试", run(data.checkAuth()).failure);
    }

    @Test
    public void cameraSdkErrorCodeReachesApiObserverHooks() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Intent intent = new Intent().putExtra("property", new SettingItemEditProperty.Builder().build());
        SettingItemEditActivity page = Robolectric.buildActivity(SettingItemEditActivity.class, intent).setup().get();
        boolean[] ready = {false};
        CameraSdk.initSdkWithCallback(page, sdk -> ready[0] = true);
        BackendRule.await(() -> ready[0]);
        String serial = "D" + System.nanoTime();
        assertTrue(run(data.addDeviceToYs(serial, "ABCDEF")).value);
        Object[] failure = new Object[3];
        data.addDeviceToYs(serial, "ABCDEF").subscribe(new ApiObserver<Boolean>(page) {
            @Override
            protected void onErrorMessage(String msg, Throwable e) {
                failure[0] = msg;
            }

            @Override
            protected void onErrorCode(String msg, Throwable e, int errorCode) {
                failure[1] = errorCode;
            }

            @Override
            protected void onFinish() {
                super.onFinish();
                failure[2] = true;
            }
        });
        BackendRule.await(() -> failure[2] != null);
        assertEquals("device added by yourself", failure[0]);
        assertEquals(120017, failure[1]);
    }
}
