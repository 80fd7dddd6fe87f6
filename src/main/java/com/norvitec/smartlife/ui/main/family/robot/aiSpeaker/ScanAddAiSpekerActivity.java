/*
 * Hosts a scan screen by placing the fragment built by CaptureFragment.a, with a prompt text and a
 * callback, into fl_content. The callback's onSuccess receives a result string: one starting with
 * ZYAS opens AiSpeakerAddActivity with the whole string under BUNDLE_KEY_THIRD_ID, and anything
 * else is only shown as a toast.
 */
package com.norvitec.smartlife.ui.main.family.robot.aiSpeaker;

import android.os.Bundle;

import com.xys.libzxing.zxing.fragment.CaptureFragment;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;
import com.norvitec.smartlife.util.ToastUtils;

public class ScanAddAiSpekerActivity extends BaseCActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_add_ai_speker);
        setTitle("扫码添加");

        addFragment(R.id.fl_content, CaptureFragment.a("请扫描声必可内示例家居页面的二维码进行添加", new CaptureFragment.a_2() {
            @Override
            public void onSuccess(String result) {
                // The prefix check is case-sensitive, so a result such as zyas01 goes to the toast
                // branch.
                if (result.startsWith("ZYAS")){
                    Bundle bundle = new Bundle();
                    bundle.putString("BUNDLE_KEY_THIRD_ID",result);
                    startPageWithExtras(AiSpeakerAddActivity.class,bundle);
                }else {
                    ToastUtils.show(result);
                }
            }
        }));
    }
}
