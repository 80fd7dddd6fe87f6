/*
 * Walks the forgotten-password path. From a signed-out start, the splash leads to login, and the
 * login link opens the reset form. An empty submit is refused; then an SMS code is requested, read
 * back from the backend and entered with a new password. Once the reset form finishes, the login
 * screen beneath it signs in with that password and starts MainActivity.
 */
package com.norvitec.smartlife.ui.forgetPassword;

import static com.norvitec.smartlife.testing.BackendRule.CELLPHONE;
import static com.norvitec.smartlife.testing.Screens.follow;
import static com.norvitec.smartlife.testing.Screens.nextScreen;
import static com.norvitec.smartlife.testing.Screens.start;
import static com.norvitec.smartlife.testing.Screens.tap;
import static com.norvitec.smartlife.testing.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.norvitec.smartlife.testing.BackendRule;
import com.norvitec.smartlife.ui.main.MainActivity;
import com.norvitec.smartlife.util.AppPrefs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void resetPasswordThenLoginWithIt() {
        // Guide off and token empty so the splash goes to login; neither form ever has a phone
        // number typed, so the stored cellphone is the one used.
        AppPrefs.setFirstOpen(false);
        AppPrefs.setAuthToken("");
        AppPrefs.setCellphone(CELLPHONE);
        Activity login = follow(start());
        View loginForm = login.getWindow().getDecorView();
        tap(loginForm, "忘记密码");
        Activity reset = follow(login);
        View form = reset.getWindow().getDecorView();
        tap(form, "确定");
        // The empty-code check is local, so the toast is read at once without await.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        tap(form, "获取验证码");
        BackendRule.await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // smsCode reads the code the backend issued for this number after the request above.
        type(form, "验证码", backend.server.smsCode(CELLPHONE));
        type(form, "新密码", "newsecret");
        tap(form, "确定");
        // The reset form finishes itself once the new password is accepted.
        BackendRule.await(reset::isFinishing);
        assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());

        // The login screen stays alive under the reset form, so its password field is still
        // reachable by its hint.
        type(loginForm, "密码", "newsecret");
        tap(loginForm, "登录");
        BackendRule.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), nextScreen(login));
    }
}
