package com.norvitec.smartlife.ui.main.mine.gestureLock

import androidx.databinding.ObservableField
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel
import com.norvitec.smartlife.util.AppPrefs
import com.norvitec.smartlife.util.navigation.ActivityNavigator
import com.wangnan.library.GestureLockView
import com.wangnan.library.listener.OnGestureLockListener

/**
 * 手势密码页：提示文字、副标题、当前步骤，以及绘制结果的校验。
 * 校验模式与保存的手势比较；设置模式先绘制（第一步），再确认一次（第二步），两次一致即完成（第三步）。
 */
class GestureLockViewModel(activity: BaseVMActivity, private val config: Boolean) : BaseViewModel(activity) {

    val firstStep = 1
    val secondStep = 2
    val thirdStep = 3

    val hint = ObservableField(if (config) "请绘制手势密码，至少连接4个点" else "请绘制手势密码")
    val subText = ObservableField(AppPrefs.getCellphone())
    val step = ObservableField(firstStep)

    /** 设置模式下第一次绘制的手势 */
    private var firstGesture: String? = null

    /**
     * 监听绘制结果：通过（校验正确或设置完成）后交给 onPassed，结果是手势的点序。
     */
    fun listen(lockView: GestureLockView, onPassed: (String) -> Unit) {
        lockView.setGestureLockListener(object : OnGestureLockListener {
            override fun onStarted() {}

            override fun onProgress(progress: String) {}

            override fun onComplete(result: String) {
                if (onGesture(result)) {
                    lockView.clearView()
                    onPassed(result)
                } else {
                    lockView.showErrorStatus(1000)
                }
            }
        })
    }

    /**
     * 一次绘制的结果；设置模式的第一步只记下手势，也算通过。返回 false 表示手势被拒绝。
     */
    fun onGesture(gesture: String): Boolean {
        if (!config) {
            val passed = gesture == AppPrefs.getGesturePwd()
            hint.set(if (passed) "手势密码正确" else "手势密码错误，请重新绘制")
            return passed
        }
        if (gesture.length < 4) {
            hint.set("至少连接4个点，请重新绘制")
            return false
        }
        if (firstGesture == null) {
            firstGesture = gesture
            step.set(secondStep)
            hint.set("请再次绘制手势密码")
            return true
        }
        if (gesture != firstGesture) {
            firstGesture = null
            step.set(firstStep)
            hint.set("与上次绘制不一致，请重新设置")
            return false
        }
        step.set(thirdStep)
        hint.set("手势密码设置成功")
        return true
    }

    /** 设置模式下两次绘制已一致 */
    fun isDone(): Boolean = step.get() == thirdStep

    /**
     * 设置模式：重新绘制。校验模式即忘记手势密码：关闭手势锁、退出登录，用账号密码重新登录。
     */
    fun onActionClick() {
        if (config) {
            firstGesture = null
            step.set(firstStep)
            hint.set("请绘制手势密码，至少连接4个点")
            return
        }
        AppPrefs.setGestureLockEnabled(false)
        AppPrefs.clearGesturePwd()
        ActivityNavigator.toLogin(activity)
    }
}
