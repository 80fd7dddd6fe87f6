package com.norvitec.smartlife.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.norvitec.common.model.bean.HouseBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppPrefsTest {

    private static HouseBean house(String id, String name, int role) {
        return new Gson().fromJson("{\"id\":\"" + id + "\",\"name\":\"" + name + "\",\"room_type\":2,\"role_code\":" + role
                + ",\"is_template\":true}", HouseBean.class);
    }

    @Test
    public void valuesSurviveTheStoreAndListsTheirJson() {
        AppPrefs.saveRoom("h1", "阳光小区 1-101", 2);
        AppPrefs.setAuthToken("token-1");
        AppPrefs.setHouseList(Arrays.asList(house("h1", "阳光小区 1-101", 1), house("h2", "海景 2-202", 2)));
        // the stored form, as a new process reads it
        assertEquals("token-1", SpUtil.get("x-zhsq-auth", ""));
        assertEquals(2, SpUtil.get("ROOM_TYPE", 1));

        assertEquals("h1", AppPrefs.getRoomId());
        assertEquals("阳光小区 1-101", AppPrefs.getHouseName());
        assertEquals(2, AppPrefs.getRoomType());
        List<HouseBean> houses = AppPrefs.getHouseList();
        assertEquals(2, houses.size());
        assertEquals("海景 2-202", houses.get(1).getName());

        AppPrefs.setHouseList(null);
        assertTrue(AppPrefs.getHouseList().isEmpty());

        AppPrefs.clearAll();
        assertEquals("", AppPrefs.getAuthToken());
        assertEquals("", AppPrefs.getRoomId());
        assertEquals(1, AppPrefs.getRoomType());
    }

    @Test
    public void privacyConsentAndPerUserSwitches() {
        assertTrue(AppPrefs.isFirstOpen());
        AppPrefs.setFirstOpen(false);
        assertFalse(AppPrefs.isFirstOpen());

        AppPrefs.setUserId("u1");
        AppPrefs.setGestureLockEnabled(true);
        AppPrefs.setUserId("u2");
        assertFalse(AppPrefs.getGestureLockEnabled());
        AppPrefs.setUserId("u1");
        assertTrue(AppPrefs.getGestureLockEnabled());
    }

    @Test
    public void savedRoomsUpdateTheCurrentHouseOrDropItWhenGone() {
        AppPrefs.saveRoom("h2", "海景 2-202", 2);
        AreaTextUtils.saveRooms(Arrays.asList(house("h1", "阳光小区 1-101", 0), house("h2", "海景 2-202", 2)));
        assertEquals(2, AppPrefs.getRoleCode());
        assertTrue(AppPrefs.isLimitedUser());
        assertTrue(AppPrefs.isHouseIsTemplate());
        assertEquals("h2", AppPrefs.getRoomId());

        AreaTextUtils.saveRooms(Arrays.asList(house("h1", "阳光小区 1-101", 0)));
        assertEquals("", AppPrefs.getRoomId());
        assertEquals("", AppPrefs.getHouseName());
        assertEquals(1, AppPrefs.getHouseList().size());
    }
}
