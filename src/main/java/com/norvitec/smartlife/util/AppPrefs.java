/*
 * Keeps the app's settings and account state in SpUtil storage behind typed getters and setters,
 * with an in-memory map in front of it. Writes go through put, which stores to SpUtil and then to
 * the map. Reads go through getOrPut, which serves the map and, on a miss, loads from SpUtil with
 * the given default and caches that. Both, and remove, lock on the class, so getOrPut never sees
 * the map and storage half updated. A few flags (firstOpen, adShow, profileScroll, versionCode)
 * call SpUtil directly and skip the map, and sign-in and clearAll also push the user id and token
 * to RKAccountCenter.
 */
package com.norvitec.smartlife.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.norvitec.common.model.bean.HouseBean;
import com.norvitec.common.model.bean.PermsBean;
import com.norvitec.smartlife.SmartLifeApp;
import com.norvitec.smartlife.ui.main.family.model.response.CtrlProfilesResponse;
import com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.xw.presenter.OutdoorStationPresenter;
import com.norvitec.websocket.util.PushIdUtil;
import com.qualerix.mobile.lib.xbase.account.RKAccountCenter;
import com.qualerix.mobile.lib.xbase.channel.ChannelCenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 本地存储封装类,包括各种配置项和状态字段的读写接口
 */
public class AppPrefs {

    /**
     * Holds every value read or written through put and getOrPut, under the same keys as storage.
     * It lives only as long as the process, so after a restart each key is reloaded from SpUtil on
     * its first read. Guarded by the AppPrefs.class lock.
     */
    private static Map<String, Object> cache = new HashMap<>();

    //通用方法
    public static void put(String key, Object value) {
        synchronized (AppPrefs.class) {
            SpUtil.put(key, value);
            cache.put(key, value);
        }
    }

    /**
     * Returns whatever was put, or whatever SpUtil gives back, and callers cast it to the type of
     * def, so a key has to be written with that same type every time. A null from SpUtil is cached
     * but still counts as a miss on the next call, so storage is asked again.
     */
    public static Object getOrPut(String key, Object def) {
        synchronized (AppPrefs.class) {
            Object value = cache.get(key);
            if (value == null) {
                value = SpUtil.get(key, def);
                cache.put(key, value);
            }
            return value;
        }
    }


    public static void remove(String key) {
        synchronized (AppPrefs.class) {
            // The map entry has to go as well, otherwise getOrPut would keep returning the removed
            // value from memory.
            cache.remove(key);
            SpUtil.remove(key);
        }
    }

    private static int getAlarmCount() {
        return (int) getOrPut("alarm_cnt", 0);
    }

    private static void setAlarmCount(Integer count) {
        put("alarm_cnt", count);
    }

    /**
     * Holding the class lock across the read and the write makes the increment atomic, so two
     * callers never get the same id. It is the same lock that getOrPut and put take, which Java
     * lets a thread re-enter. With nothing stored the count is 0, so the first id is 1, then 2,
     * and so on; after resetAlarmCount the next id is 1 again.
     */
    public static int nextAlarmId() {
        synchronized (AppPrefs.class) {
            int count = getAlarmCount() + 1;
            setAlarmCount(count);
            return count;
        }
    }

    public static void resetAlarmCount() {
        setAlarmCount(0);
    }

    /**
     * When the stored id is empty, asks PushIdUtil for one using the app context and this package
     * name, then stores it so later calls are served from the cache.
     */
    public static String getZypushId() {
        Context context = SmartLifeApp.getAppContext();
        String zyPushId = (String) getOrPut("x-zypush-id", "");
        if (TextUtils.isEmpty(zyPushId)) {
            zyPushId = PushIdUtil.getPushId(context, "com.norvitec.smartlife");
            setZypushId(zyPushId);
        }
        return zyPushId;
    }

    public static void setZypushId(String id) {
        put("x-zypush-id", id);
    }

    public static String getJpushRegId() {
        return (String) getOrPut("x-jpush-reg-id", "");
    }

    public static void setJpushRegId(String jpushRegId) {
        put("x-jpush-reg-id", jpushRegId);
    }

    public static String getCellphone() {
        return (String) getOrPut("CELLPHONE", "");
    }

    public static void setCellphone(String cellphone) {
        put("CELLPHONE", cellphone);
    }

    public static String getUserId() {
        return (String) getOrPut("USER_ID", "");
    }

