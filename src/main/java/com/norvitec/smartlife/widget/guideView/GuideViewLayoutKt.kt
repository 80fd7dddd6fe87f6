/*
 * Turns a page element's settings into RelativeLayout rules and margins measured against the
 * highlighted anchor rect, and wires an element's skip and next buttons to the click listener. The
 * position, anchor-margin and align functions set margins by assignment or only add rules.
 * applyMargin adds on top of those values, so it must run after them, or they overwrite its
 * offset.
 */
package com.norvitec.smartlife.widget.guideView

import android.graphics.RectF
import android.view.View
import android.widget.RelativeLayout
import com.norvitec.smartlife.R

/**
 * Each lookup is null-safe, so a layout without either id gets no handler for it; skip maps to
 * onDismiss and next to onClick.
 */
fun GuideView.bindButtons(view: View, listener: GuideView.ClickListener?) {
    view.findViewById<View>(R.id.guide_skip)?.setOnClickListener {
        listener?.onDismiss()
    }
    view.findViewById<View>(R.id.guide_next)?.setOnClickListener {
        listener?.onClick()
    }
}

/**
 * Places the element on the given side of the anchor, measuring from the matching window edge. For
 * LEFT, with WINDOW_WIDTH 1080 and anchor left 300, rightMargin is 780, so the element's right
 * edge sits at x 300. Float edges are truncated by toInt, and NONE leaves lp unchanged.
 */
internal fun GuideView.applyAnchorPosition(lp: RelativeLayout.LayoutParams, position: Anchor.Direction, anchorRect: RectF) {
    when (position) {
        Anchor.Direction.LEFT -> {
            lp.addRule(RelativeLayout.ALIGN_PARENT_END)
            lp.rightMargin = WINDOW_WIDTH - anchorRect.left.toInt()
        }
        Anchor.Direction.RIGHT -> {
            lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
            lp.leftMargin = anchorRect.right.toInt()
        }
        // With WINDOW_HEIGHT 1920 and anchor top 500, bottomMargin becomes 1420, so the element
        // ends at y 500.
        Anchor.Direction.TOP -> {
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            lp.bottomMargin = WINDOW_HEIGHT - anchorRect.top.toInt()
        }
        Anchor.Direction.BOTTOM -> {
            lp.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            lp.topMargin = anchorRect.bottom.toInt()
        }
        Anchor.Direction.NONE -> Unit
    }
}

/**
 * Copies anchor rect edges into margins and adds parent-alignment rules, each selected by a bit of [mode].
 */
internal fun GuideView.applyAnchorMargins(lp: RelativeLayout.LayoutParams, mode: Int, anchorRect: RectF) {
    // These margins are overwritten, not added to, and right and bottom get the anchor's raw
    // coordinates, not distances from the window edges. Example: mode 0x2A copies the anchor's
    // left into leftMargin and its top into topMargin, and aligns to parent top.
    if (0 != mode and 8) {
        lp.leftMargin = anchorRect.left.toInt()
    }
    if (0 != mode and 2) {
        lp.topMargin = anchorRect.top.toInt()
    }
    if (0 != mode and 0x10) {
        lp.rightMargin = anchorRect.right.toInt()
    }
    if (0 != mode and 4) {
        lp.bottomMargin = anchorRect.bottom.toInt()
    }

    if (0 != mode and 0x80) {
        lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
    }
    if (0 != mode and 0x20) {
        lp.addRule(RelativeLayout.ALIGN_PARENT_TOP)
    }
    if (0 != mode and 0x100) {
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
    }
    if (0 != mode and 0x40) {
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
    }
    if (0 != mode and 0x200) {
        lp.addRule(RelativeLayout.CENTER_VERTICAL)
    }
    if (0 != mode and 0x400) {
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL)
    }
}

/**
 * Adds parent-alignment rules, each selected by a bit of [gravity].
 */
internal fun GuideView.applyAlignRules(lp: RelativeLayout.LayoutParams, gravity: Int) {
    // The bits here differ from applyAnchorMargins: 8 means align right here but copies the left
    // edge there.
    if (0 != gravity and 2) {
        lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
    }
    if (0 != gravity and 4) {
        lp.addRule(RelativeLayout.ALIGN_PARENT_TOP)
    }
    if (0 != gravity and 8) {
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
    }
    if (0 != gravity and 0x10) {
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
    }
    if (0 != gravity and 0x20) {
        lp.addRule(RelativeLayout.CENTER_IN_PARENT)
    }
    if (0 != gravity and 0x40) {
        lp.addRule(RelativeLayout.CENTER_VERTICAL)
    }
    if (0 != gravity and 0x80) {
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL)
    }
}

/**
 * Adds to whatever earlier calls set: a BOTTOM element with topMargin 400 and margin.top 30 ends
 * up at 430.
 */
internal fun GuideView.applyMargin(lp: RelativeLayout.LayoutParams, margin: Element.Margin) {
    lp.leftMargin += margin.left
    lp.topMargin += margin.top
    lp.rightMargin += margin.right
    lp.bottomMargin += margin.bottom
}
