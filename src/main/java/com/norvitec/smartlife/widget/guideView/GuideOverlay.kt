/*
 * Attaches a GuideView to the activity's content frame and steps it through a first-in, first-out
 * list of pages. It moves one page on each next click and removes the view on skip or when the
 * list runs out. The listener gets onShow at start, onPageChanged before every step, including the
 * final empty one, and onHide on every dismiss.
 */
package com.norvitec.smartlife.widget.guideView

import android.app.Activity
import android.graphics.Color
import android.widget.FrameLayout

/**
 * 将 GuideView 添加到 activity，并管理多个 page。
 */
class GuideOverlay(activity: Activity) : GuideView.ClickListener {
    private var pages = mutableListOf<Page>()
    private var listener: GuideOverlayListener? = null

    private var guideView: GuideView
    private var contentView: FrameLayout?

    private var shown = false

    init {
        val window = activity.window
        val decorView = window.decorView
        contentView = decorView.findViewById(android.R.id.content)
        guideView = GuideView(activity)
        guideView.setBackgroundColor(Color.parseColor("#cc000000"))
        guideView.setOnClickListener(this)
    }

    fun setListener(listener: GuideOverlayListener) {
        this.listener = listener
    }

    fun addPage(page: Page): GuideOverlay {
        pages.add(page)
        return this
    }

    fun clearPages(): GuideOverlay {
        pages.clear()
        return this
    }

    fun show() {
        listener?.onShow()
        // A repeated show detaches the current view first, so it is never added twice.
        if (shown) dismiss()
        shown = true
        showNextPage()
        // showNextPage clears shown when no pages are left, so an empty show fires onShow,
        // onPageChanged and onHide and attaches nothing.
        if (shown) contentView?.addView(guideView)
    }

    fun showNextPage() {
        listener?.onPageChanged()
        if (pages.isEmpty())
            dismiss()
        else
            guideView.setPage(pages.removeAt(0))
    }

    fun dismiss() {
        listener?.onHide()
        contentView?.removeView(guideView)
        shown = false
    }

    override fun onClick() {
        showNextPage()
    }

    override fun onDismiss() {
        dismiss()
    }

    interface GuideOverlayListener{
        fun onShow()
        fun onPageChanged()
        fun onHide()
    }
}
