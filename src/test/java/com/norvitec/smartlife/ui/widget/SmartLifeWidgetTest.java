/*
 * Robolectric tests of the home-screen widget. The @Before method swaps the AppWidgetManager's
 * internal service for a dynamic proxy that stores the RemoteViews the widget pushes, so shown
 * always holds the widget's latest content. update sends the system's update broadcast to
 * SmartLifeWidget and runs the main looper, and shownView inflates the stored RemoteViews so tests
 * can read ids and visibility. Taps on the widget are made by sending the PendingIntents from
 * DialogUtils.
 */
package com.norvitec.smartlife.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.norvitec.common.model.bean.scene.tasks.DeviceTasksBean;
import com.norvitec.common.model.bean.scene.tasks.SceneTasksBean;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.DataManager;
import com.norvitec.smartlife.testing.BackendRule;
import com.norvitec.smartlife.testing.Screens;
import com.norvitec.smartlife.ui.login.LoginAccountFragment;
import com.norvitec.smartlife.ui.login.LoginActivity;
import com.norvitec.smartlife.ui.main.family.FamilyTestSupport;
import com.norvitec.smartlife.ui.main.family.model.request.EditCtrlProfileRequest;
import com.norvitec.smartlife.util.AppPrefs;
import com.norvitec.smartlife.util.helper.TaskBeanFactory;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class SmartLifeWidgetTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Written by the proxy from updateAppWidgetProvider calls; null until the widget has pushed
     * anything.
     */
    private RemoteViews shown;

    /**
     * Places the widget on the home screen (the widget service keeps what the widget last showed
     * for all its places) and sends it the system's update.
     */
    @Before
    public void placeWidget() throws Exception {
        Class<?> service = Class.forName("com.android.internal.appwidget.IAppWidgetService");
        Object home = Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (proxy, method, args) -> {
            if (method.getName().equals("updateAppWidgetProvider")) {
                // The second argument of updateAppWidgetProvider is the RemoteViews for all of the
                // provider's widgets.
                shown = (RemoteViews) args[1];
            }
            // Methods returning primitive boolean get false, since a null could not be unboxed;
            // every other call gets null.
            return method.getReturnType() == boolean.class ? false : null;
        });
        // The manager talks to the system through this field, so replacing it routes all widget
        // calls to the proxy.
        ReflectionHelpers.setField(AppWidgetManager.getInstance(app), "mService", home);
    }

    private void update() {
        // An explicit intent to the provider with the update action; idling runs the receiver and
        // the updates it posts.
        app.sendBroadcast(new Intent(app, SmartLifeWidget.class).setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View shownView() {
        // With nothing pushed yet an empty frame is returned, in which every findViewById comes
        // back null.
        return shown == null ? new FrameLayout(app) : shown.apply(app, new FrameLayout(app));
    }

    @Test
    public void widgetShowsTheProfilesAndRunsOneOnTap() throws Exception {
        FamilyTestSupport.signIn(backend);
        // A task that opens the living room light, the profile's only action.
        DeviceTasksBean lightOn = TaskBeanFactory.createTask(FamilyTestSupport.device(backend.livingRoomId, backend.lightId), "open");
        EditCtrlProfileRequest.ParamsBean params = new EditCtrlProfileRequest.ParamsBean();
        params.setName("回家");
        params.setIcon("home");
        params.setSubarea_id(backend.livingRoomId);
        ArrayList<SceneTasksBean> tasks = new ArrayList<>();
        tasks.add(lightOn);
        params.setTasks(tasks);
        EditCtrlProfileRequest request = new EditCtrlProfileRequest();
        request.setParams(params);
        AtomicBoolean added = new AtomicBoolean();
        // The profile is added through DataManager, and the flag is set only when the request
        // succeeds.
        DataManager.getInstance().addCtrlProfile(request).subscribe(r -> added.set(true));
        BackendRule.await(added::get);

        update();
        BackendRule.await(() -> shown != null && "回家".contentEquals(((TextView) shownView().findViewById(R.id.tv_profile_name_1)).getText()));
        // With one profile the second run button is invisible, so the layout keeps its place.
        assertEquals(View.INVISIBLE, shownView().findViewById(R.id.btn_run_ctrl_profile2).getVisibility());

        // The run intent for slot 0 runs the first profile; the light's status turning to "1"
        // shows the command reached the backend.
        DialogUtils.getRunProfileIntent(0).send();
        BackendRule.await(() -> "1".equals(FamilyTestSupport.device(backend.livingRoomId, backend.lightId).getDeviceState().getStatus()));
    }

    @Test
    public void withoutALoginTheWidgetAsksToLogIn() throws Exception {
        // An empty token makes the widget show its login button and hide the profile area.
        AppPrefs.setAuthToken("");
        update();
        View widget = shownView();
        assertEquals(View.VISIBLE, widget.findViewById(R.id.btn_login).getVisibility());
        assertEquals(View.GONE, widget.findViewById(R.id.view_ctrl_profiles).getVisibility());

        DialogUtils.getGoLoginIntent().send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("com.norvitec.smartlife.ui.login.LoginActivity", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
    @Test
    public void afterASignInAndAHouseChoiceTheWidgetShowsThatHousesProfiles() {
        // The profile exists on the server before login, yet the widget still asks to log in until
        // a user is signed in.
        backend.server.addProfile(backend.houseId, backend.livingRoomId, "回家", backend.lightId, "open");
        update();
        assertEquals(View.VISIBLE, shownView().findViewById(R.id.btn_login).getVisibility());

        // These prefs let the app start go straight to login without the consent dialog or the
        // gesture lock.
        AppPrefs.setFirstOpen(false);
        AppPrefs.setGestureLockEnabled(false);
        AppPrefs.setKeyOlderMode(false);
        AppPrefs.setCellphone("");
        LoginActivity login = (LoginActivity) Screens.follow(Screens.start());
        // The login screen holds more than one fragment; the account one holds the cellphone and
        // password fields.
        View form = login.getSupportFragmentManager().getFragments().stream()
                .filter(LoginAccountFragment.class::isInstance).findFirst().get().getView();
        Screens.type(form, "手机号", BackendRule.CELLPHONE);
        Screens.type(form, "密码", BackendRule.PASSWORD);
        Screens.tap(form, "登录");
        BackendRule.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        Screens.follow(login);
        shadowOf(Looper.getMainLooper()).idle();
        // Signed in but with no house chosen, the widget shows its no-house text while the house
        // choice dialog is open.
        assertEquals(View.VISIBLE, shownView().findViewById(R.id.tv_no_select_house).getVisibility());

        // Choosing the house in the dialog makes the widget show that house's profiles.
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "阳光小区 1-101");
        BackendRule.await(() -> "回家".contentEquals(((TextView) shownView().findViewById(R.id.tv_profile_name_1)).getText()));
        assertEquals(View.VISIBLE, shownView().findViewById(R.id.view_ctrl_profiles).getVisibility());
    }
}
