/*
 * Drives a paged list screen. setupBinding connects the pull-to-refresh and load-more views of the
 * shared layout and starts the first load. refreshData and loadMoreData call the subclass's
 * fetchPage and merge the result into loadData, and updateLoadState then sets the empty flag and
 * load-more availability and pushes the list to the adapter. loadData is the shared state: when it
 * is null, the next result replaces everything, and otherwise pages are appended and next_page is
 * the cursor for the following request. setupBinding has to run first, because the views and
 * layoutId it stores are needed by every later step.
 */
package com.norvitec.smartlife.ui.common.baseLoadMore

import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout
import com.leon.swipeToLoadLayout.SwipeToLoadLayoutWrapper
import com.norvitec.smartlife.R
import com.norvitec.smartlife.data.network.ResponseObserver
import com.norvitec.smartlife.databinding.ActivityBaseLoadMoreBinding
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel
import com.norvitec.smartlife.ui.common.model.BaseLoadMoreData
import com.norvitec.smartlife.util.AreaTextUtils
import com.norvitec.smartlife.util.BaseBindingRecycleViewAdapter
import io.reactivex.Observable

/**
 * 处理 上下拉刷新，自动加载更多的基类。
 */
abstract class LoadMoreController<T>(activity: BaseVMActivity) : BaseViewModel(activity) {
    private var wrapper: SwipeToLoadLayoutWrapper? = null
    private var swipeLayout: SwipeToLoadLayout? = null

    private var recyclerView: RecyclerView? = null
    private var adapter: BaseBindingRecycleViewAdapter<T>? = null
    /**
     * -1 means setupBinding has not run yet, and refreshAdapter does nothing until it has.
     */
    private var layoutId = -1
    var refreshLayout: SwipeRefreshLayout? = null
        private set
    /**
     * Accumulated pages plus the cursor (next_page, start) for the next request.
     */
    var loadData: BaseLoadMoreData<T>? = null

    /**
     * Starts true, so the placeholder state applies until a non-empty page arrives.
     */
    val emptyFlag = ObservableBoolean(true)

    /**
     *
     * 初始化上下拉刷新的 view。
     */
    fun setupBinding(binding: ViewDataBinding, layoutId: Int, placeholderDesc: String) {
        // The binding has to come from activity_base_load_more; any other binding throws
        // ClassCastException here.
        val loadMoreBinding: ActivityBaseLoadMoreBinding = binding as ActivityBaseLoadMoreBinding
        this.layoutId = layoutId
        refreshLayout = loadMoreBinding.swipeRefreshLayout
        refreshLayout?.setOnRefreshListener { // 刷新就重置数据为 null，然后再加载数据。
            loadData = null
            refreshData()
        }
        refreshLayout?.setColorSchemeResources(R.color.color_primary)
        refreshLayout?.setProgressBackgroundColorSchemeResource(R.color.white)

        wrapper = loadMoreBinding.swipeToLoadLayoutWrapper

        loadMoreBinding.placeholderView.setPlaceholder(placeholderDesc)

        recyclerView = wrapper?.recyclerView
        swipeLayout = wrapper?.swipe
        // Posting defers the first load until the view is attached, so the refresh spinner is
        // visible while it runs.
        refreshLayout?.post {
            refreshLayout?.isRefreshing = true
            refreshData()
        }

        wrapper?.setFooterStyle(368) // 上拉加载更多时的动画表现的高度。

        swipeLayout?.setOnLoadMoreListener {
            // Continues from the cursor of the last loaded page; a null next_page ends paging in
            // loadMoreData.
            loadMoreData(loadData?.next_page, loadData?.start)
        }
    }

    /**
     * 加载第一页的数据。
     */
    private fun refreshData() {
        // -1 and a null start ask fetchPage for the first page.
        fetchPage(-1, null)
                .compose(activity.bindToLifecycle())
                .subscribe(object : ResponseObserver<BaseLoadMoreData<T>>(activity, false) {
                    override fun onSuccess(data: BaseLoadMoreData<T>?) {
                        super.onSuccess(data)
                        stopRefreshing()
                        // loadData is null on the first load and after a pull-to-refresh, so the
                        // new page replaces the state outright.
                        if (loadData == null) {
                            loadData = data
                            updateLoadState()
                        } else {
                            loadData?.data = data?.data
                            loadData?.next_page = data?.next_page
                            // The one-second delay keeps the load-more footer visible before it is
                            // reset and the state is rechecked.
                            swipeLayout?.postDelayed({
                                swipeLayout?.isLoadingMore = false
                                updateLoadState() // 数据更新后，则做自动加载更多的检测。
                            }, 1000)
                        }
                    }

                    override fun onError(msg: String?) {
                        super.onError(msg)
                        stopRefreshing()
                    }
                })
    }

    /**
     * 加载更多的数据。
     */
    private fun loadMoreData(next: Int?, start: String?) {
        // No next page: after the same one-second delay the footer is hidden and load-more is
        // turned off.
        if (next == null) {
            swipeLayout?.postDelayed({
                swipeLayout?.isLoadingMore = false
                swipeLayout?.isLoadMoreEnabled = false
            }, 1000)

            return
        }
        fetchPage(next, start)
                .compose(activity.bindToLifecycle())
                .subscribe(object : ResponseObserver<BaseLoadMoreData<T>>(activity, false) {
                    override fun onSuccess(data: BaseLoadMoreData<T>?) {
                        super.onSuccess(data)
                        if (loadData == null) {
                            loadData = data
                            updateLoadState()
                        } else {
                            // Appends in place; for example, 20 loaded items plus a page of 10
                            // gives 30, and a null page adds nothing.
                            loadData?.data?.addAll(data?.data ?: emptyList())
                            loadData?.next_page = data?.next_page
                            swipeLayout?.postDelayed({
                                swipeLayout?.isLoadingMore = false
                                updateLoadState() // 数据更新后，则做自动加载更多的检测。
                            }, 1000)
                        }
                    }

                    override fun onError(msg: String?) {
                        super.onError(msg)
                        // A failed page clears the footer but keeps loadData and its cursor, so
                        // the next pull retries the same page.
                        swipeLayout?.isLoadingMore = false
                    }
                })
    }

    /**
     * 刷新空数据状态，以及是否还需要加载更多。
     */
    private fun updateLoadState() {
        emptyFlag.set(loadData?.data.orEmpty().isEmpty())
        // Load-more stays enabled only while the server supplies a next_page.
        swipeLayout?.isLoadMoreEnabled = loadData?.next_page != null
        refreshAdapter()
    }

    private fun refreshAdapter() {
        if (layoutId == -1 || recyclerView == null) return
        // The first call creates the adapter, layout manager and item decoration once; later calls
        // only swap the list and redraw.
        if (adapter == null) {
            adapter = BaseBindingRecycleViewAdapter(activity, layoutId, loadData?.data, this)
            recyclerView?.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            recyclerView?.addItemDecoration(AreaTextUtils.createItemDecoration(activity))
            recyclerView?.adapter = adapter
        } else {
            adapter?.setData(loadData?.data)
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Subclasses return one page for the given cursor; next is -1 for the first page.
     */
    abstract fun fetchPage(next: Int, start: String?): Observable<BaseLoadMoreData<T>>

    private fun stopRefreshing() {
        // Only clears the spinner if it is showing, so calling this on a refresh that is already
        // stopped has no effect.
        if (refreshLayout?.isRefreshing == true) {
            refreshLayout?.isRefreshing = false
        }
    }
}
