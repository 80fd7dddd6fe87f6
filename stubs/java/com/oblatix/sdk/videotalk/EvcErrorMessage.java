package com.oblatix.sdk.videotalk;

/* Plain stand-in for the video-talk SDK's error codes (com.oblatix.sdk.videotalk, not served). */

/**
 * Errors the video-talk SDK reports to its caller, with their code and text.
 */
public enum EvcErrorMessage {
    MULTI_CALL_FAILED_DEVICE_ENCRYPT(400901, "device video is encrypted"),
    ROOM_NOT_FOUND(400902, "room not found"),
    ROOM_PASSWORD_ERROR(400903, "room password error");

    public final int code;
    public final String desc;

    EvcErrorMessage(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
