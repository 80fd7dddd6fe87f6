/*
 * Binds a list of monitor rows, each a camera or an outdoor station, into one shared item layout,
 * with clicks forwarded to an optional listener. onBindViewHolder picks a binder by item.type.
 * Each binder finishes in showOnlineState or showOfflineState. Those helpers toggle the snapshot,
 * play and offline views and rewire the overlay click. Because holders are reused, the binders set
 * the visibility of every view they toggle on each pass. The type string "ADAPTER_TYPE_CAMERA"
 * turns on the subarea text and the capture button. Other values keep both off.
 */
package com.norvitec.smartlife.ui.main.family.monitorCenter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import com.bumptech.glide.Glide
import com.evideo.weiju.info.voip.MonitorInfo
import com.norvitec.common.model.bean.device.camera.CameraParamBean
import com.norvitec.common.model.bean.device.camera.YsParamBean
import com.norvitec.smartlife.R
import com.norvitec.smartlife.data.DataManager
import com.norvitec.smartlife.ui.main.family.deviceControl.camera.wl.model.WlParamBean
import com.norvitec.smartlife.ui.main.family.monitorCenter.constant.BundleKeys
import com.norvitec.smartlife.ui.main.family.monitorCenter.model.CameraListResponse
import com.norvitec.smartlife.ui.main.family.monitorCenter.model.MonitorCenterListItem
import com.norvitec.smartlife.util.view.bindView

/**
 * context is used for inflating rows and for Glide. A null listener makes every click a no-op.
 */
