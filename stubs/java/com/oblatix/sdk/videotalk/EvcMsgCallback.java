package com.oblatix.sdk.videotalk;

/* Plain stand-in for the video-talk SDK's talk event callback (com.oblatix.sdk.videotalk, not served). */

import com.oblatix.videotalk.jna.BavClientJoinInfo;

/**
 * Events of a video talk; override the ones of interest.
 */
public abstract class EvcMsgCallback {

    public void onMessage(int code, String desc) {
    }

    public void onRcvLucidMsg(String msg) {
    }

    public void onRoomCreated(int roomId) {
    }

    public void onCallEstablished(int width, int height, int clientId) {
    }

    public void onOtherNoneAnswered() {
    }

    public void onOtherRefused() {
    }

    public void onOtherHangedUp() {
    }

    public void onJoinRoom(BavClientJoinInfo joinInfo) {
    }

    public void onQuitRoom(int roomId, int clientId) {
    }

    public void onClientStat(int clientId, int stat) {
    }

    public void onClientUpdated(BavClientJoinInfo info) {
    }

    public void onBadNet(int level) {
    }
}
