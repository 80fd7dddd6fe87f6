/*
 * Bundles a scene card with its English title, long description and device type codes.
 */
package com.norvitec.smartlife.ui.main.discovery.smartScene.model

data class SmartSceneDetail(
    val smartScene: SmartSceneItem,
    val englishTitle: String,
    val detailDesc: String,
    val deviceTypeList: List<Int>
)
