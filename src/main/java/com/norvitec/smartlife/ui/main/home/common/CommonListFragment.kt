/*
 * Shows items in a RecyclerView inside a swipe-to-load wrapper, and fills it through one
 * load(page) routine. refresh loads page 1 once the view exists, and the footer's load-more asks
 * for the page after the last one loaded. Each success either replaces the rows (page 1) or
 * appends to them, records the page, and lets has_next switch load-more on or off. bindItemLayout
 * must run before the view is created, because the adapter reads its values only then.
 */
package com.norvitec.smartlife.ui.main.home.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.leon.swipeToLoadLayout.SwipeToLoadLayoutWrapper
import com.norvitec.smartlife.R
import com.norvitec.smartlife.data.model.CommonPageResponse
import com.norvitec.smartlife.data.network.ResponseObserver
import com.norvitec.smartlife.ui.base.BaseActivity
import com.norvitec.smartlife.ui.base.BaseFragment
import com.norvitec.smartlife.util.BaseBindingRecycleViewAdapter
import io.reactivex.Observable

/**
 * A paged list: requestPage gives the pages, each row is the item layout bound to its item and the
 * handler given to bindItemLayout. Scrolling to the end loads the next page while there is one.
 */
abstract class CommonListFragment<T> : BaseFragment() {

    /** The rows loaded so far, first page first. */
    val items: MutableList<T> = mutableListOf()

    /**
     * Copied into the adapter in onCreateView, so a later bindItemLayout call shows only once the
     * view is created again.
     */
    private var itemLayout = 0
    private var handler: Any? = null
    private val decorations = mutableListOf<RecyclerView.ItemDecoration>()
    /**
     * Last page loaded with success; load-more asks for page + 1, so after pages 1 and 2 it asks
     * for 3. A failure leaves it unchanged, so the retry asks for the same page again.
     */
    private var page = 1
    private lateinit var wrapper: SwipeToLoadLayoutWrapper
    private lateinit var adapter: BaseBindingRecycleViewAdapter<T>

    fun bindItemLayout(layout: Int, handler: Any?) {
        itemLayout = layout
        this.handler = handler
    }

    /** Adds a row decoration; may be called before the view exists. */
    fun addItemDecoration(decoration: RecyclerView.ItemDecoration) {
        decorations += decoration
        // Before onCreateView the lateinit wrapper would throw if read, so the decoration waits in
        // the list until onCreateView applies it.
        if (this::wrapper.isInitialized) wrapper.recyclerView.addItemDecoration(decoration)
    }

    abstract fun requestPage(page: Int, pageSize: Int): Observable<CommonPageResponse<T>>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        wrapper = SwipeToLoadLayoutWrapper(requireContext(), null)
        wrapper.setFooterStyle(368)
        wrapper.swipe.setOnLoadMoreListener { load(page + 1) }
        adapter = BaseBindingRecycleViewAdapter(requireContext(), itemLayout, items, handler)
        wrapper.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        wrapper.recyclerView.adapter = adapter
        decorations.forEach { wrapper.recyclerView.addItemDecoration(it) }
        return FrameLayout(requireContext()).apply {
            id = R.id.container
            addView(wrapper, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refresh()
    }

    /** Loads the list again from its first page. */
    fun refresh() {
        load(1)
    }

    private fun load(target: Int) {
        requestPage(target, PAGE_SIZE)
            .subscribe(object : ResponseObserver<CommonPageResponse<T>>(activity as BaseActivity, false) {
                override fun onSuccess(response: CommonPageResponse<T>) {
                    super.onSuccess(response)
                    // Page 1 replaces the rows and later pages append, so a refresh after three
                    // pages leaves only the new first page.
                    if (target == 1) items.clear()
                    page = target
                    response.items?.let { items.addAll(it) }
                    wrapper.swipe.isLoadMoreEnabled = response.has_next
                    adapter.notifyDataSetChanged()
                }

                override fun onFinish() {
                    super.onFinish()
                    wrapper.swipe.isLoadingMore = false
                }
            })
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
