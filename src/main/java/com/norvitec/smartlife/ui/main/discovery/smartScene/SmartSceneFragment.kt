/*
 * Lists smart scenes in two groups, env and daily, switched by a radio group that drives one
 * shared RecyclerView adapter. The groups come either from the custom UI config in AppPrefs, whose
 * scene names map to provider items, or from the provider's default groups. The checked-change
 * listener is registered before any check() call, so the first check fills the list through
 * updateItems. SceneClickHandler is bound into both the layout and the adapter, and a tapped item
 * opens SmartSceneDetailActivity.
 */
package com.norvitec.smartlife.ui.main.discovery.smartScene

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.norvitec.smartlife.R
import com.norvitec.smartlife.databinding.FragmentSmartSceneBinding
import com.norvitec.smartlife.ui.base.mvc.BaseCFragment
import com.norvitec.smartlife.ui.main.discovery.smartScene.model.SmartSceneDetailProvider
import com.norvitec.smartlife.ui.main.discovery.smartScene.model.SmartSceneItem
import com.norvitec.smartlife.util.AppPrefs
import com.norvitec.smartlife.util.BaseBindingRecycleViewAdapter

class SmartSceneFragment : BaseCFragment() {
    /**
     * Created with the fragment, so the same handler serves every view this fragment builds.
     */
    private val clickHandler: SceneClickHandler = SceneClickHandler(this)
    /**
     * Cleared in onDestroyView, so a recreated view gets a new adapter for its new RecyclerView.
     */
    private var adapter: BaseBindingRecycleViewAdapter<SmartSceneItem>? = null


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val viewDataBinding = DataBindingUtil.inflate<FragmentSmartSceneBinding>(
                inflater, R.layout.fragment_smart_scene, container, false
        )
        viewDataBinding.viewModel = clickHandler
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //设置adapter
        var envItem = ArrayList<SmartSceneItem>()
        // These are vars because the default branch replaces them. The listener reads the
        // variables, not the lists, so it sees the replacements.
        var dailyItem = ArrayList<SmartSceneItem>()
        requireView().findViewById<RadioGroup>(R.id.rg_smart_scene)
                .setOnCheckedChangeListener { group, checkedId ->
                    when (checkedId) {
                        R.id.rb_env -> {
                            updateItems(envItem)
                        }
                        R.id.rb_daily -> updateItems(dailyItem)
                    }
                }

//判断showScenes是否被设置
        if (AppPrefs.isKeyDefaultCustomUi()
                && AppPrefs.getCustomUiBean().showScenes != null
        ) {
            val envList =
                    AppPrefs.getCustomUiBean().showScenes["env"] as List<String>
            val dailyList =
                    AppPrefs.getCustomUiBean().showScenes["daily"] as List<String>
            // Names map to items in list order, which sets the display order. Unknown names are
            // skipped, and a repeated name adds its item twice.
            for (it in envList) {
                when (it) {
                    "clean" -> {
                        envItem.add(SmartSceneDetailProvider.cleaningScene)
                    }
                    "sleep" -> {
                        envItem.add(SmartSceneDetailProvider.sleepScene)
                    }
                    "env" -> {
                        envItem.add(SmartSceneDetailProvider.envTimingScene)
                    }
                }
            }
            for (it in dailyList) {
                when (it) {
                    "leaving" -> {
                        dailyItem.add(SmartSceneDetailProvider.leavingScene)
                    }
                    "home" -> {
                        dailyItem.add(SmartSceneDetailProvider.homeScene)
                    }
                }
            }
            // Env empty: env is hidden and daily is checked; if daily is also empty, the block
            // below hides daily and checks env. Both non-empty: env is checked. Only env
            // non-empty: the block below hides daily and checks env.
            if (envItem.isEmpty()) {
                val rbEnv =
                        requireView().findViewById<RadioButton>(R.id.rb_env)
                rbEnv.visibility = View.GONE
                val rgGoup =
                        requireView().findViewById<RadioGroup>(R.id.rg_smart_scene)
                rgGoup.check(R.id.rb_daily)
            } else if (dailyItem.isNotEmpty()) {
                requireView().findViewById<RadioGroup>(R.id.rg_smart_scene).check(R.id.rb_env)
            }
            if (dailyItem.isEmpty()) {
                val rbDaily =
                        requireView().findViewById<RadioButton>(R.id.rb_daily)
                rbDaily.visibility = View.GONE
                val rgGoup =
                        requireView().findViewById<RadioGroup>(R.id.rg_smart_scene)
                rgGoup.check(R.id.rb_env)
            }
        } else {
            // Copies the default groups, so later changes to these lists leave the provider's
            // lists untouched.
            envItem = ArrayList<SmartSceneItem>(SmartSceneDetailProvider.firstGroup)
            dailyItem = ArrayList<SmartSceneItem>(SmartSceneDetailProvider.secondGroup)
            val rgGoup =
                    requireView().findViewById<RadioGroup>(R.id.rg_smart_scene)
            // This check fires the listener registered above, which shows the env group.
            rgGoup.check(R.id.rb_env)

        }
    }

    /**
     * The first call attaches a new adapter through createAdapter. Later calls swap in the list
     * and refresh every row.
     */
    fun updateItems(dataList: List<SmartSceneItem>) {

        if (adapter == null) {
            requireView().findViewById<RecyclerView>(
                    R.id.rv_smart_scene
            ).adapter = createAdapter(dataList)
        } else {
            adapter!!.setData(dataList)
            adapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Returns the existing adapter when there is one, and then ignores initialList. Storing the
     * new adapter in the field is what lets updateItems take its update path next time.
     */
    fun createAdapter(initialList: List<SmartSceneItem>): BaseBindingRecycleViewAdapter<SmartSceneItem> {
        if (adapter == null) {
            adapter = BaseBindingRecycleViewAdapter(
                    activity,
                    R.layout.item_smart_scene, initialList,
                    clickHandler
            )
        }
        return adapter as BaseBindingRecycleViewAdapter<SmartSceneItem>
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter belongs to the destroyed RecyclerView. Dropping it makes the next view build
        // and attach its own.
        adapter = null
    }

    class SceneClickHandler(private val smartSceneFragment: SmartSceneFragment) {
        /**
         * The detail activity reads "config_type" with getIntExtra and accepts only 0 to 4, so the
         * item's type must fit that range.
         */
        fun onItemClick(obj: SmartSceneItem) {
            val bundle = Bundle()
            bundle.putSerializable("config_type", obj.type)
            smartSceneFragment.startPageWithExtras(SmartSceneDetailActivity::class.java, bundle)
        }
    }
}
