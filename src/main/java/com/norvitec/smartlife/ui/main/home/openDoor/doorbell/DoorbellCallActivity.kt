/*
 * Shows a doorbell call screen for a device, lock and message id taken from the intent and passed
 * to a DoorbellViewModel bound to the layout. The back button is hidden, and the toolbar's right
 * image minimizes the call. showFloatView puts a floating button on screen that restarts this
 * activity with the same three ids, and the activity then finishes. Each creation asks the float
 * view manager to dismiss its floating view.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.doorbell

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.norvitec.smartlife.R
import com.norvitec.smartlife.ui.base.BaseActivity
import com.norvitec.smartlife.widget.floatview.FloatView
import com.norvitec.smartlife.widget.floatview.FloatViewManager

class DoorbellCallActivity : BaseActivity() {

    /**
     * Readable from outside but set only in onCreate from the extras; each of the three ids falls
     * back to an empty string when its extra is missing.
     */
    var deviceId: String = ""
        private set

    var lockId: String = ""
        private set

    var messageId: String = ""
        private set

    companion object {

        fun start(context: Context, deviceId: String, lockId: String, messageId: String) {
            val intent = Intent(context, DoorbellCallActivity::class.java)
            intent.putExtra("key_device_id", deviceId)
            intent.putExtra("key_lock_id", lockId)
            intent.putExtra("key_message_id", messageId)
            context.startActivity(intent)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        deviceId = intent.getStringExtra("key_device_id") ?: ""
        lockId = intent.getStringExtra("key_lock_id") ?: ""
        messageId = intent.getStringExtra("key_message_id") ?: ""

        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_doorbell_call).run {
            // data binding variable id
            setVariable(23, DoorbellViewModel(this@DoorbellCallActivity, deviceId, lockId, messageId, this))
        }

        //不可后退
        backButton.visibility = View.INVISIBLE
        FloatViewManager.getInstance().dismiss()
        setToolbarVisible(true)
        toolbarRightImage.setImageResource(R.drawable.ic_btn_minimize)
        setToolbarRightVisible(true)
        // The floating view is created before finish, while the activity can still serve as its
        // context.
        toolbarRightImage.setOnClickListener {
            showFloatView()
            finish()
        }

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    private fun showFloatView() {
        val context = this
        val floatView = FloatView(context)
        val imageButton = ImageButton(context).apply {
            setBackgroundResource(R.drawable.ic_btn_wating_call)
        }
        floatView.addView(imageButton, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        FloatViewManager.getInstance().addFloatView(context, floatView)
        // The click reuses this instance's stored ids, so the reopened screen gets the same
        // device, lock and message.
        imageButton.setOnClickListener { start(this, deviceId, lockId, messageId) }
    }
}
