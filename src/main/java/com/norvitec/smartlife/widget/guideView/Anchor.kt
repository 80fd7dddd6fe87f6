/*
 * Holds a rectangle as left, top, right and bottom edges, plus Inset and Outset values that widen
 * or narrow it, and enums for where an element sits and how the highlight is drawn.
 * Page.PageBuilder creates the Anchor and assigns inset and outset after construction.
 * GuideView.setAnchor then reads the edges together with inset and outset to build the highlight
 * rectangle. Anchor, Inset and Outset all compare and hash by their four edges.
 */
package com.norvitec.smartlife.widget.guideView

class Anchor(
        val left: Int,
        val top: Int,
        val right: Int,
        val bottom: Int
        ) {
    enum class Direction {
        NONE,
        LEFT,
        TOP,
        RIGHT,
        BOTTOM
    }

    /**
     * GuideView uses Inset to push each edge outward: left and top are subtracted and right and
     * bottom are added. An inset of 10 on a 100..200 span gives 90..210.
     */
    class Inset(
            val left: Int,
            val top: Int,
            val right: Int,
            val bottom: Int
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Inset) return false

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
            return "Inset(left=$left, top=$top, right=$right, bottom=$bottom)"
        }

        companion object {
            val ZERO = Inset(0,0,0,0)
        }
    }

    /**
     * Outset works the opposite way to Inset and moves each edge inward: left 100 with outset 4
     * becomes 104, and right 200 becomes 196.
     */
    class Outset(
        val left: Int,
        val top: Int,
        val right: Int,
        val bottom: Int
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Outset) return false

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
            return "Outset(left=$left, top=$top, right=$right, bottom=$bottom)"
        }

        companion object {
            val ZERO = Outset(0,0,0,0)
        }
    }

    /**
     * Both start as the shared ZERO instances and are replaced by Page.PageBuilder.build. They
     * take no part in equals, hashCode or toString, so two anchors that differ only in inset or
     * outset still compare equal.
     */
    var inset= Inset.ZERO
    var outset = Outset.ZERO


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Anchor) return false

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
        return "Anchor(left=$left, top=$top, right=$right, bottom=$bottom)"
    }


    enum class Shape {
        ROUND,
        RECT,
        OVAL
    }
}
