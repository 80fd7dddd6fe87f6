/*
 * Resolves deviceId to an SDK device for data binding: it fetches the hardware detail, looks up
 * the third-party device by its thirdDevID, stores the result in deviceState, and then asks for
 * that device's version info. The load starts in init, so it runs as soon as the view model is
 * built.
 */
package com.norvitec.smartlife.ui.main.family.robot.qualerix

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.qualerix.mobile.sdk.bean.SDKDevice
import com.norvitec.smartlife.data.DataManager
import com.norvitec.smartlife.data.api.ApiObserver
import com.norvitec.smartlife.data.model.response.HardwareDetailResponse
import com.norvitec.smartlife.ui.base.BaseActivity
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 *@Description: qualerix device viewModel
 */
class QualerixDeviceViewModel(activity: BaseActivity, private val deviceId: String?) : BaseViewModel(activity) {

    /**
     * This is the value deviceState holds until loadDevice succeeds; its id is made only of
     * spaces.
     */
    private val device = SDKDevice.builder()
        .deviceId("   ")
        .build()

    private val deviceState = ObservableField(device)

    private val online = ObservableBoolean(false)

    init {
        loadDevice()
    }

    fun getDeviceState() = deviceState

    fun getOnline() = online

    private fun loadDevice() {
        DataManager.getInstance().getHardwareDetail(deviceId)
            .compose(activity.bindToLifecycle())
            .flatMap(DeviceMapper)
            .subscribe(object : ApiObserver<SDKDevice>(activity) {
                override fun onSuccess(t: SDKDevice?) {
                    super.onSuccess(t)
                    // A null device leaves the initial value in place, and no version request is
                    // sent.
                    t?.let {
                        deviceState.set(it)
                        QualerixBluetoothHelper.fetchVersionInfo(it.deviceId)
                    }
                }
            })
    }

    object DeviceMapper : Function<HardwareDetailResponse, Observable<SDKDevice>> {
        override fun apply(it: HardwareDetailResponse): Observable<SDKDevice> =
            DataManager.getInstance().getThirdDevice(it.thirdDevID)
    }
}
