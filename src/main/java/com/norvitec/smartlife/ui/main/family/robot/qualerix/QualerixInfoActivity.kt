/*
 * Shows one speaker from the extras the robot list passes. The view model supplies the device
 * state, and the online field starts from the list's value. The top-level watch keeps each text
 * view in step with its field. The night mode entry forwards the same device id. watch is also
 * used by the night mode and Wi-Fi screens.
 */
package com.norvitec.smartlife.ui.main.family.robot.qualerix

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.Observable
import com.norvitec.smartlife.R
import com.norvitec.smartlife.ui.base.BaseActivity

/**
 *@Description: 若琪音箱设备页：音箱与列表给的在线状态（QualerixDeviceViewModel），进入夜间模式
 */
class QualerixInfoActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qualerix_info)
        title = getString(R.string.qualerix_default_name)
        val deviceId = intent.getStringExtra(KEY_DEVICE_ID)
        val viewModel = QualerixDeviceViewModel(this, deviceId)
        val device = viewModel.getDeviceState()
        val online = viewModel.getOnline()
        // This is set before watch runs, so the first text already reflects the list's value;
        // without the extra it defaults to offline.
        online.set(intent.getBooleanExtra(KEY_ONLINE, false))
        // The id text stays empty while the view model has no device state.
        watch(device) { findViewById<TextView>(R.id.tv_device_id).text = device.get()?.deviceId }
        watch(online) { findViewById<TextView>(R.id.tv_online).text = if (online.get()) "在线" else "离线" }
        findViewById<View>(R.id.tv_night_mode).setOnClickListener {
            startActivity(Intent(this, QualerixNightModeActivity::class.java).putExtra(KEY_DEVICE_ID, deviceId))
        }
    }

    companion object {
        const val KEY_DEVICE_ID = "deviceId"
        /** Whether the speaker is online, as the robot list has it. */
        const val KEY_ONLINE = "online"
    }
}

/** Shows the field now and on each change, as a binding would. */
internal fun watch(field: Observable, show: () -> Unit) {
    // show runs once up front, because the callback fires only on later changes.
    show()
    field.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) = show()
    })
}
