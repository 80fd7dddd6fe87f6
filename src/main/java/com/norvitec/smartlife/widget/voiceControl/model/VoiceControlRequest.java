package com.norvitec.smartlife.widget.voiceControl.model;

public class VoiceControlRequest {
}
