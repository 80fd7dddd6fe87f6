/*
 * Loads a lock's alarm records page by page into a list that the user pulls up to extend. bind
 * reads the lock from MemoryCache, wires the RecyclerView and SwipeToLoadLayout, and asks for the
 * first page with no cursor. Each later pull asks with the ts that the previous reply returned.
 * Every reply adds to histories, which the adapter shows, and decides whether loading more stays
 * enabled and whether the empty placeholder shows.
 */
package com.norvitec.smartlife.ui.main.home.openDoor.lockWarningHistory;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.network.ResponseObserver;
import com.norvitec.smartlife.databinding.ActivityLockWarningHistoryBinding;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel;
import com.norvitec.smartlife.ui.main.home.openDoor.lockWarningHistory.model.LockWarningHistoriesBean;
import com.norvitec.smartlife.ui.main.home.openDoor.model.LockInfo;
import com.norvitec.smartlife.util.AreaTextUtils;
import com.norvitec.smartlife.util.BaseBindingRecycleViewAdapter;
import com.norvitec.smartlife.util.cache.CacheKey;
import com.norvitec.smartlife.util.cache.MemoryCache;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 门锁告警记录，按 ts 游标分页加载
 */
public class LockWarningHistoryViewModel extends BaseViewModel {

    /** 还没有记录时为 true：显示占位图，隐藏列表 */
    public ObservableBoolean loading = new ObservableBoolean(true);

    /**
     * The list grows across pages and is never cleared here. The adapter holds this same list, so
     * appending and then notifying is enough.
     */
    private final List<LockWarningHistoriesBean.DataBean> histories = new ArrayList<>();
    private BaseBindingRecycleViewAdapter<LockWarningHistoriesBean.DataBean> adapter;
    private SwipeToLoadLayout swipeLayout;
    private LockInfo lockInfo;
    /**
     * Cursor for the next page: null until the first reply, then the ts of the latest reply.
     */
    private String ts;

    public LockWarningHistoryViewModel(BaseActivity activity) {
        super(activity);
    }

    public void bind(ActivityLockWarningHistoryBinding binding) {
        // LOCK_INFO must already be cached before bind runs, because every request uses
        // lockInfo.getId().
        lockInfo = MemoryCache.getInstance().get(CacheKey.LOCK_INFO, LockInfo.class);
        swipeLayout = binding.swipeLayout.getSwipe();
        RecyclerView recyclerView = binding.swipeLayout.getRecyclerView();
        adapter = new BaseBindingRecycleViewAdapter<>(activity, R.layout.item_lock_warning_history, histories, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(AreaTextUtils.createDivider(activity));
        recyclerView.setAdapter(adapter);
        binding.swipeLayout.setFooterStyle(368);
        // Worked example: the first reply brings 20 records, ts T1 and has_more true. A pull then
        // calls loadHistory(T1). A reply of 5 records with has_more false leaves 25 records and
        // turns loading more off.
        swipeLayout.setOnLoadMoreListener(() -> loadHistory(ts));
        loadHistory(null);
    }

    private void loadHistory(String cursor) {
        dataStore.getLockWarningHistories(lockInfo.getId(), cursor)
                .compose(activity.bindToLifecycle())
                .subscribe(new ResponseObserver<LockWarningHistoriesBean>(activity, false) {
                    @Override
                    protected void onSuccess(LockWarningHistoriesBean data) {
                        super.onSuccess(data);
                        // A reply without data adds nothing, but its ts and has_more still apply
                        // below.
                        if (data.getData() != null) {
                            histories.addAll(data.getData());
                        }
                        ts = data.getTs();
                        // 服务端说没有更多后不再加载
                        swipeLayout.setLoadMoreEnabled(data.isHas_more());
                        loading.set(histories.isEmpty());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        swipeLayout.setLoadingMore(false);
                    }
                });
    }
}
