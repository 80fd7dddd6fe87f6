/*
 * Lists the house's property requests of one kind by supplying pages to CommonListFragment, which
 * drives paging and calls requestPage. The kind comes from the arguments written by newInstance. A
 * PropertyUpdateEvent posted on RxBus reloads the list while the fragment lives.
 */
package com.norvitec.smartlife.ui.main.home.property

import android.os.Bundle
import com.norvitec.common.util.RxBus
import com.norvitec.smartlife.R
import com.norvitec.smartlife.data.DataManager
import com.norvitec.smartlife.data.model.CommonPageResponse
import com.norvitec.smartlife.ui.main.home.common.CommonListFragment
import com.norvitec.smartlife.ui.main.home.houseKeeper.model.HouseKeepReqSimpleBean
import com.norvitec.smartlife.ui.main.home.property.model.PropertyUpdateEvent
import io.reactivex.Observable

/**
 * The house's requests to the property of one kind ("advices": complaints and praise), page by page.
 */
class PropertyListFragment : CommonListFragment<HouseKeepReqSimpleBean>() {

    private var kind = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the argument, kind stays empty and is sent as an empty string.
        kind = arguments?.getString(KEY_KIND) ?: ""
        bindItemLayout(R.layout.item_property, this)
        // A submitted request (CPSubmitViewModel, HouseKeeperReqViewModel) reloads the list.
        RxBus.getInstance().toObservable(PropertyUpdateEvent::class.java)
                .compose(bindToLifecycle())
                .subscribe { refresh() }
    }

    override fun requestPage(page: Int, pageSize: Int): Observable<CommonPageResponse<HouseKeepReqSimpleBean>> {
        return DataManager.getInstance().getRoomPropertyList(kind, page, pageSize).compose(bindToLifecycle())
    }

    companion object {
        private const val KEY_KIND = "key_kind"

        /**
         * Passing kind through the arguments Bundle rather than a field lets it survive the system
         * recreating the fragment.
         */
        fun newInstance(kind: String): PropertyListFragment {
            val fragment = PropertyListFragment()
            fragment.arguments = Bundle().apply { putString(KEY_KIND, kind) }
            return fragment
        }
    }
}
