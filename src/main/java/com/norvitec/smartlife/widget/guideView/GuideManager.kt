/*
 * Builds a queue of spotlight pages and hands it to a GuideOverlay that shows them over the
 * activity. Each page is anchored to a view or view id, has a highlight shape with outset or inset
 * sizes, the shared skip element and one or two tip layouts. Callers call the add methods in the
 * order the tips should appear. show then drains this queue front first into the overlay and
 * displays it. Pages sit in this class's list until show and in the overlay's list afterwards.
 */
package com.norvitec.smartlife.widget.guideView

import android.app.Activity
import android.view.View
import com.norvitec.smartlife.util.DensityUtil
import com.norvitec.smartlife.R

/**
 * The listener is passed straight to the overlay in init, so its onShow, onPageChanged and onHide
 * calls report this guide's progress.
 */
class GuideManager(private val activity: Activity, listener: GuideOverlay.GuideOverlayListener) {
    private val overlay = GuideOverlay(activity)
    private val pages = mutableListOf<Page>()

    /**
     * Pixel sizes computed once at construction through DensityUtil.dp2px; the page builders below
     * take these instead of raw dp values.
     */
    private val smallPadding = DensityUtil.dp2px(activity, 5f)
    private val mediumPadding = DensityUtil.dp2px(activity, 10f)
    private val largePadding = DensityUtil.dp2px(activity, 15f)
    private val extraPadding = DensityUtil.dp2px(activity, 20f)
    private val xLargePadding = DensityUtil.dp2px(activity, 25f)

    /**
     * Used only by addGuide as one of its four outset values, so one side of that highlight
     * extends much further than the 5dp sides.
     */
    private val fabSize = DensityUtil.dp2px(activity, 72f)

    /**
     * Built once and added to every page, so all pages share this one instance; changing its
     * layout, offset or margin changes the skip element on every page.
     */
    private val pageStyle = Element.ElementBuilder()
        .withOffset(12)
        .withMargin(0, DensityUtil.dp2px(activity, 30f), DensityUtil.dp2px(activity, 15f), 0)
        .withLayoutRes(R.layout.layout_guide_skip)
        .build()

    init {
        overlay.setListener(listener)
    }

    /**
     * Clears only pages already given to the overlay; pages queued by the add methods since the
     * last show stay in this class's list and still appear on the next show.
     */
    fun reset() {
        overlay.clearPages()
    }

    fun addGuide(target: View) {
        val page = Page.PageBuilder().withAnchorView(target)
            .withOutset(smallPadding, fabSize, smallPadding, smallPadding)
            .addElement(pageStyle)
            .addElement(Element.ElementBuilder().withLayoutRes(R.layout.layout_guide1)
                .withDirection(Anchor.Direction.BOTTOM)
                .withGravity(1024)
                .build())
            .build()
        pages.add(page)
    }

    /**
     * Like addGuide, but it also passes an inset and puts layout_guide2 below the target.
     */
    fun addGuideInset(target: View) {
        val page = Page.PageBuilder().withAnchorView(target)
            .withOutset(mediumPadding, 0, mediumPadding, 0)
            .withInset(0, smallPadding, 0, smallPadding)
            .addElement(pageStyle)
            .addElement(Element.ElementBuilder().withLayoutRes(R.layout.layout_guide2)
                .withDirection(Anchor.Direction.BOTTOM)
                .withGravity(1024)
                .build())
            .build()
        pages.add(page)
    }

    /**
     * Both tips are elements of the same page, so one shows above the target and one below at the
     * same time.
     */
    fun addGuideWithTwoTips(target: View) {
        val page = Page.PageBuilder().withAnchorView(target)
            .withOutset(xLargePadding, 0, xLargePadding, 0)
            .withInset(0, smallPadding, 0, smallPadding)
            .addElement(pageStyle)
            .addElement(Element.ElementBuilder().withLayoutRes(R.layout.layout_guide3)
                .withDirection(Anchor.Direction.TOP)
                .withGravity(1024)
                .build())
            .addElement(Element.ElementBuilder().withLayoutRes(R.layout.layout_guide3_2)
                .withDirection(Anchor.Direction.BOTTOM)
                .withGravity(1024)
                .build())
            .build()
        pages.add(page)
    }

    /**
     * Resolves the anchor by id through the activity passed in, not the constructor's, and draws a
     * round highlight with the same outset on all four sides.
     */
    fun addRoundGuideTop(activity: Activity, viewId: Int) {
        val page = Page.PageBuilder().withAnchorViewId(activity, viewId)
            .withOutset(largePadding, largePadding, largePadding, largePadding)
            .withShape(Anchor.Shape.ROUND)
            .addElement(pageStyle)
            .addElement(Element.ElementBuilder().withLayoutRes(R.layout.layout_guide4)
                .withDirection(Anchor.Direction.TOP)
                .withGravity(1024)
                .build())
            .build()
        pages.add(page)
    }

    /**
     * Passes only an inset and no outset.
     */
    fun addRoundGuideMid(activity: Activity, viewId: Int) {
        val page = Page.PageBuilder().withAnchorViewId(activity, viewId)
            .withInset(smallPadding, smallPadding, smallPadding, smallPadding)
            .withShape(Anchor.Shape.ROUND)
            .addElement(pageStyle)
            .addElement(Element.ElementBuilder().withLayoutRes(R.layout.layout_guide5)
                .withDirection(Anchor.Direction.TOP)
                .withGravity(1024)
                .build())
            .build()
        pages.add(page)
    }

    /**
     * Unlike the earlier methods, the tip element sets no direction and no gravity, so only its
     * offset and margin position it.
     */
    fun addRoundGuideLarge(activity: Activity, viewId: Int) {
        val page = Page.PageBuilder().withAnchorViewId(activity, viewId)
            .withOutset(largePadding, largePadding, largePadding, largePadding)
            .withShape(Anchor.Shape.ROUND)
            .addElement(pageStyle)
            .addElement(Element.ElementBuilder().withLayoutRes(R.layout.layout_guide6)
                .withOffset(144)
                .withMargin(0, 0, 0, 200)
                .build())
            .build()
        pages.add(page)
    }

    /**
     * Same shape and outset as addRoundGuideLarge, but with layout_guide7, a smaller offset and
     * margins on two sides.
     */
    fun addRoundGuideSmall(activity: Activity, viewId: Int) {
        val page = Page.PageBuilder().withAnchorViewId(activity, viewId)
            .withOutset(largePadding, largePadding, largePadding, largePadding)
            .withShape(Anchor.Shape.ROUND)
            .addElement(pageStyle)
            .addElement(Element.ElementBuilder().withLayoutRes(R.layout.layout_guide7)
                .withOffset(24)
                .withMargin(0, 0, 200, 200)
                .build())
            .build()
        pages.add(page)
    }

    fun show() {
        // Removing from the front keeps the overlay's pages in add order and leaves this queue
        // empty, so calling show again with no new add calls passes nothing new to the overlay.
        while (!pages.isEmpty()) {
            overlay.addPage(pages.removeAt(0))
        }
        overlay.show()
    }
}
