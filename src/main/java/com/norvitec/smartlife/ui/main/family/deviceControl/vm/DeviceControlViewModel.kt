/*
 * Base view model for one device's control screen: it exposes the device's subarea and name for
 * binding and sends control commands through DataManager. Unless loadOnInit is set, it also
 * reapplies pushed device state. Every request and event stream is bound to the fragment's
 * lifecycle. Subclasses override onDeviceChanged to redraw from bean.deviceState after each
 * matching state event, and onCommit for a confirm action; both do nothing here.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.vm

import android.util.Log
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import com.norvitec.common.model.local.SubareaDeviceAndStateBean
import com.norvitec.common.model.response.DeviceControlResponse
import com.norvitec.common.model.response.SubareasDeviceInfoResponse
import com.norvitec.common.util.RxBus
import com.norvitec.smartlife.data.DataManager
import com.norvitec.smartlife.data.event.DeviceStateEvent
import com.norvitec.smartlife.data.network.ResponseObserver
import com.norvitec.smartlife.log.Logger2
import com.norvitec.smartlife.ui.base.BaseActivity
import com.norvitec.smartlife.ui.base.BaseFragment
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel
import com.norvitec.smartlife.util.ToastUtils
import io.reactivex.Observable

open class DeviceControlViewModel(
    val activity: BaseActivity, val fragment: BaseFragment, private val binding: ViewDataBinding,
    val bean: SubareaDeviceAndStateBean<*>? = null,
    val loadOnInit: Boolean = false
) : BaseViewModel(activity, fragment) {

    val statusValue = ObservableInt()

    val levelValue = ObservableInt()

    val subarea = ObservableField("")

    val deviceName = ObservableField("")


    init {
        subarea.set(bean?.subarea)
        deviceName.set(bean?.name)
        // With loadOnInit the screen does not follow live state events, so bean.deviceState is
        // never updated by this class.
        if (!loadOnInit) {
            watchDeviceUpdate()
        }
    }

    @JvmName("getSubareasInfo")
    fun getSubareasInfo(): Observable<SubareasDeviceInfoResponse> {
        return DataManager.getInstance().subareasDeviceInfo
            .compose(fragment.bindToLifecycle())
            .map {
                // Picks this device's subarea from the map keyed by subarea id; with no bean or no
                // entry, an empty response is emitted instead of null.
                it[bean?.subarea_id] as SubareasDeviceInfoResponse? ?: SubareasDeviceInfoResponse()
            }
    }

    @JvmName("sendCommand")
    fun sendCommand(command: String, param: Any? = null): Observable<DeviceControlResponse> {
        return DataManager.getInstance().controlDevice(bean?.id, command, param)
            .compose(fragment.bindToLifecycle())
    }

    @JvmName("control")
    fun control(command: String, param: Any? = null, autoPop: Boolean = false) {
        Logger2.info("command: %s, comParams: %s", command, param?.toString())
        Log.d("control", command)
        sendCommand(command, param)
            .subscribe(object : ResponseObserver<DeviceControlResponse>(activity) {
                override fun onSuccess(response: DeviceControlResponse) {
                    super.onSuccess(response)
                    if (autoPop) {
                        ToastUtils.show("执行成功")
                    }
                }
            })
    }

    private fun watchDeviceUpdate() {
        RxBus.getInstance().toObservable(DeviceStateEvent::class.java)
            .compose(fragment.bindToLifecycle())
            .subscribe {
                // Each event may carry states for several devices; only the entry whose key equals
                // bean.id is copied into the bean before onDeviceChanged runs, so subclasses read
                // the fresh state.
                for (deviceId in it.deviceStates.keys) {
                    if (bean?.id == deviceId) {
                        bean?.deviceState = it.deviceStates[deviceId]
                        Log.e("watchDeviceUpdate", deviceId)
                        onDeviceChanged()
                    }
                }
            }
    }

    open fun onDeviceChanged() {

    }

    open fun onCommit() {

    }

    companion object

}
