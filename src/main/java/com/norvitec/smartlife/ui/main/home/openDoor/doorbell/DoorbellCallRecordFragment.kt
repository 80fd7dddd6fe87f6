/*
 * Lists a doorbell's call records page by page. newInstance stores the device id in the arguments,
 * and onCreate copies it into mDeviceId and binds the row layout to a CallRecordAdapter.
 * requestPage then fetches a page from DataManager. It converts each entry into a CallRecord with
 * its time, thumbnail, url, answered flag and day header flag.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.doorbell

import android.os.Bundle
import com.norvitec.smartlife.R
import com.norvitec.smartlife.data.DataManager
import com.norvitec.smartlife.data.model.CommonPageResponse
import com.norvitec.smartlife.ui.base.BaseActivity
import com.norvitec.smartlife.ui.main.home.common.CommonListFragment
import com.norvitec.smartlife.ui.main.home.openDoor.doorbell.model.CallRecord
import com.norvitec.smartlife.util.DateUtil
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class DoorbellCallRecordFragment : CommonListFragment<CallRecord>() {

    companion object {
        fun newInstance(deviceId: String): DoorbellCallRecordFragment {

            val bundle = Bundle()
            bundle.putString("key_doorbell_device_id", deviceId)

            val fragment = DoorbellCallRecordFragment()
            fragment.arguments = bundle

            return fragment
        }
    }

    private lateinit var mDeviceId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDeviceId = arguments?.getString("key_doorbell_device_id") ?: ""
        bindItemLayout(R.layout.item_doorbell_call_record, CallRecordAdapter(activity as BaseActivity))
    }

    override fun requestPage(page: Int, pageSize: Int): Observable<CommonPageResponse<CallRecord>> {
        return DataManager.getInstance().getCallRecords(mDeviceId, page)
            .flatMap { response ->
                val pageResponse: CommonPageResponse<CallRecord> = CommonPageResponse()
                // A null next_page keeps the page defaults; otherwise 0 ends paging and any other
                // number sets has_next.
                response.next_page?.let {
                    pageResponse.total = 0
                    pageResponse.num_pages = 0
                    pageResponse.has_next = it != 0
                }
                val items: MutableList<CallRecord> = mutableListOf()
                // A null data list gives an empty page. Entries keep server order, which the day
                // header comparison relies on.
                response.data?.forEach { resp ->
                    val callRecord = CallRecord(resp.id).apply {
                        // resp.time is in seconds: 90 becomes 90000 ms for getDaySpan and
                        // formatTime.
                        val timeInMills = TimeUnit.SECONDS.toMillis(resp.time.toLong())
                        content = resp.message
                        thumbUrl = resp.thumbUrl
                        url = resp.url
                        // Rows get only hours and minutes, for example 14:05; the calendar day is
                        // kept separately in day.
                        formatTime = DateUtil.formatTime("HH:mm", timeInMills)
                        day = DateUtil.getDaySpan(timeInMills)
                        answered = resp.isPickup
                        // The day header shows when the day differs from this page's previous item,
                        // or, if none yet, from the last loaded item.
                        showDay = (items.lastOrNull() ?: this@DoorbellCallRecordFragment.items.lastOrNull())?.day != day
                    }
                    items += callRecord
                }
                pageResponse.items = items
                Observable.just(pageResponse)
            }
    }
}
