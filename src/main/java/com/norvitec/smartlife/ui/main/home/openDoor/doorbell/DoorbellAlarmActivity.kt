/*
 * Hosts the doorbell alarm list: start puts a device id into the launching intent under a fixed
 * key, and onCreate reads it back and hands it to a DoorbellAlarmFragment placed in the container.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.doorbell

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.norvitec.smartlife.R
import com.norvitec.smartlife.ui.base.BaseActivity

class DoorbellAlarmActivity : BaseActivity() {

    companion object {
        fun start(context: Context, deviceId: String) {
            val intent = Intent(context, DoorbellAlarmActivity::class.java)
            intent.putExtra("key_ys_device_id", deviceId)
            context.startActivity(intent)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_doorbell_alarm)

        // The fragment is added only on first creation; after recreation the fragment manager
        // restores the existing one, so adding again would stack a second list.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, DoorbellAlarmFragment.newInstance(intent.getStringExtra("key_ys_device_id") ?: ""))
                .commitAllowingStateLoss()
        }
    }

}
