/*
 * Generic single-field edit screen: start packs a SettingItemEditProperty into the intent,
 * onCreate reads it back to set the title, hint, default text, keyboard and length limit, and the
 * menu's complete item returns the trimmed text to the caller. The key "property" must match
 * between start and onCreate, and the caller reads the answer under "value" with RESULT_OK in
 * onActivityResult. Leaving any other way gives the default cancelled result with no data.
 */
package com.norvitec.smartlife.ui.common;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;

import com.norvitec.common.util.Navigator;
import com.norvitec.common.widget.CursorRightEditText;
import com.norvitec.common.widget.toast.ToastUtils;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;
import com.norvitec.smartlife.ui.common.model.SettingItemEditProperty;

/**
 * You should create and pass your own {@link SettingItemEditProperty}.
 * <p>
 * Get result via {@link android.app.Activity#onActivityResult(int, int, Intent)}
 */
public class SettingItemEditActivity extends BaseCActivity {

    @BindView(R.id.et_item)
    CursorRightEditText mItemEt;
    private SettingItemEditProperty property;

    public static void start(AppCompatActivity activity, int requestCode, SettingItemEditProperty property) {
        Bundle extras = new Bundle();
        extras.putSerializable("property", property);
        Navigator.startActivityForResultWithExtras(activity, SettingItemEditActivity.class, requestCode, extras);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        property = (SettingItemEditProperty) getIntent().getSerializableExtra("property");
        // Without a property there is nothing to configure, so the screen closes before its layout
        // is set and mItemEt is never touched.
        if (property == null) {
            finish();
            return;
        }
        setTitle(property.getPageTitle());
        setContentView(R.layout.activity_setting_item_edit);
        mItemEt.setHint(property.getHintText());
        mItemEt.setText(property.getDefaultText());
        if (property.isShowKeyboard()) {
            mItemEt.requestFocus();
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        // A value of -1 means no limit; e.g. 20 installs a LengthFilter that cuts input at 20
        // characters. The filter is set after the default text, so it limits later edits only.
        if (property.getMaxLength() != -1) {
            mItemEt.setFilters(new InputFilter[] {
                    new InputFilter.LengthFilter(property.getMaxLength())
            });
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_setting_item_edit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.complete) {
            // Finish current activity with result
            String value = mItemEt.getText().toString().trim();
            // Whitespace-only input trims to empty, so with checkEmpty on, "   " shows the empty
            // hint and keeps the screen open.
            if (property.isCheckEmpty() && TextUtils.isEmpty(value)) {
                ToastUtils.show(this, property.getEmptyHint());
            } else {
                Intent intent = new Intent();
                intent.putExtra("value", value);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
