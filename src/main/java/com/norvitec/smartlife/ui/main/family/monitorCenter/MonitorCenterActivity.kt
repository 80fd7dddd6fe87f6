/*
 * Shows a list of cameras and outdoor stations, or a list of channels when started with a
 * "MONITOR_CENTER_LIST" extra, and opens the matching viewer page when an entry is tapped.
 * onCreate builds the presenter, then waits for the camera SDK callback before asking the
 * presenter for the access token and for either the full camera list or the outdoor stations of
 * the passed list. The presenter answers through the view methods setAccessToken, showMonitorList,
 * showFilteredList and dismissLoading. Lists are bound into one adapter that is created once and
 * refilled afterwards. The add menu starts scanner pages for a result, and onActivityResult shows
 * the returned scan text as a toast.
 */
package com.norvitec.smartlife.ui.main.family.monitorCenter

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.evideo.weiju.info.voip.MonitorInfo
import com.videogo.openapi.EZOpenSDK
import com.norvitec.common.model.bean.device.camera.CameraParamBean
import com.norvitec.common.model.bean.device.camera.YsParamBean
import com.norvitec.common.widget.PlaceholderView
import com.norvitec.smartlife.R
import com.norvitec.smartlife.track.aspect.annotation.TrackEvent
import com.norvitec.smartlife.data.api.camera.CameraSdk
import com.norvitec.smartlife.data.model.SerializableBean
import com.norvitec.smartlife.ui.base.mvp.BasePActivity
import com.norvitec.smartlife.ui.main.family.deviceControl.camera.CameraActivity
import com.norvitec.smartlife.ui.main.family.deviceControl.camera.wl.model.WlParamBean
import com.norvitec.smartlife.ui.main.family.monitorCenter.constant.BundleKeys
import com.norvitec.smartlife.ui.main.family.monitorCenter.add.code.ScanAddCameraActivity
import com.norvitec.smartlife.ui.main.family.monitorCenter.add.code.ScanVisualDoorbellActivity
import com.norvitec.smartlife.ui.main.family.monitorCenter.add.config.ys.helper.YsConfigHelper
import com.norvitec.smartlife.ui.main.family.monitorCenter.linkageCapture.LinkageCaptureActivity
import com.norvitec.smartlife.ui.main.family.monitorCenter.model.CameraListResponse
import com.norvitec.smartlife.ui.main.family.monitorCenter.model.MonitorCenterListItem
import com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.xw.presenter.XwPresenter
import com.norvitec.smartlife.ui.main.home.openDoor.outdoorStation.xw.ui.monitor.MonitorActivity
import com.norvitec.smartlife.util.AppPrefs
import com.norvitec.smartlife.util.CollectionUtils
import com.norvitec.smartlife.util.PermissionUtils
import com.norvitec.smartlife.util.ToastUtils
import com.norvitec.smartlife.util.login.LoginChecker
import com.norvitec.smartlife.util.view.bindView
import io.reactivex.functions.Consumer

/**
 * @描述: 监控列表
 */
class MonitorCenterActivity : BasePActivity(), MonitorCenterAdapter.OnItemActionListener, MonitorCenterContract.MonitorCenterView {

