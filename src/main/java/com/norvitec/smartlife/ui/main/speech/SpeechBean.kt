/*
 * Holds one speech entry: its integer type, editable text and optional voice-control data.
 */
package com.norvitec.smartlife.ui.main.speech

import com.norvitec.smartlife.widget.voiceControl.model.VoiceControlData

data class SpeechBean(
        val type: Int,
        var content: String,
        val data: VoiceControlData?)
