package com.norvitec.smartlife.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norvitec.common.model.request.LoginRequestData;
import com.norvitec.smartlife.data.DataManager;
import com.norvitec.smartlife.ui.main.MainActivity;
import com.norvitec.smartlife.ui.splash.SplashActivity;
import com.norvitec.smartlife.util.AppPrefs;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * What a user does on a screen in a test: find the view that shows a text (to tap it), see which
 * screen the app opened next, sign in as the seeded account.
 */
public final class Screens {

    private Screens() {
    }

    /**
     * The visible view under root that shows exactly this text (an empty input: its hint); fails
     * when there is none.
     */
    public static View withText(View root, String text) {
        View found = find(root, text);
        if (found == null) {
            throw new AssertionError("no view shows \"" + text + "\"");
        }
        return found;
    }

    /** Whether a visible view under root shows this text. */
    public static boolean shows(View root, String text) {
        return find(root, text) != null;
    }

    /** Whether a visible view under root shows, in the pattern, a second from since to now. */
    public static boolean showsTimeSince(View root, String pattern, long since) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        for (long second = since / 1000 * 1000; second <= System.currentTimeMillis(); second += 1000) {
            if (shows(root, format.format(new Date(second)))) {
                return true;
            }
        }
        return false;
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence shown = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
            if (shown != null && text.equals(shown.toString())) {
                return view;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Types into the input under root that shows this text or hint. */
    public static void type(View root, String shown, String text) {
        ((TextView) withText(root, shown)).setText(text);
    }

    /** Taps the view under root that shows this text: the touch goes to it or its clickable parent. */
    public static void tap(View root, String text) {
        View view = withText(root, text);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The class name of the screen the activity started last, or null. */
    public static String nextScreen(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Starts the app as a phone's launcher does: its launcher screen (the splash). */
    public static Activity start() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    /**
     * Signs in as the seeded account and starts the app from the launcher (no guide, app lock or
     * elder mode) up to its main screen, which shows the home tab.
     */
    public static MainActivity enterMain(BackendRule backend) {
        return (MainActivity) enter(backend);
    }

    /**
     * The same, with elder mode turned on by its switch in the mine tab's settings, then the app
     * started again from the launcher: up to the elder-mode home (MainOlderActivity).
     */
    public static Activity enterElderMode(BackendRule backend) {
        Activity settings = fromMine(backend, "设置");
        touch(switchBeside(settings, "老年模式"));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        shadowOf(settings).clearNextStartedActivities(); // the elder home it opens at once
        return launch();
    }

    private static Activity enter(BackendRule backend) {
        AppPrefs.setFirstOpen(false);
        AppPrefs.setGestureLockEnabled(false);
        AppPrefs.setFingerprintEnabled(false);
        AppPrefs.setKeyOlderMode(false);
        AppPrefs.setUserIsVisitor(false);
        backend.signIn(signIn());
        return launch();
    }

    /** Starts the app from the launcher with what is stored and returns the screen the splash opens. */
    public static Activity launch() {
        // screens a previous step started and nobody followed are not the splash's
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Activity splash = start();
        BackendRule.await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return follow(splash);
    }

    /** The switch beside the label that shows this text (a switch shows no text of its own). */
    public static View switchBeside(Activity screen, String label) {
        ViewGroup row = (ViewGroup) withText(screen.getWindow().getDecorView(), label).getParent();
        return row.getChildAt(row.getChildCount() - 1);
    }

    /** Touches a view as a finger does (down, up): a disabled view ignores it. */
    public static void touch(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** From the app's start: the main screen on its mine tab. */
    public static MainActivity toMine(BackendRule backend) {
        return onMine(enterMain(backend));
    }

    /** Taps the main screen's mine tab and returns the main screen. */
    public static <T extends Activity> T onMine(T main) {
        tap(main.getWindow().getDecorView(), "我的");
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(main).clearNextStartedActivities(); // the storage permission the main screen asks for
        return main;
    }

    /**
     * A pull on the list: the layout shows its spinner and hands the pull to its listener (on a phone
     * the spinner's view animation ends in that call; Robolectric never ends a view's own animation).
     */
    public static void pull(SwipeRefreshLayout list) throws Exception {
        list.setRefreshing(true);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(list)).onRefresh();
    }

    /** From the app's start: taps the row of this text on the mine tab and returns the screen it opens. */
    public static Activity fromMine(BackendRule backend, String row) {
        MainActivity main = toMine(backend);
        tap(main.getWindow().getDecorView(), row);
        return follow(main);
    }

    /** From the app's start: taps the entry of this text on the service tab's "功能服务" page and returns the screen it opens. */
    public static Activity fromService(BackendRule backend, String entry) {
        MainActivity main = enterMain(backend);
        tap(main.getWindow().getDecorView(), "服务");
        shadowOf(Looper.getMainLooper()).idle();
        tap(main.getWindow().getDecorView(), "功能服务");
        tap(main.getWindow().getDecorView(), entry);
        return follow(main);
    }

    /** Opens the screen the activity started last, as the system would, and returns it. */
    public static Activity follow(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError("no screen was started");
        }
        try {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** A token of the seeded account (BackendRule), as the server hands it at login. */
    public static String signIn() {
        String[] token = new String[1];
        DataManager.getInstance().login(new LoginRequestData(BackendRule.CELLPHONE, BackendRule.PASSWORD))
                .subscribe(response -> token[0] = response.getAuth_token());
        BackendRule.await(() -> token[0] != null);
        return token[0];
    }
}
