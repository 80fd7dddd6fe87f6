package com.norvitec.smartlife.ui.main.family.robot

import android.os.Bundle
import android.widget.TextView
import com.norvitec.common.model.response.SubareaDevicesResponse
import com.norvitec.smartlife.R
import com.norvitec.smartlife.data.DataManager
import com.norvitec.smartlife.data.network.ResponseObserver
import com.norvitec.smartlife.ui.base.BaseActivity

/**
 * The binding step of a robot: adds the robot with its name to the subarea picked for it, and shows
 * its name and, once added, its room's name.
 */
class RobotBindActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_robot_bind)
        title = "绑定机器人"
        findViewById<TextView>(R.id.tv_robot_name).text = intent.getStringExtra("robotName")
        DataManager.getInstance().addRobot(intent.getStringExtra("robotName"), intent.getStringExtra("subareaId"), null, 0)
            .compose(bindToLifecycle())
            .subscribe(object : ResponseObserver<SubareaDevicesResponse>(this) {
                override fun onSuccess(robot: SubareaDevicesResponse) {
                    findViewById<TextView>(R.id.tv_robot_subarea).text = robot.subarea
                }
            })
    }
}
