/*
 * Robolectric tests of the registration screen, reached from the login screen through the Screens
 * helpers. The @Before method clears the stored token and the first-open flag so the app start
 * leads to login, then taps the register entry and keeps the register screen's decor view as the
 * form all tests type into and tap on. One test registers with an SMS code read from the test
 * server; the other opens the service agreement link.
 */
package com.norvitec.smartlife.ui.register;

import static com.norvitec.smartlife.testing.Screens.follow;
import static com.norvitec.smartlife.testing.Screens.nextScreen;
import static com.norvitec.smartlife.testing.Screens.shows;
import static com.norvitec.smartlife.testing.Screens.start;
import static com.norvitec.smartlife.testing.Screens.tap;
import static com.norvitec.smartlife.testing.Screens.type;
import static com.norvitec.smartlife.testing.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.norvitec.smartlife.testing.BackendRule;
import com.norvitec.smartlife.ui.common.webView.NormalWebViewActivity;
import com.norvitec.smartlife.ui.main.MainActivity;
import com.norvitec.smartlife.util.AppPrefs;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    /**
     * The number registered in the test; it is also expected in AppPrefs after a successful
     * registration.
     */
    private static final String NEW_CELLPHONE = "13900000002";

    @Rule
    public final BackendRule backend = new BackendRule();

    private Activity register;
    private View form;

    @Before
    public void openRegisterFromLogin() {
        AppPrefs.setFirstOpen(false);
        AppPrefs.setAuthToken("");
        // With first-open off and an empty token, the started screen's next screen is login, which
        // follow returns.
        Activity login = follow(start());
        tap(login.getWindow().getDecorView(), "注册");
        register = follow(login);
        form = register.getWindow().getDecorView();
    }

    @Test
    public void registerWithCodeEntersTheApp() {
        type(form, "手机号", NEW_CELLPHONE);
        tap(form, "获取验证码");
        BackendRule.await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // The code is taken from the test server for this number, so no real SMS is involved.
        type(form, "验证码", backend.server.smsCode(NEW_CELLPHONE));
        tap(form, "注册");
        // Registering with code but no password is refused with a toast before any request.
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // Seventeen letters are typed: the field keeps the first sixteen and shows the limit
        // toast.
        type(form, "密码", "abcdefghijklmnopq");
        assertEquals("最多16个字符", ShadowToast.getTextOfLatestToast());
        assertTrue(shows(form, "abcdefghijklmnop"));
        tap(form, "注册");
        BackendRule.await(() -> shadowOf(register).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), nextScreen(register));
        assertEquals(NEW_CELLPHONE, AppPrefs.getCellphone());
    }

    @Test
    public void serviceAgreementOpensInTheWebView() {
        TextView hint = (TextView) withText(form, "注册即代表同意服务协议");
        ((Spanned) hint.getText()).getSpans(0, hint.length(), ClickableSpan.class)[0].onClick(hint);
        assertEquals(NormalWebViewActivity.class.getName(), nextScreen(register));
    }

}
