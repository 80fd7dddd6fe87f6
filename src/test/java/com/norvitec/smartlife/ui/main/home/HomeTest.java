/*
 * Covers the home tab of MainActivity, entered from the launcher with a signed-in backend:
 * weather, service shortcuts, the environment panel, favourite services and devices, house
 * switching, working devices and the repair request form. openHome seeds the weather and turns the
 * light on before entering, so each test starts with 26° on screen and the light among working
 * devices. Started activities are launched by next, which checks the class of the intent a page
 * started and builds that activity from it; results go back through receiveResult where a page was
 * opened for one.
 */
package com.norvitec.smartlife.ui.main.home;

import static com.norvitec.smartlife.testing.Screens.enterMain;
import static com.norvitec.smartlife.ui.main.family.FamilyTestSupport.value;
import static com.norvitec.smartlife.ui.main.family.FamilyTestSupport.withText;
import static com.norvitec.smartlife.ui.main.home.openDoor.OpenDoorTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.event.EnvironmentOptimizeEvent;
import com.norvitec.smartlife.databinding.FragmentHomeNewBinding;
import com.norvitec.smartlife.testing.BackendRule;
import com.norvitec.smartlife.ui.main.MainActivity;
import com.norvitec.smartlife.ui.main.family.environment.EnvironmentActivity;
import com.norvitec.smartlife.ui.main.home.favDevice.FavDeviceActivity;
import com.norvitec.smartlife.ui.main.home.favDevice.FavDeviceEditActivity;
import com.norvitec.smartlife.ui.main.home.favModule.FavModuleActivity;
import com.norvitec.smartlife.ui.main.home.houseKeeper.HouseKeeperConstants;
import com.norvitec.smartlife.ui.main.home.houseKeeper.houseKeeperReq.HouseKeeperReqActivity;
import com.norvitec.smartlife.ui.main.home.houseKeeper.houseKeeperReq.HouseKeeperReqTypeActivity;
import com.norvitec.smartlife.ui.main.home.openDoor.OpenDoorActivity;
import com.norvitec.smartlife.ui.main.home.workingDev.WorkingDeviceActivity;
import com.norvitec.smartlife.util.AppPrefs;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    private MainActivity host;

    /** Signed in with the light on; the app started from the launcher, on its home tab. */
    @Before
    public void openHome() {
        backend.server.setWeather(backend.houseId, "26", "晴", "sunny", "优");
        backend.server.state(backend.lightId).addProperty("status", "1");
        host = enterMain(backend);
        // The 26° reading must be on screen before any test taps.
        shown(root(), "26°");
    }

    private View root() {
        return host.getWindow().getDecorView();
    }

    private <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so each call picks up the
        // following launch.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Built from the recorded intent so it gets the same extras, and made visible so its views
        // are laid out and findable by text.
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }

    @Test
    public void homeShowsTheWeatherAndOpensItsServices() {
        shown(root(), "优");
        // nothing in this code gives the banner pages (README): it takes no room
        FragmentHomeNewBinding home = DataBindingUtil.findBinding(host.findViewById(R.id.rv_home_tab));
        assertEquals(0, home.banner.getHeight());
        ((View) shown(root(), "开门").getParent()).performClick();
        next(host, OpenDoorActivity.class);
        ((View) shown(root(), "运行中的设备")).performClick();
        next(host, WorkingDeviceActivity.class);
    }

    @Test
    public void environmentPanelOpensOnTheFirstRoomsAirGradeAndAReminderOnItsRoom() {
        // Living room PM2.5 80 and bedroom 20: the panel opens on the first room as 差, while the
        // bedroom reads 优.
        backend.server.addDevice(backend.houseId, backend.livingRoomId, "PM2.5", 5004, value("pm25", "80"));
        backend.server.addDevice(backend.houseId, backend.bedroomId, "PM2.5", 5004, value("pm25", "20"));
        ((View) shown(root(), "26°").getParent()).performClick();
        EnvironmentActivity environment = next(host, EnvironmentActivity.class);
        shown(environment.getWindow().getDecorView(), "空气质量：差");
        // a reminder to optimize the bedroom opens the page on the bedroom
        EventBus.getDefault().postSticky(new EnvironmentOptimizeEvent("卧室"));
        // The sticky event makes the home tab start another EnvironmentActivity, taken as the next
        // started activity.
        EnvironmentActivity bedroom = next(host, EnvironmentActivity.class);
        shown(bedroom.getWindow().getDecorView(), "空气质量：优");
    }

    @Test
    public void addTabPicksTheServicesTheHomeShows() {
        ((View) shown(root(), "帮忙").getParent()).performClick();
        next(host, HouseKeeperReqActivity.class);
        RecyclerView tabs = host.findViewById(R.id.rv_home_tab);
        // The last tab is the add tab; its placeholder opens the module picker.
        tabs.getChildAt(tabs.getChildCount() - 1).findViewById(R.id.view_home_tab_placeholder).performClick();
        FavModuleActivity modules = next(host, FavModuleActivity.class);
        ListView list = modules.findViewById(R.id.lv_fav_module);
        // Item 2 starts checked once modules load; clicking it unchecks it and the home drops that
        // service.
        BackendRule.await(() -> list.isItemChecked(2));
        shadowOf(list).performItemClick(2);
        // open door, repair and the add tab are left
        BackendRule.await(() -> tabs.getAdapter().getItemCount() == 3);
    }

    @Test
    public void favouriteDevicePickedInTheEditorShowsInTheGrid() {
        java.util.ArrayList<View> item = new java.util.ArrayList<>();
        // The favourite devices entry is found by its content description.
        root().findViewsWithText(item, "常用设备", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        item.get(0).performClick();
        FavDeviceActivity favourites = next(host, FavDeviceActivity.class);
        View grid = favourites.getWindow().getDecorView();
        // The backend starts with no favourites.
        shown(grid, "还没有常用设备");
        shown(grid, "编辑").performClick();
        FavDeviceEditActivity editor = next(favourites, FavDeviceEditActivity.class);
        View picker = editor.findViewById(R.id.vp_device_manage);
        ((View) shown(picker, "吊灯").getParent()).performClick();
        shown(editor.getWindow().getDecorView(), "保存").performClick();
        // Saving finishes the editor once the backend accepts the change.
        BackendRule.await(editor::isFinishing);
        // the grid reloads from the backend, which now keeps the light as a favourite
        shown(favourites.findViewById(R.id.fl_content), "客厅 吊灯");
    }

    @Test
    public void choosingAnotherHouseMakesItCurrent() {
        // A second house on the same phone number; its id is what becomes the current room id.
        String seaside = backend.server.addHouse(BackendRule.CELLPHONE, "海景花园 2-202");
        FragmentHomeNewBinding home = DataBindingUtil.findBinding(host.findViewById(R.id.rv_home_tab));
        // Tapping the title opens a dialog listing the houses, and the new one is picked by its
        // name.
        home.titleText.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((View) shown(dialog.getWindow().getDecorView(), "海景花园 2-202").getParent()).performClick();
        // The choice is stored at once in AppPrefs, and the title then shows the new house.
        assertEquals(seaside, AppPrefs.getRoomId());
        shown(root(), "海景花园 2-202");
    }

    @Test
    public void workingDeviceIsClosedFromTheList() {
        ((View) shown(root(), "运行中的设备")).performClick();
        WorkingDeviceActivity working = next(host, WorkingDeviceActivity.class);
        // The light turned on in openHome is listed under 灯光 as 吊灯.
        shown(working.getWindow().getDecorView(), "灯光");
        shown(working.getWindow().getDecorView(), "吊灯");
        working.findViewById(R.id.rl_toggle).performClick();
        // The toggle sends status 0 to the backend, and the row then leaves the list.
        BackendRule.await(() -> "0".equals(backend.server.state(backend.lightId).get("status").getAsString()));
        BackendRule.await(() -> withText(working.getWindow().getDecorView(), "吊灯") == null);
    }

    @Test
    public void repairRequestNeedsADescriptionAndATypeBeforeItIsSent() {
        ((View) shown(root(), "报修").getParent()).performClick();
        HouseKeeperReqActivity request = next(host, HouseKeeperReqActivity.class);
        View form = request.getWindow().getDecorView();
        // An empty description is refused first, then a missing type.
        shown(form, "提交").performClick();
        assertEquals("请填写报修内容", ShadowToast.getTextOfLatestToast());

        // The description field is the first EditText found in the form.
        EditText description = first(form);
        description.setText("厨房水管漏水");
        shown(form, "提交").performClick();
        assertEquals("请选择类型", ShadowToast.getTextOfLatestToast());

        ((View) shown(form, "请选择维修类型").getParent()).performClick();
        // The picker is opened for a result; its intent carries the type extra checked at the end.
        Intent pick = shadowOf(request).getNextStartedActivityForResult().intent;
        HouseKeeperReqTypeActivity types = Robolectric.buildActivity(HouseKeeperReqTypeActivity.class, pick).setup().visible().get();
        ListView list = types.findViewById(R.id.lv_req_type);
        // Item 0, shown on the form as 水路, is chosen and its result handed back by hand, as
        // Robolectric does not deliver results between activities itself.
        shadowOf(list).performItemClick(0);
        shadowOf(request).receiveResult(pick, Activity.RESULT_OK, shadowOf(types).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        shown(form, "水路");

        shown(form, "提交").performClick();
        BackendRule.await(request::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The picker was opened for the repair type, as its intent shows.
        assertEquals(HouseKeeperConstants.REPAIR_TYPE, pick.getStringExtra("type"));
    }

    @Test
    public void backOnTheRepairTypePickerLeavesTheTypeUnchosen() {
        ((View) shown(root(), "报修").getParent()).performClick();
        HouseKeeperReqActivity request = next(host, HouseKeeperReqActivity.class);
        View form = request.getWindow().getDecorView();
        ((View) shown(form, "请选择维修类型").getParent()).performClick();
        Intent pick = shadowOf(request).getNextStartedActivityForResult().intent;
        HouseKeeperReqTypeActivity types = Robolectric.buildActivity(HouseKeeperReqTypeActivity.class, pick).setup().visible().get();
        // Back on the picker: whatever code and intent it leaves are passed on, and the form must
        // still show its prompt.
        types.onBackPressed();
        shadowOf(request).receiveResult(pick, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        shown(form, "请选择维修类型");
    }

    /**
     * Depth-first search in child order returning the first EditText, or null when the tree holds
     * none.
     */
    private static EditText first(View root) {
        if (root instanceof EditText) {
            return (EditText) root;
        }
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            EditText found = first(((android.view.ViewGroup) root).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
