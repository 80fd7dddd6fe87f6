package com.norvitec.smartlife.widget.voiceControl.model;

import java.util.List;

/**
 * Answer to a voice command: the reply text, and the choices when the server asks back.
 */
public class VoiceControlData {

    private String reply;
    private List<AskChoice> askChoices;

    public String getReply() { return reply; }
    public List<AskChoice> getAskChoices() { return askChoices; }

    public static class AskChoice {
        private String text;

        public String getText() { return text; }
    }
}
