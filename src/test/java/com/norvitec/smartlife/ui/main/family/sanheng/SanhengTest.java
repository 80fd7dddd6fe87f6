/*
 * Checks the 三恒 climate page against devices seeded on the backend: whole-house readings and
 * tiles, switching the unit on, changing its mode and scene, the per-room list and stepping a
 * room's target. Most tests seed a unit of type 6500 with an ability range of 16 to 30 and its own
 * value map, open the page from 我的, then wait until the views or the backend state agree. Commands
 * are checked by reading backend.server.state for the unit after a touch, so each assertion shows
 * what reached the backend and not only what the page shows.
 */
package com.norvitec.smartlife.ui.main.family.sanheng;

import static com.norvitec.smartlife.ui.main.family.FamilyTestSupport.value;
import static com.norvitec.smartlife.testing.Screens.fromMine;
import static com.norvitec.smartlife.testing.Screens.shows;
import static com.norvitec.smartlife.testing.Screens.tap;
import static com.norvitec.smartlife.testing.Screens.touch;
import static com.norvitec.smartlife.testing.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.testing.BackendRule;
import com.norvitec.smartlife.ui.main.family.FamilyTestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SanhengTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    /** A climate system (16-30°) in the living room at this target, with its temperature and humidity sensors. */
    private String livingRoomSanheng(String temp) {
        String sanheng = backend.server.addDevice(backend.houseId, backend.livingRoomId, "三恒", 6500, value("mode", "HOT", "scene", "HOME", "temp", temp));
        // The range sits under ability beside the value map; the step test relies on 30 being the
        // top.
        backend.server.state(sanheng).add("ability", value("minTemperature", "16", "maxTemperature", "30"));
        // Separate sensors of types 2002 and 2003 in the same room supply the 24 and 45 readings
        // the page shows.
        backend.server.addDevice(backend.houseId, backend.livingRoomId, "温度", 2002, value("data", "24"));
        backend.server.addDevice(backend.houseId, backend.livingRoomId, "湿度", 2003, value("data", "45"));
        return sanheng;
    }

    /** The whole-house page's power button (it shows an image; a screen reader names it). */
    private static View power(SanhengActivity page) {
        // Searched from the root by content description, since the button has no text; the first
        // match is used, and an empty result throws.
        ArrayList<View> found = new ArrayList<>();
        page.findViewById(R.id.rv_indoor).getRootView().findViewsWithText(found, "开关", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.get(0);
    }

    @Test
    public void theWholeHouseShowsItsReadingsAndIsSwitchedOn() {
        String sanheng = livingRoomSanheng("22");
        // a PM2.5 sensor of its own beside the unit: a tile of the page, not the unit
        backend.server.addDevice(backend.houseId, backend.livingRoomId, "PM2.5", 5004, value("data", "12"));

        SanhengActivity page = (SanhengActivity) fromMine(backend, "三恒系统");
        View decor = page.getWindow().getDecorView();
        // Readings arrive asynchronously; the 24 comes from the separate sensor and PM2.5 shows
        // with its unit.
        BackendRule.await(() -> shows(decor, "24") && shows(decor, "12μg/m³"));
        // HOT in the value map shows as the 制热 mode being checked.
        assertTrue(shows(decor, "湿度45%") && ((CompoundButton) withText(decor, "制热")).isChecked());

        touch(power(page));
        // the modes take a touch once the page shows the unit on
        BackendRule.await(() -> withText(decor, "制冷").isEnabled());
        // By the time the modes are enabled, the unit's status on the backend is already 1.
        assertEquals("1", backend.server.state(sanheng).get("status").getAsString());
        touch(withText(decor, "制冷"));
        // Touching 制冷 stores mode COLD in the unit's value map.
        BackendRule.await(() -> "COLD".equals(backend.server.state(sanheng).getAsJsonObject("value").get("mode").getAsString()));
    }

    @Test
    public void aRoomFollowsTheUnitSwitchedOnFromTheWholeHouse() {
        String sanheng = livingRoomSanheng("22");
        SanhengActivity page = (SanhengActivity) fromMine(backend, "三恒系统");
        RecyclerView rooms = page.findViewById(R.id.rv_area_device);
        // One room row, the living room holding the unit, and the readings must be loaded before
        // the power touch.
        BackendRule.await(() -> rooms.getChildCount() == 1 && shows(page.getWindow().getDecorView(), "24"));
        touch(power(page));
        BackendRule.await(() -> "1".equals(backend.server.state(sanheng).get("status").getAsString()));
        // After the unit is switched on from the whole-house view, the room row's switch must also
        // read on.
        tap(page.getWindow().getDecorView(), "分室");
        BackendRule.await(() -> ((CompoundButton) rooms.getChildAt(0).findViewById(R.id.switch_btn)).isChecked());
    }

    @Test
    public void aHouseWithoutAUnitIsToldSo() {
        fromMine(backend, "三恒系统");
        // With no unit seeded, the page reports 三恒系统不存在 in a toast.
        BackendRule.await(() -> "三恒系统不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theWholeHouseShowsTheUnitsSensorsAndTheWeatherAsTiles() {
        // This unit carries every air reading itself, with no separate sensors.
        String sanheng = backend.server.addDevice(backend.houseId, backend.livingRoomId, "三恒", 6500, value("mode", "HOT", "scene", "HOME", "temp", "22",
                "temperature", "24", "humidity", "45", "pm25", "12", "co2", "800", "hcho", "0.02", "pm10", "30", "voc", "100", "co", "1", "o3", "0.05"));
        backend.server.state(sanheng).add("ability", value("minTemperature", "16", "maxTemperature", "30"));
        backend.server.setWeather(backend.houseId, "5", "晴", "sunny", "良");
        backend.server.setOutdoorAir(backend.houseId, "60", "80");

        SanhengActivity page = (SanhengActivity) fromMine(backend, "三恒系统");
        RecyclerView indoor = page.findViewById(R.id.rv_indoor);
        RecyclerView outdoor = page.findViewById(R.id.rv_outdoor);
        // Seven indoor and three outdoor tiles; the outdoor ones show the weather temperature and
        // the two outdoor air values.
        BackendRule.await(() -> indoor.getChildCount() == 7 && outdoor.getChildCount() == 3);
        assertTrue(shows(indoor, "800ppm") && shows(indoor, "0.05mg/m³"));
        assertTrue(shows(outdoor, "5℃") && shows(outdoor, "60%") && shows(outdoor, "80μg/m³"));
    }

    @Test
    public void aRoomWithoutSeparateSensorsShowsTheUnitsOwnReadings() {
        String sanheng = backend.server.addDevice(backend.houseId, backend.livingRoomId, "三恒", 6500, value("mode", "HOT", "temp", "22", "temperature", "25", "humidity", "50"));
        backend.server.state(sanheng).add("ability", value("minTemperature", "16", "maxTemperature", "30"));
        SanhengActivity page = (SanhengActivity) fromMine(backend, "三恒系统");
        tap(page.getWindow().getDecorView(), "分室");
        RecyclerView rooms = page.findViewById(R.id.rv_area_device);
        BackendRule.await(() -> rooms.getChildCount() == 1);
        // With no 2002 or 2003 sensors, the room row falls back to the unit's own temperature 25
        // and humidity 50.
        assertTrue(shows(rooms, "25°") && shows(rooms, "50"));
    }

    @Test
    public void aUnitWithoutASceneIsSetToHomeByTheHomeAwayButton() {
        String sanheng = livingRoomSanheng("22");
        backend.server.state(sanheng).getAsJsonObject("value").remove("scene");
        SanhengActivity page = (SanhengActivity) fromMine(backend, "三恒系统");
        View decor = page.getWindow().getDecorView();
        BackendRule.await(() -> shows(decor, "24"));
        ArrayList<View> homeAway = new ArrayList<>();
        decor.findViewsWithText(homeAway, "在家/离家", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        touch(homeAway.get(0));
        // Compared as serialized JSON: a missing scene gives "null" and keeps waiting until the
        // backend stores the string HOME.
        BackendRule.await(() -> "\"HOME\"".equals(String.valueOf(backend.server.state(sanheng).getAsJsonObject("value").get("scene"))));
    }

    @Test
    public void eachRoomIsSwitchedAndItsTargetStepsWithinItsRange() {
        FamilyTestSupport.signIn(backend);
        String sanheng = livingRoomSanheng("30");
        // Signed in directly, so the page is built with Robolectric rather than reached from 我的.
        SanhengActivity page = Robolectric.buildActivity(SanhengActivity.class).setup().get();
        tap(page.getWindow().getDecorView(), "分室");
        // Idles the main looper so the 分室 tab is applied before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rooms = page.findViewById(R.id.rv_area_device);
        BackendRule.await(() -> rooms.getChildCount() == 1);
        assertEquals("客厅", ((TextView) rooms.getChildAt(0).findViewById(R.id.tv_area_name)).getText().toString());

        rooms.getChildAt(0).findViewById(R.id.switch_btn).performClick();
        // The row's switch turns the unit on, status 1.
        BackendRule.await(() -> "1".equals(backend.server.state(sanheng).get("status").getAsString()));
        // 30 is the top: a step up is not sent, a step down is
        rooms.getChildAt(0).findViewById(R.id.ib_plus).performClick();
        // 300 ms of wall-clock time leaves room for a step-up request to arrive; the target still
        // reads 30.
        long end = System.currentTimeMillis() + 300;
        BackendRule.await(() -> System.currentTimeMillis() > end);
        assertEquals("30", backend.server.state(sanheng).getAsJsonObject("value").get("temp").getAsString());
        rooms.getChildAt(0).findViewById(R.id.ib_minus).performClick();
        // A step down shows 29° in the row and stores 29 on the backend.
        BackendRule.await(() -> "29°".equals(((TextView) rooms.getChildAt(0).findViewById(R.id.tv_temp)).getText().toString()));
        assertEquals("29", backend.server.state(sanheng).getAsJsonObject("value").get("temp").getAsString());
    }
}
