/*
 * Loads the open history of the cached lock page by page into a RecyclerView with pull-up
 * load-more. bind takes the list and swipe layout from the binding wrapper, reads LockInfo from
 * the memory cache, requests the first page with a null cursor and registers loadMore. Each later
 * page is requested with the ts cursor from the accumulated histories object. Its items are
 * appended to the first page's list, and the cursor and has_more flag are replaced. refreshState
 * then updates isEmpty and load-more availability and creates or refreshes the adapter.
 * getIconResId and getDisplayText format each row for the item layout.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.lockOpenHistory;

import android.annotation.SuppressLint;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.network.ResponseObserver;
import com.norvitec.smartlife.databinding.ActivityLockOpenHistoryBinding;
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity;
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel;
import com.norvitec.smartlife.ui.main.home.openDoor.lockOpenHistory.model.LockOpenHistoriesBean;
import com.norvitec.smartlife.ui.main.home.openDoor.model.LockInfo;
import com.norvitec.smartlife.util.AreaTextUtils;
import com.norvitec.smartlife.util.BaseBindingRecycleViewAdapter;
import com.norvitec.smartlife.util.cache.CacheKey;
import com.norvitec.smartlife.util.cache.MemoryCache;

/**
 * 描述: 门锁开门记录
 */
public class LockOpenHistoryViewModel extends BaseViewModel {

    private RecyclerView recyclerView;
    private ActivityLockOpenHistoryBinding binding;
    private SwipeToLoadLayout swipeLayout;

    private BaseBindingRecycleViewAdapter<LockOpenHistoriesBean.DataBean> adapter;

    /**
     * Null until the first page arrives; afterwards it is both the list the adapter shows and the
     * holder of the next-page cursor.
     */
    @SuppressWarnings("all")
    public LockOpenHistoriesBean histories;
    private LockInfo lockInfo;

    /**
     * Starts true and is only ever set to false, so it never returns to true once items appear.
     */
    public ObservableBoolean isEmpty = new ObservableBoolean(true);

    public LockOpenHistoryViewModel(BaseVMActivity activity) {
        super(activity);
    }

    @Override
    public void bind(ViewDataBinding viewDataBinding) {
        binding = (ActivityLockOpenHistoryBinding) viewDataBinding;
        recyclerView = binding.swipeLayoutWrapper.getRecyclerView();
        swipeLayout = binding.swipeLayoutWrapper.getSwipe();

        lockInfo = MemoryCache.getInstance().get(CacheKey.LOCK_INFO, LockInfo.class);

        // histories stays null until this first request succeeds, so a load-more fired before then
        // also sends a null cursor and its response is taken as the first page.
        loadHistory(null);
        binding.swipeLayoutWrapper.setFooterStyle(368);
        swipeLayout.setOnLoadMoreListener(this::loadMore);
    }

    private void loadMore() {
        // A null ts asks for the first page; otherwise the last cursor from the server is sent.
        loadHistory(histories == null ? null : histories.getTs());
    }

    private void loadHistory(String ts) {
        dataStore.getLockOpenHistories(lockInfo.getId(), ts)
                .compose(activity.bindToLifecycle())
                .subscribe(new ResponseObserver<LockOpenHistoriesBean>(activity, false) {
                    @Override
                    protected void onSuccess(LockOpenHistoriesBean data) {
                        // The first response becomes the accumulator, and the list is refreshed at
                        // once.
                        if (histories == null) {
                            histories = data;
                            swipeLayout.setLoadingMore(false);
                            refreshState();
                        } else {
                            histories.getData().addAll(data.getData());
                            histories.setHas_more(data.isHas_more());
                            histories.setTs(data.getTs());
                            // For later pages, stopping the spinner and refreshing the list wait
                            // 2000 ms, run through finishLoadMore on the swipe layout's message
                            // queue.
                            swipeLayout.postDelayed(this::finishLoadMore, 2000);
                        }
                    }

                    @Override
                    protected void onError(String msg) {
                        super.onError(msg);
                        // Only the spinner is stopped; histories and its cursor are unchanged, so
                        // the next pull asks for the same ts again.
                        swipeLayout.setLoadingMore(false);
                    }

                    private void finishLoadMore() {
                        swipeLayout.setLoadingMore(false);
                        refreshState();
                    }
                });
    }

    /**
     * 过程: 刷新状态
     */
    private void refreshState() {
        //判空
        if (histories.getData().size() > 0) {
            isEmpty.set(false);
        }
        //判断是否还可以加载更多
        if (!histories.isHas_more()) {
            // Nothing in this class enables load-more again once the server reports no more pages.
            swipeLayout.setLoadMoreEnabled(false);
        }
        setupAdapter();
    }

    /**
     * 过程: 适配器
     */
    private void setupAdapter() {
        if (adapter == null) {
            // The adapter is created only once, with the first page's data; later refreshes hand
            // it the accumulated list and notify a full data change.
            adapter = new BaseBindingRecycleViewAdapter<>(activity, R.layout.item_lock_open_history, histories.getData(), this);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
            recyclerView.addItemDecoration(AreaTextUtils.createDivider(activity));
            recyclerView.setAdapter(adapter);
        } else {
            adapter.setData(histories.getData());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取 icon res id
     *
     * @param iconName 图标名称
     * @return 图标 res id
     */
    public int getIconResId(String iconName) {
        // The resource name is "ic_unlock_" followed by the icon name, e.g. "app" resolves to
        // ic_unlock_app.
        return AreaTextUtils.getResourceId(activity, "ic_unlock_" + iconName);
    }

    /**
     * display text
     *
     * @param dataBean the data
     */
    @SuppressLint("StringFormatInvalid")
    public String getDisplayText(LockOpenHistoriesBean.DataBean dataBean) {
        // Only the "app" icon (formatted with the cellphone) and the "fingerprint" icon (formatted
        // with the fingerprint id) produce text; any other icon gets an empty string.
        switch (dataBean.getIcon()) {
            case "app": {
                return String.format(getString2(R.string.format_display_cellphone), dataBean.getCellphone());
            }
            case "fingerprint": {
                return String.format(getString2(R.string.format_display_user_id), dataBean.getFingerprintId());
            }
        }
        return "";
    }


}
