package com.norvitec.smartlife.ui.main.family.robot.aiSpeaker;

import android.os.Bundle;
import android.widget.TextView;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.base.BaseActivity;

/**
 * Adding a scanned AI speaker: shows the speaker's id read from its QR code.
 */
public class AiSpeakerAddActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ai_speaker_add);
        setTitle("添加声必可");
        ((TextView) findViewById(R.id.tv_third_id)).setText(getIntent().getStringExtra("BUNDLE_KEY_THIRD_ID"));
    }
}
