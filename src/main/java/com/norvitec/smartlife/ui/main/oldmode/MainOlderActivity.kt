/*
 * Serves as the home screen of the older-user mode. The menu button opens the left drawer, and the
 * profile button starts the control-profile screen. The drawer's close entry switches the mode off
 * and replaces this screen with the regular main screen.
 */
package com.norvitec.smartlife.ui.main.oldmode

import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.norvitec.smartlife.R
import com.norvitec.smartlife.databinding.ActivityMainOlderBinding
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity
import com.norvitec.smartlife.ui.main.MainActivity
import com.norvitec.smartlife.ui.main.oldmode.ctrlProfiles.CtrlProfileForOldModeActivity
import com.norvitec.smartlife.util.AppPrefs

class MainOlderActivity : BaseVMActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityMainOlderBinding = DataBindingUtil.setContentView(this, R.layout.activity_main_older)
        binding.layoutMain.btnMenu.setOnClickListener {
            binding.drawerLayout.openDrawer(Gravity.LEFT, true)//打开左边布局，参数：左右
        }

        binding.navView.findViewById<LinearLayout>(R.id.li_close_oldmode).setOnClickListener {
            // The flag is cleared before navigating, so the preference already reads false when
            // the regular main screen starts and this one finishes.
            AppPrefs.setKeyOlderMode(false)
            startPageAndFinish(MainActivity::class.java)
        }

        binding.layoutMain.btnCtrlProfile.setOnClickListener {
            startPage(CtrlProfileForOldModeActivity::class.java)
        }

    }
}
