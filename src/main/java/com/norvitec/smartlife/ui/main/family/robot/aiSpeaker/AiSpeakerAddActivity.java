package com.norvitec.smartlife.ui.main.family.robot.aiSpeaker;

import android.os.Bundle;
import android.widget.TextView;

import com.norvitec.common.model.response.SubareaDevicesResponse;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.DataManager;
import com.norvitec.smartlife.data.network.ResponseObserver;
import com.norvitec.smartlife.ui.base.BaseActivity;

/**
 * Adding a scanned AI speaker: adds the speaker of the id read from its QR code to the house, and shows
 * the id and, once added, the speaker's name and room.
 */
public class AiSpeakerAddActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ai_speaker_add);
        setTitle("添加声必可");
        String thirdId = getIntent().getStringExtra("BUNDLE_KEY_THIRD_ID");
        ((TextView) findViewById(R.id.tv_third_id)).setText(thirdId);
        DataManager.getInstance().addRobot("声必可", null, thirdId, 0).compose(bindToLifecycle())
                .subscribe(new ResponseObserver<SubareaDevicesResponse>(this) {
                    @Override
                    protected void onSuccess(SubareaDevicesResponse robot) {
                        ((TextView) findViewById(R.id.tv_robot_name)).setText(robot.getName());
                        ((TextView) findViewById(R.id.tv_robot_subarea)).setText(robot.getSubarea());
                    }
                });
    }
}
