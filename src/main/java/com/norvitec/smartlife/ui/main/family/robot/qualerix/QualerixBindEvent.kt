package com.norvitec.smartlife.ui.main.family.robot.qualerix

/**
 * Progress of binding a speaker: finished once the speaker is bound, with the speaker's id.
 */
data class QualerixBindEvent(val finished: Boolean, val deviceId: String? = null)
