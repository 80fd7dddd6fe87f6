/*
 * Drives the doorbell call screen. It loads the camera parameters and, when a lock id is given,
 * the lock's details and state, then keeps the lock icon and unlock flags in step with
 * device-state events from the bus. Answering by voice or video adds the camera fragment and
 * accepts the call; when a camera event arrives while answered, it takes the player, starts
 * two-way audio and restarts the call timer. Unlocking uses a fixed passcode, no passcode or PIN
 * entry, sends an open command, and also accepts the call. The answered flag, set by
 * DoorbellAnswerObserver, keeps the call from being accepted twice.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.doorbell

import android.Manifest
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import com.videogo.openapi.EZPlayer
import com.norvitec.common.model.bean.device.LockBean
import com.norvitec.common.model.bean.device.camera.CameraParamBean
import com.norvitec.common.model.response.DeviceControlResponse
import com.norvitec.common.model.response.SubareaDeviceStatesResponse
import com.norvitec.common.util.RxBus
import com.norvitec.smartlife.R
import com.norvitec.smartlife.databinding.ActivityDoorbellCallBinding
import com.norvitec.smartlife.data.event.DeviceStateEvent
import com.norvitec.smartlife.data.network.ResponseObserver
import com.norvitec.smartlife.ui.base.BaseActivity
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel
import com.norvitec.smartlife.ui.main.family.deviceControl.camera.CameraFragmentFactory
import com.norvitec.smartlife.ui.main.family.deviceControl.camera.CameraScreenFragment
import com.norvitec.smartlife.ui.main.family.deviceControl.camera.yscamera.YsCameraEvent
import com.norvitec.smartlife.ui.main.family.deviceControl.camera.yscamera.YsCameraScreenFragment
import com.norvitec.smartlife.ui.main.home.openDoor.constant.LockHelper
import com.norvitec.smartlife.ui.main.home.openDoor.lock.LockViewModel
import com.norvitec.smartlife.ui.main.home.openDoor.lock.model.OpenDoorParams
import com.norvitec.smartlife.ui.main.home.openDoor.model.LockInfo
import com.norvitec.smartlife.util.DialogUtil
import com.norvitec.smartlife.util.AreaTextUtils
import com.norvitec.smartlife.util.PermissionUtils
import com.norvitec.smartlife.util.ToastUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/**
 * binding must be an ActivityDoorbellCallBinding, because init casts it to reach the PIN input
 * view.
 */