class MonitorCenterAdapter(
    private var context: Context,
    private val activity: MonitorCenterActivity,
    dataList: List<MonitorCenterListItem>,
    private var type: String,
    val listener: OnItemActionListener?
) : RecyclerView.Adapter<MonitorCenterAdapter.ViewHolder>() {

    /**
     * Click lambdas read this field when tapped, not when bound, so they pass whatever list is
     * current at click time.
     */
    private var mDataList: List<MonitorCenterListItem> = dataList

    private val dataManager: DataManager = DataManager.getInstance()

    fun getDataList(): List<MonitorCenterListItem> = mDataList

    /**
     * Only swaps the reference; RecyclerView redraws nothing until the caller invokes one of the
     * adapter's notify methods.
     */
    fun setDataList(dataList: List<MonitorCenterListItem>) {
        this.mDataList = dataList
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_monitor_center_recyclerview, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Any item whose type is neither "camera" nor "outdoorStation" is left unbound.
        val item = mDataList[position]
        if (item.type == "camera") {
            val cameraData = item.cameraData
            bindCameraItem(holder, cameraData, position)
        } else if (item.type == "outdoorStation") {
            val outdoorStationData = item.outdoorStationData
            bindOutdoorStationItem(holder, outdoorStationData, position)
        }
    }

    private fun bindCameraItem(holder: ViewHolder, cameraData: CameraListResponse, position: Int) {
        holder.cameraNameTv.text = cameraData.name

        // 分区信息只在 Camera 列表中显示
        if (type == "ADAPTER_TYPE_CAMERA") {
            // A subarea of "Hall" shows as " - Hall" beside the name.
            holder.cameraSubareaTv.text = " - " + cameraData.subarea
        }

        // ============================================================
        // 1. 核心判断逻辑：判断是否为萤石 VR 多镜头
        // ============================================================
        val vendorParams = (cameraData.getState().params as CameraParamBean?)?.vendorParams
        // 如果 Channels 列表大于 1，说明是 VR/多镜头 设备
        val isMultiChannel = vendorParams is YsParamBean
                && vendorParams.channels != null
                && (vendorParams.channels.size) > 1

        // ============================================================
        // 2. UI 混合显示逻辑 (根据 isMultiChannel 判断)
        // ============================================================
        if (isMultiChannel) {
            // --- 情况 A: 萤石 VR / 多镜头 ---
            // 隐藏顶部信息区域
            holder.itemTopLi.visibility = View.GONE

            // 显示 VR 标题文字
            holder.vrDevNameTv.visibility = View.VISIBLE
            holder.vrDevNameTv.text = cameraData.name

            // 显示镜头数量
            holder.vrDevNumTv.visibility = View.VISIBLE
            // With 3 channels this shows "3个摄像头".
            holder.vrDevNumTv.text = String.format("%d个摄像头", (vendorParams as YsParamBean).channels.size)

        } else {
            // --- 情况 B: 单镜头设备 ---
            // 显示顶部信息区域
            holder.itemTopLi.visibility = View.VISIBLE

            // 隐藏 VR 文字和信息
            holder.vrDevNameTv.visibility = View.GONE
            holder.vrDevNumTv.visibility = View.GONE
        }
        // ============================================================

        // Camera 列表中，9000 类型设备按采集/移动侦测开关显示采集按钮
        holder.captureIv.visibility = View.INVISIBLE
        // The icon is reset to INVISIBLE first, so a reused holder never keeps it. Only type 9000
        // in camera-list mode shows it, when isCapture or isMotionDetect is set on WlParamBean or
        // YsParamBean. Any other vendor params keep it hidden.
        if (cameraData.getState().getType() == 9000 && type == "ADAPTER_TYPE_CAMERA") {
            val captureParams = (cameraData.getState().params as CameraParamBean?)?.vendorParams
            if (captureParams is WlParamBean) {
                holder.captureIv.visibility = if (captureParams.isCapture || captureParams.isMotionDetect) View.VISIBLE else View.INVISIBLE
            } else if (captureParams is YsParamBean) {
                holder.captureIv.visibility = if (captureParams.isCapture || captureParams.isMotionDetect) View.VISIBLE else View.INVISIBLE
            }
        }

        // The click is attached even while the icon is invisible. The row position is captured at
        // bind time.
        holder.captureIv.setOnClickListener {
            listener?.onCameraClick(position, cameraData)
        }

        // 设备是否在线
        if (1 == cameraData.getState().isAlive) {
            showOnlineState(holder, position)

            // 如果是萤石设备，还需要最后加载缩略图
            val param = cameraData.getState().params
            if ((param as CameraParamBean).vendorParams is YsParamBean) {
                if (!TextUtils.isEmpty(cameraData.urlString)) {
                    // A URL equal to BundleKeys.getOfflineState() is treated as a marker and shows
                    // the offline state. This can override the online state set just above.
                    if (BundleKeys.getOfflineState() == cameraData.urlString) {
                        showOfflineState(holder, position)
                    } else {
                        Glide.with(context)
                            .load(cameraData.urlString)
                            .placeholder(R.drawable.ic_camera_placeholder_bg)
                            .into(holder.cameraSnapshotIv)
                    }
                } else {
                    // With no URL there is nothing to load. Type 9001 gets the doorbell cover, a
                    // multi-channel YsParamBean gets the VR background, and the rest get the
                    // generic placeholder.
                    if (cameraData.getState().getType() == 9001) {
                        holder.cameraSnapshotIv.setImageResource(R.drawable.bg_visual_doorbell_cover)
                    } else {
                        // ============================================================
                        // 3. 缩略图占位图判断
                        // ============================================================
                        if (vendorParams is YsParamBean) {
                            if (vendorParams.channels != null && vendorParams.channels.size > 1) {
                                // VR 多镜头设备使用专用背景
                                holder.cameraSnapshotIv.setImageResource(R.drawable.bg_item_monitor_is_vr)
                            } else {
                                // 普通设备使用默认占位图
                                holder.cameraSnapshotIv.setImageResource(R.drawable.ic_camera_placeholder_bg)
                            }
                        } else {
                            holder.cameraSnapshotIv.setImageResource(R.drawable.ic_camera_placeholder_bg)
                        }
                    }
                }
            } else {
                // Non-Ys vendor params never load a remote snapshot and only show the placeholder.
                holder.cameraSnapshotIv.setImageResource(R.drawable.ic_camera_placeholder_bg)
            }
        } else {
            showOfflineState(holder, position)
        }
    }

    private fun bindOutdoorStationItem(holder: ViewHolder, outdoorStationInfo: MonitorInfo, position: Int) {
        holder.cameraNameTv.text = outdoorStationInfo.name
        // GONE clears any capture icon a reused camera holder left visible; the top info shows and
        // the VR texts and the subarea go, as for a single-lens camera.
        holder.captureIv.visibility = View.GONE
        holder.itemTopLi.visibility = View.VISIBLE
        holder.vrDevNameTv.visibility = View.GONE
        holder.vrDevNumTv.visibility = View.GONE
        holder.cameraSubareaTv.text = ""

        // Online stations load getThumb_url() through Glide. The logo placeholder shows both while
        // loading and when the load fails.
        if (outdoorStationInfo.is_online()) {
            showOnlineState(holder, position)
            Glide.with(context)
                .load(outdoorStationInfo.getThumb_url())
                .error(R.drawable.ic_logo_placeholder_white_with_bg)
                .placeholder(R.drawable.ic_logo_placeholder_white_with_bg)
                .into(holder.cameraSnapshotIv)
        } else {
            showOfflineState(holder, position)
        }
    }

    /**
     * Makes the snapshot and play icon visible. The overlay click is set again on every bind
     * because holders are reused: multi-channel camera rows go to onMultiChannelClick and every
     * other row goes to onItemClick.
     */
    private fun showOnlineState(holder: ViewHolder, position: Int) {
        holder.offlineFlagView.visibility = View.GONE
        holder.cameraSnapshotIv.visibility = View.VISIBLE
        holder.cameraPlayIv.visibility = View.VISIBLE

        // 设置透明层点击事件
        if (isMultiChannel(mDataList[position])) {
            holder.transparentOverlay.setOnClickListener {
                listener?.onMultiChannelClick(position, mDataList)
            }
        } else {
            holder.transparentOverlay.setOnClickListener {
                listener?.onItemClick(position, mDataList)
            }
        }
    }

    /**
     * Offline rows hide the snapshot and play icon. Only multi-channel rows stay clickable. For
     * the rest, setting null removes any click a previous bind attached.
     */
    private fun showOfflineState(holder: ViewHolder, position: Int) {
        holder.offlineFlagView.visibility = View.VISIBLE
        holder.cameraSnapshotIv.visibility = View.GONE
        holder.cameraPlayIv.visibility = View.GONE

        if (isMultiChannel(mDataList[position])) {
            holder.transparentOverlay.setOnClickListener {
                listener?.onMultiChannelClick(position, mDataList)
            }
        } else {
            holder.transparentOverlay.setOnClickListener(null)
        }
    }

    // 判断是否为萤石多镜头设备
    private fun isMultiChannel(item: MonitorCenterListItem): Boolean {
        // An outdoor station's row has no camera data.
        val cameraData = item.cameraData ?: return false
        // Recomputed from the list item, so the show*State helpers need only the position.
        val vendorParams = (cameraData.getState().params as CameraParamBean?)?.vendorParams
        return vendorParams is YsParamBean
                && vendorParams.channels != null
                && (vendorParams.channels.size) > 1
    }

    /**
     * Holds the row's views, each looked up by id through the bindView delegate.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val cameraNameTv: TextView by bindView(R.id.tv_camera_name)
        val cameraSubareaTv: TextView by bindView(R.id.tv_camera_subarea)
        val cameraSnapshotIv: ImageView by bindView(R.id.iv_camera_snapshot)
        val offlineFlagView: View by bindView(R.id.view_offline_flag)
        val cameraPlayIv: ImageView by bindView(R.id.iv_camera_play)
        val transparentOverlay: View by bindView(R.id.view_transparent_overlay)
        val captureIv: ImageView by bindView(R.id.iv_monitor_list_capture)
        val itemTopLi: LinearLayout by bindView(R.id.ll_item_top)

        // VR 多镜头设备控件
        val vrDevNameTv: TextView by bindView(R.id.tv_vr_dev_name)
        val vrDevNumTv: TextView by bindView(R.id.tv_dev_num)

        init {
            ButterKnife.bind(this, itemView)
        }
    }

    /**
     * onCameraClick comes from the capture icon. onItemClick comes from the overlay of an online
     * single-channel row, and onMultiChannelClick from the overlay of a multi-channel row, whether
     * online or offline.
     */
    interface OnItemActionListener {
        fun onCameraClick(position: Int, cameraData: CameraListResponse)
        fun onItemClick(position: Int, dataList: List<MonitorCenterListItem>)
        fun onMultiChannelClick(position: Int, dataList: List<MonitorCenterListItem>)
    }

    companion object
}
