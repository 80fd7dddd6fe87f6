/*
 * Builds the monitor center list from two sources: camera entries from the data store and, when
 * the intercom session has a lock, outdoor stations loaded through XwPresenter. loadCameraList
 * maps the camera response into list items, shows them, and when that stream completes hands the
 * same list to loadOutdoorStations, which appends the stations and shows the combined list.
 * bindCameras is a separate step: for each "ys" camera it requests a stream URL and writes it into
 * that item's cameraData. loadAccessToken only passes a token to the view, and splitChannels
 * expands one multi-channel camera into one item per channel.
 */
package com.norvitec.smartlife.ui.main.family.monitorCenter

import android.text.TextUtils

import com.evideo.weiju.info.voip.MonitorInfoList
import com.norvitec.common.model.bean.device.camera.YsParamBean
import com.norvitec.smartlife.data.api.ApiObserver
import com.norvitec.smartlife.data.api.camera.CameraSdk
import com.norvitec.smartlife.data.network.ResponseObserver
import com.norvitec.smartlife.ui.base.BaseActivity
import com.norvitec.smartlife.ui.base.mvp.BasePresenter
import com.norvitec.smartlife.ui.main.family.deviceControl.camera.wl.model.WlParamBean
import com.norvitec.smartlife.ui.main.family.monitorCenter.constant.BundleKeys
import com.norvitec.smartlife.ui.main.family.monitorCenter.model.CameraListResponse
import com.norvitec.smartlife.ui.main.family.monitorCenter.model.MonitorCenterListItem
import com.norvitec.smartlife.ui.main.family.monitorCenter.model.YsAccessTokenResponse
import com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.xw.presenter.XwPresenter
import com.norvitec.smartlife.util.DeviceStateConverter
import com.norvitec.smartlife.util.ToastUtils
import com.norvitec.smartlife.util.AreaTextUtils

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.functions.Function

class MonitorCenterPresenter(activity: BaseActivity) : BasePresenter<MonitorCenterContract.MonitorCenterView>(activity) {

    fun loadAccessToken() {
        dataStore.ysAccessToken()
                .compose(activity.bindToLifecycle())
                .subscribe(object : ResponseObserver<YsAccessTokenResponse>(activity) {
                    override fun onSuccess(response: YsAccessTokenResponse?) {
                        super.onSuccess(response)
                        // A null response or null token returns without calling the view, so the
                        // view keeps whatever token it had.
                        if (response == null || response.token == null) return
                        view?.setAccessToken(response.token!!)
                    }
                })
    }

    fun loadCameraList() {
        // The list is created before subscribing and captured by both callbacks, so the outdoor
        // stations appended later go into the same instance that was already shown.
        val monitorList = ArrayList<MonitorCenterListItem>()
        fetchCameraItems()
                .subscribe(object : ResponseObserver<List<MonitorCenterListItem>>(activity) {
                    override fun onSuccess(t: List<MonitorCenterListItem>) {
                        super.onSuccess(t)
                        // Each emission is appended rather than replacing the list, so items from
                        // several emissions accumulate.
                        monitorList.addAll(t)
                        view.showMonitorList(monitorList)
                    }

                    override fun onComplete() {
                        super.onComplete()
                        // This runs only after the camera stream completes normally; on an error
                        // onComplete is not called, so outdoor stations are never loaded.
                        loadOutdoorStations(monitorList)
                    }
                })
    }

    fun bindCameras(monitorCenterItemList: List<MonitorCenterListItem>) {
        for (item in monitorCenterItemList) {
            if ("camera" == item.type)
                // Only the "ys" vendor gets a URL; "wlv6" and other vendors are skipped. The cast
                // depends on CameraListMapper having already converted vendorParams to
                // YsParamBean.
                if ("ys" == item.cameraData.state.params.vendor) {
                    val params = item.cameraData.state.params.vendorParams as YsParamBean
                    fetchCameraUrl(
                            params.serial,
                            params.channelInt,
                            params.accessToken,
                            item.cameraData
                    )
                }
        }
    }

    // One list item per channel of the camera, each with its own YsParamBean.
    fun splitChannels(monitorCenterListItem: MonitorCenterListItem): List<MonitorCenterListItem> {
        val list = arrayListOf<MonitorCenterListItem>()
        val params = monitorCenterListItem.cameraData.state.params.vendorParams as YsParamBean
        // channels and channelNames are read in parallel by index, so channelNames needs at least
        // as many entries as channels. Example: channels [1, 2] with names ["Gate", "Yard"] yield
        // two items, "Gate" on channel 1 and "Yard" on channel 2.
        for ((index, c) in params.channels.withIndex()) {
            // Each item gets its own deep copy, so the name and params set below do not overwrite
            // those of the other channel items.
            val item = DeviceStateConverter.deepCopy(monitorCenterListItem)
            item.cameraData.name = params.channelNames[index]
            // The new bean carries a single channel plus the copied fields; anything not listed
            // here keeps the YsParamBean default.
            item.cameraData.state.params.vendorParams = YsParamBean().apply {
                channel = c
                accessToken = params.accessToken
                isCapture = params.isCapture
                isMotionDetect = params.isMotionDetect
                model = params.model
                serial = params.serial
                validateCode = params.validateCode
            }
            list.add(item)
        }
        return list
    }

