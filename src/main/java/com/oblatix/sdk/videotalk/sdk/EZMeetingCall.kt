/*
 * Runs a multi-party video meeting on top of EZBaseCall. The public create and join methods
 * resolve room details from ServerInfoManager on a worker thread, fill the shared EvcParam in
 * startVideoTalk and hand it to the base call. Events from the engine come back through
 * InnerCallback, which logs them and forwards several to the app's CallBack. Each remote client's
 * video is bound to a Surface kept in surfaceMap, keyed by client id, and a displaced Surface is
 * released only after setDisplay has been called. mRoomId marks an active meeting: startVideoTalk
 * sets it and quitMeeting clears it before stopping and releasing in the background.
 */
package com.oblatix.sdk.videotalk.sdk

import android.graphics.SurfaceTexture
import android.text.TextUtils
import android.view.Surface
import android.view.TextureView
import com.oblatix.sdk.videotalk.EvcErrorMessage
import com.oblatix.sdk.videotalk.EvcLocalWindowView
import com.oblatix.sdk.videotalk.EvcMsgCallback
import com.oblatix.sdk.videotalk.EvcParam
import com.oblatix.sdk.videotalk.EvcParamValueEnum.EvcAuthType
import com.oblatix.sdk.videotalk.EvcParamValueEnum.EvcClientType
import com.oblatix.sdk.videotalk.EvcParamValueEnum.EvcOperationEnum
import com.oblatix.sdk.videotalk.EvcParamValueEnum.EvcStreamType
import com.oblatix.sdk.videotalk.common.ServerInfoManager
import com.oblatix.sdk.videotalk.meeting.EZRtcParam
import com.oblatix.sdk.videotalk.util.HttpApi
import com.oblatix.videotalk.jna.BavClientJoinInfo
import com.videogo.exception.BaseException
import com.videogo.openapi.EZOpenSDK
import com.videogo.util.LocalInfo
import com.videogo.util.LogUtil
import kotlin.concurrent.thread

/**
 * username, enableCamera and enableMic are read by startVideoTalk each time a meeting starts.
 * callback and param are also handed to InnerCallback at construction. Assigning new values to
 * these vars later changes what createOrJoinMeeting and startVideoTalk use, but not what
 * InnerCallback forwards to or reads from.
 */
