/*
 * Declares the monitor center view: BaseView plus callbacks to show the full or filtered monitor
 * list, receive an access token, and stop loading.
 */
package com.norvitec.smartlife.ui.main.family.monitorCenter

import com.norvitec.smartlife.ui.base.mvp.BaseView
import com.norvitec.smartlife.ui.main.family.monitorCenter.model.MonitorCenterListItem

class MonitorCenterContract {
    interface MonitorCenterView : BaseView {
        fun showMonitorList(list: List<MonitorCenterListItem>)
        fun showFilteredList(list: List<MonitorCenterListItem>)
        fun setAccessToken(token: String)
        fun dismissLoading()
    }
}
