/*
 * Records a speech recognition result, once in the local log and once as a tracked "MSCResult"
 * event. logResult writes the log line at once. It then hands postLog to an io thread, so the
 * caller never waits on the event upload. postLog gathers the recognizer JSON and result along
 * with device details and values read from AppPrefs.
 */
package com.norvitec.smartlife.ui.main.speech

import android.os.Build

import com.norvitec.smartlife.log.Logger2
import com.norvitec.smartlife.util.AppPrefs
import com.norvitec.smartlife.util.EventTracker

import io.reactivex.Observable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

object SpeechLogReporter {

    fun logResult(mscJson: String, result: String) {
        Logger2.log("SpeechLogUtils", "MSCResult, msc_json: $mscJson, msc_result: $result")
        // The emitted 1 is never used; the Observable only exists to run postLog once off the
        // calling thread. Empty consumers drop any exception postLog throws instead of passing it
        // on.
        Observable.just(1)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .doOnNext {
                    postLog(mscJson, result)
                }
                .doOnError(Functions.emptyConsumer())
                .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer())
    }

    /**
     * 上传识别结果
     */
    private fun postLog(mscJson: String, result: String) {
        HashMap<String, String>().apply {
            put("msc_json", mscJson)
            put("msc_result", result)
            // App version, build type and package name are fixed strings here and are not read
            // from the build.
            put("app_version", "2.9.0")
            put("os_version", Build.VERSION.RELEASE)
            put("phone_model", Build.MODEL)
            put("user_id", AppPrefs.getUserId())
            put("cellphone", AppPrefs.getCellphone())
            put("house_name",  AppPrefs.getHouseName())
            put("zypush_id", AppPrefs.getZypushId())
            put("app_env", AppPrefs.getAppEnv())
            put("build_type", "release")
            put("package_name", "com.norvitec.smartlife")
        }.let { map ->
            EventTracker.track("MSCResult", map)
        }
    }
}
