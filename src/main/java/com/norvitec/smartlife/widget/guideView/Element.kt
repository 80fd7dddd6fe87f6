/*
 * Describes one view shown next to the highlight. It holds either a ready view or a layout
 * resource to inflate, the side of the anchor it goes on, a gravity, an offset and a margin.
 * Instances come only from ElementBuilder because the constructor is private. build assigns every
 * lateinit field, so reading direction or margin on a built Element does not throw.
 * GuideView.addElement reads these fields when it inflates and places the child.
 */
package com.norvitec.smartlife.widget.guideView

import android.view.View

class Element private constructor(){
    var view: View?= null
    lateinit var direction: Anchor.Direction
    /**
     * Default 6 matches the builder's default. GuideView passes the offset on only when direction
     * is NONE.
     */
    var offset = 6
    var layoutRes = -1
    var gravity = -1
    lateinit var margin: Margin

    class Margin(
            val left: Int,
            val top: Int,
            val right: Int,
            val bottom: Int
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Margin) return false

            if (left != other.left) return false
            if (top != other.top) return false
            if (right != other.right) return false
            if (bottom != other.bottom) return false

            return true
        }

        override fun hashCode(): Int {
            var result = left
            result = 31 * result + top
            result = 31 * result + right
            result = 31 * result + bottom
            return result
        }

        override fun toString(): String {
            return "Margin(left=$left, top=$top, right=$right, bottom=$bottom)"
        }

        companion object {
            val ZERO = Margin(0,0,0,0)
        }
    }

    class ElementBuilder{
        private var view: View? = null
        private var direction = Anchor.Direction.NONE
        private var layoutRes = -1
        private var gravity = -1
        private var offset = 6
        private var margin = Margin.ZERO

        fun withDirection(position: Anchor.Direction): ElementBuilder {
            this.direction = position
            return this
        }

        fun withGravity(gravity: Int): ElementBuilder {
            this.gravity = gravity
            return this
        }

        fun withOffset(offset: Int): ElementBuilder {
            this.offset = offset
            return this
        }

        fun withLayoutRes(layoutRes: Int): ElementBuilder {
            this.layoutRes = layoutRes
            return this
        }

        fun withMargin(left: Int, top: Int, right: Int, bottom: Int): ElementBuilder {
            this.margin =  Margin(left, top, right, bottom)
            return this
        }

        fun build(): Element {
            return Element().apply {
                layoutRes = this@ElementBuilder.layoutRes
                // layoutRes is assigned first so this check sees the builder's value. When a
                // layout is given, view is left at the Element's own null so GuideView inflates
                // the layout instead. With neither a view nor a layout, build throws
                // IllegalArgumentException.
                this.view = when{
                    this@ElementBuilder.view != null -> this@ElementBuilder.view
                    layoutRes !=  -1 -> this.view
                    else -> throw IllegalArgumentException("view must not be null")
                }
                direction = this@ElementBuilder.direction
                offset = this@ElementBuilder.offset
                margin = this@ElementBuilder.margin
                // An explicit gravity other than -1 wins. Otherwise it follows the direction
                // assigned just above: RIGHT gives 2, and BOTTOM or NONE gives 8. Passing -1 to
                // withGravity therefore restores the default.
                gravity = if(this@ElementBuilder.gravity != -1){
                    this@ElementBuilder.gravity
                }else{
                    when(direction){
                        Anchor.Direction.LEFT,Anchor.Direction.RIGHT -> 2
                        Anchor.Direction.TOP,Anchor.Direction.BOTTOM,Anchor.Direction.NONE-> 8
                    }
                }
            }
        }
    }
}