class DoorbellViewModel(activity: BaseActivity,
                        val deviceId: String,
                        val lockId: String?,
                        private val callId: String?,
                        private val binding: ViewDataBinding)
    : BaseViewModel(activity) {
    /**
     * Starts at 1 in init; camera events are acted on only while it is 2 or 3.
     */
    var callState = ObservableInt() //-1：撤回呼叫；1：呼叫；2：语音接听；3： 视频接听
    /**
     * Seconds elapsed since the ring timer last restarted; each restart resets it to 0.
     */
    var ringSeconds = ObservableInt(0)
    var soundOn = ObservableBoolean(false)
    val unlocked = ObservableBoolean(false)
    /**
     * True when lockId is null or empty, in which case lock details are never fetched.
     */
    private val lockIdGone = ObservableBoolean()
    var lockIcon = ObservableField<Int>(R.drawable.ic_open_door_disable)
    var specialVendor = ObservableBoolean(false)
    private var cameraParam: CameraParamBean<*>? = null
    private var cameraFragment: CameraScreenFragment? = null
    private var ezPlayer: EZPlayer? = null
    /**
     * Tracks whether two-way audio is running, so start and stop are not issued twice.
     */
    private var voiceTalking = false
    var lockInfo: LockInfo? = null
    var lockedState = ObservableBoolean(false)
    var unlockEnable = ObservableBoolean(false)
    /**
     * Set by DoorbellAnswerObserver after the accept request succeeds; answerCall returns early
     * once it is true.
     */
    var answered = false
    /**
     * Events whose timestamp is not greater than this are dropped, so an event stamped 1000 that
     * arrives after another stamped 1000 is ignored.
     */
    private var lastTimeStamp = 0L //最新事件的时间戳
    var lockStatusTv = ObservableField<String>()
    /**
     * Pending five-second check started by openDoor for vendors that LockHelper.isAixiDevice
     * accepts; a newer state event for the lock cancels it.
     */
    private var disposable: Disposable? = null
    private var ringTimer: Disposable? = null
    /**
     * Set after the lock tip dialog is shown; cleared by the PIN cancel button or by any accepted
     * lock state refresh.
     */
    var pass = ObservableBoolean(false)

    init {
        callState.set(1)
        lockIdGone.set(lockId == null || lockId.isEmpty())
        loadDeviceStates()
        // Lock details are loaded only when a lock id exists; the event subscriptions below start
        // either way.
        if (!lockIdGone.get()) loadLockInfo()
        observeLockStatus()
        observeCameraEvents()
        //密码输入完成后开门
        (binding as ActivityDoorbellCallBinding).pinInputView.setOnCompleteListener { openDoor(it) }
        binding.pinInputView.setOnCancelClickListener { pass.set(false) }
    }

    /**
     * 监听摄像头事件
     */
    private fun observeCameraEvents() {
        RxBus.getInstance()
                .toObservable(YsCameraEvent::class.java)
                .compose(activity.bindToLifecycle())
                .subscribe {
                    // Ignore events before the call is answered or after it is cancelled.
                    if (callState.get() == 2 || callState.get() == 3) {
                        ezPlayer = (cameraFragment as YsCameraScreenFragment).getPlayer()
                        startVoiceTalk()
                        // Each qualifying event replaces the player and restarts the timer from
                        // zero.
                        startRingTimer()
                    }
                }
    }

    /**
     * 监听设备状态事件
     */
    private fun observeLockStatus() {
        RxBus.getInstance()
                .toObservable(DeviceStateEvent::class.java)
                .compose(activity.bindToLifecycle())
                .flatMapIterable { it.deviceStates.entries }
                .filter { it.key == lockId }
                .filter { it.value != null } //过滤掉未检测到状态的设备
                .filter { it.value!!.timeStampLong > lastTimeStamp } //过滤掉旧事件
                .map { it.value }
                .doOnNext {
                    // Record the timestamp first so repeats of this event are filtered out.
                    lastTimeStamp = it!!.timeStampLong
                    unlocked.set(it.status == "1")
                    pass.set(false) //门锁状态刷新后，取消弹框
                    lockInfo?.status = it.status
                    //网络事件，如果x系列门锁在未联通时，显示没联网，通电后显示锁定状态，如果不是x系列，直接显示状态
                    if (LockHelper.isAixiDevice(lockInfo?.vendor)) {
                        // For these vendors the lock status is read from the raw value map; if the
                        // key is missing, LockHelper.sleepFlag is used.
                        val value = it.value as Map<*, *>
                        val jsonObject = JSONObject(value)
                        lockInfo?.lockStatus = if (jsonObject.has(LockHelper.LOCK_STATUS_KEY))
                            jsonObject.getInt(LockHelper.LOCK_STATUS_KEY)
                        else LockHelper.sleepFlag

                        // A fresh state after an open command means the lock responded, so the
                        // pending timeout is cancelled before it can show its warning toast.
                        if (disposable != null) {
                            disposable!!.dispose()
                            disposable = null
                            activity.hideLoading()
                        }
                    }
                    lockInfo?.let {
                        lockIcon.set(LockViewModel.resolveLockIcon(it.vendor, it.lockStatus, it.status))
                    }
                    // lockedState is true only when lockStatus equals this constant; loadLockInfo
                    // assigns the constant to vendors outside the special check, so for them it is
                    // true whenever lockInfo exists.
                    lockedState.set(lockInfo != null && lockInfo!!.lockStatus == LockHelper.LOCK_TYPE_NO_PASSWORD_STAR_NET)
                    // For the "aixi" vendor, unlocking also needs the locked state: lockedState
                    // true and unlocked false gives unlockEnable true, while unlocked true
                    // disables it for every vendor.
                    if ("aixi".equals(lockInfo?.vendor, ignoreCase = true)) {
                        unlockEnable.set(lockedState.get() && !unlocked.get())
                    } else {
                        unlockEnable.set( !unlocked.get())
                    }
                }
                .subscribe()
    }

    /**
     * 从设备状态列表中获取相机参数
     */
    private fun loadDeviceStates() {
        // Stores the camera parameters for showCameraFragment; if the response has no state for
        // deviceId, cameraParam stays null.
        dataStore.getDeviceStates(deviceId)
                .compose(activity.bindToLifecycle())
                .subscribe(object : ResponseObserver<SubareaDeviceStatesResponse>(activity) {
                    override fun onSuccess(response: SubareaDeviceStatesResponse?) {
                        super.onSuccess(response)
                        response?.let {
                            val state = response.result?.get(deviceId) ?: return
                            cameraParam = AreaTextUtils.convert(state.params, CameraParamBean::class.java)
                        }
                    }
                })
    }

    /**
     * 获取门锁信息
     */
    private fun loadLockInfo() {
        dataStore.getLockList()
                .compose(activity.bindToLifecycle())
                .concatMapIterable { it }
                .filter { it.id == lockId }
                .zipWith(dataStore.getDeviceStates(lockId), BiFunction<LockBean, SubareaDeviceStatesResponse, LockInfo> { t1, t2 ->
                    val state = t2.result[t1.id]!!
                    val value = state.value as Map<*, *>
                    val jsonObject = JSONObject(value)
                    // X系列门锁的锁定状态和在线状态与其他不同。
                    val lockTypeNoPasswordStarNet =
                        if (LockHelper.isAixiDevice(t1.vendor)){
                            if (jsonObject.has(LockHelper.LOCK_STATUS_KEY)){
                                jsonObject.getInt(LockHelper.LOCK_STATUS_KEY)
                            }else {
                                LockHelper.sleepFlag
                            }
                        }else {
                            // Other vendors are always given this constant, which later makes
                            // lockedState true.
                            LockHelper.LOCK_TYPE_NO_PASSWORD_STAR_NET
                        }
                    LockInfo(t1.id, t1.name, t1.isPasswordless, state.status, state.isLowBattery,
                            t1.peephole,t1.vendor, lockTypeNoPasswordStarNet)
                })
                .subscribe(object : ResponseObserver<LockInfo>(activity) {
                    override fun onSuccess(lockInfo: LockInfo?) {
                        super.onSuccess(lockInfo)
                        // Stores the combined info so the event stream and the unlock click can
                        // read its vendor and status.
                        this@DoorbellViewModel.lockInfo = lockInfo
                        lockInfo?.let {
                            specialVendor.set(LockHelper.isAixiDevice(it.vendor))
                            lockIcon.set(LockViewModel.resolveLockIcon(it.vendor, it.lockStatus, it.status))
                            unlocked.set(it.status == "1") //1为已开锁
                            lockedState.set(it.lockStatus == LockHelper.LOCK_TYPE_NO_PASSWORD_STAR_NET) //锁定状态
                            lockStatusTv.set(LockHelper.getSleepHint(it.vendor))
                            if ("aixi".equals(it.vendor, ignoreCase = true)) {
                                unlockEnable.set(lockedState.get() && !unlocked.get())
                            } else {
                                unlockEnable.set(!unlocked.get())
                            }

                        }
                    }
                })
    }

    /**
     * 显示摄像头画面
     */
    private fun showCameraFragment() {
        // The fragment is created once and reused; cameraParam is bound only at creation, so a
        // value loaded later is not applied.
        if (cameraFragment == null) {
            val screenFragment = CameraFragmentFactory.create("ys")
            cameraFragment = screenFragment
            CameraScreenFragment.setCameraParam(screenFragment, cameraParam)

        }
        val fragment = cameraFragment
        // Adding is skipped when the fragment is already attached, so pressing voice answer and
        // then video answer does not add it twice.
        if (fragment != null && !fragment.isAdded) activity.addFragment(R.id.container, fragment)
    }

    /**
     * 移除摄像头画面
     */
    private fun removeCameraFragment() {
        val fragment = cameraFragment
        if (fragment != null && fragment.isAdded) {
            // commitAllowingStateLoss lets the removal proceed even if the activity's state has
            // already been saved.
            activity.supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
    }

    /**
     * 开启语音对话
     */
    private fun startVoiceTalk() {
        // Needs a player, which arrives only through a camera event; talk starts only once
        // RECORD_AUDIO is granted, and a denial leaves voiceTalking false.
        ezPlayer?.let {
            if (!voiceTalking) {
                PermissionUtils.getInstance().requestPermissions(activity, "开启录音权限",
                    object : PermissionUtils.PermissionCallback() {
                        override fun onGranted() {
                            ezPlayer?.startVoiceTalk()
                            voiceTalking = true
                        }

                        override fun onDenied() {

                        }
                    }, Manifest.permission.RECORD_AUDIO)
            }
        }
    }

    /**
     * 停止语音对话
     */
    private fun stopVoiceTalk() {
        ezPlayer?.let {
            if (voiceTalking) {
                ezPlayer!!.stopVoiceTalk()
                voiceTalking = false
            }
        }
    }

    /**
     * 启动计时
     */
    private fun startRingTimer() {
        // Disposing the previous timer first keeps only one interval incrementing the counter.
        ringTimer?.dispose()
        ringSeconds.set(0)
        // Bound to the activity lifecycle, so it stops when the screen is destroyed.
        ringTimer = Observable.interval(1, TimeUnit.SECONDS)
                .compose(activity.bindToLifecycle())
                .subscribe { ringSeconds.set(ringSeconds.get() + 1) }
    }

    /**
     * 取消呼叫
     */
    fun onCancelClick(view: View) {
        // Audio is stopped before the fragment is removed and the activity finishes.
        stopVoiceTalk()
        removeCameraFragment()
        callState.set(-1)
        activity.finish()
    }

    /**
     * 语音接听
     */
    fun onVoiceAnswerClick(view: View) {
        callState.set(2)
        activity.setTitle("语音接听")
        showCameraFragment()
        // answerCall does nothing if the call is already answered or there is no call id.
        answerCall()
    }

    /**
     * 视频接听
     */
    fun onVideoAnswerClick(view: View) {
        callState.set(3)
        activity.setTitle("视频接听")
        showCameraFragment()
        answerCall()
    }

    /**
     * 开关麦克风
     */
    fun onMuteClick(view: View) {
        // Starts talk when soundOn is currently true and stops it otherwise, then flips the flag;
        // soundOn starts false, so the first click stops audio and sets it true.
        if (soundOn.get())
            startVoiceTalk()
        else
            stopVoiceTalk()
        soundOn.set(!soundOn.get())
    }

    /**
     * 门锁解锁
     */
    fun onUnlockClick(view: View) {
        //无密码门锁使用固定密码直接开锁
        if ("newStarNet_noPassword" == lockInfo?.vendor) {
            // This vendor string gets LockHelper.DEFAULT_PASSCODE with no prompt.
            openDoor(LockHelper.DEFAULT_PASSCODE)
        } else {
            // Passwordless locks open with the default empty passcode.
            if (lockInfo != null && lockInfo!!.isPasswordless) {
                //如果无需密码，则不显示弹框，直接开锁
                openDoor()
            } else {
                //需要密码的，显示密码输入框
                DialogUtil.showLockTip(activity)
                // The PIN view's complete listener, set in init, then calls openDoor with the
                // entered code.
                pass.set(true)
            }
        }
    }

    /**
     * 开锁
     */
    private fun openDoor(passcode: String = "") {
        // Uses lockInfo's id, so the command targets the lock only after loadLockInfo has
        // completed.
        dataStore.controlDevice(lockInfo?.id, "open", OpenDoorParams(passcode)).compose(activity.bindToLifecycle())
                .subscribe(object : ResponseObserver<DeviceControlResponse>(activity) {
                    // The work is done in the no-argument onSuccess below.
                    override fun onSuccess(deviceControlResponse: DeviceControlResponse) {}
                    override fun onSuccess() {
                        super.onSuccess()
                        // For these vendors, success only means the command was sent: loading is
                        // shown and, after five seconds with no newer state event, a toast warns
                        // that the lock may not be activated.
                        if (LockHelper.isAixiDevice(lockInfo?.vendor)) {
                            //loading
                            disposable = Observable.just(1)
                                    .map {
                                        activity.showLoading()
                                        return@map it
                                    }
                                    .observeOn(Schedulers.single())
                                    .delay(5, TimeUnit.SECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe {
                                        activity.hideLoading()
                                        ToastUtils.show("门锁可能没激活，请激活后再试")
                                    }
                        }
                    }
                })
        // Opening the door also accepts the call, whatever the result of the open command.
        answerCall()
    }

    /**
     * 接听呼叫
     */
    private fun answerCall() {
        // Guards against duplicate accept requests; a failure leaves answered false, so a later
        // answer or unlock tries again.
        if(answered) return
        if(callId==null) return
        dataStore.acceptCall(callId).compose(activity.bindToLifecycle())
                .subscribe(DoorbellAnswerObserver(activity, this))
    }

    companion object
}
