/*
 * Each test starts signed out with the guide skipped and follows the splash to LoginActivity. Its
 * pager holds an account page and an SMS-code page, which page finds by fragment type. The tests
 * cover password login with a wrong and a right password, switching pages, SMS login with its
 * countdown, visitor entry and its mine tab, the house picker for an account without a house, and
 * WeChat login binding an account then entering directly. Backend replies are awaited through
 * BackendRule.await.
 */
package com.norvitec.smartlife.ui.login;

import static com.norvitec.smartlife.testing.BackendRule.CELLPHONE;
import static com.norvitec.smartlife.testing.BackendRule.PASSWORD;
import static com.norvitec.smartlife.testing.Screens.follow;
import static com.norvitec.smartlife.testing.Screens.nextScreen;
import static com.norvitec.smartlife.testing.Screens.shows;
import static com.norvitec.smartlife.testing.Screens.start;
import static com.norvitec.smartlife.testing.Screens.tap;
import static com.norvitec.smartlife.testing.Screens.touch;
import static com.norvitec.smartlife.testing.Screens.type;
import static com.norvitec.smartlife.testing.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.databinding.ActivityLoginBinding;
import com.norvitec.smartlife.testing.BackendRule;
import com.norvitec.smartlife.ui.main.MainActivity;
import com.norvitec.smartlife.util.AppPrefs;
import com.norvitec.smartlife.util.WechatUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    private LoginActivity login;

    @Before
    public void openLoginFromStart() {
        // No guide, no token and no stored cellphone, so the splash opens the login screen.
        AppPrefs.setFirstOpen(false);
        AppPrefs.setAuthToken("");
        AppPrefs.setCellphone("");
        login = (LoginActivity) follow(start());
    }

    /**
     * Returns the root view of the first fragment of that type in the support fragment manager;
     * fails when none is attached.
     */
    private View page(Class<? extends Fragment> type) {
        for (Fragment fragment : login.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /**
     * A recorded started screen is the sign that an asynchronous login has finished.
     */
    private void awaitNextScreen(Activity activity) {
        BackendRule.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
    }

    @Test
    public void accountLoginEntersTheApp() {
        View account = page(LoginAccountFragment.class);
        type(account, "手机号", CELLPHONE);
        tap(account, "登录");
        // A missing password is refused locally before any request, so no await is needed.
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(account, "密码", "wrong");
        tap(account, "登录");
        BackendRule.await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The field now shows "wrong" rather than its hint, so it is found by that text.
        type(account, "wrong", PASSWORD);
        tap(account, "登录");
        awaitNextScreen(login);
        assertEquals(MainActivity.class.getName(), nextScreen(login));
        assertEquals(CELLPHONE, AppPrefs.getCellphone());
    }

    @Test
    public void pagesSwitchBothWays() {
        ViewPager pager = login.findViewById(R.id.vp_container);
        tap(page(LoginAccountFragment.class), "验证码登录");
        // Page index 0 is the account page and 1 the SMS-code page.
        assertEquals(1, pager.getCurrentItem());
        tap(page(LoginVerificationFragment.class), "账号密码登录");
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void smsCodeLoginCountsDownThenEntersTheApp() {
        View sms = page(LoginVerificationFragment.class);
        assertFalse(withText(sms, "获取验证码").isEnabled());
        type(sms, "手机号", CELLPHONE);
        shadowOf(Looper.getMainLooper()).idle(); // the full number enables the button
        // A real touch rather than performClick: a disabled view ignores it, so this only works if
        // the typed number enabled the button.
        touch(withText(sms, "获取验证码"));
        BackendRule.await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // Either label is accepted, depending on whether one tick of the countdown has already
        // run.
        assertTrue(shows(sms, "60s") || shows(sms, "59s"));
        // 61 s of main-looper time runs the whole countdown past zero.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(shows(sms, "重新获取"));
        tap(sms, "登录");
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        type(sms, "验证码", backend.server.smsCode(CELLPHONE));
        tap(sms, "登录");
        awaitNextScreen(login);
        assertEquals(MainActivity.class.getName(), nextScreen(login));
    }

    @Test
    public void theVisitorEntryShowsAndEntersTheAppAsAVisitor() {
        ActivityLoginBinding binding = DataBindingUtil.findBinding(login.findViewById(R.id.vp_container));
        assertEquals("游客登录", binding.imageLeft.getContentDescription());
        // The entry must be visible and laid out with a non-zero width and height, not just
        // present.
        assertTrue(binding.imageLeft.isShown() && binding.imageLeft.getWidth() > 0 && binding.imageLeft.getHeight() > 0);
        binding.imageLeft.performClick();
        awaitNextScreen(login);
        Activity main = follow(login);
        assertTrue(main instanceof MainActivity);
        assertTrue(AppPrefs.isVisitor());
        // a visitor has no phone number: the login screen that "我的" sends them to asks for one
        shadowOf(main).clearNextStartedActivities(); // the storage permission the main screen asks for
        tap(main.getWindow().getDecorView(), "我的");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shows(main.getWindow().getDecorView(), "家庭成员")); // the mine tab stays closed
        // Builds the login screen that the mine tab started and makes it the one page searches.
        login = (LoginActivity) follow(main);
        assertTrue(shows(page(LoginAccountFragment.class), "手机号"));
    }

    @Test
    public void anAccountWithoutAHouseCanCloseTheHousePicker() {
        // A second account is added to the backend with no house.
        backend.server.addAccount("13800000002", PASSWORD);
        View account = page(LoginAccountFragment.class);
        type(account, "手机号", "13800000002");
        type(account, "密码", PASSWORD);
        tap(account, "登录");
        awaitNextScreen(login);
        follow(login);
        // The house picker is the latest dialog, shown by the screen that login opened.
        Dialog houses = ShadowDialog.getLatestDialog();
        assertTrue(houses.isShowing());
        View close = houses.findViewById(R.id.dialog_select_house_close);
        assertTrue(close.isShown());
        close.performClick();
        assertFalse(houses.isShowing());
    }

    @Test
    public void wechatLoginBindsAnAccountOnce() {
        ActivityLoginBinding binding = DataBindingUtil.findBinding(login.findViewById(R.id.vp_container));
        // Sets the code that WechatUtils hands to the WeChat login on the next click.
        WechatUtils.getInstance().setAuthCode("first");
        binding.imageRight.performClick();
        awaitNextScreen(login);
        // The first time, the code has no bound account, so the screen opened asks for a phone and
        // password.
        Activity bind = follow(login);
        View form = bind.getWindow().getDecorView();
        type(form, "手机号", CELLPHONE);
        type(form, "密码", PASSWORD);
        tap(form, "登录");
        awaitNextScreen(bind);
        assertEquals(MainActivity.class.getName(), nextScreen(bind));
        assertTrue(AppPrefs.isBoundWechat());

        // The same code now belongs to a bound account, so login goes straight to MainActivity
        // with no bind form.
        WechatUtils.getInstance().setAuthCode("first");
        binding.imageRight.performClick();
        awaitNextScreen(login);
        assertEquals(MainActivity.class.getName(), nextScreen(login));
    }
}
