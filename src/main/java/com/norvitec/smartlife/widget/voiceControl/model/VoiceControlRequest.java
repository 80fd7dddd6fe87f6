package com.norvitec.smartlife.widget.voiceControl.model;

/**
 * A sentence the user said.
 */
public class VoiceControlRequest {

    private String text;

    public VoiceControlRequest(String text) { this.text = text; }

    public String getText() { return text; }
}
