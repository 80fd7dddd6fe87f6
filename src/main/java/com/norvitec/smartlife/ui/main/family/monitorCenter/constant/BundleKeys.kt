/*
 * Holds the intent-extra keys, connection states, request and result codes, and step and mode
 * numbers used by the monitor-center add flow. The constants are private and reached through
 * getters. The sender and the reader of an intent must use the same getter; for example,
 * InputAddCameraActivity writes with getKeySerial and ScanAddCameraActivity reads with it.
 */
package com.norvitec.smartlife.ui.main.family.monitorCenter.constant

object BundleKeys {

    /** 设备离线状态 */
    private const val offlineState = "offline"
    private const val STATE_INIT = 0
    /**
     * STATE_CONNECTING (1) also serves as the request code for the typed-input screen in
     * ScanAddCameraActivity.
     */
    private const val STATE_CONNECTING = 1
    private const val STATE_SUCCESS = 2

    /** 摄像头序列号 */
    private const val keySerial = "BUNDLE_KEY_INPUT_SERIAL"

    /** 设备验证码 */
    private const val keyVerifyCode = "BUNDLE_KEY_INPUT_VERIFY_CODE"
    /** 萤石摄像头的当前形式 */
    private const val keyYsStateCode = "BUNDLE_KEY_YS_STATE_CODE"

    /** 萤石摄像头的设备codes */
    private const val keyYsCameraCodeList = "BUNDLE_KEY_YS_CAMERA_CODE_LIST"
    /** 萤石摄像头配置的时候的状态 */
    private const val keyYsConfigState = "BUNDLE_KEY_YS_CONFIG_STATE"
    /** 萤石摄像头配网的时候当连接的wifi名字 */
    private const val keyYsWifiName = "BUNDLE_KEY_YS_WIFI_NAME"
    /** 萤石摄像头配网的时候当连接的wifi密码 */
    private const val keyYsWifiPwd = "BUNDLE_KEY_YS_WIFI_PWD"
    /** 萤石摄像头当配置失败的时候错误原因 */
    private const val keyYsConfigFailMsg = "BUNDLE_KEY_YS_CONFIG_FAIL_MSG"
    /** 摄像头品牌 */
    private const val keyCameraVendor = "BUNDLE_KEY_CAMERA_VENDOR"

    /** 请求码&返回码 */
    private const val CODE_DEFAULT = 0x0
    /**
     * requestConfig, resultConfig and resultInputAdd all equal 0x10, and requestScan, resultScan
     * and resultError all equal 0x20, so a numeric code alone does not tell these apart.
     */
    private const val requestConfig = 0x10
    private const val resultConfig = 0x10
    private const val requestScan = 0x20
    private const val resultScan = 0x20
    private const val requestInputAdd = 0x30
    private const val resultInputAdd = 0X10

    private const val resultError = 0X20



    /** 步骤 */
    private const val STEP_ONE = 0x1
    private const val STEP_TWO = 0x2
    private const val STEP_THREE = 0x3
    private const val STEP_FOUR = 0x4

    private const val MODE_ONE = 0x1
    private const val MODE_TWO = 0x2

    /** 设备离线状态 */
    fun getOfflineState(): String = offlineState

    fun getStateInit(): Int = STATE_INIT

    fun getStateConnecting(): Int = STATE_CONNECTING

    fun getStateSuccess(): Int = STATE_SUCCESS

    /**
     * 摄像头序列号
     */
    fun getKeySerial(): String = keySerial

    /**
     * 设备验证码
     */
    fun getKeyVerifyCode(): String = keyVerifyCode

    /**
     * 萤石摄像头的当前形式
     */
    fun getKeyYsStateCode(): String = keyYsStateCode

    /**
     * 萤石摄像头的设备codes
     */
    fun getKeyYsCameraCodeList(): String = keyYsCameraCodeList

    /**
     * 萤石摄像头配置的时候的状态
     */
    fun getKeyYsConfigState(): String = keyYsConfigState

    /**
     * 萤石摄像头配网的时候当连接的wifi 名字
     */
    fun getKeyYsWifiName(): String = keyYsWifiName

    /**
     * 萤石摄像头配网的时候当连接的wifi 密码
     */
    fun getKeyYsWifiPwd(): String = keyYsWifiPwd

    /**
     * 萤石摄像头当配置失败的时候错误原因
     */
    fun getKeyYsConfigFailMsg(): String = keyYsConfigFailMsg

    /**
     * 摄像头品牌
     */
    fun getKeyCameraVendor(): String = keyCameraVendor

    /**
     * 请求码&返回码
     */
    fun getDefaultCode(): Int = CODE_DEFAULT

    /**
     * ScanAddCameraActivity passes this value and getResultConfig, together with two
     * getDefaultCode values, into makeConfigState.
     */
    fun getRequestConfig(): Int = requestConfig

    fun getRequestScan(): Int = requestScan

    fun getResultConfig(): Int = resultConfig

    fun getResultScan(): Int = resultScan

    fun getRequestInputAdd(): Int= requestInputAdd

    fun getResultInputAdd(): Int= resultInputAdd

    fun getResultError(): Int= resultError

}
