package com.norvitec.smartlife.ui.main.family;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.norvitec.common.model.local.SubareaDeviceAndStateBean;
import com.norvitec.common.model.request.LoginRequestData;
import com.norvitec.common.model.response.SubareaDevicesResponse;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.DataManager;
import com.norvitec.smartlife.testing.BackendRule;
import com.norvitec.smartlife.testing.Screens;
import com.norvitec.smartlife.ui.main.MainActivity;
import com.norvitec.smartlife.util.AppPrefs;

import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Shared steps of the house-tab tests: start the app up to the house tab and go on through its
 * taps, sign in as the seeded account, load a device as the pages are handed it, build state
 * values, read a screen's private part.
 */
public final class FamilyTestSupport {
    private FamilyTestSupport() {
    }

    /** The app from its start, signed in, with the house tab ("我的家") on show. */
    public static MainActivity houseTab(BackendRule backend) {
        AppPrefs.setKeyAreaGroup(false);
        MainActivity main = Screens.enterMain(backend);
        Screens.tap(main.getWindow().getDecorView(), "我的家");
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Taps a row of the house tab's more popup (R.id.ll_...) and opens the page it starts. */
    public static Activity more(MainActivity main, int row) {
        main.findViewById(R.id.iv_more).performClick();
        shadowOf(main.getApplication()).getLatestPopupWindow().getContentView().findViewById(row).performClick();
        return Screens.follow(main);
    }

    /** Taps the tile of a device in the house tab's grid and opens the page it starts. */
    public static Activity tile(MainActivity main, String name) {
        View pages = main.findViewById(R.id.vp_family_sub);
        BackendRule.await(() -> Screens.shows(pages, name));
        Screens.tap(pages, name);
        shadowOf(Looper.getMainLooper()).idle();
        return Screens.follow(main);
    }

    /** The task editor of a new profile: the more popup's profile list, its add button, the task row. */
    public static Activity newProfileTasks(MainActivity main) {
        Activity profiles = more(main, R.id.ll_ctrl_profile);
        profiles.findViewById(R.id.tv_add_profile).performClick();
        Activity profile = Screens.follow(profiles);
        profile.findViewById(R.id.ll_task).performClick();
        return Screens.follow(profile);
    }

    /** The device picker that the task editor's action button opens ("设备"). */
    public static Activity devicePicker(Activity taskEditor) {
        taskEditor.findViewById(R.id.iv_action).performClick();
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "设备");
        return Screens.follow(taskEditor);
    }

    /** Signs in through the app's own login call and stores the login as the app does. */
    public static void signIn(BackendRule backend) {
        AtomicReference<String> token = new AtomicReference<>();
        DataManager.getInstance().login(new LoginRequestData(BackendRule.CELLPHONE, BackendRule.PASSWORD))
                .subscribe(login -> token.set(login.getAuth_token()));
        BackendRule.await(() -> token.get() != null);
        backend.signIn(token.get());
    }

    /** A device of the subarea with its current state, loaded through the app's calls. */
    public static SubareaDeviceAndStateBean device(String subareaId, String deviceId) {
        AtomicReference<SubareaDeviceAndStateBean> bean = new AtomicReference<>();
        DataManager data = DataManager.getInstance();
        data.getSubareaDevices(subareaId).zipWith(data.getSubareaDeviceStates(subareaId), (devices, states) -> {
            for (SubareaDevicesResponse device : devices) {
                if (device.getId().equals(deviceId)) {
                    return new SubareaDeviceAndStateBean(device, states.getResult().get(deviceId));
                }
            }
            throw new AssertionError("no device " + deviceId);
        }).subscribe(bean::set);
        BackendRule.await(() -> bean.get() != null);
        return bean.get();
    }

    /** A state value of string entries: key1, value1, key2, value2... */
    public static JsonObject value(String... entries) {
        JsonObject value = new JsonObject();
        for (int i = 0; i < entries.length; i += 2) {
            value.addProperty(entries[i], entries[i + 1]);
        }
        return value;
    }

    /** The first view under root showing exactly this text. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A private field of a screen part (its view model or presenter). */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name) {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no field " + name);
    }
}
