/*
 * Shows a plain page under a fixed title. Its only line is the device id from the intent; a
 * missing extra prints as "null".
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.dreamFlower;

import android.os.Bundle;
import android.widget.TextView;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;

/**
 * 梦幻花: the device it is handed ("BUNDLE_KEY_DEVICE_ID").
 */
public class DreamFlowerActivity extends BaseCActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_plain);
        setTitle("梦幻花");
        ((TextView) findViewById(R.id.tv_content)).setText("设备 " + getIntent().getStringExtra("BUNDLE_KEY_DEVICE_ID"));
    }
}
