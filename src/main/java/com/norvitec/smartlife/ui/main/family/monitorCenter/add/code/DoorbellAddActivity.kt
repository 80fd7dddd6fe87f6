/*
 * Shows a screen telling the user that the named device is already bound to another user and must
 * be unbound before it can be added again. The name arrives as the intent extra set by start.
 */
package com.norvitec.smartlife.ui.main.family.monitorCenter.add.code

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.norvitec.smartlife.R
import com.norvitec.smartlife.ui.base.BaseActivity

class DoorbellAddActivity : BaseActivity() {

    companion object {
        fun start(context: Context, displayName: String) {
            val intent = Intent(context, DoorbellAddActivity::class.java)
            intent.putExtra("key_display_name", displayName)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_doorbell_add_activity)

        // getStringExtra gives null when the activity is launched without start, and String.format
        // then prints the text "null" in place of the name.
        val displayName = intent.getStringExtra("key_display_name")
        findViewById<TextView>(R.id.tv_show).text = String.format("设备%s已被其他用户绑定\n若要重新添加，请先进行解除绑定", displayName)
    }
}