    /** Stored last at a sign-in, after the token: signs the speakers' channel in with the account too. */
    public static void setUserId(String userId) {
        put("USER_ID", userId);
        // updateUser reads the token from storage at this moment, which is why the token has to be
        // saved before the user id.
        RKAccountCenter.getInstance().updateUser(userId, getAuthToken());
    }

    public static void setUserIsVisitor(boolean isVisitor) {
        put("USER_IS_VISITOR", isVisitor);
    }

    public static boolean isVisitor() {
        return (boolean) getOrPut("USER_IS_VISITOR", false);
    }

    public static int getRoleCode() {
        return (int) getOrPut("ROLE_CODE", -1);
    }

    public static void setRoleCode(int roleCode) {
        put("ROLE_CODE", roleCode);
    }

    /**
     * Role codes: 0 owner, 1 admin, 2 user. A user may use the devices but not manage them.
     */
    public static boolean isLimitedUser() {
        // With nothing stored the role code is -1, which matches none of the listed codes, so an
        // unset role does not count as limited.
        return getRoleCode() == 2;
    }

    /**
     * True in a debuggable build, where the login page offers the backend switch.
     */
    public static boolean isDebugMode() {
        return (SmartLifeApp.getAppContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static String getRoomId() {
        return (String) getOrPut("x-zhsq-room-id", "");
    }

    public static void setRoomId(String roomId) {
        put("x-zhsq-room-id", roomId);
    }

    public static void saveGroup(String id, String name) {
        setGroupId(id);
        setGroupName(name);
    }

    public static void setGroupId(String groupId) {
        put("GROUP_ID", groupId);
    }

    public static String getGroupId() {
        return (String) getOrPut("GROUP_ID", "");
    }

    public static void setGroupName(String groupName) {
        put("GROUP_NAME", groupName);
    }

    public static String getGroupName() {
        return (String) getOrPut("GROUP_NAME", "");
    }

    public static void clearRoomId() {
        remove("x-zhsq-room-id");
    }

    public static String getHouseName() {
        return (String) getOrPut("HOUSE_NAME", "");
    }

    public static void setHouseName(String name) {
        put("HOUSE_NAME", name);
    }

    public static void clearHouseName() {
        remove("HOUSE_NAME");
    }

    public static int getRoomType() {
        return (int) getOrPut("ROOM_TYPE", 1);
    }

    public static void setRoomType(int roomType) {
        put("ROOM_TYPE", roomType);
    }

    public static void clearRoomType() {
        remove("ROOM_TYPE");
    }

    public static String getAppEnv() {
        return (String) getOrPut("APP_ENV", "prd");
    }

    public static void setAppEnv(String appEnv) {
        put("APP_ENV", appEnv);
    }

    /**
     * Base URL of the backend that DataManager builds its client from.
     */
    public static String getApiBaseUrl() {
        // The default holds only until setApiBaseUrl stores another value; after that the stored
        // one is read back through the cache.
        return (String) getOrPut("API_BASE_URL", "http://127.0.0.1:8080/");
    }

    public static void setApiBaseUrl(String url) {
        put("API_BASE_URL", url);
    }

    /**
     * Base URL of the update service (ApiService.checkNewVersion), where DataManager sends that call.
     */
    public static String getUpdateBaseUrl() {
        return (String) getOrPut("UPDATE_BASE_URL", "http://127.0.0.1:8080/");
    }

    public static void setUpdateBaseUrl(String url) {
        put("UPDATE_BASE_URL", url);
    }

    public static String getAuthToken() {
        String token = (String) getOrPut("x-zhsq-auth", "");
        return token;
    }

    public static void setAuthToken(String token) {
        put("x-zhsq-auth", token);
    }

    public static void clearAuthToken() {
        remove("x-zhsq-auth");
    }

    /**
     * The name goes under HOUSE_NAME, so getHouseName returns it, and clearRoomInfo removes all
     * three values saved here.
     */
    public static void saveRoom(String id, String name, int type) {
        setRoomId(id);
        setHouseName(name);
        setRoomType(type);
    }

    public static List<HouseBean> getHouseList() {
        // With the "[]" default, a house list that was never saved parses as an empty JSON array.
        String json = (String) getOrPut("HOUSE_LIST", "[]");
        return AreaTextUtils.fromJsonList(json, HouseBean.class);
    }

    public static void setHouseList(List<HouseBean> houseList) {
        // A null list is saved as an empty one, so the stored value is always a JSON array.
        if (houseList == null) {
            houseList = new ArrayList<>();
        }
        put("HOUSE_LIST", new Gson().toJson(houseList));
    }

    public static void setAutoRearrangeEnabled(Boolean enabled) {
        put("AUTO_REARRANGE_ENABLED", enabled);
    }

    public static Boolean getAutoRearrangeEnabled() {
        return (Boolean) getOrPut("AUTO_REARRANGE_ENABLED", false);
    }

    public static void setVibrateEnabled(Boolean enabled) {
        put("VIBRATE_ENABLED", enabled);
    }

    public static Boolean getVibrateEnabled() {
        return (Boolean) getOrPut("VIBRATE_ENABLED", true);
    }

    public static void setFirstOpen(boolean isFirstOpen) {
        // These flags bypass the cache and go straight to SpUtil, so each read hits storage, and
        // neither remove nor clearAll touches them.
        SpUtil.put("firstOpen", isFirstOpen);
    }

    /**
     * True until setFirstOpen(false), i.e. until the user has agreed to the privacy policy.
     */
    public static boolean isFirstOpen() {
        return (boolean) SpUtil.get("firstOpen", true);
    }

    public static void setAdShow(boolean isAdShow) {
        SpUtil.put("adShow", isAdShow);
    }

    public static boolean isAdShow() {
        return (boolean) SpUtil.get("adShow", false);
    }

    public static void setProfileScroll(boolean isScroll) {
        SpUtil.put("profileScroll", isScroll);
    }

    public static boolean isProfileScroll() {
        return (boolean) SpUtil.get("profileScroll", false);
    }

    public static void setVersionCode(int versionCode) {
        SpUtil.put("versionCode", versionCode);
    }

    public static int getVersionCode() {
        // Reads -1 when no version code has been saved yet.
        return (int) SpUtil.get("versionCode", -1);
    }

    public static void clearRoomInfo() {
        clearRoomId();
        clearHouseName();
        clearRoomType();
    }

    /**
     * Removes the auth token, room id, house name, room type and house list. The user id,
     * cellphone, group, settings and per-user gesture and fingerprint entries stay stored. It then
     * clears the outdoor station's own data and releases ChannelCenter.
     */
    public static void clearAll() {
        clearAuthToken();
        clearRoomInfo();
        clearRoomType();
        remove("HOUSE_LIST");
        // 清空小微app中数据
        OutdoorStationPresenter.getInstance().clearXwSP();
        // the speakers' channel signs out with the account
        RKAccountCenter.getInstance().updateUser(null, null);
        ChannelCenter.getInstance().release();
    }

    public static void setGateStationVendor(String vendor) {
        put("GATE_STATION_VENDOR", vendor);
    }

    public static String getGateStationVendor() {
        return (String) getOrPut("GATE_STATION_VENDOR", "");
    }

    public static String getXfKeyWord() {
        return (String) getOrPut("XF_KEY_WORD", "");
    }

    public static void setPermsData(PermsBean perms) {
        put("PERMS_DATA", new Gson().toJson(perms));
    }

    public static PermsBean getPermsData() {
        String json = (String) getOrPut("PERMS_DATA", "");
        return new Gson().fromJson(json, PermsBean.class);
    }

    public static void setWidgetProfileList(List<CtrlProfilesResponse> list) {
        put("WIDGET_PROFILE_LIST", new Gson().toJson(list));
    }

    public static List<CtrlProfilesResponse> getWidgetProfileList() {
        String json = (String) getOrPut("WIDGET_PROFILE_LIST", "[]");
        return AreaTextUtils.fromJsonList(json, CtrlProfilesResponse.class);
    }

    public static void setPredictEnabled(Boolean enabled) {
        put("PREDICT_ENABLED", enabled);
    }

    public static Boolean getPredictEnabled() {
        return (Boolean) getOrPut("PREDICT_ENABLED", false);
    }

    public static void setGestureLockEnabled(Boolean enabled) {
        // The key ends with the current user id, so each account has its own flag. After the user
        // id changes, reads and writes go to a different entry instead of carrying this one over,
        // so both have to happen after setUserId for the right account.
        put("GESTURE_LOCK_ENABLED_PREFIX" + getUserId(), enabled);
    }

    public static Boolean getGestureLockEnabled() {
        return (Boolean) getOrPut("GESTURE_LOCK_ENABLED_PREFIX" + getUserId(), false);
    }

    public static void setGesturePwd(String enabled) {
        // Stored per user like the gesture lock flag, and clearGesturePwd removes only the current
        // user's entry.
        put("GESTURE_LOCK_PWD_PREFIX" + getUserId(), enabled);
    }

    public static String getGesturePwd() {
        return (String) getOrPut("GESTURE_LOCK_PWD_PREFIX" + getUserId(), "");
    }

    public static void clearGesturePwd() {
        remove("GESTURE_LOCK_PWD_PREFIX" + getUserId());
    }

    public static void setFavModuleList(List<String> list) {
        put("FAV_MODULE_LIST", new Gson().toJson(list));
    }

    public static List<String> getFavModuleList() {
        String json = (String) getOrPut("FAV_MODULE_LIST", "[]");
        return AreaTextUtils.fromJsonList(json, String.class);
    }

    public static void setPushSource(int source) {
        put("PUSH_SOURCE", source);
    }

    public static int getPushSource() {
        return (int) getOrPut("PUSH_SOURCE", 2);
    }

    public static void setBoundWechat(boolean isBoundWechat) {
        put("bound_wechat", isBoundWechat);
    }

    public static boolean isBoundWechat() {
        return (boolean) getOrPut("bound_wechat", false);
    }

    public static void setCameraFloat(boolean isCameraFloat) {
        put("sp_camera_float", isCameraFloat);
    }

    public static boolean isCameraFloat() {
        return (boolean) getOrPut("sp_camera_float", false);
    }

    public static void setKeyAreaGroup(boolean isKeyAreaGroup) {
        put("key_area_group", isKeyAreaGroup);
    }

    public static boolean isKeyAreaGroup() {
        return (boolean) getOrPut("key_area_group", false);
    }

    public static void setFingerprintEnabled(boolean isFingerprintEnabled) {
        // Per user like the gesture settings: the key includes getUserId() as it is at the moment
        // of the call.
        put("fingerprint_enabled_prefix" + getUserId(), isFingerprintEnabled);
    }

    public static boolean isFingerprintEnabled() {
        return (boolean) getOrPut("fingerprint_enabled_prefix" + getUserId(), false);
    }

    public static void setKeyShowPolicy(boolean isShowPolicy) {
        put("key_show_policy", isShowPolicy);
    }

    public static boolean isKeyShowPolicy() {
        // Unlike most flags here, the policy and guide flags default to true until they are set to
        // false.
        return (boolean) getOrPut("key_show_policy", true);
    }

    public static void setKeyShowGuide(boolean isShowGuide) {
        put("key_show_guide", isShowGuide);
    }

    public static boolean isKeyShowGuide() {
        return (boolean) getOrPut("key_show_guide", true);
    }


    public static void setKeyShowModule(List<String> list) {
        put("key_show_module", new Gson().toJson(list));
    }

    public static List<String> getKeyShowModule() {
        String json = (String) getOrPut("key_show_module", "[]");
        return AreaTextUtils.fromJsonList(json, String.class);
    }

    public static void setKeyDefaultCustomUi(boolean defaultCustomUi) {
        put("key_default_custom_ui", defaultCustomUi);
    }

    public static boolean isKeyDefaultCustomUi() {
        return (boolean) getOrPut("key_default_custom_ui", false);
    }

    public static void setCustomUiBean(HouseBean.CustomUI customUI) {
        put("key_custom_ui_bean", new Gson().toJson(customUI));
    }

    public static HouseBean.CustomUI getCustomUiBean() {
        String json = (String) getOrPut("key_custom_ui_bean", "");
        return new Gson().fromJson(json, HouseBean.CustomUI.class);
    }

    public static void setKeyOlderMode(boolean olderMode) {
        put("key_older_mode", olderMode);
    }
    public static boolean isKeyOlderMode() {
        return (boolean) getOrPut("key_older_mode", false);
    }

    public static void setHouseIsTemplate(boolean isTemplate) {
        put("HOUSE_IS_TEMPLATE", isTemplate);
    }
    public static boolean isHouseIsTemplate() {
        return (boolean) getOrPut("HOUSE_IS_TEMPLATE", false);
    }

}
