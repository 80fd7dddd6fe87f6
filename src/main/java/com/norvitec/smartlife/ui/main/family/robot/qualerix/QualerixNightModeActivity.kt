package com.norvitec.smartlife.ui.main.family.robot.qualerix

import android.os.Bundle
import android.widget.CompoundButton
import com.norvitec.smartlife.R
import com.norvitec.smartlife.ui.base.BaseActivity

/**
 *@Description: 若琪音箱夜间模式：开关（QualerixNightModeViewModel），设备 id 先经硬件详情换成音箱 id
 */
class QualerixNightModeActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qualerix_night_mode)
        title = "夜间模式"
        val viewModel = QualerixNightModeViewModel(this, false, intent.getStringExtra(QualerixInfoActivity.KEY_DEVICE_ID) ?: "")
        val state = viewModel.getNightModeState()
        val switch = findViewById<CompoundButton>(R.id.switch_night_mode)
        // The switch and the state go both ways; only the user's toggle is sent, a state loaded or
        // reverted is just shown.
        val listener = CompoundButton.OnCheckedChangeListener { button, checked ->
            state.set(checked)
            viewModel.onNightModeChanged(button, checked)
        }
        watch(state) {
            switch.setOnCheckedChangeListener(null)
            switch.isChecked = state.get()
            switch.setOnCheckedChangeListener(listener)
        }
    }
}
