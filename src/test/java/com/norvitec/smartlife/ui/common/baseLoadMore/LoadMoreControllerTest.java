package com.norvitec.smartlife.ui.common.baseLoadMore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.google.gson.Gson;
import com.norvitec.smartlife.BR;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.databinding.ActivityBaseLoadMoreBinding;
import com.norvitec.smartlife.ui.common.model.BaseLoadMoreData;
import com.norvitec.smartlife.ui.main.mine.messageCenter.model.CommonBaseLoadMoreBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * Nothing in the app lists pages through the load-more controller yet: this is a list screen as
 * its public call is meant to be used, two messages to a page, the second page the last.
 */
@RunWith(RobolectricTestRunner.class)
public class LoadMoreControllerTest {

    public static class Messages extends BaseLoadMoreActivity {
        final List<Integer> asked = new ArrayList<>();
        ActivityBaseLoadMoreBinding list;

        @Override
        public void onBindingReady(ViewDataBinding binding) {
            list = (ActivityBaseLoadMoreBinding) binding;
            LoadMoreController<CommonBaseLoadMoreBean> controller = new LoadMoreController<CommonBaseLoadMoreBean>(this) {
                @Override
                public Observable<BaseLoadMoreData<CommonBaseLoadMoreBean>> fetchPage(int next, String start) {
                    asked.add(next);
                    int page = next < 0 ? 1 : next;
                    List<CommonBaseLoadMoreBean> items = new ArrayList<>();
                    for (int i = 1; i <= 2; i++) {
                        items.add(new Gson().fromJson("{\"message\":\"消息" + page + "-" + i + "\"}", CommonBaseLoadMoreBean.class));
                    }
                    return Observable.just(new BaseLoadMoreData<>(page == 1 ? 2 : null, null, items));
                }
            };
            binding.setVariable(BR.viewModel, controller);
            controller.setupBinding(binding, R.layout.item_message, "暂无消息");
        }
    }

    @Test
    public void theFirstPageLoadsByItselfAndLoadingMoreAppendsUntilTheLastPage() throws Exception {
        Messages screen = Robolectric.buildActivity(Messages.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(-1), screen.asked);
        assertEquals(2, screen.list.swipeToLoadLayoutWrapper.getRecyclerView().getAdapter().getItemCount());
        assertFalse(screen.list.swipeRefreshLayout.isRefreshing());
        screen.list.executePendingBindings();
        assertEquals(View.GONE, screen.list.placeholderView.getVisibility());

        // the wrapper asks for more when the list is scrolled to its end
        SwipeToLoadLayout swipe = screen.list.swipeToLoadLayoutWrapper.getSwipe();
        swipe.setLoadingMore(true);
        assertEquals(List.of(-1, 2), screen.asked);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(4, screen.list.swipeToLoadLayoutWrapper.getRecyclerView().getAdapter().getItemCount());
        assertFalse(swipe.isLoadingMore());
        // the second page has no next one: load more is off
        assertFalse(swipe.isLoadMoreEnabled());

        // pulled down (the layout hands the pull to its listener), the list starts again from the
        // first page
        Field pulled = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pulled.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pulled.get(screen.list.swipeRefreshLayout)).onRefresh();
        assertEquals(List.of(-1, 2, -1), screen.asked);
        assertEquals(2, screen.list.swipeToLoadLayoutWrapper.getRecyclerView().getAdapter().getItemCount());
    }
}
