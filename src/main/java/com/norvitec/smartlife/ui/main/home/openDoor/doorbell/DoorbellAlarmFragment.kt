/*
 * Shows a doorbell's alarm records as a paged list and lets the user delete them all. The device
 * id goes from newInstance through the fragment arguments into mDeviceId in onCreate, which must
 * happen before requestPage runs. requestPage fetches a page from DataManager and turns each raw
 * entry into a DeviceAlarm with a formatted time and a day header flag. onViewCreated lays a
 * delete image over the list, and tapping it opens a confirmation dialog. Confirming clears the
 * records on the server and then refreshes the list.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.doorbell

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.norvitec.common.dialog.UniversalDialog
import com.norvitec.common.model.EmptyResponse
import com.norvitec.smartlife.R
import com.norvitec.smartlife.data.DataManager
import com.norvitec.smartlife.data.model.CommonPageResponse
import com.norvitec.smartlife.data.network.ResponseObserver
import com.norvitec.smartlife.ui.base.BaseActivity
import com.norvitec.smartlife.ui.main.home.common.CommonListFragment
import com.norvitec.smartlife.ui.main.home.openDoor.lock.model.DeviceAlarm
import com.norvitec.smartlife.util.DateUtil
import com.norvitec.smartlife.util.ToastUtils
import com.norvitec.smartlife.util.DensityUtil
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class DoorbellAlarmFragment : CommonListFragment<DeviceAlarm>() {

    companion object {
        fun newInstance(deviceId: String): DoorbellAlarmFragment {

            val bundle = Bundle()
            bundle.putString("key_ys_device_id", deviceId)

            val fragment = DoorbellAlarmFragment()
            fragment.arguments = bundle

            return fragment
        }
    }

    /**
     * Set once in onCreate from the arguments, or an empty string when none was given; both the
     * page request and the clear call read it.
     */
    private lateinit var mDeviceId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDeviceId = arguments?.getString("key_ys_device_id") ?: ""
        // Each row uses the alarm item layout with a DoorbellViewModel2 built on the host
        // activity; the cast requires the host to be a BaseActivity.
        bindItemLayout(R.layout.item_doorbell_alarm, DoorbellViewModel2(activity as BaseActivity))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The image is added last to the container FrameLayout, so it draws above the views
        // already there, anchored to the bottom end corner.
        view.findViewById<FrameLayout>(R.id.container).run {
            addView(ImageView(this@DoorbellAlarmFragment.context).apply {
                val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    gravity = Gravity.END or Gravity.BOTTOM
                }
                // Sizes are converted from dp, so the button is 90 by 90 dp, with 20 dp of right
                // padding pulling the icon in from the edge.
                setPadding(0, 0, DensityUtil.dp2px(context, 20.0f).toInt(), 0)
                params.width = DensityUtil.dp2px(context, 90.0f).toInt()
                params.height = DensityUtil.dp2px(context, 90.0f).toInt()
                layoutParams = params
                setImageResource(R.drawable.ic_record_delete)
                setOnClickListener { showClearDialog() }
            })
        }
    }

    override fun requestPage(page: Int, pageSize: Int): Observable<CommonPageResponse<DeviceAlarm>> {
        // The request is bound to the fragment's lifecycle, and flatMap maps each server reply to
        // exactly one CommonPageResponse, emitted with Observable.just.
        return DataManager.getInstance().getDoorbellAlarms(mDeviceId, page)
            .compose(bindToLifecycle())
            .flatMap { response ->
                val pageResponse: CommonPageResponse<DeviceAlarm> = CommonPageResponse()
                // If next_page is null, the page keeps its defaults. Otherwise a value of 0 marks
                // the last page, and any other value, such as 2, sets has_next to true.
                response.next_page?.let {
                    pageResponse.total = 0
                    pageResponse.num_pages = 0
                    pageResponse.has_next = it != 0
                }
                val items: MutableList<DeviceAlarm> = mutableListOf()
                // A null data list gives an empty page. Entries keep server order, which the day
                // header comparison depends on.
                response.data?.forEach { device ->
                    val deviceAlarm = DeviceAlarm().apply {
                        message = device.message
                        thumbUrl = device.thumbUrl
                        device.time?.let {
                            val timeInMills = TimeUnit.SECONDS.toMillis(it.toLong())
                            formatTime = DateUtil.getyyyyMMddHHmmFromLong(timeInMills)
                            day = DateUtil.getDaySpan(timeInMills)
                            // The day header shows when this alarm's day differs from the previous
                            // item of this page, or, before any item is added, from the last item
                            // already loaded. If time is null, none of these fields is set.
                            showDay = (items.lastOrNull() ?: this@DoorbellAlarmFragment.items.lastOrNull())?.day != day
                        }
                    }
                    items += deviceAlarm
                }
                pageResponse.items = items
                Observable.just(pageResponse)
            }
    }

    private fun showClearDialog() {
        UniversalDialog.Builder(context, UniversalDialog.DialogStyle.STYLE_NORMAL_TITLE)
            .setTitle("提示")
            .setMessage("确定删除所有巡检记录？")
            .setButtons("取消", "确认")
            .setCallback {
                when (it) {
                    // Only callback value 1 starts the clear; any other value does nothing here.
                    1 -> clearAllAlarms()
                }
            }
            .show()
    }

    private fun clearAllAlarms() {
        DataManager.getInstance().clearDoorbellAlarms(mDeviceId)
            .compose(bindToLifecycle())
            .subscribe(object : ResponseObserver<EmptyResponse>(activity) {
                override fun onSuccess(data: EmptyResponse) {
                    super.onSuccess(data)
                    ToastUtils.show("清空成功")
                    // The toast confirms the clear, then refresh reloads the list so the removed
                    // records no longer show.
                    refresh()
                }
            })
    }
}
