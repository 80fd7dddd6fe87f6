package com.norvitec.smartlife;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.norvitec.smartlife.util.AppPrefs;
import com.qualerix.mobile.lib.xbase.env.RKEnvManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import backend.Channel;
import backend.PushService;

/**
 * The README's start command: boots the app under Robolectric as a phone's launcher does (the
 * activity the manifest declares for MAIN/LAUNCHER), with the backend stand-in (stubs/server)
 * running on this machine and pushing device states to the app (stubs/server backend.PushService),
 * with the speaker channel's stand-in (backend.Channel), and prints what the first screen shows.
 * Not a test: surefire runs it
 * only when named, {@code mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false}.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Backend backend = new Backend();
        backend.start();
        PushService.connect(backend, RuntimeEnvironment.getApplication());
        AppPrefs.setApiBaseUrl(backend.url());
        AppPrefs.setUpdateBaseUrl(backend.url());
        Channel channel = new Channel();
        channel.start();
        RKEnvManager.app().setChannelUrls(channel.registerUrl(), channel.brokerUrl());
        try {
            Activity app = launch();
            shadowOf(Looper.getMainLooper()).idle();
            StringBuilder out = new StringBuilder("\n== App started (backend stand-in at ").append(backend.url()).append(")\n");
            out.append("Screen: ").append(app.getClass().getName()).append('\n');
            describe(app.getWindow().getDecorView(), out);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                out.append("Dialog on top:\n");
                describe(dialog.getWindow().getDecorView(), out);
            }
            System.out.println(out);
        } finally {
            channel.stop();
            backend.stop();
        }
    }

    private static Activity launch() throws ClassNotFoundException {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        intent.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The texts a user sees, in layout order; buttons in brackets. */
    private static void describe(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String text = ((TextView) view).getText().toString();
            out.append("  ").append(view instanceof Button ? "[" + text + "]" : text).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
