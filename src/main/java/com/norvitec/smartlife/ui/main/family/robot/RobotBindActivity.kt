package com.norvitec.smartlife.ui.main.family.robot

import android.os.Bundle
import android.widget.TextView
import com.norvitec.smartlife.R
import com.norvitec.smartlife.ui.base.BaseActivity

/**
 * The binding step of a robot: shows the robot's name and the subarea it is bound to.
 */
class RobotBindActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_robot_bind)
        title = "绑定机器人"
        findViewById<TextView>(R.id.tv_robot_name).text = intent.getStringExtra("robotName")
        findViewById<TextView>(R.id.tv_robot_subarea).text = intent.getStringExtra("subareaId")
    }
}
