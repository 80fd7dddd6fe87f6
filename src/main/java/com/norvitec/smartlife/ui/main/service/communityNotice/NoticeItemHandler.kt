/*
 * Acts as the click handler bound into each community notice row. Opening a notice puts its id
 * into a bundle and starts the notice detail screen through the activity held by the base view
 * model.
 */
package com.norvitec.smartlife.ui.main.service.communityNotice

import android.os.Bundle
import com.norvitec.common.util.Navigator
import com.norvitec.smartlife.ui.base.BaseFragment
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel
import com.norvitec.smartlife.ui.main.service.communityNotice.communityNoticeDetail.CommunityNoticeDetailActivity
import com.norvitec.smartlife.ui.main.service.communityNotice.model.CommunityNoticeBean

class NoticeItemHandler (activity: BaseVMActivity, fragment: BaseFragment) : BaseViewModel(activity, fragment) {

    fun openNoticeDetail(notice: CommunityNoticeBean) {
        val bundle = Bundle()
        // Only the id is passed, not the rest of the bean, so the detail screen must load
        // everything else itself using this key.
        bundle.putString("BUNDLE_KEY_COMMUNITY_NOTICE_ID",notice.id)
        Navigator.startActivityWithExtras(activity, CommunityNoticeDetailActivity::class.java,bundle)
    }
}
