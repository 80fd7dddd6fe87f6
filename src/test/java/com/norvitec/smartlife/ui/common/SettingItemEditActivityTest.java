package com.norvitec.smartlife.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.InputFilter;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.common.model.SettingItemEditProperty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingItemEditActivityTest {

    private static SettingItemEditActivity open(SettingItemEditProperty property) {
        Intent intent = new Intent().putExtra("property", property);
        ActivityController<SettingItemEditActivity> controller =
                Robolectric.buildActivity(SettingItemEditActivity.class, intent).setup();
        return controller.get();
    }

    private static void complete(SettingItemEditActivity page, String text) {
        ((EditText) page.findViewById(R.id.et_item)).setText(text);
        page.onOptionsItemSelected(new RoboMenuItem(R.id.complete));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void returnsTheTrimmedTextUnderTheTitleItShows() {
        SettingItemEditActivity page = open(new SettingItemEditProperty.Builder()
                .setPageTitle("昵称").setHintText("请输入昵称").setDefaultText("小明").setMaxLenght(6).build());
        assertEquals("昵称", ((TextView) page.findViewById(R.id.tv_toolbar_title)).getText().toString());
        EditText field = page.findViewById(R.id.et_item);
        assertEquals("小明", field.getText().toString());
        assertEquals(6, ((InputFilter.LengthFilter) field.getFilters()[0]).getMax());

        complete(page, "  阿明 ");
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertEquals("阿明", shadowOf(page).getResultIntent().getStringExtra("value"));
    }

    @Test
    public void blankTextIsRefusedOnlyWhenTheEmptyCheckIsOn() {
        SettingItemEditProperty checked = new Gson().fromJson(
                "{\"pageTitle\":\"昵称\",\"checkEmpty\":true,\"emptyHint\":\"昵称不能为空\",\"maxLength\":-1}",
                SettingItemEditProperty.class);
        SettingItemEditActivity page = open(checked);
        complete(page, "   ");
        assertFalse(page.isFinishing());
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());

        SettingItemEditActivity unchecked = open(new SettingItemEditProperty.Builder().setPageTitle("签名").build());
        complete(unchecked, "   ");
        assertTrue(unchecked.isFinishing());
        assertEquals("", shadowOf(unchecked).getResultIntent().getStringExtra("value"));
    }
}