    private val placeHolder by bindView<PlaceholderView>(R.id.placeholder_monitor)
    private val cameraRecyclerView by bindView<RecyclerView>(R.id.rv_camera)
    /**
     * Set only in the SDK init callback; until then setAccessToken does nothing, since the call on
     * it is null-safe.
     */
    private var ezOpenSdk: EZOpenSDK? = null
    /**
     * Readable from outside but written only here; it stays null if onCreate returns early at the
     * login check, which is why every use goes through a safe call.
     */
    var presenter: MonitorCenterPresenter? = null
        private set
    /**
     * Created on the first non-empty list in bindMonitorList and reused for every later list.
     */
    private var adapter: MonitorCenterAdapter? = null
    /**
     * True only when the page was started with a passed-in list, such as the channel list sent by
     * onMultiChannelClick; it sets the title, picks the adapter type and makes openCamera add a
     * channel extra.
     */
    private var vcrMode: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_monitor_center)

        // A missing extra, or one of another type, gives null, and then the full camera list is
        // loaded instead of the passed items.
        val helperItems = intent.getSerializableExtra("MONITOR_CENTER_LIST") as? SerializableBean<List<MonitorCenterListItem>>

        // Returning here leaves presenter null and skips SDK init, so none of the loads below run.
        if (redirectIfLoggedOut()) {
            return
        }
        cameraRecyclerView.isNestedScrollingEnabled = false
        // The presenter gets this activity both as its constructor argument and as its attached
        // view.
        presenter = MonitorCenterPresenter(this).apply { attachView(this@MonitorCenterActivity) }

        if (helperItems != null) {
            vcrMode = true
            title = "摄像头"
        }

        // Loading waits for SDK init so that ezOpenSdk is set before setAccessToken can hand it a
        // token. The access token is requested before any list.
        CameraSdk.initSdkWithCallback(this, Consumer<EZOpenSDK> {
            ezOpenSdk = it
            presenter?.loadAccessToken()
            if (helperItems == null) {
                presenter?.loadCameraList()
            } else {
                showMonitorList(helperItems.t)
                presenter?.loadOutdoorStations(helperItems.t)
            }
        })
    }

    /**
     * Finishes the page and returns true only when checkLogin passes but the stored auth token or
     * room id is null or empty; in every other case the page stays open and false is returned.
     */
    private fun redirectIfLoggedOut(): Boolean {
        if (LoginChecker.getInstance().checkLogin(this)) {
            if (AppPrefs.getAuthToken().isNullOrEmpty() || AppPrefs.getRoomId().isNullOrEmpty()) {
                finish()
                return true
            }
        }
        return false
    }

    override fun setAccessToken(token: String) {
        ezOpenSdk?.setAccessToken(token)
    }

    /**
     * Acts only when the vendor extra equals "ys": it reloads the list and opens the camera page
     * from the scanned code list, using index 1 as serial, 3 as type and 2 as verification code
     * with the SDK's current access token, so the list must hold at least four entries.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent ?: return
        if (intent.getStringExtra(BundleKeys.getKeyCameraVendor()) == "ys") {
            presenter?.loadCameraList()
            val arrayList = intent.getStringArrayListExtra(BundleKeys.getKeyYsCameraCodeList())
            openYsCamera(arrayList[1], arrayList[3], arrayList[2], CameraSdk.getSdk().ezAccessToken.accessToken, source = "1")
        }
    }

    @TrackEvent(eventId = "ENV_CENTER_SETTING_EDIT_MENU_SETTING", viewId = 2131296340)
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_add_blue, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true for every item, so any menu item counts as handled, not only add.
        if (item.itemId == R.id.add) {
            showAddMenuDialog()
        }
        return true
    }

    fun showAddMenuDialog() {
        AlertDialog.Builder(this, R.style.dialog_select_house_loading).apply {
            // The lazy delegate lets the click listeners refer to the dialog before it exists;
            // create() first runs at dialog.show(), after setView, so the inflated view is part of
            // it.
            val dialog by lazy { create() }
            val dialogView = View.inflate(this@MonitorCenterActivity, R.layout.dialog_monitor_type, null)
            dialogView.findViewById<RelativeLayout>(R.id.rl_camera).setOnClickListener {
                dialog.dismiss()
                val title = "开启此权限才能使用扫码添加功能"
                // Both entries ask for the camera permission and start a scanner for a result; the
                // request code (state init here, state success for the doorbell) is what
                // onActivityResult checks, though both codes lead to handleScanResult.
                PermissionUtils.getInstance().requestPermissions(this@MonitorCenterActivity, title, object : PermissionUtils.PermissionCallback() {
                    override fun onGranted() {
                        startPageForResult(ScanAddCameraActivity::class.java, BundleKeys.getStateInit())
                    }

                    override fun onDenied() {
                        ToastUtils.show("获取摄像头权限失败")
                    }
                }, Manifest.permission.CAMERA)
            }
            dialogView.findViewById<RelativeLayout>(R.id.rl_door_bell).setOnClickListener {
                dialog.dismiss()
                val title = "开启此权限才能使用扫码添加功能"
                PermissionUtils.getInstance().requestPermissions(this@MonitorCenterActivity, title, object : PermissionUtils.PermissionCallback() {
                    override fun onGranted() {
                        startPageForResult(ScanVisualDoorbellActivity::class.java, BundleKeys.getStateSuccess())
                    }

                    override fun onDenied() {
                        ToastUtils.show("获取摄像头权限失败")
                    }
                }, Manifest.permission.CAMERA)
            }
            setView(dialogView)
            dialog.show()
        }
    }

    /**
     * Returns false on an empty list after showing the placeholder; otherwise it shows the list
     * and either creates the adapter, whose type follows vcrMode, or gives the new data to the
     * existing adapter and refreshes it.
     */
    private fun bindMonitorList(list: List<MonitorCenterListItem>): Boolean {
        if (CollectionUtils.isEmpty(list)) {
            placeHolder.visibility = View.VISIBLE
            cameraRecyclerView.visibility = View.GONE
            return false
        }

        placeHolder.visibility = View.GONE
        cameraRecyclerView.visibility = View.VISIBLE

        val type = if (vcrMode) "ADAPTER_TYPE_VCR" else "ADAPTER_TYPE_CAMERA"

        if (adapter == null) {
            adapter = MonitorCenterAdapter(this, this, list, type, this)
            cameraRecyclerView.adapter = adapter
        } else {
            adapter?.apply { setDataList(list) }?.notifyDataSetChanged()
        }
        return true
    }

    override fun showMonitorList(monitorList: List<MonitorCenterListItem>) {
        if (bindMonitorList(monitorList)) {
            // Only non-empty lists are passed on to the presenter's bindCameras; showFilteredList
            // binds the list without this step.
            presenter?.bindCameras(monitorList)
        }
    }

    override fun showFilteredList(monitorList: List<MonitorCenterListItem>) {
        bindMonitorList(monitorList)
    }

    override fun dismissLoading() {
        // Only redraws the current rows; the placeholder and list visibility are left as they are.
        adapter?.notifyDataSetChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == BundleKeys.getStateInit()) {
            if (resultCode == RESULT_OK) {
                handleScanResult(data)
            }
        } else if (requestCode == BundleKeys.getStateSuccess()) {
            if (resultCode == RESULT_OK) {
                handleScanResult(data)
            }
        }
    }

    /**
     * Shows the "result" string from the returned extras as a toast; a null intent, missing extras
     * or an empty result shows nothing.
     */
    private fun handleScanResult(data: Intent?) {
        val bundle = data?.extras
        bundle?.run {
            val scanResult = getString("result")
            if (!TextUtils.isEmpty(scanResult)) {
                ToastUtils.show(scanResult)
            }
        }
    }

    /**
     * Routes by the item's type string: "camera" opens by vendor, "outdoorStation" opens the
     * intercom monitor page, and any other type is ignored.
     */
    override fun onItemClick(position: Int, dataList: List<MonitorCenterListItem>) {
        with(dataList[position]) {
            if (type == "camera") {
                openCameraByType(cameraData)
            } else if (type == "outdoorStation") {
                openOutdoorStation(outdoorStationData)
            }
        }
    }

    /**
     * Sends the device id and type to the linkage capture page, plus the capture and motion-detect
     * flags when the vendor params are YS or WL; for other vendors the flags are left out.
     */
    override fun onCameraClick(position: Int, cameraInfo: CameraListResponse) {
        val bundle = Bundle().apply {
            putString("deviceId", cameraInfo.id)
            putInt("deviceType", cameraInfo.type)
            val param = cameraInfo.state.params as CameraParamBean?
            val vendorParams = param?.vendorParams
            when (vendorParams) {
                is YsParamBean -> {
                    putBoolean("capture", vendorParams.isCapture)
                    putBoolean("motionDetect", vendorParams.isMotionDetect)
                }
                is WlParamBean -> {
                    putBoolean("capture", vendorParams.isCapture)
                    putBoolean("motionDetect", vendorParams.isMotionDetect)
                }
                else -> {}
            }
        }
        startPageWithExtras(LinkageCaptureActivity::class.java, bundle)
    }

    /**
     * Starts a new instance of this same activity with the presenter's split channel list, so that
     * instance runs in vcrMode.
     */
    override fun onMultiChannelClick(position: Int, dataList: List<MonitorCenterListItem>) {
        val channelList = presenter?.splitChannels(dataList[position])
        val bundle = Bundle().apply {
            putSerializable("MONITOR_CENTER_LIST", SerializableBean(channelList))
        }
        startPageWithExtras(this::class.java, bundle)
    }

    /**
     * Both supported vendor param types open the same camera page; any other vendor makes the tap
     * do nothing.
     */
    private fun openCameraByType(cameraInfo: CameraListResponse) {
        val params = cameraInfo.state.params as CameraParamBean
        when (params.vendorParams) {
            is YsParamBean -> openCamera(cameraInfo)
            is WlParamBean -> openCamera(cameraInfo)
            else -> {}
        }
    }

    private fun openOutdoorStation(outdoorStationData: MonitorInfo) {
        val bundle = Bundle().apply {
            putInt("type", 1)
            putString("sip_number", outdoorStationData.voip_username)
            putSerializable("monitor", outdoorStationData)
            putString("apartment_id", XwPresenter.getVariable().apartmentId)
            // Besides filling the bundle, this writes the station's thumbnail URL into the shared
            // XwPresenter variable.
            XwPresenter.getVariable().thumbUrl = outdoorStationData.thumb_url
        }
        startPageWithExtras(MonitorActivity::class.java, bundle)
    }

    private fun openCamera(cameraInfo: CameraListResponse) {
        val bundle = Bundle().apply {
            putBoolean("BUNDLE_KEY_HAS_DEVICE_DATA", false)
            putString("BUNDLE_KEY_DEVICE_ID", cameraInfo.id)
            putInt("key_unread_count", cameraInfo.total)
            if (vcrMode) {
                // In vcrMode the channel is taken from YS vendor params; for any other vendor
                // params the extra is put as null.
                putString("BUNDLE_KEY_CHANNEL", (cameraInfo.state.params as CameraParamBean).vendorParams?.let {
                    (it as? YsParamBean)?.channel
                })
            }
        }
        startPageWithExtras(CameraActivity::class.java, bundle)
    }

    /**
     * Builds a device state bean from the scanned codes and token, with an empty deviceSettled and
     * room type 9000, and hands it to the camera page.
     */
    private fun openYsCamera(deviceSerial: String, deviceType: String, deviceVerification: String,
                             accessToken: String, source: String) {
        val bundle = Bundle().apply {
            putSerializable("BUNDLE_KEY_DEVICE_STATE_BEAN", YsConfigHelper.ConfigCodes.createDeviceStateBean(deviceSerial,
                deviceType,
                deviceVerification,
                accessToken,
                source,
                deviceSettled = "",
                roomType = 9000))
        }
        startPageWithExtras(CameraActivity::class.java, bundle)
    }

    companion object
}
