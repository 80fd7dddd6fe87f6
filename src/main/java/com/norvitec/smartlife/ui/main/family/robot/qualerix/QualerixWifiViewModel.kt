/*
 * Backs the Wi-Fi form used to put the speaker on a network. The SSID is prefilled from the
 * phone's current Wi-Fi, the password follows text changes, and the BSSID is set from outside.
 * Connect checks that the SSID and password are not empty, then sends them over Bluetooth through
 * DataManager. On success the fragment is replaced with NetworkingFragment for the returned device
 * name. The loading flag follows QualerixBindEvent from RxBus.
 */
package com.norvitec.smartlife.ui.main.family.robot.qualerix

import android.content.Context
import android.text.Editable
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.k.audiowave.SsidUtil
import com.k.audiowave.WifiState
import com.qualerix.mobile.lib.entity.bean.bluetooth.BTDeviceBean
import com.qualerix.mobile.lib.entity.bean.bluetooth.DeviceBinderData
import com.norvitec.common.util.RxBus
import com.norvitec.smartlife.log.Logger2
import com.norvitec.smartlife.data.DataManager
import com.norvitec.smartlife.data.api.ApiObserver
import com.norvitec.smartlife.ui.base.BaseFragment
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel
import com.norvitec.smartlife.util.ToastUtils

/**
 *@Description: Qualerix wifi设置viewModel
 */
class QualerixWifiViewModel(context: Context, private val fragment: BaseQualerixFragment) : BaseViewModel(context, fragment) {

    private val ssid = ObservableField("")

    private var password = ""

    private val loading = ObservableBoolean()

    private val passwordVisible = ObservableBoolean()

    init {
        // The SSID is read once at construction; later network changes don't update it.
        ssid.set(SsidUtil.getSsid(WifiState(context)))

        // The spinner stays on while a QualerixBindEvent reports the bind as unfinished, and this
        // subscription ends with the fragment's lifecycle.
        RxBus.getInstance().toObservable(QualerixBindEvent::class.java)
            .compose(fragment.bindToLifecycle())
            .subscribe { loading.set(!it.finished) }
    }

    fun getFragment() = fragment

    fun getSsid() = ssid

    fun getLoading() = loading

    fun getPasswordVisible() = passwordVisible

    /**
     * The value may be null; onConnectClick sends null as "".
     */
    fun setBssid(bssid: String?) {
        this.bssid = bssid
    }

    fun onPasswordTextChanged(s: Editable) {
        password = s.toString()
    }

    fun togglePasswordVisible(v: View) {
        passwordVisible.set(!passwordVisible.get())
    }

    fun onConnectClick(v: View) {
        // isNullOrEmpty also covers a null from ObservableField.get.
        if (ssid.get().isNullOrEmpty()) {
            ToastUtils.show("请输入wifi名称")
            return
        }

        // Any empty password stops the send, so a network with no password can't be submitted from
        // this form.
        if (password.isEmpty()) {
            ToastUtils.show("请输入密码")
            return
        }

        Logger2.info("qualerix ssid: ${ssid.get()}, bssid: $bssid")

        DataManager.getInstance()
            .sendBtBinderData(DeviceBinderData.newBuilder()
                .wifiSsid(ssid.get())
                .wifiPwd(password)
                .wifiBssid(bssid ?: "")
                .build())
            .compose(fragment.bindToLifecycle())
            .subscribe(object : ApiObserver<BTDeviceBean>(activity) {

                override fun onSuccess(bean: BTDeviceBean?) {
                    super.onSuccess(bean)

                    Logger2.info("qualerix sendBTBinderData success: $bean")

                    // If the bean is null, NetworkingFragment gets a null name.
                    fragment.replaceFragment(NetworkingFragment.newInstance(bean?.name))
                }

            })
    }

    /**
     * Starts as "" rather than null and is changed only through setBssid.
     */
    private var bssid: String? = ""
}
