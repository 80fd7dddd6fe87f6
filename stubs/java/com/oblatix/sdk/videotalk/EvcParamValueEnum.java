package com.oblatix.sdk.videotalk;

/* Plain stand-in for the video-talk SDK's parameter values (com.oblatix.sdk.videotalk, not served). */

/**
 * Values of the talk parameters.
 */
public final class EvcParamValueEnum {

    private EvcParamValueEnum() {
    }

    public enum EvcAuthType {
        DEVICE_TOKEN, ROOM_PASSWORD
    }

    public enum EvcClientType {
        MEETING_DEVICE, MEETING_APP, ANDROID_PHONE
    }

    /** CALL creates a room, ANSWER joins one. */
    public enum EvcOperationEnum {
        CALL(1), ANSWER(2);

        public final int code;

        EvcOperationEnum(int code) {
            this.code = code;
        }
    }

    public enum EvcStreamType {
        MEETING_TALK
    }
}
