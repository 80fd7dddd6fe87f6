/*
 * Shows the detail page of one smart scene, selected by the "config_type" extra, which must be
 * between 0 and 4. That number picks the scene detail from SmartSceneDetailProvider, the layout
 * inflated into view_config, and a key forwarded when editing. onCreate then requests the subarea
 * devices, reduces them to a set of type codes, and on success passes that set to the bind
 * function for the same number. The submit button opens ProfileEditActivity with the scene key.
 */
package com.norvitec.smartlife.ui.main.discovery.smartScene

import android.os.Bundle
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.norvitec.common.widget.toast.ToastUtils
import com.norvitec.smartlife.R
import com.norvitec.smartlife.aop.permission.annotation.ControlAction
import com.norvitec.smartlife.data.network.ResponseObserver
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity
import com.norvitec.smartlife.ui.main.discovery.smartScene.model.SmartSceneDetail
import com.norvitec.smartlife.ui.main.discovery.smartScene.model.SmartSceneDetailProvider
import com.norvitec.smartlife.ui.main.family.editProfile.ProfileEditActivity

class SmartSceneDetailActivity : BaseCActivity() {
    /**
     * Every branch of the when below assigns this, and the range check before it guarantees that
     * one branch runs before the first read.
     */
    private lateinit var smartSceneDetail: SmartSceneDetail
    /**
     * Holds "env", "sleep", "clean", "leave" or "back" once onCreate passes the range check.
     * goEditCtrlProfile forwards this value.
     */
    private var autoConfigType = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_smart_scene_detail)

        var layoutId: Int = -1
        // Defaults to -1, so a missing extra fails the range check below.
        val configType = intent.getIntExtra("config_type", -1)
        // Rejects anything outside 0..4, for example 5, with a toast. This lets the when below
        // omit an else branch and still set layoutId and smartSceneDetail.
        if (configType <0 || configType >4 ) {
            ToastUtils.show(this, "参数有误，请检查")
            finish()
            // finish() does not stop onCreate, so this return keeps the code below from reading
            // the uninitialized scene.
            return
        }

        when (configType) {
            //环境净化
            0 -> {
                layoutId = R.layout.layout_smart_scene_env_alarm
                smartSceneDetail = SmartSceneDetailProvider.envTimingDetail
                autoConfigType = "env"
            }
            //睡眠清洁
            1 -> {
                smartSceneDetail = SmartSceneDetailProvider.sleepDetail
                layoutId = R.layout.layout_smart_scene_sleep
                autoConfigType = "sleep"
            }

            //清洁
            2 -> {
                smartSceneDetail = SmartSceneDetailProvider.cleaningDetail
                layoutId = R.layout.layout_smart_scene_clean_robot
                autoConfigType = "clean"

            }

            // 离家 日常场景
            3 -> {
                smartSceneDetail = SmartSceneDetailProvider.leavingDetail
                layoutId = R.layout.layout_smart_scene_leaving
                autoConfigType = "leave"

            }
            //回家 日常场景
            4 -> {
                smartSceneDetail = SmartSceneDetailProvider.homeDetail
                autoConfigType = "back"
                layoutId = R.layout.layout_smart_scene_home

            }
        }

        findViewById<ImageView>(R.id.iv_smart_scent_detail).setImageResource(smartSceneDetail.smartScene.image)
        findViewById<TextView>(R.id.tv_smart_scene_name).text = smartSceneDetail.smartScene.title
        findViewById<TextView>(R.id.tv_smart_scene_english_name).text = smartSceneDetail.englishTitle
        findViewById<TextView>(R.id.tv_detail_desc).text = smartSceneDetail.detailDesc
        findViewById<Button>(R.id.btn_submit).setOnClickListener { goEditCtrlProfile() }
        // With a root given and no attach flag, inflate attaches the layout into view_config and
        // returns that root FrameLayout. The binders then search its descendants for their rows.
        val configView = layoutInflater.inflate(
            layoutId,
            findViewById<FrameLayout>(R.id.view_config)
        )

        // 请求设备获得设备列表信息
        dataStore.getSubareaDevices()
                .compose(bindToLifecycle())
                .map { it ->
                    val typeSet = HashSet<Int>()
                    // Devices collapse to their distinct type codes, so three devices of type 6002
                    // give {6002}.
                    it.forEach {
                        if (!typeSet.contains(it.type)) {
                            typeSet.add(it.type)
                        }
                    }
                    typeSet
                }.subscribe(object : ResponseObserver<HashSet<Int>>(this, false) {
                    override fun onSuccess(typeSet: HashSet<Int>) {
                        super.onSuccess(typeSet)
                        // configType is captured from onCreate, so the binder matches the layout
                        // inflated above. A mismatched pair would look up rows that are not there.
                        when (configType) {
                            //环境净化
                            0 -> bindAirFresh(this@SmartSceneDetailActivity, configView, typeSet)
                            //睡眠清洁
                            1 -> bindAirCleanerGroup(this@SmartSceneDetailActivity, configView, typeSet)
                            //清洁
                            2 -> bindRobotClean(this@SmartSceneDetailActivity, configView, typeSet)
                            // 离家 日常场景
                            3 -> bindAirConditionGroup(this@SmartSceneDetailActivity, configView, typeSet)
                            //回家 日常场景
                            4 -> bindTvGroup(this@SmartSceneDetailActivity, configView, typeSet)
                        }
                    }
                })
    }


    @ControlAction(value = "CTRL_PROFILE_EDIT_LIST_ITEM")
    fun goEditCtrlProfile() {
        //与AOP的注解中的key值相同的方法可以被拦截
        val bundle = Bundle()
        // The scene key set in onCreate goes along with a fixed type, so the edit page knows which
        // scene opened it.
        bundle.putInt("type", 3)
        bundle.putString("autoConfigType", autoConfigType)
        startPageWithExtras(ProfileEditActivity::class.java, bundle)
    }

}
