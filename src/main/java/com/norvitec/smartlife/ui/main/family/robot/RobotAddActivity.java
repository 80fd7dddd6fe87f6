/*
 * Hosts a kinds fragment that offers three ways to add a robot. These are a scan flow behind the
 * camera permission, a settings page, and a speaker reached through Bluetooth. The speaker row
 * takes its label and icon from a QualerixSpeakerFragment helper. After the Bluetooth permission
 * callback, a second helper is built with the first bonded loudspeaker found, and its connect is
 * called.
 */
package com.norvitec.smartlife.ui.main.family.robot;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.ui.base.BaseFragment;
import com.norvitec.smartlife.ui.main.family.robot.aiSpeaker.CameraPermissionHelper;
import com.norvitec.smartlife.ui.main.family.robot.aiSpeaker.ScanAddAiSpekerActivity;
import com.norvitec.smartlife.ui.main.family.robot.qualerix.QualerixBluetoothHelper;
import com.norvitec.smartlife.ui.main.family.robot.qualerix.QualerixSpeakerFragment;
import com.norvitec.smartlife.ui.main.family.robot.xiaobai.RobotXiaoBaiSettingActivity;
import com.qualerix.mobile.sdk.bean.SDKDevice;

import kotlin.Unit;

/**
 * 添加机器人：选择种类（扫码添加声必可、小白机器人、若琪音箱）。
 */
public class RobotAddActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_area);
        setTitle("添加机器人");
        // Added only on first creation. After recreation the fragment manager restores the kinds
        // fragment, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            addFragment(R.id.fl_content, new KindsFragment());
        }
    }

    /**
     * 机器人种类页；若琪音箱为其中一种（BaseRobotFragment），连接手机已配对的音箱。
     */
    public static class KindsFragment extends BaseFragment {

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.fragment_robot_add, container, false);
            BaseActivity activity = (BaseActivity) requireActivity();
            // The scan screen opens inside the permission helper's callback, not directly on tap.
            view.findViewById(R.id.tv_add_ai_speaker).setOnClickListener(v -> CameraPermissionHelper.getInstance()
                    .requestCameraPermission(activity, () -> startPage(ScanAddAiSpekerActivity.class)));
            view.findViewById(R.id.tv_add_xiaobai).setOnClickListener(v -> startPage(RobotXiaoBaiSettingActivity.class));
            TextView qualerix = view.findViewById(R.id.tv_add_qualerix);
            // Built only to read the display name and icon. The click builds a fresh helper, so
            // the paired speaker is looked up at tap time, after the permission step.
            BaseRobotFragment speaker = new QualerixSpeakerFragment(activity, this);
            qualerix.setText(speaker.getDefaultName());
            qualerix.setCompoundDrawablesRelativeWithIntrinsicBounds(speaker.getIconRes(), 0, 0, 0);
            qualerix.setOnClickListener(v -> QualerixBluetoothHelper.INSTANCE.requestBluetoothPermission(activity, () -> {
                // pairedSpeaker returns null when no loudspeaker is bonded, and that null is
                // passed to the helper as it is.
                new QualerixSpeakerFragment(activity, this, pairedSpeaker()).connect();
                // The callback is a Kotlin function returning Unit, so Java must return
                // Unit.INSTANCE.
                return Unit.INSTANCE;
            }));
            return view;
        }

        /** 手机经蓝牙配对的音箱（设备类为扬声器），没有时为 null */
        @SuppressLint("MissingPermission")
        private static SDKDevice pairedSpeaker() {
            // Walks the bonded devices in the set's iteration order. With several bonded
            // loudspeakers, which one is picked is not fixed.
            for (BluetoothDevice device : BluetoothAdapter.getDefaultAdapter().getBondedDevices()) {
                BluetoothClass kind = device.getBluetoothClass();
                // getBluetoothClass can be null, so it is checked first. Only the exact
                // loudspeaker device class matches, so headphones or car audio are skipped.
                if (kind != null && kind.getDeviceClass() == BluetoothClass.Device.AUDIO_VIDEO_LOUDSPEAKER) {
                    // The device's hardware address becomes the SDK device id; no other builder
                    // field is set.
                    return SDKDevice.builder().deviceId(device.getAddress()).build();
                }
            }
            // Null when nothing matches, including when no devices are bonded at all.
            return null;
        }
    }
}
