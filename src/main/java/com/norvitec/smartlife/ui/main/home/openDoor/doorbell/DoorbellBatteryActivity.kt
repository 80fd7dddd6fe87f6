/*
 * Opens the doorbell battery screen: start puts a YsParamBean into the intent, and onCreate binds
 * the battery layout to a BatteryViewModel built from it.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.doorbell

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.norvitec.common.model.bean.device.camera.YsParamBean
import com.norvitec.smartlife.R
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity

class DoorbellBatteryActivity : BaseVMActivity() {

    companion object {
        fun start(context: Context, ysParam: YsParamBean) {
            val intent = Intent(context, DoorbellBatteryActivity::class.java)
            intent.putExtra("key_ys_param", ysParam)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // as? yields null when the extra is missing or of another type, so BatteryViewModel
        // receives a nullable parameter.
        bindLayout(R.layout.activity_doorbell_battery, BatteryViewModel(this, intent.getSerializableExtra("key_ys_param") as? YsParamBean))
    }

}
