/*
 * Builds the home screen from a data-bound layout. It sets up a carousel whose pages overlap and
 * shrink toward the sides, fades the toolbar in as the scroll view moves past the header, and
 * wires pull-to-refresh. Data work goes to a HomeViewModel that is given this fragment and the
 * binding, and the event-bus subscribers pass refresh requests on to it. The view fields are only
 * assigned inside onCreateView, so the getters and refresh methods depend on it having run first.
 */
package com.norvitec.smartlife.ui.main.home;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.youth.banner.Banner;
import com.youth.banner.transformer.ScaleInOutTransformer;
import com.norvitec.common.util.common.ActivityUtil;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.databinding.FragmentHomeNewBinding;
import com.norvitec.smartlife.ui.base.notification.NotificationMarker;
import com.norvitec.smartlife.ui.base.mvvm.BaseVMFragment;
import com.norvitec.smartlife.ui.main.family.arm.event.ArmCntClearEvent;
import com.norvitec.smartlife.ui.main.home.favDevice.event.EditFavDeviceSuccessEvent;
import com.norvitec.smartlife.util.AppPrefs;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.Subscribe;

public class HomeFragment extends BaseVMFragment {

    private HomeViewModel presenter;
    private Banner banner;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private SwipeMenuRecyclerView swipeRecyclerView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable final ViewGroup container, Bundle savedInstanceState) {

        FragmentHomeNewBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_new, container, false);
        // Top padding equal to the status bar height keeps the toolbar content below the status
        // bar while its background stays behind it.
        binding.toolbar.setPadding(0, ActivityUtil.getStatusBarHeight(getActivity()), 0, 0);

        banner = binding.banner;
        banner.a(false);
        banner.c(0);

        // The banner's inner ViewPager is private, so it is reached by reflection to overlap the pages
        try {
            Field mField = Banner.class.getDeclaredField("F");
            mField.setAccessible(true);
            ViewPager mViewPager = (ViewPager) mField.get(banner);
            mViewPager.setPageMargin(-200);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        ScaleInOutTransformer scaleInOutTransformer = new ScaleInOutTransformer();

        banner.a(false, new ViewPager.PageTransformer() {

            private static final float MIN_SCALE = 0.85f;

            @Override
            public void transformPage(@NonNull View page, float position) {
                // The scale is 1 minus the distance from the centre, clamped at 0.85. For example,
                // position 0 gives 1.0, position 0.1 gives 0.9, and positions 0.5 or -2 both give
                // 0.85.
                float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
                if (position < -1) {
                    page.setScaleX(scaleFactor);
                    page.setScaleY(scaleFactor);
                } else if (position < 0) {
                    page.setScaleX(scaleFactor);
                    page.setScaleY(scaleFactor);
                } else if (position >= 0 && position < 1) {
                    page.setScaleX(scaleFactor);
                    page.setScaleY(scaleFactor);
                } else if (position >= 1) {
                    page.setScaleX(scaleFactor);
                    page.setScaleY(scaleFactor);
                }
            }
        });

        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) ->
                onScrollChanged(binding, v, scrollX, scrollY, oldScrollX, oldScrollY));

        //个性化菜单滚动列表
        swipeRecyclerView = binding.menuRecycler;
        //TAB列表
        recyclerView = binding.tabRecycler;
        //下拉刷新
        refreshLayout = binding.refreshLayout;

        // The view model gets this fragment as well as the binding, which is why the getters and
        // stopRefreshing below are public.
        presenter = new HomeViewModel(getActivity(), this, binding);
        binding.setViewModel(presenter);
        // Must follow the refreshLayout assignment above, because initRefresh dereferences it.
        initRefresh();
        return binding.getRoot();
    }

    private void onScrollChanged(FragmentHomeNewBinding holder, NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        updateTitleAlpha(holder, scrollY);
    }

    private void updateTitleAlpha(FragmentHomeNewBinding holder, int y) {
        // At the top of the scroll the toolbar is fully transparent, so the header shows through.
        if (y == 0) {
            holder.toolbar.setBackgroundColor(Color.TRANSPARENT);
            holder.messageIcon.setAlpha(1);
            holder.titleText.setAlpha(1);
        } else if (y >= holder.headerLayout.getMeasuredHeight()) {
            holder.toolbar.setBackgroundColor(Color.argb(255, 255, 255, 255));
            holder.messageIcon.setAlpha(1);
            holder.titleText.setAlpha(1);
        } else {
            // With a 400 px header, y = 100 gives 0.25, so the background alpha is 63 and the icon
            // alpha is 0.5. At y = 200 the icons reach alpha 0, and they return to 0.5 at y = 300
            // as the white background darkens to 191.
            float reduceAlpha = (float) y / holder.headerLayout.getMeasuredHeight();
            holder.toolbar.setBackgroundColor(Color.argb((int) (255 * reduceAlpha), 255, 255, 255));
            float alpha = reduceAlpha < 0.5 ? 1 - reduceAlpha * 2 : reduceAlpha * 2 - 1;
            holder.messageIcon.setAlpha(alpha);
            holder.titleText.setAlpha(alpha);
        }
    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the fragment becomes visible again and a room id is stored.
        if (!hidden && !TextUtils.isEmpty(AppPrefs.getRoomId())) {
            presenter.setBannerAirStatus(false, null);
        }
    }

    public Banner getBanner() {
        return banner;
    }

    public SwipeMenuRecyclerView getSwipeRecyclerView() {
        return swipeRecyclerView;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Subscribe(sticky = true)
    public void onEditFavDeviceSuccess(EditFavDeviceSuccessEvent favDeviceStatusChangeEvent) {
        // The cast makes a plain null resolve to the RefreshCallback parameter type of reloadHome.
        presenter.reloadHome((HomeViewModel.RefreshCallback) null);
        // Removing the sticky event stops it from being delivered again the next time this
        // subscriber registers.
        org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(favDeviceStatusChangeEvent);
    }

    @Subscribe(sticky = true)
    public void onArmCntClearEvent(ArmCntClearEvent armCntClearEvent) {
        org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(armCntClearEvent);
    }

    @Subscribe
    public void roomRefresh(NotificationMarker marker) {
        presenter.refreshHome();
    }

    private void loadData() {
        presenter.refreshData();
    }

    public void initRefresh() {
        // After a pull, SwipeRefreshLayout keeps showing its spinner until stopRefreshing is
        // called.
        refreshLayout.setOnRefreshListener(() -> {
            loadData();
        });
    }

    public void stopRefreshing() {
        refreshLayout.setRefreshing(false);
    }

    public void refreshHomeData() {
        presenter.showHouseDialog(true);
    }
}
