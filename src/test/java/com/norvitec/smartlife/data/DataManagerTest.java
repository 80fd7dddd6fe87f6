package com.norvitec.smartlife.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.norvitec.common.model.request.LoginRequestData;
import com.norvitec.common.model.response.CheckAuthResponse;
import com.norvitec.common.model.response.DeviceControlResponse;
import com.norvitec.common.model.response.LoginResponse;
import com.norvitec.common.model.response.SubareaDeviceStatesResponse;
import com.norvitec.smartlife.data.api.ApiObserver;
import com.norvitec.smartlife.data.api.camera.CameraSdk;
import com.norvitec.smartlife.data.model.SendCodeRequest;
import com.norvitec.smartlife.data.model.request.ThirdpartyLoginRequest;
import com.norvitec.smartlife.data.network.ResponseObserver;
import com.norvitec.smartlife.testing.BackendRule;
import com.norvitec.smartlife.ui.common.SettingItemEditActivity;
import com.norvitec.smartlife.ui.common.model.SettingItemEditProperty;
import com.norvitec.smartlife.util.ApiException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.Observable;

import java.io.File;
import java.nio.file.Files;

import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class DataManagerTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    private final DataManager data = DataManager.getInstance();

    /** What the app's observer is handed for one call. */
    static class Result<T> extends ResponseObserver<T> {
        T value;
        String failure;
        Throwable error;
        boolean finished;

        Result() {
            super(RuntimeEnvironment.getApplication());
        }

        @Override
        protected void onSuccess(T t) {
            value = t;
        }

        @Override
        protected void onError(String msg, Throwable e) {
            error = e;
            super.onError(msg, e);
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

    private String login() {
        return run(data.login(new LoginRequestData(BackendRule.CELLPHONE, BackendRule.PASSWORD))).value.getAuth_token();
    }

    @Test
    public void loginByPasswordGivesTokenAndHouses() {
        LoginResponse login = run(data.login(new LoginRequestData(BackendRule.CELLPHONE, BackendRule.PASSWORD))).value;
        assertTrue(login.getAuth_token().length() > 0);
        assertEquals(backend.houseId, login.getRooms().get(0).getId());
    }

    @Test
    public void wrongPasswordMessageReachesOnFailure() {
        Result<LoginResponse> result = run(data.login(new LoginRequestData(BackendRule.CELLPHONE, "wrong")));
        assertNull(result.value);
        assertEquals("密码错误", result.failure);
        assertTrue(result.error instanceof ApiException.ResponseException);
    }

    @Test
    public void loginBySmsCodeTakesOnlyTheSentCode() {
        // An answer without data still reaches onSuccess, as an EmptyResponse.
        assertNotNull(run(data.sendCode(new SendCodeRequest(BackendRule.CELLPHONE, "login"))).value);
        String code = backend.server.smsCode(BackendRule.CELLPHONE);
        String wrong = code.equals("000000") ? "111111" : "000000";
        assertEquals("验证码错误", run(data.loginWithSmsCode(new ThirdpartyLoginRequest(BackendRule.CELLPHONE, wrong))).failure);
        assertTrue(run(data.loginWithSmsCode(new ThirdpartyLoginRequest(BackendRule.CELLPHONE, code))).value.getAuth_token().length() > 0);
    }

    @Test
    public void checkAuthNeedsTheLoginToken() {
        assertTrue(run(data.checkAuth()).error instanceof ApiException.NotLoggedInException);
        backend.signIn(login());
        CheckAuthResponse auth = run(data.checkAuth()).value;
        assertEquals(backend.houseId, auth.getRooms().get(0).getId());
    }

    @Test
    public void unreachableBackendGivesTheNetworkMessage() throws Exception {
        backend.server.stop();
        assertEquals("网络有误, 请重试", run(data.checkAuth()).failure);
    }

    @Test
    public void controlledStateIsWhatTheNextCallReturns() {
        backend.signIn(login());
        DeviceControlResponse control = run(data.controlDevice(backend.lightId, "open")).value;
        assertEquals("1", control.getResult().getData().get(backend.lightId).getStatus());
        SubareaDeviceStatesResponse states = run(data.getDeviceStates(backend.lightId)).value;
        assertEquals("1", states.getResult().get(backend.lightId).getStatus());
        assertEquals("设备不存在", run(data.controlDevice("no-such-device", "open")).failure);
    }

    @Test
    public void uploadedFileIsServedAtTheAnsweredUrl() throws Exception {
        backend.signIn(login());
        File picture = File.createTempFile("avatar", ".jpg");
        byte[] content = {(byte) 0xff, (byte) 0xd8, '\r', '\n', 1, 2, 3};
        Files.write(picture.toPath(), content);
        String url = run(data.uploadFile(picture.getPath())).value.getUrl();
        try (okhttp3.Response served = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertArrayEquals(content, served.body().bytes());
        }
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
