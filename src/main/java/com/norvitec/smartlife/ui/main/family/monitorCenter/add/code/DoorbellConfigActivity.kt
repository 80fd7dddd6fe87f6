/*
 * Opens the doorbell Wi-Fi configuration screen. start packs the serial, verify code and model
 * into the intent, and onCreate reads them back, builds a WifiConfigViewModel from them and hands
 * it to the data-bound layout.
 */
package com.norvitec.smartlife.ui.main.family.monitorCenter.add.code

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.norvitec.smartlife.R
import com.norvitec.smartlife.databinding.ActivityDoorbellConfigBinding
import com.norvitec.smartlife.ui.base.BaseActivity

class DoorbellConfigActivity : BaseActivity() {

    companion object {

        fun start(context: Context, serial: String, verifyCode: String, model: String) {
            val intent = Intent(context, DoorbellConfigActivity::class.java)
            // These three keys must match the ones read in onCreate; a mismatched key reaches the
            // view model as null.
            intent.putExtra("key_serial", serial)
            intent.putExtra("key_verify_code", verifyCode)
            intent.putExtra("key_model", model)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DataBindingUtil.setContentView inflates the layout and sets it as content in one step,
        // so the binding exists before the view model is attached.
        val binding: ActivityDoorbellConfigBinding = DataBindingUtil.setContentView(this, R.layout.activity_doorbell_config)

        val vm = WifiConfigViewModel(
            this,
            intent.getStringExtra("key_serial"),
            intent.getStringExtra("key_verify_code"),
            intent.getStringExtra("key_model"))
        // Layout expressions read their data through this variable, so the bound views stay empty
        // until it is set.
        binding.viewModel = vm
    }
}