    fun loadOutdoorStations(monitorList: List<MonitorCenterListItem>) {
        // The cast requires an ArrayList; loadCameraList passes its own monitorList, so stations
        // are added to that shared list.
        val list = monitorList as ArrayList
        // Without a lock nothing is fetched and showFilteredList is not called, so the view keeps
        // the camera-only list.
        if (XwPresenter.getVariable().hasLock()) {
            fetchOutdoorStations().subscribe(object : ApiObserver<List<MonitorCenterListItem>>(activity) {
                override fun onSuccess(t: List<MonitorCenterListItem>) {
                    super.onSuccess(t)
                    list.addAll(t)
                }

                override fun onErrorMessage(type: String?, message: Throwable?) {
                    // After an error onComplete is not reached, so the list is not shown again.
                    ToastUtils.show(type)
                }

                override fun onComplete() {
                    super.onComplete()
                    view.showFilteredList(list)
                }
            })
        }
    }

    private fun fetchOutdoorStations(): Observable<List<MonitorCenterListItem>> {
        // The callback-based station loader is wrapped in an Observable, so it can be subscribed
        // like the data store calls.
        return Observable.create { emitter: ObservableEmitter<List<MonitorCenterListItem>> ->
            val presenter = XwPresenter(activity, true)
            val session = XwPresenter.getVariable()
            presenter.loadStations(activity, session.apartmentId, object : XwPresenter.OutdoorStationCallback<MonitorInfoList> {
                override fun onSuccess(response: MonitorInfoList) {
                    val outdoorList = arrayListOf<MonitorCenterListItem>()
                    for (station in response.list) {
                        val viewItem = MonitorCenterListItem()
                        viewItem.type = "outdoorStation"
                        viewItem.outdoorStationData = station
                        outdoorList.add(viewItem)
                    }
                    // A read-only copy is emitted, and then the stream is completed, which
                    // triggers showFilteredList in loadOutdoorStations.
                    emitter.onNext(outdoorList.toList())
                    emitter.onComplete()
                }

                override fun onError(error: String?, code: Int) {
                    emitter.onError(Exception(error))
                }
            }
            )
        }
    }

    private fun fetchCameraItems(): Observable<List<MonitorCenterListItem>> {
        return dataStore.monitorCenterList()
                .compose(activity.bindToLifecycle())
                .flatMap(CameraListMapper)
    }

    /**
     * Hidden cameras are dropped. vendorParams is converted to a typed bean for "ys" and "wlv6".
     * Other vendors keep their params unconverted. All results are emitted together as one list.
     */
    private object CameraListMapper : Function<List<CameraListResponse>, Observable<List<MonitorCenterListItem>>> {
        override fun apply(cameraList: List<CameraListResponse>): Observable<List<MonitorCenterListItem>> {
            val list: ArrayList<MonitorCenterListItem> = arrayListOf()
            for (camera in cameraList) {
                if (camera.isHidden) {
                    continue
                }
                val item = MonitorCenterListItem()
                if ("ys" == camera.state.params.vendor) {
                    camera.state.params.vendorParams = AreaTextUtils.convert(
                            camera.state.params.vendorParams,
                            YsParamBean::class.java
                    )
                } else if ("wlv6" == camera.state.params.vendor) {
                    camera.state.params.vendorParams = AreaTextUtils.convert(
                            camera.state.params.vendorParams,
                            WlParamBean::class.java
                    )
                }
                item.type = "camera"
                item.cameraData = camera
                list.add(item)
            }
            // flatMap therefore produces exactly one list for each list the data store emits.
            return Observable.just(list.toList())
        }
    }

    private fun fetchCameraUrl(serial: String, channel: Int, accessToken: String, cameraData: CameraListResponse) {
        // The token is handed to CameraSdk before the request. Because bindCameras calls this once
        // per camera, each call replaces the token set by the previous one.
        CameraSdk.setAccessToken(accessToken)
        dataStore.getCameraUrl(serial, channel)
                .subscribe(object : ApiObserver<String>(activity, false) {
                    override fun onSuccess(t: String?) {
                        super.onSuccess(t)
                        // A null or empty result is stored as "", so after a successful response
                        // urlString is never null.
                        if (!TextUtils.isEmpty(t)) {
                            cameraData.urlString = t
                            view.dismissLoading()
                        } else {
                            cameraData.urlString = ""
                            view.dismissLoading()
                        }
                    }

                    override fun onErrorCode(type: String?, message: Throwable?, code: Int) {
                        super.onErrorCode(type, message, code)
                        // Only these two codes mark the camera with the offline state and dismiss
                        // loading. Any other error code leaves urlString unchanged and does not
                        // call dismissLoading here.
                        if (code == 120007 || code == 400901) {
                            cameraData.urlString = BundleKeys.getOfflineState()
                            view.dismissLoading()
                        }
                    }
                })
    }
}
