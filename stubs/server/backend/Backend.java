/*
 * The constructor registers each route as a method, a path pattern and a handler, and dispatch
 * tries them in that order. Dispatch is synchronized with the seeding methods and the relock task,
 * and the first pattern that matches the whole path wins, so the generic /room/x/y/ GET route gets
 * only what earlier routes left. A handler receives a Call; Gson turns its return value into the
 * envelope's data, while a thrown Fail becomes the error code and message. A body is parsed only
 * when it starts with a brace, a GET under /files/ returns stored uploads, and anything unmatched
 * gets 404. Call start before url.
 */
package backend;

/*
 * Stand-in for the app's backend (the server behind data/network/ApiService), for tests and the
 * start command only: an okhttp MockWebServer whose dispatcher answers the endpoints the app calls
 * from state kept in memory (accounts, tokens, SMS codes, houses, subareas, devices and their
 * states, control profiles, locks, passcodes, notices, messages, members, settings). Every answer
 * is the app's envelope {code, msg, data}: code "OK" with the data, or an error code with its
 * message (wrong password or code, unknown id, missing login). What one call stores the next one
 * returns. Seed it with addAccount/addHouse/addSubarea/addDevice/addRobot/addLock/addNotice; an SMS code
 * "sent" by the app is read back with smsCode(cellphone).
 */

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public class Backend extends Dispatcher {

    interface Handler {
        Object handle(Call call);
    }

    /** One request as a handler sees it: path parts, query, body and the logged-in account. */
    public final class Call {
        final Matcher path;
        final HttpUrl url;
        final JsonObject body;
        final String token;
        final RecordedRequest request;

        Call(Matcher path, HttpUrl url, JsonObject body, String token, RecordedRequest request) {
            this.path = path;
            this.url = url;
            this.body = body;
            this.token = token;
            this.request = request;
        }

        String p(int i) {
            return path.group(i);
        }

        String arg(String key) {
            return str(body, key);
        }

        int query(String key, int def) {
            String v = url.queryParameter(key);
            return v == null ? def : Integer.parseInt(v);
        }

        JsonObject user() {
            JsonObject user = token == null ? null : tokens.get(token);
            if (user == null) {
                throw new Fail("NOT_LOGGED_IN", "登录已失效, 请重新登录");
            }
            return user;
        }

        /** The house of path part i, when the logged-in account is one of its members. */
        House house(int i) {
            House house = houses.get(p(i));
            if (house == null || !house.members.containsKey(Backend.str(user(), "id"))) {
                throw new Fail("ROOM_NOT_FOUND", "房屋不存在");
            }
            return house;
        }
    }

    static final class Fail extends RuntimeException {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A house with everything in it. */
    public static final class House {
        final JsonObject info = new JsonObject();
        final Map<String, JsonObject> members = new LinkedHashMap<>();
        final Map<String, JsonObject> subareas = new LinkedHashMap<>();
        final Map<String, JsonObject> groups = new LinkedHashMap<>();
        final Map<String, JsonObject> devices = new LinkedHashMap<>();
        final Map<String, JsonObject> profiles = new LinkedHashMap<>();
        final Map<String, JsonObject> locks = new LinkedHashMap<>();
        final Map<String, JsonObject> passcodes = new LinkedHashMap<>();
        final Map<String, JsonObject> persons = new LinkedHashMap<>();
        final Map<String, JsonObject> notices = new LinkedHashMap<>();
        final Map<String, JsonObject> requests = new LinkedHashMap<>();
        final Map<String, JsonObject> gates = new LinkedHashMap<>();
        final List<JsonObject> messages = new ArrayList<>();
        final List<String> favDevices = new ArrayList<>();
        final JsonObject settings = new JsonObject();
    }

    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final List<Object[]> routes = new ArrayList<>();
    /** Accounts by cellphone. */
    private final Map<String, JsonObject> accounts = new LinkedHashMap<>();
    private final Map<String, JsonObject> tokens = new LinkedHashMap<>();
    private final Map<String, String> smsCodes = new LinkedHashMap<>();
    /** Device states by device id, for every house. */
    private final Map<String, JsonObject> states = new LinkedHashMap<>();
    private final Map<String, House> houses = new LinkedHashMap<>();
    /** Uploaded files by name, served back under /files/. */
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    /** The newest version of the app that the update service offers; none until one is set. */
    private JsonObject latestVersion;
    /** Ids are unique in a run, as a server's are: a screen an earlier test left open takes no later device for its own. */
    private static int nextId = 1;
    private long clock = 1;
    private MockWebServer server;
    /** Told the device id after each command changes a device's state (the push service's feed). */
    private Consumer<String> stateChanged = id -> { };
    /** Locks an opened lock again a few seconds later, as the lock does by itself. */
    private final ScheduledExecutorService relock = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task);
        thread.setDaemon(true);
        return thread;
    });

    public Backend() {
        accountRoutes();
        houseRoutes();
        deviceRoutes();
        profileRoutes();
        doorRoutes();
        serviceRoutes();
    }

    public MockWebServer start() throws IOException {
        server = new MockWebServer();
        server.setDispatcher(this);
        server.start();
        return server;
    }

    /** The base URL the app is to be pointed at. */
    public String url() {
        return server.url("/").toString();
    }

    public void stop() throws IOException {
        relock.shutdownNow();
        server.shutdown();
    }

    // ------------------------------------------------------------------ seeding

    public synchronized JsonObject addAccount(String cellphone, String password) {
        JsonObject user = new JsonObject();
        user.addProperty("id", id("u"));
        user.addProperty("cellphone", cellphone);
        user.addProperty("password", password);
        user.addProperty("name", cellphone);
        user.addProperty("bound_to_wechat", false);
        user.addProperty("is_visitor", false);
        accounts.put(cellphone, user);
        return user;
    }

    /** A house of which the account's user is the owner (role 0). */
    public synchronized String addHouse(String cellphone, String name) {
        House house = new House();
        String id = id("r");
        house.info.addProperty("id", id);
        house.info.addProperty("name", name);
        house.info.addProperty("alias", "");
        house.info.addProperty("room_type", 1);
        JsonArray modules = new JsonArray();
        for (String module : new String[]{"open_door", "repair", "help"}) {
            modules.add(module);
        }
        house.settings.add("fav_modules", modules);
        houses.put(id, house);
        JsonObject user = accounts.get(cellphone);
        JsonObject member = person(user.get("cellphone").getAsString(), str(user, "name"), 0, 1);
        house.members.put(str(user, "id"), member);
        house.persons.put(str(member, "id"), member);
        return id;
    }

    /** Sets the role of the account's user in the house: 0 owner, 1 admin, 2 user (uses the devices, manages nothing). */
    public synchronized void setRole(String houseId, String cellphone, int role) {
        houses.get(houseId).members.get(str(accounts.get(cellphone), "id")).addProperty("role", role);
    }

    public synchronized String addSubarea(String houseId, String name) {
        JsonObject subarea = new JsonObject();
        subarea.addProperty("id", id("s"));
        subarea.addProperty("name", name);
        houses.get(houseId).subareas.put(str(subarea, "id"), subarea);
        return str(subarea, "id");
    }

    /** A device of the subarea, switched off, with value as its state value. */
    public synchronized String addDevice(String houseId, String subareaId, String name, int type, JsonObject value) {
        House house = houses.get(houseId);
        JsonObject device = new JsonObject();
        String id = id("d");
        device.addProperty("id", id);
        device.addProperty("name", name);
        device.addProperty("type", type);
        device.addProperty("subarea_id", subareaId == null ? "" : subareaId);
        device.addProperty("subarea", subareaName(house, subareaId));
        device.addProperty("hidden", false);
        house.devices.put(id, device);
        JsonObject state = new JsonObject();
        state.addProperty("devID", id);
        state.addProperty("type", type);
        state.addProperty("status", "0");
        state.add("value", value == null ? new JsonObject() : value);
        state.add("ability", new JsonObject());
        state.addProperty("isAlive", 1);
        state.addProperty("isLowBattery", 0);
        state.addProperty("timeStamp", clock++);
        states.put(id, state);
        return id;
    }

    /** A robot (AI butler) of the house: a device of the subarea that the robot list shows. */
    public synchronized String addRobot(String houseId, String subareaId, String name, int type) {
        String id = addDevice(houseId, subareaId, name, type, null);
        houses.get(houseId).devices.get(id).addProperty("ai_butler", true);
        return id;
    }

    /** A lock (also a device of the subarea) that opens with password. */
    public synchronized String addLock(String houseId, String subareaId, String name, String vendor, String password) {
        String id = addDevice(houseId, subareaId, name, 5000, null);
        JsonObject lock = new JsonObject();
        lock.addProperty("id", id);
        lock.addProperty("name", name);
        lock.addProperty("vendor", vendor);
        lock.addProperty("passwordless", false);
        lock.addProperty("password", password);
        lock.add("users", new JsonObject());
        lock.add("alarms", new JsonArray());
        houses.get(houseId).locks.put(id, lock);
        return id;
    }

    /** A user (fingerprint or password) that the lock keeps. */
    public synchronized void addLockUser(String houseId, String lockId, String userId, String name) {
        JsonObject user = new JsonObject();
        user.addProperty("id", userId);
        user.addProperty("name", name);
        houses.get(houseId).locks.get(lockId).getAsJsonObject("users").add(userId, user);
    }

    /** A peephole doorbell (a camera device) fitted to the lock; returns the camera's device id. */
    public synchronized String addPeephole(String houseId, String lockId, String serial) {
        JsonObject lock = houses.get(houseId).locks.get(lockId);
        String id = addDevice(houseId, str(houses.get(houseId).devices.get(lockId), "subarea_id"), "猫眼", 9001, null);
        JsonObject vendorParams = new JsonObject();
        vendorParams.addProperty("serial", serial);
        vendorParams.addProperty("channel", "1");
        JsonObject params = new JsonObject();
        params.addProperty("vendor", "ys");
        params.add("vendorParams", vendorParams);
        states.get(id).add("params", params);
        JsonObject peephole = new JsonObject();
        peephole.addProperty("device_id", id);
        peephole.addProperty("total", 0);
        peephole.addProperty("vendorParams", vendorParams.toString());
        lock.add("peephole", peephole);
        houses.get(houseId).devices.get(id).add("calls", new JsonArray());
        houses.get(houseId).devices.get(id).add("alarms", new JsonArray());
        return id;
    }

    /** Someone rings the peephole doorbell of the lock: a call record not yet picked up; returns its id. */
    public synchronized String ring(String houseId, String lockId, String message) {
        JsonObject peephole = houses.get(houseId).locks.get(lockId).getAsJsonObject("peephole");
        JsonObject call = new JsonObject();
        call.addProperty("id", id("call"));
        call.addProperty("message", message);
        call.addProperty("time", seconds());
        call.addProperty("isPickup", false);
        houses.get(houseId).devices.get(str(peephole, "device_id")).getAsJsonArray("calls").add(call);
        peephole.addProperty("total", peephole.get("total").getAsInt() + 1);
        return str(call, "id");
    }

    /** The peephole camera records a patrol alarm. */
    public synchronized void addCameraAlarm(String houseId, String deviceId, String message) {
        JsonObject alarm = new JsonObject();
        alarm.addProperty("message", message);
        alarm.addProperty("time", seconds());
        houses.get(houseId).devices.get(deviceId).getAsJsonArray("alarms").add(alarm);
    }

    public synchronized String addNotice(String houseId, int type, String title, String content) {
        JsonObject notice = new JsonObject();
        notice.addProperty("id", id("n"));
        notice.addProperty("type", type);
        notice.addProperty("title", title);
        notice.addProperty("content", content);
        notice.addProperty("create_time", now());
        notice.addProperty("read", false);
        houses.get(houseId).notices.put(str(notice, "id"), notice);
        return str(notice, "id");
    }

    /** A control profile of the subarea with one task: command to the device. */
    public synchronized String addProfile(String houseId, String subareaId, String name, String deviceId, String command) {
        House house = houses.get(houseId);
        JsonObject profile = new JsonObject();
        profile.addProperty("id", id("p"));
        profile.addProperty("task_group_id", id("g"));
        profile.addProperty("name", name);
        profile.addProperty("icon", "home");
        profile.addProperty("subarea_id", subareaId);
        profile.addProperty("subarea", subareaName(house, subareaId));
        profile.addProperty("isScheduled", 0);
        profile.add("scheduleParams", noSchedule());
        JsonArray tasks = new JsonArray();
        tasks.add(deviceTask(deviceId, command));
        profile.add("tasks", tasks);
        house.profiles.put(str(profile, "id"), profile);
        return str(profile, "id");
    }

    /** The schedule of a profile that runs only when asked: no time, once, no days. */
    private static JsonObject noSchedule() {
        JsonObject schedule = new JsonObject();
        schedule.addProperty("time", "");
        schedule.addProperty("repeat", 0);
        schedule.add("days", new JsonArray());
        return schedule;
    }

    public synchronized void addGate(String houseId, String gateId, String name) {
        JsonObject gate = new JsonObject();
        gate.addProperty("id", gateId);
        gate.addProperty("name", name);
        houses.get(houseId).gates.put(gateId, gate);
    }

    /** Device category names by the thousands of the device type. */
    private static final String[] CATEGORY_NAMES = {"其他", "音箱", "传感器", "开关窗帘", "灯光", "安防", "家电", "其他", "其他", "摄像头"};

    /** The message centre's types and their names. */
    private static final Map<String, String> MESSAGE_TYPES = new LinkedHashMap<>();

    static {
        MESSAGE_TYPES.put("device", "设备消息");
        MESSAGE_TYPES.put("security", "安防消息");
        MESSAGE_TYPES.put("property", "物业消息");
    }

    /** A message of the message centre (type: a key of MESSAGE_TYPES). */
    public synchronized void addMessage(String houseId, String type, String text) {
        JsonObject message = new JsonObject();
        message.addProperty("id", id("msg"));
        message.addProperty("type", type);
        message.addProperty("message", text);
        message.addProperty("time", seconds());
        message.addProperty("read", false);
        houses.get(houseId).messages.add(message);
    }

    /** The house's messages are gone (expired on the server). */
    public synchronized void clearMessages(String houseId) {
        houses.get(houseId).messages.clear();
    }

    /** The outdoor weather and air of the house's place. */
    public synchronized void setWeather(String houseId, String temperature, String text, String icon, String outdoorGrade) {
        JsonObject weather = new JsonObject();
        weather.addProperty("temperature", temperature);
        weather.addProperty("text", text);
        weather.addProperty("icon", icon);
        House house = houses.get(houseId);
        house.settings.add("weather", weather);
        house.settings.addProperty("outdoor_grade", outdoorGrade);
    }

    /** The newest version of the app (its code, name and what is new), offered to older installs. */
    public synchronized void setLatestVersion(int code, String name, String description) {
        latestVersion = new JsonObject();
        latestVersion.addProperty("version_code", code);
        latestVersion.addProperty("version_name", name);
        latestVersion.addProperty("description", description);
    }

    /** The outdoor humidity and PM2.5 of the house's place, beside its weather (setWeather first). */
    public synchronized void setOutdoorAir(String houseId, String humidity, String pm25) {
        JsonObject weather = houses.get(houseId).settings.getAsJsonObject("weather");
        weather.addProperty("humidity", humidity);
        weather.addProperty("pm25", pm25);
    }

    /** The last SMS code sent to the cellphone, as its owner would read it. */
    public synchronized String smsCode(String cellphone) {
        return smsCodes.get(cellphone);
    }

    /** Tells listener the device id of each later device-state change. */
    public synchronized void onStateChange(Consumer<String> listener) {
        stateChanged = listener;
    }

    /** The state of a device as the server keeps it. */
    public synchronized JsonObject state(String deviceId) {
        return states.get(deviceId);
    }

    // ------------------------------------------------------------------ routes

    private void accountRoutes() {
        on("POST", "/sms/send-code/", c -> {
            String cellphone = c.arg("cellphone");
            if (!cellphone.matches("1\\d{10}")) {
                throw new Fail("INVALID_CELLPHONE", "手机号格式错误");
            }
            boolean exists = accounts.containsKey(cellphone);
            if ("signup".equals(c.arg("type")) == exists) {
                throw new Fail(exists ? "CELLPHONE_EXISTS" : "USER_NOT_FOUND", exists ? "该手机号已注册" : "用户不存在");
            }
            smsCodes.put(cellphone, String.format("%06d", random.nextInt(1000000)));
            return null;
        });
        on("POST", "/sms/validate-code/", c -> {
            checkCode(c.arg("cellphone"), c.arg("code"));
            return null;
        });
        on("POST", "/user/signup/", c -> {
            String cellphone = c.arg("cellphone");
            checkCode(cellphone, c.arg("code"));
            if (accounts.containsKey(cellphone)) {
                throw new Fail("CELLPHONE_EXISTS", "该手机号已注册");
            }
            JsonObject user = addAccount(cellphone, c.arg("password"));
            smsCodes.remove(cellphone);
            JsonObject data = login(user);
            data.add("houses", data.remove("rooms"));
            return data;
        });
        on("POST", "/user/login/", c -> {
            JsonObject user = accounts.get(c.arg("cellphone"));
            if (user == null) {
                throw new Fail("USER_NOT_FOUND", "用户不存在");
            }
            if (!str(user, "password").equals(c.arg("password"))) {
                throw new Fail("WRONG_PASSWORD", "密码错误");
            }
            return login(user);
        });
        on("POST", "/user/sms-code/login/", c -> {
            JsonObject user = accounts.get(c.arg("cellphone"));
            if (user == null) {
                throw new Fail("USER_NOT_FOUND", "用户不存在");
            }
            checkCode(c.arg("cellphone"), c.arg("code"));
            smsCodes.remove(c.arg("cellphone"));
            return login(user);
        });
        on("POST", "/user/forgot-password/", c -> {
            JsonObject user = accounts.get(c.arg("cellphone"));
            if (user == null) {
                throw new Fail("USER_NOT_FOUND", "用户不存在");
            }
            checkCode(c.arg("cellphone"), c.arg("code"));
            smsCodes.remove(c.arg("cellphone"));
            user.addProperty("password", c.arg("password"));
            return null;
        });
        on("POST", "/user/check-password/", c -> {
            if (!str(c.user(), "password").equals(c.arg("password"))) {
                throw new Fail("WRONG_PASSWORD", "密码错误");
            }
            return null;
        });
        on("POST", "/user/change-cellphone/", c -> {
            JsonObject user = c.user();
            String cellphone = c.arg("cellphone");
            checkCode(cellphone, c.arg("code"));
            if (accounts.containsKey(cellphone)) {
                throw new Fail("CELLPHONE_EXISTS", "该手机号已注册");
            }
            smsCodes.remove(cellphone);
            accounts.remove(str(user, "cellphone"));
            accounts.put(cellphone, user);
            user.addProperty("cellphone", cellphone);
            for (House house : houses.values()) {
                JsonObject member = house.members.get(str(user, "id"));
                if (member != null) {
                    member.addProperty("cellphone", cellphone);
                }
            }
            return null;
        });
        on("POST", "/user/visitor-login/", c -> {
            JsonObject user = addAccount("visitor" + nextId, "");
            user.addProperty("is_visitor", true);
            user.addProperty("cellphone", ""); // a visitor has no phone number
            return login(user);
        });
        on("POST", "/thirdparty/wechat/check-binding/", c -> {
            String openId = "wx-" + c.arg("code");
            for (JsonObject user : accounts.values()) {
                if (openId.equals(str(user, "openId"))) {
                    JsonObject data = login(user);
                    data.addProperty("openId", openId);
                    return data;
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("bound_to_wechat", false);
            data.addProperty("openId", openId);
            return data;
        });
        on("POST", "/thirdparty/bind-account/", c -> {
            JsonObject user = accounts.get(c.arg("cellphone"));
            if (user == null || !str(user, "password").equals(c.arg("password"))) {
                throw new Fail("WRONG_PASSWORD", "账号或密码错误");
            }
            user.addProperty("openId", c.arg("openId"));
            user.addProperty("bound_to_wechat", true);
            return login(user);
        });
        on("POST", "/thirdparty/signup-app/", c -> {
            String cellphone = c.arg("cellphone");
            checkCode(cellphone, c.arg("code"));
            if (accounts.containsKey(cellphone)) {
                throw new Fail("CELLPHONE_EXISTS", "该手机号已注册");
            }
            JsonObject user = addAccount(cellphone, c.arg("password"));
            user.addProperty("openId", c.arg("openId"));
            user.addProperty("bound_to_wechat", true);
            smsCodes.remove(cellphone);
            JsonObject data = login(user);
            data.add("houses", data.remove("rooms"));
            return data;
        });
        on("GET", "/user/check-auth/", c -> {
            JsonObject data = new JsonObject();
            data.add("rooms", rooms(c.user()));
            return data;
        });
        on("GET", "/user/logout/", c -> {
            c.user();
            tokens.remove(c.token);
            return null;
        });
        on("GET", "/user/rooms/", c -> rooms(c.user()));
        on("GET", "/user/settings/", c -> {
            JsonObject user = c.user();
            JsonObject profile = new JsonObject();
            for (String key : new String[]{"name", "avatar_url", "avatar_name", "bio", "birthday", "gender"}) {
                profile.addProperty(key, str(user, key));
            }
            profile.addProperty("gender_code", user.has("gender_code") ? user.get("gender_code").getAsInt() : 0);
            return profile;
        });
        on("POST", "/user/settings/", c -> {
            JsonObject user = c.user();
            for (Map.Entry<String, JsonElement> e : c.body.entrySet()) {
                user.add(e.getKey(), e.getValue());
            }
            int gender = user.get("gender_code").getAsInt();
            user.addProperty("gender", gender == 1 ? "男" : gender == 2 ? "女" : "");
            String avatar = str(user, "avatar_name");
            user.addProperty("avatar_url", avatar.isEmpty() ? "" : server.url("/files/" + avatar).toString());
            return new JsonObject();
        });
        on("POST", "/app/newVersions/", c -> latestVersion != null
                && latestVersion.get("version_code").getAsInt() > c.body.get("version_code").getAsInt() ? latestVersion : null);
        on("POST", "/file/upload/", c -> {
            c.user();
            JsonObject data = new JsonObject();
            String name = id("file") + ".jpg";
            files.put(name, filePart(c.request));
            data.addProperty("filename", name);
            data.addProperty("url", server.url("/files/" + name).toString());
            return data;
        });
    }

    private void houseRoutes() {
        on("GET", "/room/([^/]+)/", c -> c.house(1).info);
        on("GET", "/room/([^/]+)/subareas/", c -> values(c.house(1).subareas));
        on("GET", "/room/([^/]+)/subarea-group/query/", c -> values(c.house(1).groups));
        on("GET", "/room/([^/]+)/subareas/device-info/", c -> {
            House house = c.house(1);
            JsonObject data = new JsonObject();
            for (String subareaId : house.subareas.keySet()) {
                JsonObject info = new JsonObject();
                for (JsonObject device : house.devices.values()) {
                    JsonObject value = stateValue(str(device, "id"));
                    if (subareaId.equals(str(device, "subarea_id")) && value != null) {
                        for (String key : new String[]{"temperature", "humidity", "intensity", "pm25"}) {
                            if (value.has(key)) {
                                info.add(key, value.get(key));
                                info.addProperty(key + "_sensor_alive", true);
                            }
                        }
                    }
                }
                data.add(subareaId, info);
            }
            return data;
        });
        on("GET", "/room/([^/]+)/subareas/([^/]+)/", c -> {
            JsonObject group = c.house(1).groups.get(c.p(2));
            if (group == null) {
                throw new Fail("NOT_FOUND", "分组不存在");
            }
            return group.get("subareas");
        });
        on("GET", "/room/([^/]+)/home-info/", c -> {
            House house = c.house(1);
            JsonObject data = new JsonObject();
            JsonArray info = new JsonArray();
            for (JsonObject notice : house.notices.values()) {
                info.add(str(notice, "title"));
            }
            data.add("info", info);
            data.addProperty("has_working_devs", !working(house).isEmpty());
            data.addProperty("auto_improve", house.settings.has("auto_improve") && house.settings.get("auto_improve").getAsBoolean());
            JsonObject air = new JsonObject();
            JsonArray indoor = new JsonArray();
            int worst = 0;
            for (JsonObject subarea : house.subareas.values()) {
                for (JsonElement device : inSubarea(house, str(subarea, "id"))) {
                    JsonObject value = stateValue(str(device.getAsJsonObject(), "id"));
                    if (value.has("pm25")) {
                        int pm = value.get("pm25").getAsInt();
                        worst = Math.max(worst, pm);
                        JsonObject grade = new JsonObject();
                        grade.addProperty("subareaName", str(subarea, "name"));
                        grade.addProperty("grade", grade(pm));
                        indoor.add(grade);
                    }
                }
            }
            air.add("indoor", grade(grade(worst)));
            air.add("outdoor", grade(house.settings.has("outdoor_grade") ? str(house.settings, "outdoor_grade") : ""));
            air.add("subareaIndoor", indoor);
            data.add("air", air);
            data.add("weather", house.settings.has("weather") ? house.settings.get("weather") : new JsonObject());
            return data;
        });
        on("GET", "/room/([^/]+)/fav-modules/", c -> c.house(1).settings.get("fav_modules"));
        on("POST", "/room/([^/]+)/fav-modules/", c -> setting(c, "fav_modules", c.body.get("modules")));
        on("GET", "/room/([^/]+)/persons/", c -> values(c.house(1).persons));
        on("POST", "/room/([^/]+)/person/new/", c -> {
            House house = c.house(1);
            JsonObject person = person(c.arg("cellphone"), c.arg("cellphone"), c.body.get("role").getAsInt(), c.body.get("state").getAsInt());
            person.add("ctrl_subareas", subareas(house, c.body.get("ctrl_subareas")));
            house.persons.put(str(person, "id"), person);
            return null;
        });
        on("POST", "/room/([^/]+)/person/([^/]+)/delete/", c -> {
            if (c.house(1).persons.remove(c.p(2)) == null) {
                throw new Fail("NOT_FOUND", "成员不存在");
            }
            return null;
        });
        on("POST", "/room/([^/]+)/person/([^/]+)/", c -> {
            House house = c.house(1);
            JsonObject person = found(house.persons.get(c.p(2)), "成员不存在");
            person.addProperty("cellphone", c.arg("cellphone"));
            person.add("role", c.body.get("role"));
            person.add("state", c.body.get("state"));
            person.add("ctrl_subareas", subareas(house, c.body.get("ctrl_subareas")));
            return null;
        });
        on("POST", "/room/([^/]+)/set-auto-rearrange/", c -> setting(c, "auto_rearrange", c.body.get("enabled")));
        on("POST", "/room/([^/]+)/set-intelligent-predict/", c -> setting(c, "predict", c.body.get("enabled")));
        on("GET", "/room/([^/]+)/message-settings/", c -> c.house(1).settings);
        on("POST", "/room/([^/]+)/message-settings/", c -> setting(c, "message", c.body));
    }

    private void deviceRoutes() {
        on("GET", "/room/([^/]+)/devices/", c -> values(c.house(1).devices));
        on("GET", "/room/([^/]+)/subarea/([^/]+)/devices/", c -> inSubarea(c.house(1), c.p(2)));
        on("GET", "/room/([^/]+)/device-states/", c -> statesOf(values(c.house(1).devices)));
        on("GET", "/room/([^/]+)/subarea/([^/]+)/device-states/", c -> statesOf(inSubarea(c.house(1), c.p(2))));
        on("GET", "/room/([^/]+)/new-devices/", c -> unplaced(c.house(1)));
        on("GET", "/room/([^/]+)/new-device-states/", c -> statesOf(unplaced(c.house(1))));
        on("GET", "/device/([^/]+)/state/", c -> {
            JsonArray one = new JsonArray();
            one.add(device(c, c.p(1)));
            return statesOf(one);
        });
        on("POST", "/device/([^/]+)/control/", c -> control(c, device(c, c.p(1))));
        on("POST", "/device/([^/]+)/edit/", c -> {
            // the device keeps what is sent (its scope), and lists it from then on
            JsonObject device = device(c, c.p(1));
            c.body.entrySet().forEach(e -> device.add(e.getKey(), e.getValue()));
            return null;
        });
        on("POST", "/device/([^/]+)/find/", c -> {
            JsonObject device = device(c, c.p(1));
            states.get(str(device, "id")).getAsJsonObject("value").addProperty("finding", true);
            return new JsonObject();
        });
        on("POST", "/room/([^/]+)/add-subarea-device/", c -> {
            House house = c.house(1);
            String subareaId = house.subareas.containsKey(c.arg("subarea_id")) ? c.arg("subarea_id")
                    : house.subareas.keySet().stream().findFirst().orElseThrow(() -> new Fail("NOT_FOUND", "房间不存在"));
            for (JsonObject device : house.devices.values()) {
                if (c.arg("serial").equals(str(device, "serial"))) {
                    throw new Fail("DEVICE_EXISTS", "设备已添加");
                }
            }
            JsonObject params = new JsonObject();
            params.addProperty("vendor", c.arg("vendor"));
            JsonObject vendorParams = new JsonObject();
            vendorParams.addProperty("serial", c.arg("serial"));
            vendorParams.addProperty("model", c.arg("model"));
            vendorParams.addProperty("validateCode", c.arg("validate_code"));
            // one lens, named as the camera, and the camera account's token, where the app reads them
            JsonArray channels = new JsonArray();
            channels.add("1");
            vendorParams.add("channels", channels);
            JsonArray channelNames = new JsonArray();
            channelNames.add(c.arg("model"));
            vendorParams.add("channelNames", channelNames);
            vendorParams.addProperty("accessToken", "ys-" + str(c.user(), "id"));
            params.add("vendorParams", vendorParams);
            String id = addDevice(str(house.info, "id"), subareaId, c.arg("model"), c.body.get("type").getAsInt(), null);
            house.devices.get(id).addProperty("serial", c.arg("serial"));
            states.get(id).add("params", params);
            return house.devices.get(id);
        });
        on("POST", "/room/([^/]+)/add-subarea-robot-device/", c -> {
            House house = c.house(1);
            if (!c.arg("subarea_id").isEmpty() && !house.subareas.containsKey(c.arg("subarea_id"))) {
                throw new Fail("NOT_FOUND", "房间不存在");
            }
            String id = addRobot(str(house.info, "id"), c.arg("subarea_id"), c.arg("name"), c.body.get("type").getAsInt());
            house.devices.get(id).addProperty("third_id", c.arg("third_id"));
            return house.devices.get(id);
        });
        on("GET", "/room/([^/]+)/sanheng/info/", c -> {
            House house = c.house(1);
            JsonArray devices = values(house.devices);
            JsonObject data = new JsonObject();
            JsonObject unit = found(unit(devices), "三恒系统不存在");
            JsonObject indoor = new JsonObject();
            data.add("global_sanheng", unit);
            for (String[] sensor : SANHENG_SENSORS) {
                indoor.add(sensor[1], sanhengSensor(devices, unit, sensor));
            }
            data.add("indoor_env", indoor);
            // the weather as the page reads it: temperature, humidity and PM2.5 outside
            JsonObject weather = house.settings.has("weather") ? house.settings.getAsJsonObject("weather") : new JsonObject();
            JsonObject outdoor = new JsonObject();
            for (String[] reading : new String[][]{{"temperature", "temp"}, {"humidity", "humi"}, {"pm25", "pm25"}}) {
                if (weather.has(reading[0])) {
                    outdoor.add(reading[1], weather.get(reading[0]));
                }
            }
            data.add("outdoor_env", outdoor);
            return data;
        });
        on("GET", "/room/([^/]+)/subarea-sanheng/info/", c -> {
            House house = c.house(1);
            JsonArray list = new JsonArray();
            for (JsonObject subarea : house.subareas.values()) {
                JsonArray devices = inSubarea(house, str(subarea, "id"));
                JsonObject unit = unit(devices);
                if (unit != null) {
                    JsonObject area = new JsonObject();
                    area.addProperty("area_name", str(subarea, "name"));
                    area.add("sanheng", unit);
                    area.add("temp", sanhengSensor(devices, unit, SANHENG_SENSORS[0]));
                    area.add("humi", sanhengSensor(devices, unit, SANHENG_SENSORS[1]));
                    list.add(area);
                }
            }
            return list;
        });
        on("GET", "/room/([^/]+)/ai-butlers/", c -> {
            JsonArray list = new JsonArray();
            for (JsonObject device : c.house(1).devices.values()) {
                if (device.has("ai_butler")) {
                    JsonObject robot = new JsonObject();
                    robot.add("id", device.get("id"));
                    robot.add("name", device.get("name"));
                    robot.add("subarea_name", device.get("subarea"));
                    robot.add("type", device.get("type"));
                    robot.addProperty("is_alive", states.get(str(device, "id")).get("isAlive").getAsInt() == 1);
                    list.add(robot);
                }
            }
            return list;
        });
        on("GET", "/device/([^/]+)/hardware-detail/", c -> {
            JsonObject detail = new JsonObject();
            JsonObject device = device(c, c.p(1));
            detail.addProperty("thirdDevID", str(device, "third_id").isEmpty() ? "hw-" + str(device, "id") : str(device, "third_id"));
            return detail;
        });
        on("GET", "/room/([^/]+)/working-devices/", c -> {
            Map<String, JsonObject> byType = new LinkedHashMap<>();
            for (JsonObject device : working(c.house(1))) {
                int type = device.get("type").getAsInt() / 1000;
                JsonObject group = byType.computeIfAbsent(type < CATEGORY_NAMES.length ? CATEGORY_NAMES[type] : "其他", k -> {
                    JsonObject g = new JsonObject();
                    g.addProperty("categorie", k);
                    g.add("working_devs", new JsonArray());
                    return g;
                });
                JsonObject item = device.deepCopy();
                item.addProperty("status", "1");
                group.getAsJsonArray("working_devs").add(item);
            }
            return values(byType);
        });
        on("GET", "/room/([^/]+)/fav-devices/", c -> {
            House house = c.house(1);
            JsonArray list = new JsonArray();
            for (String id : house.favDevices) {
                if (house.devices.containsKey(id)) {
                    list.add(house.devices.get(id));
                }
            }
            return list;
        });
        on("POST", "/room/([^/]+)/fav-devices/", c -> {
            // the picked devices: the kept ones stay in their order, new ones go last
            House house = c.house(1);
            List<String> picked = ids(house, c.body.get("devices"));
            house.favDevices.retainAll(picked);
            picked.removeAll(house.favDevices);
            house.favDevices.addAll(picked);
            return null;
        });
        on("POST", "/room/([^/]+)/rank-fav-devices/", c -> {
            House house = c.house(1);
            house.favDevices.clear();
            house.favDevices.addAll(ids(house, c.body.get("devices")));
            return null;
        });
        on("POST", "/room/([^/]+)/([^/]+)/rank-subarea-devices/", c -> {
            House house = c.house(1);
            Map<String, JsonObject> ordered = new LinkedHashMap<>();
            for (String id : ids(house, c.body.get("devices"))) {
                ordered.put(id, house.devices.remove(id));
            }
            ordered.putAll(house.devices);
            house.devices.clear();
            house.devices.putAll(ordered);
            return null;
        });
        on("GET", "/room/([^/]+)/cameras/", c -> {
            JsonArray cameras = new JsonArray();
            for (JsonObject device : c.house(1).devices.values()) {
                if (device.get("type").getAsInt() / 1000 == 9) {
                    JsonObject camera = device.deepCopy();
                    JsonObject state = states.get(str(device, "id")).deepCopy();
                    if (state.has("params") && "ys".equals(str(state.getAsJsonObject("params"), "vendor"))) {
                        // the camera account's token, as the Ys cameras are played with it
                        state.getAsJsonObject("params").getAsJsonObject("vendorParams").addProperty("accessToken", "ys-" + str(c.user(), "id"));
                    }
                    camera.add("state", state);
                    cameras.add(camera);
                }
            }
            return cameras;
        });
        on("GET", "/device/ys-access-token/", c -> {
            JsonObject token = new JsonObject();
            token.addProperty("token", "ys-" + str(c.user(), "id"));
            return token;
        });
    }

    private void profileRoutes() {
        on("GET", "/room/([^/]+)/ctrl-profiles/", c -> values(c.house(1).profiles));
        on("GET", "/room/([^/]+)/subarea/([^/]+)/ctrl-profiles/", c -> {
            JsonArray list = new JsonArray();
            for (JsonObject profile : c.house(1).profiles.values()) {
                if (c.p(2).equals(str(profile, "subarea_id"))) {
                    list.add(profile);
                }
            }
            return list;
        });
        on("GET", "/room/([^/]+)/ctrl-profile/([^/]+)/", c -> found(c.house(1).profiles.get(c.p(2)), "情景不存在"));
        on("GET", "/room/([^/]+)/profile-template/", c -> {
            House house = c.house(1);
            String type = c.url.queryParameter("type");
            String[] template = TEMPLATES.get(type);
            if (template == null) {
                throw new Fail("NOT_FOUND", "模板不存在");
            }
            JsonObject profile = new JsonObject();
            profile.addProperty("name", template[0]);
            profile.addProperty("icon", template[1]);
            profile.addProperty("isScheduled", 0);
            profile.add("scheduleParams", noSchedule());
            JsonArray tasks = new JsonArray();
            for (JsonObject device : house.devices.values()) {
                int kind = device.get("type").getAsInt();
                if (TEMPLATE_KINDS.get(type).contains(kind)) {
                    // leaving turns all off but opens the curtains; sleep turns the lights off and the rest on
                    boolean off = "leave".equals(type) && !CURTAINS.contains(kind) || "sleep".equals(type) && LIGHTS.contains(kind);
                    tasks.add(deviceTask(str(device, "id"), off ? "close" : "open"));
                }
            }
            profile.add("tasks", tasks);
            return profile;
        });
        on("POST", "/room/([^/]+)/ctrl-profile/new/", c -> {
            House house = c.house(1);
            JsonObject profile = c.body.getAsJsonObject("params").deepCopy();
            profile.addProperty("id", id("p"));
            profile.addProperty("task_group_id", id("g"));
            profile.addProperty("subarea", subareaName(house, str(profile, "subarea_id")));
            house.profiles.put(str(profile, "id"), profile);
            return null;
        });
        on("POST", "/room/([^/]+)/ctrl-profile/([^/]+)/delete/", c -> {
            House house = c.house(1);
            profile(house, c.p(2), c.arg("task_group_id"));
            house.profiles.remove(c.p(2));
            return null;
        });
        on("POST", "/room/([^/]+)/ctrl-profile/([^/]+)/run/", c -> {
            House house = c.house(1);
            run(house, profile(house, c.p(2), c.arg("task_group_id")));
            return null;
        });
        on("POST", "/room/([^/]+)/ctrl-profile/([^/]+)/", c -> {
            House house = c.house(1);
            JsonObject params = c.body.getAsJsonObject("params");
            JsonObject profile = profile(house, c.p(2), str(params, "task_group_id"));
            for (Map.Entry<String, JsonElement> e : params.entrySet()) {
                profile.add(e.getKey(), e.getValue());
            }
            profile.addProperty("subarea", subareaName(house, str(profile, "subarea_id")));
            return null;
        });
    }

    private void doorRoutes() {
        on("GET", "/room/([^/]+)/locks/", c -> {
            JsonArray list = new JsonArray();
            for (JsonObject lock : c.house(1).locks.values()) {
                JsonObject copy = lock.deepCopy();
                copy.remove("password");
                list.add(copy);
            }
            return list;
        });
        on("GET", "/room/([^/]+)/lock/greeting-setting/", c -> greeting(c.house(1)));
        on("POST", "/room/([^/]+)/lock/greeting-setting/", c -> {
            House house = c.house(1);
            house.settings.add("greetingEnable", c.body.get("greetingEnable"));
            return greeting(house);
        });
        on("GET", "/room/([^/]+)/lock/([^/]+)/unlock-records/", c -> {
            JsonObject lock = found(c.house(1).locks.get(c.p(2)), "门锁不存在");
            JsonObject page = new JsonObject();
            page.add("data", lock.has("records") ? lock.get("records") : new JsonArray());
            page.addProperty("has_more", false);
            page.addProperty("ts", "");
            return page;
        });
        on("GET", "/room/([^/]+)/lock/([^/]+)/alarms/", c -> {
            JsonObject page = new JsonObject();
            page.add("data", found(c.house(1).locks.get(c.p(2)), "门锁不存在").get("alarms"));
            page.addProperty("has_more", false);
            page.addProperty("ts", "");
            return page;
        });
        on("GET", "/room/([^/]+)/lock/([^/]+)/users/", c -> {
            JsonArray users = new JsonArray();
            found(c.house(1).locks.get(c.p(2)), "门锁不存在").getAsJsonObject("users").entrySet().forEach(e -> users.add(e.getValue()));
            return users;
        });
        on("POST", "/room/([^/]+)/lock/([^/]+)/user/([^/]+)/", c -> {
            JsonObject users = found(c.house(1).locks.get(c.p(2)), "门锁不存在").getAsJsonObject("users");
            found(users.has(c.p(3)) ? users.getAsJsonObject(c.p(3)) : null, "用户不存在").addProperty("name", c.arg("name"));
            return null;
        });
        on("POST", "/room/([^/]+)/lock/([^/]+)/passwordless-settings/", c -> {
            found(c.house(1).locks.get(c.p(2)), "门锁不存在").add("passwordless", c.body.get("enabled"));
            return null;
        });
        on("GET", "/room/([^/]+)/visual-intercom/open-by-passcode/", c -> values(c.house(1).passcodes));
        on("POST", "/room/([^/]+)/visual-intercom/open-by-passcode/", c -> {
            House house = c.house(1);
            JsonObject code = doorCode();
            code.addProperty("id", id("pc"));
            code.addProperty("visitor_name", c.arg("visitor_name"));
            code.addProperty("state", 1);
            house.passcodes.put(str(code, "id"), code);
            return code;
        });
        on("POST", "/room/([^/]+)/visual-intercom/passcode/([^/]+)/delete/", c -> {
            if (c.house(1).passcodes.remove(c.p(2)) == null) {
                throw new Fail("NOT_FOUND", "访客密码不存在");
            }
            return null;
        });
        on("POST", "/room/([^/]+)/visual-intercom/open-by-bluetooth/", c -> {
            c.house(1);
            return doorCode();
        });
        on("POST", "/room/([^/]+)/visual-intercom/open-by-code/", c -> {
            c.house(1);
            return doorCode();
        });
        on("GET", "/room/([^/]+)/peephole-call/([^/]+)/record/", c -> page(found(c.house(1).devices.get(c.p(2)), "设备不存在"), "calls"));
        on("POST", "/room/([^/]+)/peephole-call/([^/]+)/read/", c -> {
            for (JsonObject device : c.house(1).devices.values()) {
                for (JsonElement call : device.has("calls") ? device.getAsJsonArray("calls") : new JsonArray()) {
                    if (c.p(2).equals(str(call.getAsJsonObject(), "id"))) {
                        call.getAsJsonObject().addProperty("isPickup", true);
                        return null;
                    }
                }
            }
            throw new Fail("NOT_FOUND", "呼叫不存在");
        });
        on("GET", "/room/([^/]+)/camera/([^/]+)/record/", c -> page(found(c.house(1).devices.get(c.p(2)), "设备不存在"), "alarms"));
        on("POST", "/room/([^/]+)/camera/([^/]+)/clear-all/", c -> {
            found(c.house(1).devices.get(c.p(2)), "设备不存在").add("alarms", new JsonArray());
            return null;
        });
    }

    private void serviceRoutes() {
        on("GET", "/room/([^/]+)/notices-page/", c -> {
            House house = c.house(1);
            int type = c.query("type", 0);
            int page = c.query("page", 1);
            int perPage = c.query("per_page", 10);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject notice : house.notices.values()) {
                if (notice.get("type").getAsInt() == type) {
                    list.add(notice);
                }
            }
            return page(list, page, perPage);
        });
        on("GET", "/room/([^/]+)/notice/([^/]+)/", c -> {
            JsonObject notice = found(c.house(1).notices.get(c.p(2)), "公告不存在");
            notice.addProperty("read", true);
            return notice;
        });
        on("GET", "/room/([^/]+)/notice-unread-cnt/", c -> {
            int unread = 0;
            for (JsonObject notice : c.house(1).notices.values()) {
                unread += notice.get("read").getAsBoolean() ? 0 : 1;
            }
            JsonObject data = new JsonObject();
            data.addProperty("count", unread);
            return data;
        });
        on("GET", "/room/([^/]+)/block-gates/", c -> values(c.house(1).gates));
        on("GET", "/room/([^/]+)/message/unread-count/", c -> {
            int unread = 0;
            for (JsonObject message : c.house(1).messages) {
                unread += message.get("read").getAsBoolean() ? 0 : 1;
            }
            JsonObject data = new JsonObject();
            data.addProperty("count", unread);
            return data;
        });
        on("GET", "/room/([^/]+)/message/type-list/", c -> {
            JsonArray list = new JsonArray();
            MESSAGE_TYPES.forEach((type, name) -> {
                JsonObject item = new JsonObject();
                item.addProperty("type", type);
                item.addProperty("name", name);
                list.add(item);
            });
            return list;
        });
        on("GET", "/room/([^/]+)/message/([^/]+)/", c -> {
            // newest first, ten to a page; a page's messages are read once sent
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject message : c.house(1).messages) {
                if (c.p(2).equals(str(message, "type"))) {
                    list.add(0, message);
                }
            }
            int page = c.query("page", 1);
            JsonArray items = new JsonArray();
            for (JsonObject message : list.subList(Math.min(list.size(), (page - 1) * 10), Math.min(list.size(), page * 10))) {
                items.add(message.deepCopy());
                message.addProperty("read", true);
            }
            JsonObject data = new JsonObject();
            if (page * 10 < list.size()) {
                data.addProperty("next_page", page + 1);
            }
            data.add("data", items);
            return data;
        });
        on("POST", "/room/([^/]+)/voice/", c -> {
            House house = c.house(1);
            String text = c.arg("text");
            JsonObject answer = new JsonObject();
            for (JsonObject device : house.devices.values()) {
                String command = text.contains("关") ? "close" : text.contains("开") ? "open" : null;
                if (command != null && text.contains(str(device, "name"))) {
                    apply(str(device, "id"), command, null);
                    answer.addProperty("reply", ("open".equals(command) ? "已为您打开" : "已为您关闭") + str(device, "name"));
                    return answer;
                }
            }
            for (JsonObject profile : house.profiles.values()) {
                if (text.contains(str(profile, "name"))) {
                    run(house, profile);
                    answer.addProperty("reply", "已为您执行" + str(profile, "name"));
                    return answer;
                }
            }
            throw new Fail("VOICE_REPLY", "抱歉，我没有听懂");
        });
        on("GET", "/room/([^/]+)/([^/]+)/", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject request : c.house(1).requests.values()) {
                String type = str(request, "type");
                // "advices" are the complaints and praise together
                if (c.p(2).equals(type) || "advices".equals(c.p(2)) && (type.equals("complaint") || type.equals("praise"))) {
                    list.add(request);
                }
            }
            return page(list, c.query("page", 1), c.query("per_page", 10));
        });
        on("POST", "/room/([^/]+)/([^/]+)/new/", c -> {
            House house = c.house(1);
            JsonObject request = c.body.deepCopy();
            request.addProperty("id", id("req"));
            request.addProperty("type", c.p(2));
            request.addProperty("status", "已提交");
            request.addProperty("create_time", now());
            house.requests.put(str(request, "id"), request);
            return null;
        });
    }

    // ------------------------------------------------------------------ rules

    private void checkCode(String cellphone, String code) {
        String sent = smsCodes.get(cellphone);
        if (sent == null || !sent.equals(code)) {
            throw new Fail("WRONG_CODE", "验证码错误");
        }
    }

    private JsonObject login(JsonObject user) {
        String token = id("t") + Long.toHexString(random.nextLong());
        tokens.put(token, user);
        JsonObject data = new JsonObject();
        data.addProperty("id", str(user, "id"));
        data.addProperty("cellphone", str(user, "cellphone"));
        data.addProperty("auth_token", token);
        data.add("bound_to_wechat", user.get("bound_to_wechat"));
        data.add("is_visitor", user.get("is_visitor"));
        data.add("rooms", rooms(user));
        return data;
    }

    private JsonArray rooms(JsonObject user) {
        JsonArray rooms = new JsonArray();
        for (House house : houses.values()) {
            JsonObject member = house.members.get(str(user, "id"));
            if (member != null) {
                JsonObject room = house.info.deepCopy();
                room.add("role_code", member.get("role"));
                rooms.add(room);
            }
        }
        return rooms;
    }

    private JsonObject person(String cellphone, String name, int role, int state) {
        JsonObject person = new JsonObject();
        person.addProperty("id", id("m"));
        person.addProperty("cellphone", cellphone);
        person.addProperty("name", name);
        person.addProperty("role", role);
        person.addProperty("state", state);
        return person;
    }

    private JsonArray subareas(House house, JsonElement ids) {
        JsonArray list = new JsonArray();
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) {
                list.add(found(house.subareas.get(id.getAsString()), "房间不存在"));
            }
        }
        return list;
    }

    private Object setting(Call call, String key, JsonElement value) {
        call.house(1).settings.add(key, value);
        return null;
    }

    private JsonObject device(Call call, String id) {
        JsonObject user = call.user();
        for (House house : houses.values()) {
            if (house.devices.containsKey(id) && house.members.containsKey(str(user, "id"))) {
                return house.devices.get(id);
            }
        }
        throw new Fail("DEVICE_NOT_FOUND", "设备不存在");
    }

    private JsonArray inSubarea(House house, String subareaId) {
        found(house.subareas.get(subareaId), "房间不存在");
        JsonArray list = new JsonArray();
        for (JsonObject device : house.devices.values()) {
            if (subareaId.equals(str(device, "subarea_id"))) {
                list.add(device);
            }
        }
        return list;
    }

    private JsonObject statesOf(JsonArray devices) {
        JsonObject result = new JsonObject();
        for (JsonElement device : devices) {
            String id = str(device.getAsJsonObject(), "id");
            result.add(id, states.get(id));
        }
        JsonObject data = new JsonObject();
        data.add("result", result);
        return data;
    }

    private List<JsonObject> working(House house) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject device : house.devices.values()) {
            if ("1".equals(str(states.get(str(device, "id")), "status"))) {
                list.add(device);
            }
        }
        return list;
    }

    /**
     * Runs a command on a device: "open"/"close" switch it (a lock opens only with its password, or
     * with none once password-less, and locks itself again 3 s later),
     * "verify" checks a lock's password, any other command stores its params in the state value.
     */
    private JsonObject control(Call call, JsonObject device) {
        String id = str(device, "id");
        String command = call.arg("command");
        JsonElement params = call.body.get("params");
        for (House house : houses.values()) {
            JsonObject lock = house.locks.get(id);
            if (lock != null && ("open".equals(command) || "verify".equals(command))) {
                String password = params != null && params.isJsonObject() ? str(params.getAsJsonObject(), "password") : "";
                boolean free = password.isEmpty() && lock.get("passwordless").getAsBoolean();
                if (!free && !str(lock, "password").equals(password)) {
                    JsonObject alarm = new JsonObject();
                    alarm.addProperty("alarm_type", "密码错误");
                    alarm.addProperty("alarm_time", now("yyyy-MM-dd HH:mm:ss"));
                    lock.getAsJsonArray("alarms").add(alarm);
                    throw new Fail("WRONG_PASSWORD", "开锁密码错误");
                }
                if ("verify".equals(command)) {
                    return changed(id);
                }
                JsonObject record = new JsonObject();
                record.addProperty("name", str(call.user(), "name"));
                record.addProperty("cellphone", str(call.user(), "cellphone"));
                record.addProperty("icon", "app");
                record.addProperty("method", "app");
                record.addProperty("status", "1");
                record.addProperty("unlockTime", now("yyyy-MM-dd HH:mm:ss"));
                if (!lock.has("records")) {
                    lock.add("records", new JsonArray());
                }
                lock.getAsJsonArray("records").add(record);
                relock.schedule(() -> {
                    synchronized (this) {
                        apply(id, "close", null);
                    }
                }, 3, TimeUnit.SECONDS);
            }
        }
        if (command.isEmpty()) {
            throw new Fail("INVALID_COMMAND", "无效的指令");
        }
        apply(id, command, params);
        return changed(id);
    }

    private void apply(String id, String command, JsonElement params) {
        JsonObject state = states.get(id);
        if (params != null && params.isJsonPrimitive()) {
            // a task's one value (a level) stands as the command's one-value params
            JsonObject one = new JsonObject();
            one.add("value", params);
            params = one;
        }
        if ("toggle".equals(command)) {
            command = "1".equals(str(state, "status")) ? "close" : "open";
        }
        if ("open".equals(command) || "close".equals(command)) {
            state.addProperty("status", "open".equals(command) ? "1" : "0");
        } else if ("stop".equals(command)) {
            state.addProperty("status", "2");
        } else if (!state.get("value").isJsonObject()) {
            // a remote's value is its key list (a JSON string): it keeps the last key sent
            state.addProperty("key", command);
        } else if (params != null && params.isJsonObject()) {
            JsonObject value = state.getAsJsonObject("value");
            JsonObject p = params.getAsJsonObject();
            if (p.size() == 1 && p.has("value")) {
                value.add(VALUE_KEYS.getOrDefault(command, command), p.get("value"));
            } else {
                for (Map.Entry<String, JsonElement> e : p.entrySet()) {
                    value.add(e.getKey(), e.getValue());
                }
            }
        } else {
            state.getAsJsonObject("value").addProperty("command", command);
        }
        state.addProperty("timeStamp", clock++);
        stateChanged.accept(id);
    }

    /** A device's state value; a remote's (its key list, a JSON string) has no readings. */
    private JsonObject stateValue(String id) {
        JsonElement value = states.get(id).get("value");
        return value.isJsonObject() ? value.getAsJsonObject() : new JsonObject();
    }

    /** The name and icon of the profile template of each scene type the app asks for. */
    private static final Map<String, String[]> TEMPLATES = Map.of("env", new String[]{"环境定时优化", "env"},
            "sleep", new String[]{"自动睡眠", "sleep"}, "clean", new String[]{"自动清扫", "clean"},
            "leave", new String[]{"离家模式", "leave"}, "back", new String[]{"回家模式", "home"});

    private static final List<Integer> LIGHTS = List.of(4000, 4001, 4004, 4005);
    private static final List<Integer> CURTAINS = List.of(3003, 3005, 3007);

    /**
     * The kinds of device each template takes: those its scene's page describes (fresh air, air
     * cleaner, air conditioner, lights, robot, TV, curtains), as the app's codes read; a lock is none of them.
     */
    private static final Map<String, List<Integer>> TEMPLATE_KINDS = Map.of("env", List.of(6300),
            "sleep", List.of(6100, 6003, 6202, 4000, 4001, 4004, 4005), "clean", List.of(6004),
            "leave", List.of(6003, 6202, 4000, 4001, 4004, 4005, 6002, 3003, 3005, 3007),
            "back", List.of(6002, 6003, 6202, 4000, 4001, 4004, 4005));

    /** The state value each one-value command sets, where it is not named after the command. */
    private static final Map<String, String> VALUE_KEYS = Map.of("adjust_volume", "vol", "adjust_light", "light",
            "wind_speed", "windSpeed", "adjust_temp", "temperature", "setTemp", "temp", "setMode", "mode", "setScene", "scene");

    private JsonObject changed(String id) {
        JsonObject data = new JsonObject();
        data.add(id, states.get(id));
        JsonObject result = new JsonObject();
        result.add("data", data);
        JsonObject answer = new JsonObject();
        answer.add("result", result);
        return answer;
    }

    private JsonObject deviceTask(String devId, String command) {
        JsonObject params = new JsonObject();
        params.addProperty("devID", devId);
        params.addProperty("command", command);
        JsonObject task = new JsonObject();
        task.addProperty("type", "device");
        task.add("params", params);
        return task;
    }

    /** Applies the device tasks of a profile. */
    private void run(House house, JsonObject profile) {
        for (JsonElement task : profile.getAsJsonArray("tasks")) {
            JsonObject params = task.getAsJsonObject().getAsJsonObject("params");
            if (params != null && house.devices.containsKey(str(params, "devID"))) {
                apply(str(params, "devID"), str(params, "command"), params.get("value"));
            }
        }
    }

    private JsonObject profile(House house, String id, String taskGroupId) {
        JsonObject profile = found(house.profiles.get(id), "情景不存在");
        if (!taskGroupId.isEmpty() && !taskGroupId.equals(str(profile, "task_group_id"))) {
            throw new Fail("NOT_FOUND", "情景不存在");
        }
        return profile;
    }

    /**
     * The sensors of a climate system: their type, the field the app reads each under, and the key of
     * the reading in the unit's own value, which stands for a sensor that is not a device of its own.
     */
    private static final String[][] SANHENG_SENSORS = {{"2002", "temp", "temperature"}, {"2003", "humi", "humidity"},
            {"5004", "pm25", "pm25"}, {"5005", "co2", "co2"}, {"5006", "hcho", "hcho"}, {"5007", "pm10", "pm10"},
            {"5008", "voc", "voc"}, {"5009", "co", "co"}, {"5010", "o3", "o3"}};

    /** The state of the first climate system (type 6500, an appliance no page of the app knows) among the devices, or null. */
    private JsonObject unit(JsonArray devices) {
        for (JsonElement device : devices) {
            if (device.getAsJsonObject().get("type").getAsInt() == 6500) {
                return states.get(str(device.getAsJsonObject(), "id"));
            }
        }
        return null;
    }

    /** The state of the first sensor of this kind among the devices, else the unit's own reading of it. */
    private JsonObject sanhengSensor(JsonArray devices, JsonObject unit, String[] sensor) {
        for (JsonElement device : devices) {
            JsonObject state = states.get(str(device.getAsJsonObject(), "id"));
            if (state != unit && state.get("type").getAsInt() == Integer.parseInt(sensor[0])) {
                return state;
            }
        }
        JsonObject value = new JsonObject();
        value.add("data", unit.getAsJsonObject("value").get(sensor[2]));
        JsonObject reading = new JsonObject();
        reading.addProperty("type", Integer.parseInt(sensor[0]));
        reading.add("value", value);
        return reading;
    }

    private String subareaName(House house, String subareaId) {
        JsonObject subarea = house.subareas.get(subareaId);
        return subarea == null ? "" : str(subarea, "name");
    }

    private static String grade(int pm) {
        return pm < 35 ? "优" : pm < 75 ? "良" : "差";
    }

    private static JsonObject grade(String grade) {
        JsonObject o = new JsonObject();
        o.addProperty("grade", grade);
        return o;
    }

    private JsonObject greeting(House house) {
        JsonObject data = new JsonObject();
        data.addProperty("greetingEnable", house.settings.has("greetingEnable") && house.settings.get("greetingEnable").getAsBoolean());
        return data;
    }

    /** The time now, as the notice and request pages show it. */
    private static String now() {
        return now("yyyy-MM-dd HH:mm");
    }

    private static String now(String pattern) {
        return new java.text.SimpleDateFormat(pattern, java.util.Locale.US).format(new java.util.Date());
    }

    /** The time now in seconds, as the doorbell and message records give it. */
    private static String seconds() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /** A fresh door code valid for a day from now. */
    private JsonObject doorCode() {
        JsonObject code = new JsonObject();
        String digits = String.format("%08d", random.nextInt(100000000));
        code.addProperty("bluetoothCode", digits);
        code.addProperty("doorCode", digits);
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US);
        long now = System.currentTimeMillis();
        code.addProperty("startTime", format.format(new java.util.Date(now)));
        code.addProperty("endTime", format.format(new java.util.Date(now + 24L * 3600 * 1000)));
        return code;
    }

    private JsonObject page(JsonObject device, String key) {
        JsonObject data = new JsonObject();
        data.addProperty("next_page", 0);
        data.add("data", device.has(key) ? device.get(key) : new JsonArray());
        return data;
    }

    /** One page of a list in the app's page shape. */
    private static JsonObject page(List<JsonObject> list, int page, int perPage) {
        JsonObject data = new JsonObject();
        data.addProperty("total", list.size());
        data.addProperty("num_pages", (list.size() + perPage - 1) / perPage);
        data.addProperty("has_next", page * perPage < list.size());
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(list.size(), page * perPage); i++) {
            items.add(list.get(i));
        }
        data.add("items", items);
        return data;
    }

    private JsonArray unplaced(House house) {
        JsonArray list = new JsonArray();
        for (JsonObject device : house.devices.values()) {
            if (str(device, "subarea_id").isEmpty()) {
                list.add(device);
            }
        }
        return list;
    }

    private List<String> ids(House house, JsonElement list) {
        List<String> ids = new ArrayList<>();
        for (JsonElement id : list.getAsJsonArray()) {
            found(house.devices.get(id.getAsString()), "设备不存在");
            ids.add(id.getAsString());
        }
        return ids;
    }

    // ------------------------------------------------------------------ plumbing

    private void on(String method, String path, Handler handler) {
        routes.add(new Object[]{method, Pattern.compile(path), handler});
    }

    /** The content of the one file part of a multipart request. */
    private static byte[] filePart(RecordedRequest request) {
        byte[] body = request.getBody().readByteArray();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String boundary = "\r\n--" + request.getHeader("Content-Type").replaceAll(".*boundary=", "");
        int start = text.indexOf("\r\n\r\n", text.indexOf("filename=")) + 4;
        return Arrays.copyOfRange(body, start, text.indexOf(boundary, start));
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        if (request.getMethod().equals("GET") && url.encodedPath().startsWith("/files/")) {
            byte[] file = files.get(url.pathSegments().get(1));
            return file == null ? new MockResponse().setResponseCode(404)
                    : new MockResponse().setHeader("Content-Type", "image/jpeg").setBody(new Buffer().write(file));
        }
        String body = request.getBody().clone().readUtf8();
        JsonObject json = new JsonObject();
        if (body.startsWith("{")) {
            json = JsonParser.parseString(body).getAsJsonObject();
        }
        for (Object[] route : routes) {
            Matcher m = ((Pattern) route[1]).matcher(url.encodedPath());
            if (route[0].equals(request.getMethod()) && m.matches()) {
                JsonObject answer = new JsonObject();
                try {
                    Object data = ((Handler) route[2]).handle(new Call(m, url, json, request.getHeader("x-zhsq-auth"), request));
                    answer.addProperty("code", "OK");
                    answer.addProperty("msg", "");
                    answer.add("data", data == null ? JsonNull.INSTANCE : gson.toJsonTree(data));
                } catch (Fail f) {
                    answer.addProperty("code", f.code);
                    answer.addProperty("msg", f.getMessage());
                    answer.add("data", JsonNull.INSTANCE);
                }
                return new MockResponse().setHeader("Content-Type", "application/json").setBody(answer.toString());
            }
        }
        return new MockResponse().setResponseCode(404);
    }

    private String id(String prefix) {
        return prefix + (nextId++);
    }

    private static JsonObject found(JsonObject o, String msg) {
        if (o == null) {
            throw new Fail("NOT_FOUND", msg);
        }
        return o;
    }

    private static JsonArray values(Map<String, JsonObject> map) {
        JsonArray list = new JsonArray();
        map.values().forEach(list::add);
        return list;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
