/*
 * Assigns FamilyFragmentNew's view fields from views looked up by id in source, and routes the
 * more button's clicks to target.onClick. Each required lookup throws, naming the field, when the
 * id is missing or the view has the wrong type. The more button's view is kept so unbind can
 * remove its listener, and unbind nulls every field it set.
 */
package com.norvitec.smartlife.ui.main.family.homePage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.norvitec.common.widget.PlaceholderView;
import com.norvitec.common.widget.StateFrameLayout;
import com.norvitec.smartlife.R;

public class FamilyFragmentNew_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings were already cleared.
   */
  private FamilyFragmentNew target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View moreView;

  @UiThread
  public FamilyFragmentNew_ViewBinding(final FamilyFragmentNew target, View source) {
    this.target = target;

    View view;
        target.mPlaceHolderView = Utils.findRequiredViewAsType(source, R.id.placeHolder_view, "field 'mPlaceHolderView'", PlaceholderView.class);
    target.mContentView = Utils.findRequiredView(source, R.id.view_content, "field 'mContentView'");
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_family_sub, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_family_sub, "field 'mViewPager'", ViewPager.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mStateFrameLayout = Utils.findRequiredViewAsType(source, R.id.sf_layout, "field 'mStateFrameLayout'", StateFrameLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mBgIv = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mBgIv'", ImageView.class);
    // One lookup serves both the mMoreIv field and the click listener, so its error text names
    // both.
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'mMoreIv' and method 'onClick'");
    target.mMoreIv = Utils.castView(view, R.id.iv_more, "field 'mMoreIv'", ImageView.class);
    moreView = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // No listener is attached here; the fragment sets the area label's click listener itself.
    target.mAreaTv = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mAreaTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyFragmentNew target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree.
    target.mPlaceHolderView = null;
    target.mContentView = null;
    target.mToolbar = null;
        target.mTitle = null;
    target.mIvBack = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mRefreshLayout = null;
    target.mStateFrameLayout = null;
    target.mAppBarLayout = null;
    target.mCoordinatorLayout = null;
    target.mBgIv = null;
    target.mMoreIv = null;
    target.mAreaTv = null;

    // Clearing the listener stops the view from holding a reference to the fragment.
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
