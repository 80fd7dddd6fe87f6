/*
 * Hosts a SpeechView in a PopupWindow anchored at the bottom of the activity and forwards speech
 * start and stop to it. The view and the window are created lazily and refer to each other. The
 * view's close button dismisses the window, and the window's dismiss listener notifies the view
 * and clears the status bar colour. popupWidth and popupHeight hold the size applied at each show,
 * and resize changes them.
 */
package com.norvitec.smartlife.ui.main.speech

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.PopupWindow

import com.norvitec.smartlife.R
import com.norvitec.smartlife.ui.base.BaseActivity

class SpeechPopup(private val activity: BaseActivity, private val initialHeight: Int, private val fullScreen: Boolean) {

    private val speechView: SpeechView by lazy {
        SpeechView(activity, fullScreen).apply {
            setOnCloseClickListener {
                popupWindow.dismiss()
            }
        }
    }

    private val popupWindow by lazy {
        PopupWindow(speechView, WindowManager.LayoutParams.MATCH_PARENT, initialHeight, true).apply {
            softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            isTouchable = true
            isOutsideTouchable = false
            // A BitmapDrawable with no bitmap gives the window a background that draws nothing.
            setBackgroundDrawable(BitmapDrawable(activity.resources, null as Bitmap?))
            setAnimationStyle(R.style.anim_voice_control_panel)
            setOnDismissListener {
                speechView.onPopupDismissed()
                // statusBarColor exists only from API 21, so older devices keep their colour.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    activity.window.statusBarColor = Color.TRANSPARENT
                }
            }
            // displayMetrics is already built when this lazy block first runs, because that only
            // happens after construction.
            updateMetrics()
        }
    }

    private val inAnimation by lazy { AnimationUtils.loadAnimation(activity, R.anim.slide_in_bottom) }

    private val displayMetrics = DisplayMetrics()

    private var popupHeight = initialHeight
    private var popupWidth = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * 开启语音识别
     */
    fun startSpeech() {
        show()
        speechView.startSpeech()
    }

    /**
     * 显示语音控制面板
     * @param keepOldState 进入语音面板时是否保持之前的状态
     */
    fun show(keepOldState: Boolean = false) {
        showWithOptions(keepOldState, false)
    }

    fun showWithOptions(keepOldState: Boolean, enableWiFi: Boolean) {
        // 显示面板
        popupWindow.contentView.startAnimation(inAnimation)
        popupWindow.width = popupWidth
        popupWindow.height = popupHeight
        popupWindow.showAtLocation(activity.window.decorView, Gravity.BOTTOM, 0, 0)
        // Both flags are passed to the view before onShow, so onShow sees the values for this
        // showing.
        speechView.setKeepOldState(keepOldState)
        speechView.setEnableWiFi(enableWiFi)
        speechView.onShow()
        // The check uses initialHeight, not popupHeight, so a later resize(true) does not tint the
        // status bar.
        if (initialHeight == WindowManager.LayoutParams.MATCH_PARENT) {
            applyStatusBarColor()
        }
    }

    /**
     * Width always becomes the screen width in pixels, replacing MATCH_PARENT. For example, on a
     * 1080x2340 display, true gives 1080x2340 and false gives 1080 by initialHeight.
     */
    fun resize(fullScreen: Boolean) {
        updateMetrics()
        if (fullScreen) {
            popupWidth = displayMetrics.widthPixels
            popupHeight = displayMetrics.heightPixels
        } else {
            popupWidth = displayMetrics.widthPixels
            popupHeight = initialHeight
        }
        // A hidden popup keeps the new size and applies it at its next show.
        if (popupWindow.isShowing) {
            popupWindow.update(popupWidth, popupHeight)
        }
    }

    /**
     * 停止语音识别
     */
    fun stopSpeech() {
        speechView.stopSpeech()
    }

    fun dismissPopup() {
        popupWindow.dismiss()
        // The view is released after the dismiss listener has run onPopupDismissed.
        speechView.release()
    }

    private fun applyStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.window.statusBarColor = activity.resources.getColor(R.color.speech_background)
        }
    }

    private fun updateMetrics() {
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
    }
}
