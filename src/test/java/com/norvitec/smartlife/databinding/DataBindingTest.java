/*
 * Drives the app's data-binding layouts under Robolectric against the backend that BackendRule
 * runs, signing in before each test. A layout is either inflated alone by inflate and bind, which
 * set variables by their BR ids and execute the bindings at once, or reached on a live screen
 * through screen and find, which launch an activity and search its view tree for a binding class.
 * assertShows then polls, executing pending bindings each time, until one of the binding's
 * TextViews holds exactly the expected text. The closing test walks every R.layout field and
 * inflates each layout the mapper maps back to its own id.
 */
package com.norvitec.smartlife.databinding;

import static com.norvitec.smartlife.ui.main.family.FamilyTestSupport.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.norvitec.common.model.bean.HouseBean;
import com.norvitec.common.model.bean.device.camera.YsParamBean;
import com.norvitec.common.model.response.SubareaBean;
import com.norvitec.common.model.response.SubareaCtrlProfilesResponse;
import com.norvitec.common.model.response.SubareaDevicesResponse;
import com.norvitec.smartlife.DataBinderMapperImpl;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.model.CommonOption;
import com.norvitec.smartlife.data.model.IntercomPage;
import com.norvitec.smartlife.data.model.response.BlockGatesResponse;
import com.norvitec.smartlife.testing.BackendRule;
import com.norvitec.smartlife.testing.Screens;
import com.norvitec.smartlife.ui.base.BaseFragment;
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity;
import com.norvitec.smartlife.ui.forgetPassword.ForgetPasswordActivity;
import com.norvitec.smartlife.ui.houseEdit.houseInfoSelector.HouseInfoHandler;
import com.norvitec.smartlife.ui.login.BindActivity;
import com.norvitec.smartlife.ui.login.LoginActivity;
import com.norvitec.smartlife.ui.main.MainActivity;
import com.norvitec.smartlife.ui.main.discovery.smartScene.SmartSceneFragment;
import com.norvitec.smartlife.ui.main.discovery.smartScene.model.SmartSceneItem;
import com.norvitec.smartlife.ui.main.family.FamilyTestSupport;
import com.norvitec.smartlife.ui.main.family.deviceControl.ProjectorActivityNew;
import com.norvitec.smartlife.ui.main.family.deviceControl.SweeperRobotActivity;
import com.norvitec.smartlife.ui.main.family.deviceControl.TvActivityNew;
import com.norvitec.smartlife.ui.main.family.deviceControl.base.BaseControlActivity;
import com.norvitec.smartlife.ui.main.family.editDevice.DeviceEditActivity;
import com.norvitec.smartlife.ui.main.family.editDevice.DeviceScopeViewModel;
import com.norvitec.smartlife.ui.main.family.editProfile.ProfileEditActivity;
import com.norvitec.smartlife.ui.main.family.environment.main.history.EnvironmentHistoryFragment;
import com.norvitec.smartlife.ui.main.family.homePage.FamilyGroupFragment;
import com.norvitec.smartlife.ui.main.family.homePage.FamilyPagerFragment;
import com.norvitec.smartlife.ui.main.family.monitorCenter.add.code.DoorbellConfigActivity;
import com.norvitec.smartlife.ui.main.family.remoteControlCenter.addRemoteControl.MatchIntelligentListActivity;
import com.norvitec.smartlife.ui.main.family.remoteControlCenter.model.local.MatchIntelligentBean;
import com.norvitec.smartlife.ui.main.family.sanheng.SanhengActivity;
import com.norvitec.smartlife.ui.main.family.selectArea.AreaSelectDialog;
import com.norvitec.smartlife.ui.main.home.dialog.SelectHouseDialog;
import com.norvitec.smartlife.ui.main.home.houseKeeper.houseKeeperReq.HouseKeeperReqActivity;
import com.norvitec.smartlife.ui.main.home.houseKeeper.model.HouseKeepReqSimpleBean;
import com.norvitec.smartlife.ui.main.home.infoCenter.InfoCenterLayout;
import com.norvitec.smartlife.ui.main.home.openDoor.OpenDoorActivity;
import com.norvitec.smartlife.ui.main.home.openDoor.OpenDoorTest;
import com.norvitec.smartlife.ui.main.home.openDoor.ajbDoorbell.CalledActivity;
import com.norvitec.smartlife.ui.main.home.openDoor.ajbDoorbell.PasscodeActivity;
import com.norvitec.smartlife.ui.main.home.openDoor.ajbDoorbell.PasscodeDetailActivity;
import com.norvitec.smartlife.ui.main.home.openDoor.doorbell.CallRecordAdapter;
import com.norvitec.smartlife.ui.main.home.openDoor.doorbell.DoorbellBatteryActivity;
import com.norvitec.smartlife.ui.main.home.openDoor.doorbell.DoorbellCallActivity;
import com.norvitec.smartlife.ui.main.home.openDoor.doorbell.DoorbellViewModel2;
import com.norvitec.smartlife.ui.main.home.openDoor.doorbell.model.CallRecord;
import com.norvitec.smartlife.ui.main.home.openDoor.lock.model.DeviceAlarm;
import com.norvitec.smartlife.ui.main.home.openDoor.lockAuth.LockAuthActivity;
import com.norvitec.smartlife.ui.main.home.openDoor.lockOpenHistory.LockOpenHistoryActivity;
import com.norvitec.smartlife.ui.main.home.openDoor.lockOpenHistory.model.LockOpenHistoriesBean;
import com.norvitec.smartlife.ui.main.home.openDoor.lockSetting.LockSettingActivity;
import com.norvitec.smartlife.ui.main.home.openDoor.lockUserManage.LockUserManageActivity;
import com.norvitec.smartlife.ui.main.home.openDoor.lockWarningHistory.LockWarningHistoryActivity;
import com.norvitec.smartlife.ui.main.home.openDoor.lockWarningHistory.model.LockWarningHistoriesBean;
import com.norvitec.smartlife.ui.main.home.property.PropertyDetailViewModel;
import com.norvitec.smartlife.ui.main.mine.gestureLock.ValidationGestureLockActivity;
import com.norvitec.smartlife.ui.main.mine.group.model.AreaGroupBean;
import com.norvitec.smartlife.ui.main.mine.messageCenter.model.CommonBaseLoadMoreBean;
import com.norvitec.smartlife.ui.main.mine.myInfo.MyInfoActivity;
import com.norvitec.smartlife.ui.main.mine.peoples.PeoplesActivity;
import com.norvitec.smartlife.ui.main.mine.peoples.addPeople.AddPeopleActivity;
import com.norvitec.smartlife.ui.main.oldmode.MainOlderActivity;
import com.norvitec.smartlife.ui.main.service.communityNotice.CommunityNoticeActivity;
import com.norvitec.smartlife.ui.main.service.communityNotice.NoticeItemHandler;
import com.norvitec.smartlife.ui.main.service.communityNotice.model.CommunityNoticeBean;
import com.norvitec.smartlife.ui.main.service.commute.CommuteActivity;
import com.norvitec.smartlife.ui.main.service.complainAndPraise.SubmitComplainAndPraiseActivity;
import com.norvitec.smartlife.ui.main.service.complainAndPraise.cpFragment.CPSubmitViewModel;
import com.norvitec.smartlife.ui.register.RegisterActivity;
import com.norvitec.smartlife.ui.splash.SplashActivity;
import com.norvitec.smartlife.util.AppPrefs;
import com.norvitec.smartlife.widget.voiceControl.model.VoiceControlData;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Each layout the mapper keeps, inflated through DataBindingUtil and bound with what its screen
 * binds: the screen's own view model where a screen creates it, else the item and handler its
 * list hands a row.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    /**
     * The backend the screens talk to: tests add devices, peepholes and rings through
     * backend.server and address them with its house, living-room and lock ids.
     */
    @Rule
    public final BackendRule backend = new BackendRule();

    /**
     * A bare activity built anew before each test: the context for lone inflations, the owner
     * passed to handlers and dialogs, and the activity whose next started intent the control-page
     * test replays.
     */
    private BaseVMActivity host;

    @Before
    public void signIn() {
        // The sign-in runs before host or any screen is built, so every activity a test starts
        // comes up after it.
        FamilyTestSupport.signIn(backend);
        host = Robolectric.buildActivity(BaseVMActivity.class).setup().get();
    }

    private <T extends ViewDataBinding> T inflate(int layoutId) {
        // The throwaway FrameLayout only supplies layout params for the root; with attachToRoot
        // false the inflated view stays detached. The result is null for a layout the mapper
        // doesn't know, which the last test asserts against.
        return DataBindingUtil.inflate(LayoutInflater.from(host), layoutId, new FrameLayout(host), false);
    }

    /** Inflates the layout, sets each (BR id, value) pair, which the binding must take, and binds. */
    private ViewDataBinding bind(int layoutId, Object... variables) {
        ViewDataBinding binding = inflate(layoutId);
        // Variables come in (id, value) pairs, so the count must be even, or variables[i + 1] runs
        // past the end of the array.
        for (int i = 0; i < variables.length; i += 2) {
            // setVariable returns false when the layout declares no variable with that id, and the
            // message names the layout, as in "item_room_info_selector takes 49".
            assertTrue(host.getResources().getResourceEntryName(layoutId) + " takes " + variables[i],
                    binding.setVariable((Integer) variables[i], variables[i + 1]));
        }
        // Applies the set values now rather than on the next frame, so callers can read the views
        // as soon as this returns.
        binding.executePendingBindings();
        return binding;
    }

    /**
     * Starts a screen as the app does and returns the binding of that class among its views, bound,
     * once the screen has made it (some wait for what the screen loads).
     */
    private static <T extends ViewDataBinding> T screen(Class<? extends Activity> type, Intent intent, Class<T> binding) {
        // setup() takes the activity through create, start and resume; callers pass a null intent
        // for screens that need no extras.
        View decor = Robolectric.buildActivity(type, intent).setup().get().getWindow().getDecorView();
        // Some screens inflate the wanted binding only after their data loads, so the search is
        // repeated until it hits.
        BackendRule.await(() -> find(decor, binding) != null);
        // Searches again because the lambda's result isn't kept; the tree is unchanged since the
        // last poll, so the first match is returned again.
        return find(decor, binding);
    }

    private static <T extends ViewDataBinding> T find(View view, Class<T> type) {
        // getBinding only answers for the root view of a binding, so the walk below visits every
        // view until it reaches that root.
        ViewDataBinding binding = DataBindingUtil.getBinding(view);
        if (type.isInstance(binding)) {
            // The match is brought up to date before it is returned, so callers read current
            // values.
            binding.executePendingBindings();
            return type.cast(binding);
        }
        // Depth-first and pre-order: a parent is checked before its children and the first match
        // wins, so for nested bindings of one class the outermost is returned.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when no view carries such a binding; assertShows fails on that null through
        // assertNotNull.
        return null;
    }

    /**
     * The binding's views come to show the text (the value a bound view was given, shown or not),
     * once what the screen loads has arrived.
     */
    private static void assertShows(ViewDataBinding binding, String text) {
        // Turns a binding that find didn't locate into a plain assertion failure instead of a
        // NullPointerException in the poll.
        assertNotNull(binding);
        BackendRule.await(() -> {
            // Loaded data may change observable fields between polls, so each poll re-applies them
            // before reading the views.
            binding.executePendingBindings();
            StringBuilder texts = new StringBuilder();
            texts(binding.getRoot(), texts);
            // Each text is wrapped in quotes, so "'26'" matches only a TextView whose whole text
            // is 26, not one showing "26°" or "260".
            return texts.indexOf("'" + text + "'") >= 0;
        });
    }

    private static void texts(View view, StringBuilder out) {
        // Button extends TextView, so button labels count too, and there is no visibility check,
        // so hidden views count as well.
        if (view instanceof TextView) {
            out.append(" '").append(((TextView) view).getText()).append("'");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void optionRowShowsItsNameAndHandsTheClickedOptionOn() {
        // An option with id "12" and name "3号楼"; the row is expected to show the name.
        CommonOption option = new CommonOption("12", "3号楼");
        List<CommonOption> clicked = new ArrayList<>();
        // The row's item goes under id 49 and its click handler under 23; clicked::add makes the
        // handler record every option it is given.
        ViewDataBinding binding = bind(R.layout.item_room_info_selector, 49, option, 23, (HouseInfoHandler) clicked::add);

        // The name is read from the root's first child.
        assertEquals("3号楼", ((TextView) ((ViewGroup) binding.getRoot()).getChildAt(0)).getText().toString());
        binding.getRoot().performClick();
        // One click hands on exactly one option, and assertSame shows it is the bound instance
        // itself.
        assertEquals(1, clicked.size());
        assertSame(option, clicked.get(0));
    }

    @Test
    public void accountScreensShowTheirViewModels() {
        // The phone number is stored first, so the login-account and bind screens can show it from
        // their view models.
        AppPrefs.setCellphone(BackendRule.CELLPHONE);
        assertEquals(View.VISIBLE, screen(SplashActivity.class, null, ActivitySplashBinding.class).splashImage.getVisibility());
        // The login screen's spinner comes up disabled.
        assertFalse(screen(LoginActivity.class, null, ActivityLoginBinding.class).spinner.isEnabled());
        assertShows(screen(LoginActivity.class, null, FragmentLoginAccountBinding.class), BackendRule.CELLPHONE);
        assertShows(screen(LoginActivity.class, null, FragmentLoginVerificationBinding.class), "获取验证码");
        assertShows(screen(RegisterActivity.class, null, ActivityRegisterBinding.class), "获取验证码");
        assertShows(screen(ForgetPasswordActivity.class, null, ActivityForgetPasswordBinding.class), "获取验证码");
        assertShows(screen(BindActivity.class, null, ActivityBindBinding.class), BackendRule.CELLPHONE);
        assertShows(screen(ValidationGestureLockActivity.class, null, ActivityValidationGestureLockBinding.class), "请绘制手势密码");
    }

    /**
     * Each control page as the control screen opens it for its device type, and the older layout of
     * the page bound with that page's view model.
     */
    @Test
    public void controlPagesShowTheirDevice() {
        // Each row holds the device type, its starting state, the newer binding class with the
        // text it must show, and the older layout with its text; 0 means no older layout and null
        // means no text is checked. For the first row the newer page shows "26°" and the older one
        // "26" from the state's temperature of 26.
        Object[][] pages = {
                {6003, value("temperature", "26", "mode", "0", "fan", "1"), FragmentControlAirConditionV3Binding.class, "26°",
                        R.layout.fragment_control_air_condition_v2, "26"},
                {6102, value("windSpeed", "1"), FragmentControlDehumidifierV3Binding.class, "客厅", R.layout.fragment_control_dehumidifier, "设备"},
                {4005, value("light", "30"), FragmentControlDimmingLightV3Binding.class, "30%", R.layout.fragment_control_dimming_light, "开"},
                {6400, value("temperature", "22"), FragmentControlFloorHeatV3Binding.class, "22°", R.layout.fragment_control_floor_heat_v2, "22"},
                {6300, value("windSpeed", "1"), FragmentControlFreshAirV3Binding.class, "设备", R.layout.fragment_control_fresh_air_v2, "手动"},
                {6101, value("vol", "12"), FragmentControlMusicServerV3Binding.class, "12", R.layout.fragment_control_music_server, null},
                {1008, value("vol", "12"), FragmentControlSlaV3Binding.class, "12", 0, null},
        };
        for (Object[] page : pages) {
            // Adds a device named "设备" of the row's type to the living room with the row's state
            // and returns its id.
            String id = backend.server.addDevice(backend.houseId, backend.livingRoomId, "设备", (Integer) page[0], (JsonObject) page[1]);
            // The status property is added to the device's state before the control screen opens.
            backend.server.state(id).addProperty("status", "1");
            // Under Robolectric this start is only recorded on host; the next line builds the
            // control screen from that recorded intent, so it gets exactly the extras the launcher
            // put in.
            BaseControlActivity.Launcher.start(host, FamilyTestSupport.device(backend.livingRoomId, id));
            BaseControlActivity control = Robolectric.buildActivity(BaseControlActivity.class,
                    shadowOf(host).getNextStartedActivity()).setup().get();
            View decor = control.getWindow().getDecorView();
            // The newer page's binding is found inside the control screen's view tree.
            assertShows(find(decor, (Class<? extends ViewDataBinding>) page[2]), (String) page[3]);
            if ((Integer) page[4] != 0) {
                // The older layout has no screen of its own, so it is bound with the view model
                // the control screen's first fragment holds in its mViewModel field.
                Object viewModel = FamilyTestSupport.field(control.getSupportFragmentManager().getFragments().get(0), "mViewModel");
                ViewDataBinding old = bind((Integer) page[4], 23, viewModel);
                // Only for the first row's type: the room readings included in both layouts must
                // show the view model's environment data.
                if (page[0].equals(6003)) {
                    // the included room readings: the view model's environment data
                    assertShows(find(decor, ViewEnvironmentDataV3Binding.class), "26.0°C");
                    assertShows(find(old.getRoot(), ViewEnvironmentDataBinding.class), "26.0°C");
                }
                // The music-server row has an older layout but no text to check, so only its
                // binding, which bind already asserts, is tested.
                if (page[5] != null) {
                    assertShows(old, (String) page[5]);
                }
            }
        }
    }

    @Test
    public void doorScreensShowTheirViewModels() {
        // Door permissions are granted before the door screen starts.
        OpenDoorTest.grantDoorPermissions();
        // A peephole with serial "D12345" on the lock; its id is the device the doorbell call
        // screen opens further on.
        String peephole = backend.server.addPeephole(backend.houseId, backend.lockId, "D12345");
        // visible() attaches the window so the pager can lay out and create its pages.
        OpenDoorActivity door = Robolectric.buildActivity(OpenDoorActivity.class).setup().visible().get();
        ViewPager pager = door.findViewById(R.id.viewpager);
        // The pager gets its adapter only after the screen's data loads; two pages are required
        // before switching.
        BackendRule.await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        pager.setCurrentItem(1);
        // Draining the main looper lets the switch's pending page work finish before the view tree
        // is searched.
        shadowOf(Looper.getMainLooper()).idle();
        View decor = door.getWindow().getDecorView();
        assertNotNull(find(decor, ActivityOpenDoorBinding.class));
        assertShows(find(decor, FragmentAjbDoorbellBinding.class), "二维码开门");
        FragmentLockBinding lock = find(decor, FragmentLockBinding.class);
        assertShows(lock, "电量正常");
        // the lock page hands the lock on to the screens it opens
        ((View) FamilyTestSupport.field(lock, "settingsButton")).performClick();
        assertShows(screen(LockSettingActivity.class, null, ActivityLockSettingBinding.class), "免密开锁");
        // Gson's fromJson on a string reads leniently, so the unquoted names and single-quoted
        // values below parse.
        Gson gson = new Gson();
        ActivityLockOpenHistoryBinding opened = screen(LockOpenHistoryActivity.class, null, ActivityLockOpenHistoryBinding.class);
        // The history screen shows its empty-list text from the view model.
        assertShows(opened, "暂无开锁记录");
        // a row of a list is bound with its position, its record and the list's view model
        assertShows(bind(R.layout.item_lock_open_history, 18, 0, 49, gson.fromJson("{icon:'app',cellphone:'13800000001',unlockTime:'08:30'}", LockOpenHistoriesBean.DataBean.class),
                23, opened.getViewModel()), "08:30");
        ActivityLockWarningHistoryBinding warnings = screen(LockWarningHistoryActivity.class, null, ActivityLockWarningHistoryBinding.class);
        // The warning row is bound only once the screen no longer shows its loading text, so the
        // view model it is given has finished loading.
        BackendRule.await(() -> {
            warnings.executePendingBindings();
            return !Screens.shows(warnings.getRoot(), "正在加载…");
        });
        assertShows(bind(R.layout.item_lock_warning_history, 18, 0, 49, gson.fromJson("{alarm_type:'密码错误'}", LockWarningHistoriesBean.DataBean.class),
                23, warnings.getViewModel()), "密码错误");
        ActivityLockUserManageBinding users = screen(LockUserManageActivity.class, null, ActivityLockUserManageBinding.class);
        // User rows appear only after the list loads; the first must show "用户id:1".
        BackendRule.await(() -> find(users.getRoot(), ItemLockUserBinding.class) != null);
        assertShows(find(users.getRoot(), ItemLockUserBinding.class), "用户id:1");
        assertNotNull(screen(LockAuthActivity.class, null, ActivityAuthBinding.class));
        assertNotNull(screen(PasscodeActivity.class, null, ActivityPasscodeBinding.class));
        // The passcode record rides in the "Passcode" extra, and the detail screen shows its
        // visitor name.
        assertShows(screen(PasscodeDetailActivity.class, new Intent().putExtra("Passcode", gson.fromJson(
                "{id:'p1',visitor_name:'张三',doorCode:'1234',startTime:'2026-12-17 08:00',endTime:'2026-12-17 20:00',state:1}",
                IntercomPage.class)), ActivityPasscodeDetailsBinding.class), "张三");
        assertShows(screen(CalledActivity.class, null, ActivityAjbDoorbellCallBinding.class), "接听");
        // Rings the doorbell on the lock and returns the message id, which is handed to the call
        // screen with the peephole and lock ids.
        String call = backend.server.ring(backend.houseId, backend.lockId, "有人按门铃");
        assertShows(screen(DoorbellCallActivity.class, new Intent().putExtra("key_device_id", peephole)
                .putExtra("key_lock_id", backend.lockId).putExtra("key_message_id", call), ActivityDoorbellCallBinding.class), "00:00");
        assertNotNull(screen(DoorbellBatteryActivity.class, new Intent().putExtra("key_ys_param",
                new Gson().fromJson("{serial:'D12345'}", YsParamBean.class)), ActivityDoorbellBatteryBinding.class));
        // The configuration screen shows the current network name, which here is WifiManager's
        // unknown-SSID text.
        assertShows(screen(DoorbellConfigActivity.class, new Intent().putExtra("key_serial", "D12345")
                .putExtra("key_verify_code", "ABCDEF").putExtra("key_model", "CS-DP1"), ActivityDoorbellConfigBinding.class),
                "当前网络：<unknown ssid>");
    }

    @Test
    public void homeAndMineScreensShowTheirViewModels() {
        // Screens.enterMain brings up the main screen for this backend.
        MainActivity main = Screens.enterMain(backend);
        View decor = main.getWindow().getDecorView();
        // The home page's binding exists only once its fragment has been made, so the search waits
        // for it.
        BackendRule.await(() -> find(decor, FragmentHomeNewBinding.class) != null);
        FragmentHomeNewBinding home = find(decor, FragmentHomeNewBinding.class);
        assertShows(home, "阳光小区 1-101");
        // The older home layout, bound with the view model the newer page holds, must show the
        // same house text.
        assertShows(bind(R.layout.fragment_home, 23, FamilyTestSupport.field(home, "mViewModel")), "阳光小区 1-101");
        LayoutInfoCenterBinding info = find(decor, LayoutInfoCenterBinding.class);
        ((InfoCenterLayout.InfoCenterViewModel) FamilyTestSupport.field(info, "mViewModel")).temperature.set("21°");
        info.executePendingBindings();
        assertShows(info, "21°");
        // Tapping "服务" opens the discovery page, and its smart-scene list rows load after that.
        Screens.tap(decor, "服务");
        BackendRule.await(() -> find(decor, ItemSmartSceneBinding.class) != null);
        assertNotNull(find(decor, FragmentDiscoveryBinding.class));
        assertNotNull(find(decor, FragmentSmartSceneBinding.class));

        SelectHouseDialog houses = new SelectHouseDialog(main);
        houses.show();
        // A width above zero is an explicit pixel width, since MATCH_PARENT and WRAP_CONTENT are
        // the negative constants -1 and -2.
        assertTrue(find(houses.getWindow().getDecorView(), DialogSelectHouseBinding.class).getRoot().getLayoutParams().width > 0);
        AreaSelectDialog areas = new AreaSelectDialog(main);
        areas.show();
        assertNotNull(find(areas.getWindow().getDecorView(), DialogSelectAreaBinding.class));

        // the settings screen, opened again from the mine tab, shows the auto-rearrange its switch turned on
        Screens.onMine(main);
        Screens.tap(decor, "设置");
        // The switch beside "自动排序" on the settings screen just opened is touched, and the
        // confirming toast text is awaited.
        Screens.touch(Screens.switchBeside(Screens.follow(main), "自动排序"));
        BackendRule.await(() -> "已开启自动排序".equals(ShadowToast.getTextOfLatestToast()));
        // Settings is opened a second time, and its switch must come up checked from the saved
        // setting.
        Screens.tap(decor, "设置");
        assertTrue(find(Screens.follow(main).getWindow().getDecorView(), ActivitySettingBinding.class).autoRearrangeSwitch.isChecked());
        assertShows(screen(MyInfoActivity.class, null, ActivityMyInfoBinding.class), BackendRule.CELLPHONE);
        assertNotNull(screen(PeoplesActivity.class, null, ActivityPeoplesBinding.class));
        // The roles view inside the people screen shows the owner role, "业主".
        assertShows(screen(PeoplesActivity.class, null, ViewRolePeoplesBinding.class), "业主");
        assertShows(screen(AddPeopleActivity.class, null, ActivityAddPeopleBinding.class), "所有区域");
        assertNotNull(screen(MainOlderActivity.class, null, ActivityMainOlderBinding.class));
        assertNotNull(screen(MainOlderActivity.class, null, LayoutMainOlderBinding.class));
        // The request type "help" arrives as an extra and the screen shows its label, "帮忙".
        assertShows(screen(HouseKeeperReqActivity.class, new Intent().putExtra("BUNDLE_KEY_HOUSE_KEEPER_REQ_TYPE", "help"),
                ActivityHouseKeeperReqBinding.class), "帮忙");
        assertNotNull(screen(CommunityNoticeActivity.class, null, ActivityCommunityNoticeBinding.class));
        FragmentComplainAndPraiseSubmitBinding complaint = screen(SubmitComplainAndPraiseActivity.class,
                new Intent().putExtra(SubmitComplainAndPraiseActivity.BUNDLE_KEY_TYPE, "complaint"), FragmentComplainAndPraiseSubmitBinding.class);
        ((CPSubmitViewModel) FamilyTestSupport.field(complaint, "mViewModel")).content.set("电梯坏了");
        complaint.executePendingBindings();
        assertShows(complaint, "电梯坏了");
    }

    @Test
    public void familyScreensShowTheirViewModels() {
        // The sanheng device also gets an ability object with a temperature range of 16 to 30.
        String sanheng = backend.server.addDevice(backend.houseId, backend.livingRoomId, "三恒", 6500, value("mode", "HOT", "temp", "22"));
        backend.server.state(sanheng).add("ability", value("minTemperature", "16", "maxTemperature", "30"));
        // The temperature and humidity sensors in the same room feed the house overview, which
        // must show humidity as "湿度45%" from the sensor's value 45.
        backend.server.addDevice(backend.houseId, backend.livingRoomId, "温度", 2002, value("data", "24"));
        backend.server.addDevice(backend.houseId, backend.livingRoomId, "湿度", 2003, value("data", "45"));
        assertShows(screen(SanhengActivity.class, null, FragmentGloabHouseBinding.class), "湿度45%");
        // commitNow adds the fragment synchronously, so its binding already exists for the search
        // on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FamilyGroupFragment()).commitNow();
        assertNotNull(find(host.getWindow().getDecorView(), FragmentFamilyGroupBinding.class).recyclerView.getAdapter());
        // The camera starts with no state; its params, the vendor and one channel named "大门", are
        // added to its state before the edit screen opens.
        String camera = backend.server.addDevice(backend.houseId, backend.livingRoomId, "门口摄像头", 9000, null);
        JsonObject params = value("vendor", "ys");
        params.add("vendorParams", new Gson().fromJson("{channels:['1'],channelNames:['大门']}", JsonObject.class));
        backend.server.state(camera).add("params", params);
        assertShows(screen(DeviceEditActivity.class, new Intent().putExtra("device", FamilyTestSupport.device(backend.livingRoomId, camera)),
                FragmentDeviceEditCameraTestBinding.class), "门口摄像头");
        assertShows(bind(R.layout.fragment_history, 23, new EnvironmentHistoryFragment.HistoryViewModel()), "历史");
        // A new profile has no actions yet, so the edit screen shows "0个动作".
        assertShows(screen(ProfileEditActivity.class, null, ActivityProfileEditBinding.class), "0个动作");
        // a remote that learned no keys has its keys disabled
        Intent remote = new Intent().putExtra("subareaDeviceData", FamilyTestSupport.device(backend.livingRoomId,
                backend.server.addDevice(backend.houseId, backend.livingRoomId, "电视", 3001, null)));
        // The same remote intent opens all three screens, and in each a key looked up by its label
        // is disabled.
        assertFalse(Screens.withText(screen(TvActivityNew.class, remote, ActivityTvNewBinding.class).getRoot(), "电源").isEnabled());
        assertFalse(Screens.withText(screen(SweeperRobotActivity.class, remote, ActivitySweeperRobotBinding.class).getRoot(), "自动").isEnabled());
        assertFalse(Screens.withText(screen(ProjectorActivityNew.class, remote, ActivityProjectorNewBinding.class).getRoot(), "电源").isEnabled());
    }

    /** List rows bound as their lists bind them: the item under obj (49) and the handler under viewModel (23). */
    @Test
    public void listRowsShowTheirItem() {
        Gson gson = new Gson();
        CommuteActivity commute = Robolectric.buildActivity(CommuteActivity.class).setup().get();
        MatchIntelligentListActivity match = Robolectric.buildActivity(MatchIntelligentListActivity.class).setup().get();
        Object[][] rows = {
                {R.layout.item_community_notice, gson.fromJson("{title:'停水通知'}", CommunityNoticeBean.class),
                        new NoticeItemHandler(host, new BaseFragment()), "停水通知"},
                {R.layout.item_commute_recyclerview, gson.fromJson("{id:'g1',name:'南门'}", BlockGatesResponse.class),
                        new CommuteActivity.GateClickHandler(commute), "南门"},
                {R.layout.item_device_scope, gson.fromJson("{name:'客厅'}", SubareaBean.class), new DeviceScopeViewModel(host), "客厅"},
                {R.layout.item_doorbell_alarm, gson.fromJson("{message:'有人徘徊'}", DeviceAlarm.class), new DoorbellViewModel2(host), "有人徘徊"},
                {R.layout.item_doorbell_call_record, gson.fromJson("{content:'访客来电'}", CallRecord.class), new CallRecordAdapter(host), "访客来电"},
                {R.layout.item_family_info_recyclerview, gson.fromJson("{name:'回家'}", SubareaCtrlProfilesResponse.class),
                        new FamilyPagerFragment(), "回家"},
                {R.layout.item_help, "打开客厅灯", new Object(), "打开客厅灯"},
                {R.layout.item_help_detail, "关闭空调", null, "关闭空调"},
                {R.layout.item_info_center_info, "今日晴", null, "今日晴"},
                {R.layout.item_match_intelligent_list_recyclerview, gson.fromJson("{name:'格力',rmmodel:'G1'}", MatchIntelligentBean.class),
                        match, "格力 G1"},
                {R.layout.item_message, gson.fromJson("{message:'门锁已打开'}", CommonBaseLoadMoreBean.class), null, "门锁已打开"},
                {R.layout.item_property, gson.fromJson("{description:'水管漏水'}", HouseKeepReqSimpleBean.class), new Object(), "水管漏水"},
                {R.layout.item_select_house, gson.fromJson("{id:'h1',name:'阳光小区'}", HouseBean.class), new SelectHouseDialog(host), "阳光小区"},
                {R.layout.item_select_lock, gson.fromJson("{name:'入户门锁'}", SubareaDevicesResponse.class),
                        (com.norvitec.smartlife.ui.main.family.editDevice.DeviceEditHandler) lock -> { }, "入户门锁"},
                {R.layout.item_select_subarea, gson.fromJson("{name:'一楼'}", AreaGroupBean.class), new AreaSelectDialog(host), "一楼"},
                {R.layout.item_smart_scene, gson.fromJson("{title:'回家模式',desc:'开灯'}", SmartSceneItem.class),
                        new SmartSceneFragment.SceneClickHandler(new SmartSceneFragment()), "回家模式"},
                {R.layout.item_speech_choice, gson.fromJson("{text:'客厅'}", VoiceControlData.AskChoice.class), new Object(), "客厅"},
        };
        for (Object[] row : rows) {
            // Rows with a null handler set only the item under 49; the others also set the handler
            // under 23, whatever its class, and bind asserts that the layout takes each one.
            assertShows(row[2] == null ? bind((Integer) row[0], 49, row[1]) : bind((Integer) row[0], 49, row[1], 23, row[2]),
                    (String) row[3]);
        }
    }

    /** The layout whose view model no screen of the project creates: bound with the class its binding names. */
    @Test
    public void layoutsWithoutAScreenShowTheirViewModel() {
        PropertyDetailViewModel property = new PropertyDetailViewModel();
        ViewDataBinding detail = bind(R.layout.activity_property_detail, 23, property);
        // The title is set after binding and reaches the view only through the next
        // executePendingBindings.
        property.getTitle().set("水管维修");
        detail.executePendingBindings();
        assertShows(detail, "水管维修");
    }

    /** Every layout the mapper keeps has the tag and views its binding class expects. */
    @Test
    public void everyKeptLayoutInflatesThroughTheMapper() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int kept = 0;
        // Reads every layout id by reflection from the static fields of R.layout.
        for (Field field : R.layout.class.getFields()) {
            int id = field.getInt(null);
            // A layout whose "_0" tag the mapper doesn't map back to its own id isn't kept, and it
            // is skipped without inflating it.
            if (mapper.getLayoutId("layout/" + field.getName() + "_0") != id) {
                continue;
            }
            ViewDataBinding binding = inflate(id);
            assertNotNull(field.getName(), binding);
            kept++;
        }
        // The count guards against the lookup matching nothing, which would let the loop pass
        // without checking any layout.
        assertTrue("kept layouts: " + kept, kept > 40);
    }
}
