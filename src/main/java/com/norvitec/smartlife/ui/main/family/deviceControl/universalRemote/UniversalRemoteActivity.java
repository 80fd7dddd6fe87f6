/*
 * Shows a universal remote's keys and acts on a tapped key in one of two ways. onCreate parses the
 * device state value, a JSON string, into a UniversalRemoteValueBean and lists its key map in a
 * RecyclerView. If no bean is parsed, the screen closes before any layout is set. Normally a tap
 * sends the key code to the device through dataStore.controlDevice. When the activity is started
 * with the config flag, a tap instead returns the key code and name to the caller and finishes.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.universalRemote;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norvitec.common.model.bean.device.UniversalRemoteValueBean;
import com.norvitec.common.model.local.SubareaDeviceAndStateBean;
import com.norvitec.common.model.response.DeviceControlResponse;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.network.ResponseObserver;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;
import com.norvitec.smartlife.util.AreaTextUtils;
import com.norvitec.smartlife.util.PaddingItemDecoration;
import com.norvitec.smartlife.util.RecyclerViewClickListener;

public class UniversalRemoteActivity extends BaseCActivity {

    @BindView(R.id.rv_universal_remote)
    RecyclerView mRecyclerView;

    private String deviceId;
    private boolean isDeviceConfig = false;

    @Override
    protected boolean usesEventBus() {
    	return false;
	}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to false, so callers that omit the flag get the sending mode, not the
        // pick-and-return mode.
        isDeviceConfig = getIntent().getBooleanExtra("BUNDLE_KEY_DEVICE_CONFIG", false);

        SubareaDeviceAndStateBean deviceAndStateBean = (SubareaDeviceAndStateBean) getIntent().getSerializableExtra("BUNDLE_KEY_DEVICE_STATE_BEAN");
        // The state value is cast straight to String before parsing; a parse that yields null
        // leads to the finish below.
        String value = (String) deviceAndStateBean.getDeviceState().getValue();
        UniversalRemoteValueBean universalRemoteValueBean = AreaTextUtils.fromJson(value, UniversalRemoteValueBean.class);
        // Stored before the null check because sendCommand reads it later for every tapped key.
        deviceId = deviceAndStateBean.getId();
        if (universalRemoteValueBean == null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_universal_remote);

        //设置RecyclerView的分隔线
        mRecyclerView.addItemDecoration(new PaddingItemDecoration(20));

        //设置适配器
        UniversalRemoteAdapter adapter = new UniversalRemoteAdapter(this,
                universalRemoteValueBean.getKeyMap());
        mRecyclerView.setAdapter(adapter);

        //recyclerview的点击事件
        mRecyclerView.addOnItemTouchListener(new RecyclerViewClickListener(this, mRecyclerView,
                new RecyclerViewClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Code and name come from the adapter at the same position, so both always
                        // describe the same key in the key map.
                        String cmd = adapter.getKeyCode(position);
                        String cmdName = adapter.getKeyName(position);
                        if (!isDeviceConfig) {
                            sendCommand(cmd);
                        } else {
                            finishWithResult(cmd, cmdName);
                        }
                    }
                }));
    }

    private void sendCommand(String cmd) {
        // bindToLifecycle ties the request to this activity's lifecycle; the observer's onSuccess
        // only defers to ResponseObserver, so nothing on screen changes after a key is sent.
        dataStore.controlDevice(deviceId, cmd)
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<DeviceControlResponse>(this) {
                    @Override
                    protected void onSuccess(DeviceControlResponse data) {
                        super.onSuccess(data);
                    }
                });

    }

    private void finishWithResult(String cmd, String cmdName) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("BUNDLE_KEY_DEVICE_CMD", cmd);
        resultIntent.putExtra("BUNDLE_KEY_DEVICE_CMD_NAME", cmdName);
        // The key code and its display name travel back under these two extras together with
        // RESULT_OK, and the activity then closes.
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }
}