class EZMeetingCall(

    var localWindowView: EvcLocalWindowView? = null,
    var username: String = "",
    var enableCamera: Boolean = true,
    var enableMic: Boolean = true,
    var callback: CallBack? = null,
    var param: EvcParam? = null,
    params:VideoCallParams=VideoCallParams()
) : EZBaseCall(localWindowView,params,InnerCallback(callback,param)) {

    private val TAG = "EZMeetingCall"

    /**
     * Holds one Surface per remote client id. Every put or remove on this map releases the
     * displaced Surface, so no other code may keep using a Surface once it has been replaced here.
     */
    public var surfaceMap : HashMap<Int,Surface> = hashMapOf<Int, Surface>()


    /**
     * Handlers that read param use !!, so param must be non-null whenever callback is set. With a
     * null callback the safe call skips argument evaluation, and param is never read.
     */
    private class InnerCallback(
        val callback: CallBack?,
        val param: EvcParam?
    ) : EvcMsgCallback() {

        private val TAG = "InnerCallback"

        override fun onMessage(code: Int, desc: String) {
            LogUtil.e(TAG, "onMessage: $code\n$desc")
            callback?.onError(code, desc)
        }

        override fun onRcvLucidMsg(msg: String) {
            LogUtil.e(TAG, "onRcvLucidMsg: $msg")
        }

        override fun onRoomCreated(roomId: Int) {
            LogUtil.d(TAG, "onRoomCreated: $roomId")
            callback?.onRoomCreated(roomId, param!!.clientId, param!!.customId)
        }

        override fun onCallEstablished(width: Int, height: Int,clientId:Int) {
            LogUtil.d(TAG, "onCallEstablished: width=$width, height=$height clientId=$clientId")
            // The engine's call-established event reaches the app as the first displayed frame for
            // that client.
            callback?.onFirstFrameDisplayed(width, height,clientId)
        }

        override fun onOtherNoneAnswered() {

        }

        override fun onOtherRefused() {

        }

        override fun onOtherHangedUp() {

        }

        override fun onJoinRoom(joinInfo: BavClientJoinInfo) {
            LogUtil.d(TAG, "onJoinRoom: ${joinInfo.m_uRoomId}, ${joinInfo.m_uClientId}, ${joinInfo.m_szUserName}")
            callback?.onJoinRoom(joinInfo, param!!.customId)
        }

        override fun onQuitRoom(roomId: Int, clientId: Int) {
            LogUtil.d(TAG, "onQuitRoom: $roomId, $clientId")
            callback?.onQuitRoom(roomId, clientId)
        }

        override fun onClientStat(clientId: Int, stat: Int) {
            callback?.onClientStat(clientId,stat)
        }

        override fun onClientUpdated(info: BavClientJoinInfo?) {
            callback?.onClientUpdated(info)
        }

        override fun onBadNet(level: Int) {
            LogUtil.d(TAG, "onBadNet: $level")
        }

    }

    /**
     * Besides switching video now, the stored flag is read by startVideoTalk, so calling this
     * before a meeting starts decides whether the meeting begins with video.
     */
    fun enableCamera(enableCamera: Boolean) {
        this.enableCamera = enableCamera
        if (enableCamera) {
            startVideo()
        } else {
            stopVideo()
        }
    }

    /**
     * Same pattern as enableCamera: the stored flag also sets enableAudio when a meeting starts.
     */
    fun enableMic(enableMic: Boolean) {
        this.enableMic = enableMic
        if (enableMic) {
            startAudio()
        } else {
            stopAudio()
        }
    }

    /**
     * Non-null from startVideoTalk until quitMeeting; it is the only state isTalking checks.
     */
    private var mRoomId: Int? = null

    fun isTalking(): Boolean {
        return mRoomId != null
    }

    /**
     * setDisplay(null) runs before release, so the Surface is still valid during that call. A
     * client with no stored Surface still gets setDisplay(null).
     */
    fun leaveRoom(i: Int){
        val oldSurface = surfaceMap.remove(i)
        setDisplay(null,i)
        oldSurface?.release()
    }

    fun showJoinUser(textureView:TextureView,clientId: Int) {
        // 已有的 Surface 直接重新绑定
        val keys = surfaceMap?.keys
        // A Surface already stored for this client is rebound at once, without waiting for a
        // texture callback.
        if(keys!!.contains(clientId)){
            setDisplay(surfaceMap.get(clientId),clientId)
        }

        textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {

            private val TAG = "MeetSurfaceTextureListener"

            // Belongs to this listener, so there is one per showJoinUser call. It records whether
            // the first size change has been handled.
            var mLastSurface: SurfaceTexture? = null
            override fun onSurfaceTextureSizeChanged(
                surface: SurfaceTexture,
                width: Int,
                height: Int
            ) {
                LogUtil.d(TAG, "onSurfaceTextureAvailable  $clientId")
                // The first size change wraps the texture in a fresh Surface and releases the one
                // stored before it; later changes only call refreshWindow. Example: available
                // stores Surface A; the first resize stores B and releases A; a second resize
                // calls refreshWindow(clientId).
                if(mLastSurface == null) {
                    val sizeSurface = Surface(surface)
                    val oldSurface = surfaceMap.put(clientId, sizeSurface)
                    setDisplay(sizeSurface,clientId)
                    oldSurface?.release()
                    mLastSurface = surface
                }else {
                    refreshWindow(clientId)
                }
            }

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                LogUtil.d(TAG, "onSurfaceTextureDestroyed  $clientId")
                setDisplay(null,clientId)
                surfaceMap.remove(clientId)?.release()
                // Returning true lets the TextureView release the SurfaceTexture itself. The
                // wrapping Surface has already been released above, after the display was cleared.
                return true
            }

            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                LogUtil.d(TAG, "onSurfaceTextureAvailable  $clientId")
                // 绑定Surface - 播放

                val mainSurface: Surface = Surface(surface)
                var oldSurface: Surface? = null
                if(surfaceMap != null){
                    oldSurface = surfaceMap?.put(clientId,mainSurface)
                }
                setDisplay(mainSurface,clientId)
                oldSurface?.release()
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
            }
        }
    }

    /**
     * A non-empty serial makes createOrJoinMeeting check the device for encryption first. It also
     * makes startVideoTalk use device-token auth.
     */
    fun createMeetingWithDevice(deviceSerial: String, channel: Int = 1, password: String?=null, customId: String?,limit: String?) {
        createOrJoinMeeting(EvcOperationEnum.CALL, deviceSerial = deviceSerial, channel = channel,password = password, customId = customId,limit=limit)
    }

    /**
     * With no serial, startVideoTalk uses room-password auth against an app client.
     */
    fun createMeeting(password: String?=null, customId: String?,limit: String?) {
        createOrJoinMeeting(EvcOperationEnum.CALL, password = password, customId = customId,limit=limit)
    }

    /**
     * ANSWER makes createOrJoinMeeting look up an existing room by id. limit keeps its empty
     * default.
     */
    fun joinMeeting(roomId: Int, password: String? = null, customId: String?) {
        createOrJoinMeeting(EvcOperationEnum.ANSWER, roomId = roomId, password = password, customId = customId)
    }

    /**
     * Returns at once, because stopping and releasing happen on a background thread. The room id
     * is cleared before that thread starts.
     */
    fun quitMeeting() {
        mRoomId = null
        thread {
            stopVideoTalk()
            release()
        }
    }


    private fun createOrJoinMeeting(operation: EvcOperationEnum,
                                    roomId: Int?=null,
                                    deviceSerial: String="",
                                    channel: Int=1,
                                    password: String?=null,
                                    customId: String?,
                                    limit: String?="") {

        // This runs on the caller's thread. Everything after it, including every CallBack.onError
        // raised by this method, happens on the worker thread.
        setLogPrintEnable(true)

        thread {
            try {
                if (!TextUtils.isEmpty(deviceSerial)) {
                    val deviceInfo = EZOpenSDK.getInstance().getDeviceInfo(deviceSerial)
                    // An encrypted device ends the attempt with an error and no quitMeeting,
                    // because startVideoTalk has not run yet.
                    if (deviceInfo.isEncrypt == 1) {
                        callback?.onError(
                            EvcErrorMessage.MULTI_CALL_FAILED_DEVICE_ENCRYPT.code,
                            EvcErrorMessage.MULTI_CALL_FAILED_DEVICE_ENCRYPT.desc
                        )
                        return@thread
                    }
                }
                // CALL asks the server to create a room from password, customId and limit. Any
                // other operation looks up an existing room by roomId.
                val newResp = if (operation == EvcOperationEnum.CALL) {
                    ServerInfoManager.getInstance().genRoomInfoByPassword(password, customId,limit)
                } else ServerInfoManager.getInstance().getRoomInfoByRoomId(roomId, customId, password)

                // A null conferenceInfos throws here and falls to the generic Exception branch,
                // which reports code -1.
                startVideoTalk(
                    operation,
                    newResp.conferenceInfos!!.roomId,
                    password,
                    newResp.conferenceInfos!!.vtmIp,
                    newResp.conferenceInfos!!.vtmPort,
                    deviceSerial,
                    channel,
                    newResp.clientId.toInt(),
                    newResp.customId,
                    newResp.conferenceInfos.vcIp,
                    newResp.conferenceInfos.vcPort)
            } catch (e: BaseException) {
                LogUtil.e(TAG, e.message, e)
                // The background stop and release are started, and mRoomId is cleared, before
                // onError is delivered. The app therefore sees isTalking() return false while it
                // handles the error.
                quitMeeting()
                callback?.onError(e.errorCode, e.message ?: "")
            } catch (e: Exception) {
                // Any other exception is retried once LocalInfo, if it was missing, is initialised:
                // createOrJoinMeeting reruns with the same arguments on a fresh thread. Otherwise
                // it is reported like the others.
                if (LocalInfo.getInstance() == null) { // 初始化 LocalInfo
                    LocalInfo.init(
                        EZOpenSDK.getInstance().application,
                        EZOpenSDK.getInstance().key
                    )
                    createOrJoinMeeting(operation, roomId, deviceSerial, channel, password, customId,limit)
                } else {
                    LogUtil.e(TAG, e.message, e)
                    quitMeeting()
                    callback?.onError(-1, e.message ?: "")
                }
            }

        }

    }

    private fun startVideoTalk(
        operation: EvcOperationEnum,
        roomId: Int,
        password: String?=null,
        serverIp: String,
        serverPort: Int,
        otherId: String="",
        otherChannelId: Int=1,clientId: Int,customId: String,m_VcAddr: String,
        m_Port: Int) {

        // Set before the engine starts, so isTalking is already true while startVideoTalk(param)
        // runs.
        mRoomId = roomId
        param?.needToken = true

        // The operations are compared by code. Example: createMeetingWithDevice passes CALL with a
        // serial, so the device branch picks the main stream and device-token auth. createMeeting
        // passes an empty serial and joinMeeting passes ANSWER; both end with MEETING_APP and
        // room-password auth.
        if (operation.code == EvcOperationEnum.CALL.code) {
            if (!TextUtils.isEmpty(otherId)) {
                // 呼叫设备
                param?.otherId = otherId
                param?.otherChannelId = otherChannelId
                param?.devStreamType = EZRtcParam.StreamType.MAIN
                param?.authType = EvcAuthType.DEVICE_TOKEN
                param?.otherClientType = EvcClientType.MEETING_DEVICE
            } else {
                param?.otherClientType = EvcClientType.MEETING_APP
                param?.authType = EvcAuthType.ROOM_PASSWORD
            }
            param?.roomId = roomId
        } else {
            param?.otherClientType = EvcClientType.MEETING_APP
            param?.authType = EvcAuthType.ROOM_PASSWORD
            param?.roomId = roomId
        }
        // Every param?. write is skipped when param is null, and startVideoTalk then receives
        // null.
        param?.operation = operation


        param?.serverIp = serverIp
        param?.serverPort = serverPort
        param?.selfClientType = EvcClientType.ANDROID_PHONE
        param?.streamType = EvcStreamType.MEETING_TALK
        param?.selfId = username
        // Taken from the current flags, so enableCamera or enableMic calls made before the meeting
        // starts decide its initial media.
        param?.enableAudio = enableMic
        param?.enableVideo = enableCamera
        param?.password = password
        param?.m_VcAddr = m_VcAddr
        param?.m_Port= m_Port
        param?.clientId=clientId
        param?.customId=customId
        startVideoTalk(param)
    }

    /**
     * Methods run on whichever thread raises them. Errors from createOrJoinMeeting arrive on its
     * worker thread; the rest come through InnerCallback.
     */
    interface CallBack {

        /**
         * 错误回调
         */
        fun onError(code: Int, message: String)

        /**
         * 第一次黑屏后 有画面后回调
         */
        fun onFirstFrameDisplayed(width: Int, height: Int, clientId: Int)

        /**
         * clientId and customId are the server-response values that startVideoTalk stored in
         * param.
         */
        fun onRoomCreated(roomId: Int, clientId: Int, customId: String)

        fun onQuitRoom(roomId: Int, clientId: Int)

        /**
         * customId here is also read from param, not from joinInfo.
         */
        fun onJoinRoom(info: BavClientJoinInfo, customId: String?)

        /**
         * 修改状态回调
         */
        fun onClientStat(clientId: Int,stat: Int)

        fun onClientUpdated(info: BavClientJoinInfo?)

        fun onBadNet(level: Int)
    }

    // 创建项目
    @Throws(BaseException::class)
    fun createProject(accessToken: String, projectId: String, projectName: String) : String{
        // Runs on the caller's thread, unlike the meeting calls. A BaseException from HttpApi
        // propagates to the caller.
        val createProject = HttpApi.createProject(accessToken, projectId, projectName, 20)
        return createProject
    }

    /**
     * These recording helpers pass their arguments straight to HttpApi and return its response
     * string unchanged. They start no thread.
     */
    @Throws(BaseException::class)
    fun startConRecord(accessToken: String, roomId: Int, recUsers: String, projectId: String, field: String, customId: String?) : String{
        val response = HttpApi.startConRecord(accessToken, roomId, recUsers, projectId, field,customId)
        return response
    }

    @Throws(BaseException::class)
    fun stopConRecord(accessToken: String, roomId: Int, customId: String?) : String{
        val response = HttpApi.stopConRecord(accessToken, roomId, customId)
        return response
    }

    @Throws(BaseException::class)
    fun searchConRecord(accessToken: String, projectId: String, field: String) : String{
        val response = HttpApi.searchConRecord(accessToken, projectId, field)
        return response
    }


}
