/*
 * Tests the doorbell screens around the lock: answering a ringing peephole call by video and
 * opening the lock with its PIN, reaching alarms, call records, battery and lock users from the
 * lock panel, and answering an intercom call. Setup signs in, grants door permissions, sets the
 * seeded lock's lockStatus to 1 on the fake server and fits a peephole to it, so every test starts
 * from that state. Rings and alarms are seeded on the server. Each screen is built from the intent
 * the previous one recorded. Private bindings and view models are read through
 * FamilyTestSupport.field to check state the views do not show.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.doorbell;

import static com.norvitec.smartlife.ui.main.family.FamilyTestSupport.field;
import static com.norvitec.smartlife.ui.main.family.FamilyTestSupport.withText;
import static com.norvitec.smartlife.ui.main.home.openDoor.OpenDoorTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.DataManager;
import com.norvitec.smartlife.databinding.ActivityDoorbellCallBinding;
import com.norvitec.smartlife.testing.BackendRule;
import com.norvitec.smartlife.testing.Screens;
import com.norvitec.smartlife.ui.main.MainActivity;
import com.norvitec.smartlife.ui.main.family.FamilyTestSupport;
import com.norvitec.smartlife.ui.main.home.openDoor.OpenDoorActivity;
import com.norvitec.smartlife.ui.main.home.openDoor.OpenDoorTest;
import com.norvitec.smartlife.ui.main.home.openDoor.ajbDoorbell.CalledActivity;
import com.norvitec.smartlife.ui.main.home.openDoor.lock.LockFragment;
import com.norvitec.smartlife.ui.main.home.openDoor.lockSetting.LockSettingActivity;
import com.norvitec.smartlife.ui.main.home.openDoor.lockUserManage.LockUserManageActivity;
import com.norvitec.common.model.bean.device.camera.YsParamBean;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class DoorbellTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    /**
     * Id returned by addPeephole; call records are looked up by it.
     */
    private String peephole;

    /** The seeded lock (awake and locked) carries a peephole doorbell. */
    @Before
    public void fitPeephole() {
        FamilyTestSupport.signIn(backend);
        OpenDoorTest.grantDoorPermissions();
        // Edits the server's stored lock state in place, so the lock reads back with lockStatus 1
        // once screens load.
        backend.server.state(backend.lockId).getAsJsonObject("value").addProperty("lockStatus", 1);
        // D12345 is the serial the battery screen's intent must carry later.
        peephole = backend.server.addPeephole(backend.houseId, backend.lockId, "D12345");
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static void idle() {
        // Runs the tasks already due on the main looper without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reports whether the call with callId is marked picked up, searching only the first page of
     * the peephole's records; if the call is not on that page, picked stays null and the wait
     * never sees it set.
     */
    private boolean pickedUp(String callId) {
        // The AtomicReference lets the subscriber lambda hand back a result, and its null tells
        // "no answer yet" apart from false.
        AtomicReference<Boolean> picked = new AtomicReference<>();
        DataManager.getInstance().getCallRecords(peephole, 1).subscribe(page -> page.getData()
                .forEach(call -> {
                    if (call.getId().equals(callId)) {
                        picked.set(call.isPickup());
                    }
                }));
        BackendRule.await(() -> picked.get() != null);
        return picked.get();
    }

    @Test
    public void ringingDoorbellIsAnsweredByVideoOpensTheLockAndMinimises() {
        // The ring is seeded first, so callId exists on the server before the call screen asks
        // about it.
        String callId = backend.server.ring(backend.houseId, backend.lockId, "有人按门铃");
        // A bare Activity serves only as the context that start launches from; its recorded intent
        // carries the three ids.
        Activity top = Robolectric.buildActivity(Activity.class).setup().get();
        DoorbellCallActivity.Companion.start(top, peephole, backend.lockId, callId);
        Intent ringing = shadowOf(top).getNextStartedActivity();
        DoorbellCallActivity call = Robolectric.buildActivity(DoorbellCallActivity.class, ringing).setup().visible().get();
        // The generated binding is attached to the first child of the content frame.
        ActivityDoorbellCallBinding binding = DataBindingUtil.findBinding(((ViewGroup) call.findViewById(android.R.id.content)).getChildAt(0));
        DoorbellViewModel model = field(binding, "mViewModel");
        // Waits until the model enables unlocking before answering.
        BackendRule.await(() -> model.getUnlockEnable().get());

        shown(root(call), "视频接听").performClick();
        // Checked without a wait: the state has changed by the time the click returns.
        assertEquals(3, model.getCallState().get());
        // Polled, and each poll sends a fresh records request, until the server has the pickup.
        BackendRule.await(() -> pickedUp(callId));

        ((View) field(binding, "mboundView11")).performClick();
        idle();
        assertEquals(View.VISIBLE, binding.pinInputView.getVisibility());
        for (char digit : BackendRule.LOCK_PASSWORD.toCharArray()) {
            withText(binding.pinInputView, String.valueOf(digit)).performClick();
        }
        // Done when the server's lock state reports status "1" after the digits of LOCK_PASSWORD
        // are keyed in.
        BackendRule.await(() -> "1".equals(backend.server.state(backend.lockId).get("status").getAsString()));

        View minimise = call.findViewById(R.id.iv_toolbar_right_img);
        assertEquals(View.VISIBLE, minimise.getVisibility());
        minimise.performClick();
        // Minimising finishes the call activity.
        assertTrue(call.isFinishing());
    }

    @Test
    public void lockPanelOpensTheDoorbellAlarmsCallRecordsBatteryAndLockUsers() {
        // Taken before anything is seeded, so the times shown on the lists can be checked against
        // it.
        long since = System.currentTimeMillis();
        backend.server.addCameraAlarm(backend.houseId, peephole, "有人在门口徘徊");
        backend.server.addCameraAlarm(backend.houseId, peephole, "有人按门铃后离开");
        backend.server.ring(backend.houseId, backend.lockId, "访客来电");
        backend.server.ring(backend.houseId, backend.lockId, "快递员来电");
        backend.server.addLockUser(backend.houseId, backend.lockId, "2", "");
        MainActivity main = Screens.enterMain(backend);
        ((View) shown(root(main), "开门").getParent()).performClick();
        OpenDoorActivity door = (OpenDoorActivity) Screens.follow(main);
        ViewPager pager = door.findViewById(R.id.viewpager);
        // The lock panel is the pager's second page, so the wait is for an adapter holding both
        // pages before index 1 is selected.
        BackendRule.await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        pager.setCurrentItem(1);
        idle();
        ViewDataBinding lockPage = null;
        // The lock page's binding comes from whichever attached fragment is a LockFragment;
        // lockPage stays null if there is none.
        for (androidx.fragment.app.Fragment f : door.getSupportFragmentManager().getFragments()) {
            if (f instanceof LockFragment) {
                lockPage = field(f, "binding");
            }
        }

        ((View) field(lockPage, "previewImage")).performClick();
        ActivityController<DoorbellAlarmActivity> alarmPage = Robolectric.buildActivity(DoorbellAlarmActivity.class,
                shadowOf(door).getNextStartedActivity()).setup().visible();
        alarmPage.recreate(); // a rotation: the one list comes back, no second over it
        idle();
        DoorbellAlarmActivity alarms = alarmPage.get();
        // Exactly one fragment after recreation shows that the list was not added a second time.
        assertEquals(1, alarms.getSupportFragmentManager().getFragments().size());
        // each row is as high as its texts: both show
        shown(root(alarms), "有人在门口徘徊");
        shown(root(alarms), "有人按门铃后离开");
        assertTrue(Screens.showsTimeSince(root(alarms), "yyyy-MM-dd HH:mm", since));
        // the list page (its own "container") ends with the clear-all button
        ViewGroup list = (ViewGroup) ((ViewGroup) alarms.findViewById(R.id.container)).getChildAt(0);
        list.getChildAt(list.getChildCount() - 1).performClick();
        // Clearing asks for confirmation in a dialog; its 确认 button is searched for in that
        // dialog's own window.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认").performClick();
        // Waits until the cleared alarm disappears from the list.
        BackendRule.await(() -> withText(root(alarms), "有人在门口徘徊") == null);

        ((View) field(lockPage, "videoContainer")).performClick();
        // next takes the door's next recorded intent, so each panel click here must be followed by
        // exactly one next call, in order.
        DoorbellCallRecordActivity records = next(door, DoorbellCallRecordActivity.class);
        shown(root(records), "访客来电");
        shown(root(records), "快递员来电");
        // under the day's header, each call shows its time of day
        assertTrue(Screens.shows(root(records), "今天"));
        assertTrue(Screens.showsTimeSince(root(records), "HH:mm", since));

        ((View) field(lockPage, "backgroundImage")).performClick();
        Intent battery = shadowOf(door).getNextStartedActivity();
        assertEquals(DoorbellBatteryActivity.class.getName(), battery.getComponent().getClassName());
        // The peephole's serial travels to the battery screen inside the key_ys_param extra as a
        // YsParamBean.
        assertEquals("D12345", ((YsParamBean) battery.getSerializableExtra("key_ys_param")).getSerial());
        // no level is known to this code (README): the screen shows its title alone
        DoorbellBatteryActivity batteryScreen = Robolectric.buildActivity(DoorbellBatteryActivity.class, battery).setup().get();
        shown(root(batteryScreen), "电量");

        ((View) field(lockPage, "settingsButton")).performClick();
        LockSettingActivity settings = next(door, LockSettingActivity.class);
        ((View) shown(root(settings), "用户管理").getParent()).performClick();
        LockUserManageActivity users = next(settings, LockUserManageActivity.class);
        // User 2 was seeded above; user 1 must be listed alongside it.
        shown(root(users), "用户id:1");
        shown(root(users), "用户id:2");
    }

    @Test
    public void intercomCallIsAnsweredOpensTheDoorAndHangsUp() {
        // The intercom call screen is built with no intent.
        CalledActivity call = Robolectric.buildActivity(CalledActivity.class).setup().visible().get();
        shown(root(call), "接听").performClick();
        idle();
        Screens.withText(root(call), "开门").performClick();
        com.norvitec.smartlife.ui.main.home.openDoor.ajbDoorbell.DoorbellCallViewModel model = field(call, "viewModel");
        // The private viewModel must show callState 2 and unlockState 1 once the call has been
        // answered and the door opened.
        assertEquals(2, model.callState.get());
        assertEquals(1, model.unlockState.get());
        shown(root(call), "挂断").performClick();
        // Hanging up finishes the activity.
        assertTrue(call.isFinishing());
    }

    /**
     * Consumes from's next recorded intent, asserts that it targets type, then builds, starts and
     * shows that activity with it.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }
}
