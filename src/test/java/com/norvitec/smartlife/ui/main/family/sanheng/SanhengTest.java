package com.norvitec.smartlife.ui.main.family.sanheng;

import static com.norvitec.smartlife.ui.main.family.FamilyTestSupport.field;
import static com.norvitec.smartlife.ui.main.family.FamilyTestSupport.value;
import static com.norvitec.smartlife.testing.Screens.fromMine;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.norvitec.smartlife.testing.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SanhengTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void theWholeHouseShowsItsReadingsAndIsSwitchedOn() {
        String sanheng = backend.server.addDevice(backend.houseId, backend.livingRoomId, "三恒", 5004, value("mode", "HOT", "scene", "HOME", "temp", "22"));
        backend.server.state(sanheng).add("ability", value("minTemperature", "16", "maxTemperature", "30"));
        backend.server.addDevice(backend.houseId, backend.livingRoomId, "温度", 2002, value("data", "24"));
        backend.server.addDevice(backend.houseId, backend.livingRoomId, "湿度", 2003, value("data", "45"));

        SanhengActivity page = (SanhengActivity) fromMine(backend, "三恒系统");
        SanhengViewModel house = field(field(page, "globalFragment"), "controller");
        BackendRule.await(() -> "24".equals(house.indoorTemp.get()));
        assertEquals("45", house.indoorHumi.get());
        assertEquals("HOT", house.mode.get());
        assertFalse(house.power.get());

        house.togglePower();
        BackendRule.await(house.power::get);
        assertEquals("1", backend.server.state(sanheng).get("status").getAsString());
    }
}
