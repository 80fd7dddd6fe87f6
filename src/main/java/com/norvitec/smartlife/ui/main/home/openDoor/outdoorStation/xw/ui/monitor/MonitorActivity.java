/*
 * Shows one outdoor station of the intercom from the launching intent. The station under "monitor"
 * supplies the title, and "sip_number" fills the number text.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.xw.ui.monitor;

import android.os.Bundle;
import android.widget.TextView;

import com.evideo.weiju.info.voip.MonitorInfo;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.base.BaseActivity;

/**
 * Watching an outdoor station of the intercom: the station and its call number.
 */
public class MonitorActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xw_monitor);
        MonitorInfo monitor = (MonitorInfo) getIntent().getSerializableExtra("monitor");
        // Without a station extra, the title falls back to 门口机.
        setTitle(monitor == null ? "门口机" : monitor.getName());
        ((TextView) findViewById(R.id.tv_sip_number)).setText(getIntent().getStringExtra("sip_number"));
    }
}
