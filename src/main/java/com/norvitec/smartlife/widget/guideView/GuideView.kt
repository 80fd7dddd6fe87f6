/*
 * Draws a see-through highlight over an anchor rectangle and places guide elements around it.
 * setPage clears old children, computes the highlight rectangle from the page's Anchor, then adds
 * each Element, so the anchor is known before any element is positioned. The first element that
 * animates supplies the Animation that onDraw reads to grow the highlight from the anchor's centre
 * and fade it in. onDraw keeps invalidating until that animation ends.
 */
package com.norvitec.smartlife.widget.guideView

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import android.widget.RelativeLayout

import com.norvitec.smartlife.R

import kotlin.math.abs
import kotlin.math.min

class GuideView : RelativeLayout {
    interface ClickListener {
        fun onClick()
        fun onDismiss()
    }
    val WINDOW_WIDTH: Int
    val WINDOW_HEIGHT: Int
    private var shape = Anchor.Shape.RECT
    private var animation: Animation? = null
    private var consumeTouch = true
    private var clickListener: ClickListener? = null
    private val anchorRect = RectF()
    private val highLightRect = RectF(0f, 0f, 0f, 0f)
    private val highLightPaint by lazy(HighLightPaintFactory)
    constructor(ctx: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(ctx, attrs, defStyleAttr) {
        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        val display = (ctx as Activity).window.decorView
        //在view初始化完成之前，width和height是等于0的，所以获取的时机需要注意
        WINDOW_WIDTH = display.width
        WINDOW_HEIGHT = display.height

        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)

    fun setOnClickListener(listener: ClickListener) {
        clickListener = listener
    }

    fun setPage(page: Page) {
        removeAllViews()
        highLightRect.set(0f, 0f, 0f, 0f)

        shape = page.shape
        setAnchor(page.anchor)
        // Cleared before elements are added, so the first animated element of this page becomes
        // the one onDraw follows.
        animation =null
        page.elements.forEach {
            addElement(it)
        }
    }

    private fun setAnchor(anchor: Anchor) {
        // Inset moves edges outward and outset moves them inward: left 100 with inset 10 and
        // outset 4 gives 94, and right 200 with the same values gives 206. highLightRect starts as
        // a copy and is used as-is when no animation runs.
        anchorRect.set((anchor.left - anchor.inset.left + anchor.outset.left).toFloat(),
                (anchor.top - anchor.inset.top + anchor.outset.top).toFloat(),
                (anchor.right + anchor.inset.right - anchor.outset.right).toFloat(),
                (anchor.bottom + anchor.inset.bottom - anchor.outset.bottom).toFloat())

        highLightRect.set(anchorRect.left,
                anchorRect.top,
                anchorRect.right,
                anchorRect.bottom)
    }

    private fun addElement(element: Element) {
        // A layout resource takes priority over a supplied view. If neither yields a view, the
        // element is skipped.
        val child = if (element.layoutRes != -1) {
            LayoutInflater.from(context).inflate(element.layoutRes, null)
        } else {
            element.view
        } ?: return

        // Inflating with a null parent drops the XML root's layout params, so WRAP_CONTENT params
        // are built here and positioned by the apply helpers.
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,                                                 ViewGroup.LayoutParams.WRAP_CONTENT)


        if (element.direction == Anchor.Direction.NONE) {
            applyAlignRules(params, element.offset)
        } else {
            applyAnchorPosition(params, element.direction, anchorRect)
            applyAnchorMargins(params, element.gravity, anchorRect)
        }

        applyMargin(params, element.margin)

        bindButtons(child, clickListener)

        addView(child, params)

        // A child whose tag equals the guide_no_anim string gets no animation and so cannot drive
        // the highlight.
        if (child.tag != context.getString(R.string.guide_no_anim)) {
            // Slides the child in from one parent width to the right over 500 ms. Only the first
            // such animation is kept in this.animation.
            val animation = TranslateAnimation(Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f)
            animation.duration = 500
            animation.interpolator = AccelerateDecelerateInterpolator()
            if(this.animation == null){
                this.animation = animation
            }
            animation.start()
            child.startAnimation(animation)
        }
    }

    /**
     * While consumeTouch is true, every touch reaching this view is consumed instead of passing to
     * views underneath.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return consumeTouch
    }

    override fun onDraw(canvas: Canvas) {

        // Before the animation has a start time, elapsed counts as 0. state falls from 1 to 0, and
        // at 1 each side is pulled in by half the anchor's width or height. For example, a
        // 100-wide anchor at interpolated ratio 0.5 loses 25 on each side and alpha is 127.
        animation?.apply {
            val elapsedTimeMillis =
                    if (startTime >= 0) (AnimationUtils.currentAnimationTimeMillis() - startTime) else 0L
            val inputRatio = elapsedTimeMillis / duration.toFloat()

            val ratio = interpolator.getInterpolation(min(inputRatio, 1f))
            val state = 1 - ratio

            highLightPaint.alpha = (255*ratio).toInt()
            val gapX = anchorRect.right - anchorRect.left
            val gapY = (anchorRect.bottom - anchorRect.top) / 2f
            highLightRect.left = anchorRect.left + gapX / 2f * state
            highLightRect.right = anchorRect.right - gapX / 2f * state
            highLightRect.top = anchorRect.top + gapY * state
            highLightRect.bottom = anchorRect.bottom - gapY * state
        }


        when (shape) {
            Anchor.Shape.ROUND -> {
                val anchorWidth = highLightRect.right - highLightRect.left
                val anchorHeight = highLightRect.bottom - highLightRect.top
                val gap = abs(anchorWidth - anchorHeight)

                // Extends the shorter side to match the longer so drawOval draws a circle: 80 by
                // 40 grows 20 up and 20 down to 80 by 80. Because the rect is changed in place,
                // later unanimated draws find equal sides and leave it alone.
                if (anchorWidth < anchorHeight) {
                    highLightRect.left = highLightRect.left - gap / 2
                    highLightRect.right += gap / 2
                } else {
                    highLightRect.top -= gap / 2
                    highLightRect.bottom += gap / 2
                }
                canvas?.drawOval(highLightRect, highLightPaint)
            }
            Anchor.Shape.OVAL -> canvas?.drawOval(highLightRect, highLightPaint)
            Anchor.Shape.RECT -> canvas?.drawRoundRect(highLightRect, 16f, 16f, highLightPaint)
        }

        if (animation != null && !animation!!.hasEnded()) {
            invalidate()
        }
    }

    /**
     * DST_OUT removes what is already drawn wherever the shape is painted, leaving a see-through
     * hole. The paint is created on first use in onDraw.
     */
    private object HighLightPaintFactory : () -> Paint {
        override fun invoke(): Paint {
            return Paint().apply {
                isAntiAlias = true
                xfermode =
                        PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
            }
        }
    }
}
