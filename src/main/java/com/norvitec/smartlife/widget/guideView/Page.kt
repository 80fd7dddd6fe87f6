/*
 * Collects an anchor rectangle, its inset and outset, a highlight shape and an ordered list of
 * elements into a Page for GuideView.setPage. PageBuilder is the only way to create one.
 */
package com.norvitec.smartlife.widget.guideView

import android.app.Activity
import android.view.View

class Page private constructor(){
    lateinit var anchor: Anchor
    lateinit var shape: Anchor.Shape
    lateinit var elements: List<Element>

    class PageBuilder{
        private var anchor: Anchor?= null
        private var inset: Anchor.Inset?= null
        private var outset: Anchor.Outset?= null
        private var shape = Anchor.Shape.RECT
        private val elements = mutableListOf<Element>()

        fun withAnchorView(view: View): PageBuilder {
            val pos = IntArray(2)
            // Window position and size are read at call time, so the view must already be laid
            // out. Before layout its width and height are 0.
            view.getLocationInWindow(pos)
            val w = view.width
            val h = view.height
            anchor = Anchor(pos[0],pos[1],pos[0]+w,pos[1]+h)
            return this
        }

        fun withAnchorViewId(activity: Activity, viewId: Int): PageBuilder {
            val view = activity.window.decorView.findViewById<View>(viewId)
            // Throws NullPointerException when the id is not found under the decor view.
            withAnchorView(view!!)
            return this
        }

        fun withInset(left: Int, top: Int, right: Int, bottom: Int): PageBuilder {
            inset = Anchor.Inset(left,top,right,bottom)
            return this
        }

        fun withOutset(left: Int, top: Int, right: Int, bottom: Int): PageBuilder {
            outset = Anchor.Outset(left,top,right,bottom)
            return this
        }


        fun addElement(element: Element): PageBuilder {
            this.elements.add(element)
            return this
        }

        fun withShape(shape: Anchor.Shape): PageBuilder {
            this.shape = shape
            return this
        }

        fun build():Page {
            return Page().apply {
                shape = this@PageBuilder.shape
                // The page shares the builder's list, so elements added to the builder after build
                // also appear in the page.
                elements = this@PageBuilder.elements
                // Without an anchor view, the highlight is a zero-size rectangle at the origin.
                anchor = this@PageBuilder.anchor ?: Anchor(0,0,0,0)
                anchor.inset = this@PageBuilder.inset ?: Anchor.Inset.ZERO
                anchor.outset = this@PageBuilder.outset ?: Anchor.Outset.ZERO
            }
        }
    }

}
