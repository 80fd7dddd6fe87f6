/*
 * Robolectric tests of pages opened from the settings screen, run against the test backend: the
 * about page's text, and a change of the account's cellphone. The cellphone test takes the new
 * number's verification code from the test server. It is first refused with a wrong password and
 * then succeeds, and after logout it checks that only the new number can sign in. The type helper
 * finds a field by the text it holds, so retyping a field names the value it currently has.
 */
package com.norvitec.smartlife.ui.main.mine.setting;

import static com.norvitec.smartlife.testing.BackendRule.CELLPHONE;
import static com.norvitec.smartlife.testing.BackendRule.PASSWORD;
import static com.norvitec.smartlife.testing.Screens.follow;
import static com.norvitec.smartlife.testing.Screens.nextScreen;
import static com.norvitec.smartlife.testing.Screens.shows;
import static com.norvitec.smartlife.testing.Screens.tap;
import static com.norvitec.smartlife.testing.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.norvitec.smartlife.testing.BackendRule;
import com.norvitec.smartlife.testing.Screens;
import com.norvitec.smartlife.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The pages that the settings screen's rows open. */
@RunWith(RobolectricTestRunner.class)
public class SettingPagesTest {
    /**
     * The number the account moves to; it must differ from CELLPHONE for the final login checks to
     * mean anything.
     */
    private static final String NEW_CELLPHONE = "13900000009";

    @Rule
    public final BackendRule backend = new BackendRule();

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /**
     * Waits until the latest toast reads exactly this text.
     */
    private static void awaitToast(String text) {
        BackendRule.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aboutShowsTheAppNameAndTheInstalledVersion() {
        Activity settings = Screens.fromMine(backend, "设置");
        tap(root(settings), "关于");
        // The app name and version are expected as one text with a newline between them.
        assertTrue(shows(root(follow(settings)), "SmartLife\n版本 1.0"));
    }

    @Test
    public void theCellphoneChangesWithThePasswordAndTheNewNumbersCodeThenOnlyTheNewNumberSignsIn() {
        Activity settings = Screens.fromMine(backend, "设置");
        tap(root(settings), "账号管理");
        Activity account = follow(settings);
        View page = root(account);
        assertTrue(shows(page, CELLPHONE));
        type(page, "新手机号", NEW_CELLPHONE);
        tap(page, "获取验证码");
        awaitToast("验证码已发送");
        // The code is read from the test server for that number, not from a message.
        type(page, "验证码", backend.server.smsCode(NEW_CELLPHONE));
        type(page, "登录密码", "wrong");
        tap(page, "确定");
        awaitToast("密码错误");
        // The password field is now found by the text wrong, which it holds after the refused try.
        type(page, "wrong", PASSWORD);
        tap(page, "确定");
        BackendRule.await(account::isFinishing);

        tap(root(settings), "退出登录");
        awaitToast("登出成功");
        Activity login = follow(settings);
        View form = root(login);
        // The login form comes filled with the new number; typing the old one over it must be
        // refused as an unknown user.
        type(form, NEW_CELLPHONE, CELLPHONE);
        type(form, "密码", PASSWORD);
        tap(form, "登录");
        awaitToast("用户不存在");
        // Typing the new number over the old one must then sign in and open MainActivity.
        type(form, CELLPHONE, NEW_CELLPHONE);
        tap(form, "登录");
        BackendRule.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), nextScreen(login));
    }
}
