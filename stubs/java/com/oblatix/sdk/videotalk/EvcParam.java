package com.oblatix.sdk.videotalk;

/* Plain stand-in for the video-talk SDK's talk parameters (com.oblatix.sdk.videotalk, not served). */

import com.oblatix.sdk.videotalk.meeting.EZRtcParam;

/**
 * Everything a video talk starts with: the room and its servers, who talks to whom, and how.
 */
public class EvcParam {
    public int clientId;
    public String customId = "";
    public boolean needToken;
    public String otherId = "";
    public int otherChannelId;
    public EZRtcParam.StreamType devStreamType;
    public EvcParamValueEnum.EvcAuthType authType;
    public EvcParamValueEnum.EvcClientType otherClientType;
    public int roomId;
    public EvcParamValueEnum.EvcOperationEnum operation;
    public String serverIp = "";
    public int serverPort;
    public EvcParamValueEnum.EvcClientType selfClientType;
    public EvcParamValueEnum.EvcStreamType streamType;
    public String selfId = "";
    public boolean enableAudio;
    public boolean enableVideo;
    public String password;
    public String m_VcAddr = "";
    public int m_Port;
}
