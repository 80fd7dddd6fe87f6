/*
 * Robolectric tests of ImageSelectorView on the help request screen. openAlbum signs in, opens the
 * screen with the help type, taps the add tile, picks the album entry in the action sheet and
 * answers the storage permission request with the given result. With the permission granted, the
 * picker's result is fed back by hand and the selector uploads the picture; with it denied, no
 * picker starts and a toast is shown. find searches the view tree for the selector.
 */
package com.norvitec.smartlife.util.imageSelectorView;

import static com.norvitec.smartlife.ui.main.family.FamilyTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.norvitec.smartlife.testing.BackendRule;
import com.norvitec.smartlife.ui.main.family.FamilyTestSupport;
import com.norvitec.smartlife.ui.main.home.houseKeeper.houseKeeperReq.HouseKeeperReqActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** Picking a picture for a help request: the action sheet, the storage permission, the upload. */
@RunWith(RobolectricTestRunner.class)
public class ImageSelectorViewTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    private Activity openAlbum(int grantResult) {
        FamilyTestSupport.signIn(backend);
        Intent intent = new Intent().putExtra("BUNDLE_KEY_HOUSE_KEEPER_REQ_TYPE", "help");
        Activity page = Robolectric.buildActivity(HouseKeeperReqActivity.class, intent).setup().get();
        withText(page.getWindow().getDecorView(), "+").performClick();
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从手机相册选择").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the user answers the system's permission request
        ShadowActivity.PermissionsRequest asked = shadowOf(page).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        // The grant is also recorded in the shadow app, so a later permission check agrees with
        // the result delivered below.
        if (grantResult == PackageManager.PERMISSION_GRANTED) {
            shadowOf(page.getApplication()).grantPermissions(asked.requestedPermissions);
        }
        // The result is delivered by hand with the request code the screen used, as the system
        // would after the dialog.
        page.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{grantResult});
        // Idling runs whatever the screen posts on the result, such as starting the picker or
        // showing the toast.
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    @Test
    public void aPictureFromTheAlbumShowsAndUploads() throws Exception {
        Activity page = openAlbum(PackageManager.PERMISSION_GRANTED);
        ShadowActivity.IntentForResult picker = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(ImageGridActivity.class.getName(), picker.intent.getComponent().getClassName());
        // The picker is started for result with request code 100; the result below must use the
        // same intent.
        assertEquals(100, picker.requestCode);

        File photo = new File(page.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real 8 by 8 JPEG is written so the upload has a readable file.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        ImageItem item = new ImageItem();
        item.path = photo.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        // Result code 1004 and the extra_result_items key carry the picked items back to the
        // screen.
        shadowOf(page).receiveResult(picker.intent, 1004, new Intent().putExtra("extra_result_items", items));

        ImageSelectorView selector = find(page.getWindow().getDecorView());
        BackendRule.await(selector::isAllUploaded);
        assertEquals(2, selector.getChildCount()); // the thumbnail before "+"
        assertEquals(photo.getPath(), selector.getSelImageSelectorBeans().get(0).getPath());
        assertNotNull(selector.getSelImageSelectorBeans().get(0).getUploadImageResponse().getFilename());
    }

    @Test
    public void withoutThePermissionNoPickerOpens() {
        Activity page = openAlbum(PackageManager.PERMISSION_DENIED);
        // Every started intent is drained, and none may target the picker; an intent without a
        // component compares as "".
        for (Intent started; (started = shadowOf(page).getNextStartedActivity()) != null; ) {
            assertNotEquals(ImageGridActivity.class.getName(), started.getComponent() == null ? "" : started.getComponent().getClassName());
        }
        assertEquals("获取权限失败", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Depth first over the view tree; returns the first ImageSelectorView found, or null if there
     * is none.
     */
    private static ImageSelectorView find(View view) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                ImageSelectorView found = child instanceof ImageSelectorView ? (ImageSelectorView) child : find(child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
