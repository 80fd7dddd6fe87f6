/*
 * Hosts a two-page ViewPager with a TabLayout, where the pages are a SmartSceneFragment and a
 * ServiceFragment. Callers may hand in either page through the setters before the view is built;
 * any page still missing is created in onViewCreated. The adapter is attached only while the pager
 * has none, so the page fields decide what a freshly built view shows. onCreateView also pushes
 * the tabs down by the status bar height.
 */
package com.norvitec.smartlife.ui.main.discovery

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.norvitec.common.adapter.MyFragmentStatePagerAdapter
import com.norvitec.common.util.common.ActivityUtil
import com.norvitec.smartlife.R
import com.norvitec.smartlife.databinding.FragmentDiscoveryBinding
import com.norvitec.smartlife.ui.base.BaseFragment
import com.norvitec.smartlife.ui.base.mvc.BaseCFragment
import com.norvitec.smartlife.ui.main.discovery.smartScene.SmartSceneFragment
import com.norvitec.smartlife.ui.main.service.ServiceFragment

class DiscoveryFragment : BaseCFragment() {

    /**
     * These fields outlive the view, so a recreated view reuses the same page instances instead of
     * making new ones.
     */
    private var sceneFragment: SmartSceneFragment? = null
    private var serviceFragment: ServiceFragment? = null

    /**
     * This only takes effect the next time onViewCreated builds an adapter, which happens only
     * while the current pager has no adapter.
     */
    fun setSmartSceneFragment(smartSceneFragment: SmartSceneFragment) {
        this.sceneFragment = smartSceneFragment
    }

    fun setServiceFragment(serviceFragment: ServiceFragment) {
        this.serviceFragment = serviceFragment
    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val viewDataBinding = DataBindingUtil.inflate<FragmentDiscoveryBinding>(
                inflater, R.layout.fragment_discovery, container, false
        )
        // The tab strip's top padding grows by the status bar height, for example from 8px to 32px
        // with a 24px status bar. On devices below KITKAT the padding stays as laid out.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            viewDataBinding.tabLayout.setPadding(
                    0,
                    (viewDataBinding.tabLayout.paddingTop + ActivityUtil.getStatusBarHeight(activity))
                            * 1,
                    0,
                    0
            )
        }
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only pages that were not injected through the setters get default instances here.
        if (sceneFragment == null) {
            sceneFragment = SmartSceneFragment()
        }
        if (serviceFragment == null) {
            serviceFragment = ServiceFragment()
        }
        //设置adapter
        if (requireView().findViewById<ViewPager>(R.id.view_pager).adapter == null) {
            // The titles and fragments are matched by position, so both lists must keep the same
            // order. The pages are this fragment's children: the activity's manager would look up
            // the first view_pager on the screen, which is the home tab's.
            val adapter = MyFragmentStatePagerAdapter(
                    childFragmentManager,
                    listOf("智能场景", "功能服务"),
                    listOf<BaseFragment>(sceneFragment!!, serviceFragment!!)
            )
            // Because of the null-adapter guard above, a pager that already has an adapter keeps
            // its pages and tabs unchanged.
            requireView().findViewById<ViewPager>(R.id.view_pager).adapter = adapter
            // The tabs are filled from the adapter's page titles. Passing true makes them rebuild
            // whenever the adapter's data changes.
            requireView().findViewById<TabLayout>(R.id.tab_layout)
                    .setupWithViewPager(requireView().findViewById<ViewPager>(R.id.view_pager), true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
