/*
 * Shows and toggles a speaker's night mode by its third-party device id. When nightModeEnabled is
 * true, deviceId is used directly as that id. Otherwise the id is first resolved from the hardware
 * detail's thirdDevID and stored, then used to read the mode. The switch state is true only when
 * the returned action is "open". A toggle writes a fixed overnight window and puts the switch back
 * if the write fails.
 */
package com.norvitec.smartlife.ui.main.family.robot.qualerix

import android.widget.CompoundButton
import androidx.databinding.ObservableBoolean
import com.qualerix.mobile.lib.entity.bean.device.NightModeBean
import com.norvitec.smartlife.R
import com.norvitec.smartlife.log.Logger2
import com.norvitec.smartlife.data.DataManager
import com.norvitec.smartlife.data.api.ApiObserver
import com.norvitec.smartlife.ui.base.BaseActivity
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel
import com.norvitec.smartlife.util.ToastUtils
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 *@Description: Rokid夜间模式viewModel
 */
class QualerixNightModeViewModel(
    private val activity: BaseActivity,
    private val nightModeEnabled: Boolean, private val deviceId: String
) : BaseViewModel(activity) {

    private val nightModeState = ObservableBoolean()

    /**
     * Stays empty until loadNightMode fills it in; onNightModeChanged sends whatever value it
     * holds at that moment.
     */
    private var thirdDeviceId = ""

    init {
        loadNightMode()
    }

    fun getNightModeState() = nightModeState

    fun setThirdDeviceId(deviceId: String) {
        this.thirdDeviceId = deviceId
    }

    fun getThirdDeviceId(): String {
        return thirdDeviceId
    }

    private fun loadNightMode() {
        // Here deviceId is already the third-party id, so no hardware lookup is needed.
        if (nightModeEnabled) {
            thirdDeviceId = deviceId
            DataManager.getInstance().getNightMode(deviceId)
                .subscribe(object : ApiObserver<NightModeBean>(activity) {
                    override fun onSuccess(t: NightModeBean?) {
                        Logger2.debug("qualerix getQualerixNightMode success: $t")
                        // A null bean, or any action other than "open", turns the switch off.
                        nightModeState.set(t?.action == "open")
                    }
                })
        } else {
            DataManager.getInstance().getHardwareDetail(deviceId)
                .compose(activity.bindToLifecycle())
                .map {
                    // The id is stored as a side effect before the night-mode read, so later
                    // toggles use the resolved id.
                    setThirdDeviceId(it.thirdDevID)
                    getThirdDeviceId()
                }
                .flatMap(NightModeMapper)
                .subscribe(object : ApiObserver<NightModeBean>(activity) {
                    override fun onSuccess(t: NightModeBean?) {
                        Logger2.debug("qualerix getQualerixNightMode success: $t")
                        nightModeState.set(t?.action == "open")
                    }
                })
        }
    }

    /**
     * Maps a third-party id to its night-mode read so it can run after the hardware lookup.
     */
    object NightModeMapper : Function<String, Observable<NightModeBean>> {
        override fun apply(it: String) = DataManager.getInstance().getNightMode(it)
    }

    /**
     * The signature matches CompoundButton.OnCheckedChangeListener, and b is the new checked
     * state.
     */
    fun onNightModeChanged(buttonView: CompoundButton, b: Boolean) {
        DataManager.getInstance().setNightMode(thirdDeviceId, NightModeBean().apply {
            // End is earlier than start, so the window runs from 23:00 past midnight to 7:00.
            startTime = "23:00"
            endTime = "7:00"
            action = if (b) "open" else "close"
        })
            .compose(activity.bindToLifecycle())
            .subscribe(object : ApiObserver<Boolean>(activity) {
                override fun onSuccess(t: Boolean?) {
                    ToastUtils.show(getString2(R.string.tip_success))
                }

                override fun onErrorMessage(message: String?, e: Throwable?) {
                    super.onErrorMessage(message, e)
                    // On failure the switch is put back to the state it had before the tap, so it
                    // matches the device.
                    nightModeState.set(!b)
                }
            })
    }

    companion object
}
