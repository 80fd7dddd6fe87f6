package com.norvitec.smartlife.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.norvitec.smartlife.util.AppPrefs;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.Backend;
import backend.PushService;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs the backend stand-in on this machine for one test, with the push service stand-in delivering
 * its device states to the app, points the app at it (AppPrefs' backend address) and seeds one
 * account with one house: a living room with a light and a door lock (one
 * lock user, id "1"), and a bedroom with an air conditioner.
 * Use as {@code @Rule public final BackendRule backend = new BackendRule();}.
 */
public class BackendRule extends ExternalResource {

    public static final String CELLPHONE = "13800000001";
    public static final String PASSWORD = "secret123";
    public static final String LOCK_PASSWORD = "246810";
    public static final String HOUSE_NAME = "阳光小区 1-101";

    public final Backend server = new Backend();
    public String userId;
    public String houseId;
    public String livingRoomId;
    public String bedroomId;
    public String lightId;
    public String airConditionerId;
    public String lockId;

    @Override
    protected void before() throws Throwable {
        // ButterKnife takes clicks again from a post on the main looper, which an earlier test may
        // have ended before running: open its guard as a fresh app has it.
        Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        server.start();
        PushService.connect(server, RuntimeEnvironment.getApplication());
        AppPrefs.setApiBaseUrl(server.url());
        AppPrefs.setUpdateBaseUrl(server.url());
        // AppPrefs' cache outlives a test: start signed out.
        AppPrefs.setAuthToken("");
        AppPrefs.setCellphone("");
        AppPrefs.setRoomId("");
        AppPrefs.setRoleCode(-1);
        // the seeded account was the last on this phone, so its settings (app lock) are the ones in force
        userId = server.addAccount(CELLPHONE, PASSWORD).get("id").getAsString();
        AppPrefs.setUserId(userId);
        houseId = server.addHouse(CELLPHONE, HOUSE_NAME);
        livingRoomId = server.addSubarea(houseId, "客厅");
        bedroomId = server.addSubarea(houseId, "卧室");
        lightId = server.addDevice(houseId, livingRoomId, "吊灯", 4000, null);
        JsonObject air = new JsonObject();
        air.addProperty("temperature", "26");
        air.addProperty("mode", "0");
        air.addProperty("fan", "1");
        airConditionerId = server.addDevice(houseId, bedroomId, "空调", 6003, air);
        lockId = server.addLock(houseId, livingRoomId, "入户门锁", "aixi", LOCK_PASSWORD);
        server.addLockUser(houseId, lockId, "1", "");
    }

    @Override
    protected void after() {
        // Rx work a test left waiting (a screen's delayed warning) ends with it, not in the next test.
        Schedulers.shutdown();
        Schedulers.start();
        try {
            server.stop();
        } catch (Exception ignored) {
            // the server thread ends with the test anyway
        }
    }

    /**
     * Stores a login (token, cellphone, user) as the app does after signing in, and the seeded house
     * as the app's house choice keeps it (id, name, type).
     */
    public void signIn(String token) {
        AppPrefs.setAuthToken(token);
        AppPrefs.setCellphone(CELLPHONE);
        AppPrefs.setUserId(userId);
        AppPrefs.saveRoom(houseId, HOUSE_NAME, 1);
    }

    /**
     * Runs the main looper until done is true (Rx results are delivered there), for at most 10 s.
     */
    public static void await(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for the backend");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
