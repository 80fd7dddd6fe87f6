package com.oblatix.sdk.videotalk.sdk;

/* Plain stand-in for the video-talk SDK's call over the native talk engine (com.oblatix.sdk.videotalk, not served). */

import android.util.Log;
import android.view.Surface;

import com.oblatix.sdk.videotalk.EvcLocalWindowView;
import com.oblatix.sdk.videotalk.EvcMsgCallback;
import com.oblatix.sdk.videotalk.EvcParam;
import com.oblatix.sdk.videotalk.EvcParamValueEnum;
import com.oblatix.videotalk.jna.BavClientJoinInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * A video talk over the talk engine. The engine itself (native, with its media servers) is not
 * part of this build: this plain stand-in keeps the call's state (camera, mic, the surfaces of the
 * clients) and reports the room events a started talk brings: created or joined, and quit.
 */
public class EZBaseCall {

    private final EvcLocalWindowView localWindowView;
    private final EvcMsgCallback callback;
    private final Map<Integer, Surface> displays = new HashMap<>();
    private boolean video;
    private boolean audio;
    private boolean logEnabled;
    private EvcParam talk;

    public EZBaseCall(EvcLocalWindowView localWindowView, VideoCallParams params, EvcMsgCallback callback) {
        this.localWindowView = localWindowView;
        this.callback = callback;
    }

    public void startVideo() {
        video = true;
    }

    public void stopVideo() {
        video = false;
    }

    public void startAudio() {
        audio = true;
    }

    public void stopAudio() {
        audio = false;
    }

    /** Shows a client's video on the surface; null takes it off. */
    public void setDisplay(Surface surface, int clientId) {
        if (surface == null) {
            displays.remove(clientId);
        } else {
            displays.put(clientId, surface);
        }
    }

    public void refreshWindow(int clientId) {
        log("refresh window of " + clientId);
    }

    public void setLogPrintEnable(boolean enable) {
        logEnabled = enable;
    }

    public void startVideoTalk(EvcParam param) {
        if (param == null) {
            callback.onMessage(-1, "no talk parameters");
            return;
        }
        talk = param;
        video = param.enableVideo;
        audio = param.enableAudio;
        log("talk " + param.operation + " in room " + param.roomId + " as " + param.selfId);
        if (param.operation == EvcParamValueEnum.EvcOperationEnum.CALL) {
            callback.onRoomCreated(param.roomId);
        }
        BavClientJoinInfo self = new BavClientJoinInfo();
        self.m_uRoomId = param.roomId;
        self.m_uClientId = param.clientId;
        self.m_szUserName = param.selfId;
        callback.onJoinRoom(self);
    }

    public void stopVideoTalk() {
        if (talk != null) {
            callback.onQuitRoom(talk.roomId, talk.clientId);
            talk = null;
        }
    }

    public void release() {
        displays.clear();
        video = false;
        audio = false;
    }

    private void log(String message) {
        if (logEnabled) {
            Log.d("EZBaseCall", message);
        }
    }
}
