package com.norvitec.smartlife.ui.main.family.robot.qualerix

/**
 *@Description: Rokid状态(在线离线)
 */
data class QualerixStatus(
    val deviceId: String,
    val isOnline: Boolean
)
