/*
 * Hosts the doorbell call record list: start puts a device id into the intent, and onCreate passes
 * it to a DoorbellCallRecordFragment in the container. The menu callbacks only defer to the base
 * class.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.doorbell

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.norvitec.smartlife.R
import com.norvitec.smartlife.ui.base.BaseActivity

class DoorbellCallRecordActivity : BaseActivity() {

    companion object {
        fun start(context: Context, deviceId: String) {
            val intent = Intent(context, DoorbellCallRecordActivity::class.java)
            intent.putExtra("key_device_id", deviceId)
            context.startActivity(intent)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_doorbell_call_record)

        // Adding only when there is no saved state stops a duplicate from joining the restored
        // fragment. commitAllowingStateLoss does not throw if state was already saved.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, DoorbellCallRecordFragment.newInstance(intent.getStringExtra("key_device_id") ?: ""))
                .commitAllowingStateLoss()
        }

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return super.onOptionsItemSelected(item)
    }

}
