/*
 * Connects FamilyPagerFragment to its layout: the constructor finds seven views by id and assigns
 * them to the fragment's fields, and routes debounced clicks on the two sort labels to the
 * fragment's onClick. unbind nulls the fields and removes those two listeners. The two sort views
 * are also kept in this class, since unbind still needs them after the fragment's fields are
 * cleared.
 */
package com.norvitec.smartlife.ui.main.family.homePage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;

/**
 * Binds FamilyPagerFragment: fills the 7 fields by id; sends the clicks of R.id.tv_sort_device,
 * R.id.tv_sort_ctrl_profile to onClick.
 */
public class FamilyPagerFragment_ViewBinding implements Unbinder {
  private FamilyPagerFragment target;

  private View viewTvSortDevice;
  private View viewTvSortCtrlProfile;

  @UiThread
  public FamilyPagerFragment_ViewBinding(final FamilyPagerFragment target, View source) {
    this.target = target;

    View view;
    // Each sort label is looked up once and used both as a field, after a checked cast to
    // TextView, and as the click source.
    view = Utils.findRequiredView(source, R.id.tv_sort_ctrl_profile, "field 'mCtrlProfileSortTv' and method 'onClick'");
    target.mCtrlProfileSortTv = Utils.castView(view, R.id.tv_sort_ctrl_profile, "field 'mCtrlProfileSortTv'", TextView.class);
    viewTvSortCtrlProfile = view;
    // The debouncing listener drops a click that comes right after another, so a fast double tap
    // runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sort_device, "field 'mDeviceSortTv' and method 'onClick'");
    target.mDeviceSortTv = Utils.castView(view, R.id.tv_sort_device, "field 'mDeviceSortTv'", TextView.class);
    viewTvSortDevice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A missing id or a view of another type throws here, so a layout without these views fails at
    // bind time rather than later.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_family_info, "field 'mRecyclerView'", RecyclerView.class);
    target.mTemperatureTv = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'mTemperatureTv'", TextView.class);
    target.mHumidityTv = Utils.findRequiredViewAsType(source, R.id.tv_humidity, "field 'mHumidityTv'", TextView.class);
    target.mIntensityTv = Utils.findRequiredViewAsType(source, R.id.tv_intensity, "field 'mIntensityTv'", TextView.class);
    target.mPlaceHolderTv = Utils.findRequiredViewAsType(source, R.id.tv_placehodler, "field 'mPlaceHolderTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyPagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCtrlProfileSortTv = null;
    target.mDeviceSortTv = null;
    target.mRecyclerView = null;
    target.mTemperatureTv = null;
    target.mHumidityTv = null;
    target.mIntensityTv = null;
    target.mPlaceHolderTv = null;

    // Listeners come off through the saved views, because the fragment fields were nulled just
    // above.
    viewTvSortDevice.setOnClickListener(null);
    viewTvSortDevice = null;
    viewTvSortCtrlProfile.setOnClickListener(null);
    viewTvSortCtrlProfile = null;
  }
}
