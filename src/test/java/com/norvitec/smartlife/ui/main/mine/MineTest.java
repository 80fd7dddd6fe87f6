/*
 * Robolectric tests that drive the mine tab's pages through their views against the backend that
 * BackendRule sets up for each test. The tests add and delete family members, edit and save the
 * profile's nickname, gender and avatar, and try the settings switches and logout. Each test
 * reaches its page from the mine tab through the Screens helpers. It acts on views found by text
 * or by child position, then waits with BackendRule.await for asynchronous results such as toasts,
 * finishing activities or list changes before asserting. The profile tests share the main field
 * that profilePage sets, so the mine tab can still be checked after the profile page closes.
 */
package com.norvitec.smartlife.ui.main.mine;

import static com.norvitec.smartlife.ui.main.family.FamilyTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lzy.imagepicker.bean.ImageItem;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.DataManager;
import com.norvitec.smartlife.testing.BackendRule;
import com.norvitec.smartlife.ui.common.SettingItemEditActivity;
import com.norvitec.smartlife.testing.Screens;
import com.norvitec.smartlife.ui.main.MainActivity;
import com.norvitec.smartlife.ui.main.family.FamilyTestSupport;
import com.norvitec.smartlife.ui.main.mine.about.AboutActivity;
import com.norvitec.smartlife.ui.main.mine.myInfo.MyInfoActivity;
import com.norvitec.smartlife.ui.main.mine.myInfo.MyInfoPresenter;
import com.norvitec.smartlife.ui.main.mine.peoples.PeoplesActivity;
import com.norvitec.smartlife.ui.main.mine.setting.SettingActivity;
import com.norvitec.smartlife.util.AppPrefs;
import com.norvitec.smartlife.ui.main.mine.peoples.addPeople.AddPeopleActivity;
import com.norvitec.smartlife.ui.main.mine.peoples.addPeople.model.NewPeopleRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class MineTest {

    /**
     * JUnit builds a new test instance per test method, so each test gets its own rule, whose
     * fixture ids and server the tests read and pass to Screens.
     */
    @Rule
    public final BackendRule backend = new BackendRule();

    private static View root(Activity activity) {
        // The decor view is the window's top view, so text searches from it reach the toolbar as
        // well as the content layout.
        return activity.getWindow().getDecorView();
    }

    /** Taps the action sheet's choice of this text. */
    private static void choose(String text) {
        // Only the latest dialog Robolectric recorded is searched, so this has to follow directly
        // on the tap that opened the sheet; any dialog opened in between would be searched
        // instead.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text).performClick();
    }

    @Test
    public void membersAreListedByRoleAndANewUserJoinsTheList() {
        // Waiting for the signed-in user's own number to show makes sure the member list has
        // loaded before the add menu is used.
        PeoplesActivity peoples = (PeoplesActivity) Screens.fromMine(backend, "家庭成员");
        BackendRule.await(() -> withText(root(peoples), BackendRule.CELLPHONE) != null);
        peoples.onOptionsItemSelected(new RoboMenuItem(R.id.menu_add_people));
        // The add menu shows a popup window whose manual entry starts AddPeopleActivity;
        // Robolectric only records that intent, so the activity is built from it by hand.
        shadowOf(peoples.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_manual).performClick();
        Intent manual = shadowOf(peoples).getNextStartedActivity();
        AddPeopleActivity add = Robolectric.buildActivity(AddPeopleActivity.class, manual).setup().visible().get();
        // The form's views are reached by index under the content view's first child: 12 is the
        // view whose click submits, 5 the role row, 4 the number field and 7 the status row, so
        // reordering the layout breaks these steps.
        ViewGroup form = (ViewGroup) ((ViewGroup) add.findViewById(android.R.id.content)).getChildAt(0);
        // Submitting before any role is chosen must be refused with the unknown-role toast.
        form.getChildAt(12).performClick();
        assertEquals(add.getString(R.string.error_unknown_role), ShadowToast.getTextOfLatestToast());

        form.getChildAt(5).performClick();
        choose("使用者");
        ((EditText) form.getChildAt(4)).setText("13900000002");
        form.getChildAt(7).performClick();
        choose("正常");
        form.getChildAt(12).performClick();
        // The form finishes only once the backend has accepted the new member.
        BackendRule.await(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // the users' list (below the screen's fold here) shows up with the new member
        ViewGroup users = (ViewGroup) withText(root(peoples), "使用者").getParent();
        // The section is awaited as visible because it appears only after the page's list reloads.
        BackendRule.await(() -> users.getVisibility() == View.VISIBLE);
        // With one user, the count text reads 1 and the adapter holds that one member.
        assertEquals("1", ((TextView) users.getChildAt(1)).getText().toString());
        assertEquals(1, ((RecyclerView) users.getChildAt(2)).getAdapter().getItemCount());
    }

    @Test
    public void aFoldedSectionCountsAllItsMembersAndUnfoldsWhenThreeAreLeft() {
        MainActivity main = Screens.toMine(backend);
        // Counts the backend's confirmations so the test waits for all four adds before opening
        // the page.
        AtomicInteger added = new AtomicInteger();
        // i from 2 to 5 gives the numbers 13900000002 to 13900000005, four members added straight
        // through DataManager rather than the form, each with the living room as its only room.
        for (int i = 2; i <= 5; i++) {
            DataManager.getInstance().addPeople(new NewPeopleRequest(1, "1390000000" + i, 2,
                    Collections.singletonList(backend.livingRoomId))).subscribe(ok -> added.incrementAndGet());
        }
        BackendRule.await(() -> added.get() == 4);
        Screens.tap(root(main), "家庭成员");
        PeoplesActivity peoples = (PeoplesActivity) Screens.follow(main);
        BackendRule.await(() -> withText(root(peoples), "使用者") != null);
        ViewGroup users = (ViewGroup) withText(root(peoples), "使用者").getParent();
        RecyclerView list = (RecyclerView) users.getChildAt(2);
        // With four members, the list must show the title with the full count of four.
        assertTrue(Screens.shows(list, "使用者（4人）"));
        ((HorizontalScrollView) list.getChildAt(0)).fullScroll(View.FOCUS_RIGHT); // a swipe to the left
        // The first tap hits the delete action that the scroll uncovered; the second hits the
        // dialog's confirm button, which has the same text.
        Screens.tap(list, "删除");
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        BackendRule.await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // Deleting one of four leaves 3 both in the count text and in the adapter's item count.
        assertEquals("3", ((TextView) users.getChildAt(1)).getText().toString());
        assertEquals(3, list.getAdapter().getItemCount());
    }

    /** The main screen the profile page was opened from. */
    private MainActivity main;

    /** The profile page from the mine tab, once the profile loaded from the backend is in (it overwrites what was set before). */
    private MyInfoActivity profilePage() {
        main = Screens.toMine(backend);
        Screens.tap(root(main), "个人资料");
        MyInfoActivity info = (MyInfoActivity) Screens.follow(main);
        // The presenter is read from its private field; its profile name turns non-null only after
        // the backend's profile arrives, and that is what the wait relies on.
        MyInfoPresenter presenter = FamilyTestSupport.field(info, "presenter");
        BackendRule.await(() -> presenter.profile.getName() != null);
        return info;
    }

    @Test
    public void theNicknameEditedInTheEditorIsSavedToTheProfileAndShowsOnTheMineTab() {
        MyInfoActivity info = profilePage();
        // Child 3 of the profile layout is the nickname row, whose first child shows the current
        // name; the editor it opens is built by hand from the started intent.
        ViewGroup page = (ViewGroup) ((ViewGroup) info.findViewById(android.R.id.content)).getChildAt(0);
        page.getChildAt(3).performClick();
        Intent edit = shadowOf(info).getNextStartedActivity();
        assertEquals(SettingItemEditActivity.class.getName(), edit.getComponent().getClassName());
        SettingItemEditActivity editor = Robolectric.buildActivity(SettingItemEditActivity.class, edit).setup().get();
        ((EditText) editor.findViewById(R.id.et_item)).setText("阿明");
        editor.onOptionsItemSelected(new RoboMenuItem(R.id.complete));
        // The editor's result is handed back to the profile page by hand, and the main looper is
        // idled so the result handler has run before the check.
        shadowOf(info).receiveResult(edit, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("阿明", ((TextView) ((ViewGroup) page.getChildAt(3)).getChildAt(0)).getText().toString());

        // Completing the profile page saves it and finishes it; the name must then show on the
        // mine tab and come back from getUserSettings.
        info.onOptionsItemSelected(new RoboMenuItem(R.id.complete));
        BackendRule.await(info::isFinishing);
        assertTrue(Screens.shows(root(main), "阿明"));
        AtomicReference<String> name = new AtomicReference<>();
        // Reading the profile back shows that the save reached the backend, not only the screens.
        DataManager.getInstance().getUserSettings().subscribe(profile -> name.set(profile.getName()));
        BackendRule.await(() -> name.get() != null);
        assertEquals("阿明", name.get());
    }

    @Test
    public void aChosenGenderShowsAtOnce() {
        MyInfoActivity info = profilePage();
        // Child 4 of the profile layout is the gender row; its first child shows the chosen
        // gender.
        ViewGroup gender = (ViewGroup) ((ViewGroup) ((ViewGroup) info.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(4);
        gender.performClick();
        choose("女");
        // Idling runs whatever the sheet's choice posted; nothing is saved before the row is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("女", ((TextView) gender.getChildAt(0)).getText().toString());
    }

    @Test
    public void aPickedAvatarIsUploadedAndSavedWithTheProfileAndShowsOnTheMineTab() throws Exception {
        MyInfoActivity info = profilePage();
        // Both permissions are granted before the tap, so the picker can be started from the
        // sheet.
        shadowOf(info.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ViewGroup page = (ViewGroup) ((ViewGroup) info.findViewById(android.R.id.content)).getChildAt(0);
        page.getChildAt(2).performClick();
        choose("从手机相册选择");
        ShadowActivity.IntentForResult picker = shadowOf(info).getNextStartedActivityForResult();
        // A new bitmap's pixels are all zero, and JPEG keeps no alpha, so the saved photo comes
        // out black, which the header check looks for later.
        File photo = new File(info.getCacheDir(), "avatar.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        ImageItem item = new ImageItem();
        item.path = photo.getPath();
        ArrayList<ImageItem> items = new ArrayList<>(Collections.singletonList(item));
        // The picker's reply is faked with result code 1004 and a one-item image list under
        // extra_result_items.
        shadowOf(info).receiveResult(picker.intent, 1004, new Intent().putExtra("extra_result_items", items));
        MyInfoPresenter presenter = FamilyTestSupport.field(info, "presenter");
        // Waits until the upload has given the profile an avatar name; the URL is kept next so it
        // can be compared after reopening.
        BackendRule.await(() -> !TextUtils.isEmpty(presenter.profile.getAvatar_name()));

        String uploaded = presenter.profile.getAvatar_url();
        info.onOptionsItemSelected(new RoboMenuItem(R.id.complete));
        BackendRule.await(info::isFinishing);
        // the mine tab's header shows it at once: the picked photo (black) in place of the placeholder
        ImageView avatar = main.findViewById(R.id.iv_mine_avatar);
        // The wait ends once the header holds a bitmap whose corner pixel is black, which tells
        // the picked photo apart from the placeholder.
        BackendRule.await(() -> avatar.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) avatar.getDrawable()).getBitmap().getPixel(0, 0) == Color.BLACK);
        // reopened: the saved avatar, and no gender where none was chosen
        MyInfoActivity again = profilePage();
        assertEquals(uploaded, FamilyTestSupport.<MyInfoPresenter>field(again, "presenter").profile.getAvatar_url());
        ViewGroup reopened = (ViewGroup) ((ViewGroup) again.findViewById(android.R.id.content)).getChildAt(0);
        // The gender row reads empty because this test never chose a gender.
        assertEquals("", ((TextView) ((ViewGroup) reopened.getChildAt(4)).getChildAt(0)).getText().toString());
    }

    @Test
    public void elderModeWithNoHouseChosenPutsItsSwitchBack() {
        // signed in on the login screen: no house is chosen yet
        AppPrefs.setFirstOpen(false);
        // Elder mode starts off, so a switch that ends unchecked shows it was put back rather than
        // never moved.
        AppPrefs.setKeyOlderMode(false);
        Activity login = Screens.launch();
        Screens.type(root(login), "手机号", BackendRule.CELLPHONE);
        Screens.type(root(login), "密码", BackendRule.PASSWORD);
        Screens.tap(root(login), "登录");
        // Login has succeeded once the login screen has started its next activity, which
        // Screens.onMine then follows to the mine tab.
        BackendRule.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        Activity main = Screens.onMine(Screens.follow(login));
        Screens.tap(root(main), "设置");
        Activity settings = Screens.follow(main);
        CompoundButton elder = (CompoundButton) Screens.switchBeside(settings, "老年模式");
        Screens.touch(elder);
        // With no house chosen, turning elder mode on is undone: both the switch and the stored
        // preference stay off.
        assertFalse(elder.isChecked());
        assertFalse(AppPrefs.isKeyOlderMode());
    }

    @Test
    public void theMessageSwitchIsSavedAndLogoutReturnsToLogin() {
        SettingActivity settings = (SettingActivity) Screens.fromMine(backend, "设置");
        Screens.tap(root(settings), "关于");
        // The about row is only checked for opening AboutActivity; no activity is built from that
        // intent.
        assertEquals(AboutActivity.class.getName(), Screens.nextScreen(settings));
        Screens.touch(Screens.switchBeside(settings, "智能预测"));
        // The wait allows for a save that finishes after the touch returns.
        BackendRule.await(() -> Boolean.TRUE.equals(AppPrefs.getPredictEnabled()));

        Screens.tap(root(settings), "退出登录");
        BackendRule.await(() -> "登出成功".equals(ShadowToast.getTextOfLatestToast()));
        // Logout must start the login screen, named here by its class string, and leave the stored
        // auth token empty.
        assertEquals("com.norvitec.smartlife.ui.login.LoginActivity", shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", AppPrefs.getAuthToken());
    }
}
