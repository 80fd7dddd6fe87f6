/*
 * Shows one paged list of community notices for a single notice type. The shared list base drives
 * paging, and each page is fetched through the data manager with the stored type. Rows use the
 * notice layout, with a handler that opens the detail screen. When a notice-read event arrives on
 * the bus, the list reloads and then posts an event asking for the unread count to be cleared.
 */
package com.norvitec.smartlife.ui.main.service.communityNotice

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.OrientationHelper
import com.github.qing.itemdecoration.LinearDividerItemDecoration
import com.norvitec.common.util.RxBus
import com.norvitec.smartlife.R
import com.norvitec.smartlife.data.DataManager
import com.norvitec.smartlife.data.event.NoticeReadEvent
import com.norvitec.smartlife.data.model.CommonPageResponse
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity
import com.norvitec.smartlife.ui.main.home.common.CommonListFragment
import com.norvitec.smartlife.ui.main.service.communityNotice.model.CommunityNoticeBean
import com.norvitec.smartlife.ui.main.service.communityNotice.model.NoticeUnReadCntClearEvent
import io.reactivex.Observable

class NoticeListFragment : CommonListFragment<CommunityNoticeBean>() {

    private var type: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This falls back to 1 when there are no arguments or the key is absent. Creating the
        // fragment through newInstance is how a caller picks the type.
        type = arguments?.getInt("key_type", 1) ?: 1
        bindItemLayout(R.layout.item_community_notice, NoticeItemHandler(activity as BaseVMActivity, this))
        // The divider is transparent with a height of 20, so it works as a gap between rows. No
        // gap is drawn after the last row.
        val itemDecoration = LinearDividerItemDecoration.Builder()
                .setDividerColor(ContextCompat.getColor(requireContext(), R.color.transparent))
                .setDividerHeight(20)
                .isShowLastDivider(false)
                .setOrientation(OrientationHelper.VERTICAL)
                .build()
        addItemDecoration(itemDecoration)
        subscribeUnreadClear()
    }

    /**
     * The type read in onCreate is forwarded unchanged, so every page of this fragment queries the
     * same notice category.
     */
    override fun requestPage(page: Int, pageSize: Int): Observable<CommonPageResponse<CommunityNoticeBean>> {
        return DataManager.getInstance().getNotices(type, page, pageSize)
    }

    private fun subscribeUnreadClear() {
        RxBus.getInstance().toObservable(NoticeReadEvent::class.java)
                .compose(bindToLifecycle())
                .subscribe {
                    refresh()
                    RxBus.getInstance().post(NoticeUnReadCntClearEvent())
                }
    }

    companion object {

        fun newInstance(type: Int): NoticeListFragment {
            val fragment = NoticeListFragment()
            val args = Bundle()
            args.putInt("key_type", type)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
