/*
 * Describes one scene card: a numeric type, title, subtitle and background drawable.
 */
package com.norvitec.smartlife.ui.main.discovery.smartScene.model

import androidx.annotation.DrawableRes

data class SmartSceneItem(
    val type: Int,
    val title: String,
    val desc: String,
    @DrawableRes val image: Int
) {
    /**
     * Logs under the label SmartScene.
     */
    override fun toString(): String {
        return "SmartScene(type=$type, title=$title, desc=$desc, image=$image)"
    }
}
