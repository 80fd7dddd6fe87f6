/*
 * Connects a profile-icon row holder to its views: the constructor looks up the icon image and the
 * square container in the row view by id and stores them in the holder, and unbind sets them back
 * to null.
 */
package com.norvitec.smartlife.ui.main.family.editProfile;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.widget.layout.SquareRelativeLayout;

/**
 * Binds SelectProfileIconAdapter.ViewHolder: fills the 2 fields by id.
 */
public class SelectProfileIconAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectProfileIconAdapter.ViewHolder target;

  @UiThread
  public SelectProfileIconAdapter$ViewHolder_ViewBinding(SelectProfileIconAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mProfileIconIv = Utils.findRequiredViewAsType(source, R.id.iv_profile_icon, "field 'mProfileIconIv'", ImageView.class);
    target.mSceneView = Utils.findRequiredViewAsType(source, R.id.rl_profile, "field 'mSceneView'", SquareRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectProfileIconAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProfileIconIv = null;
    target.mSceneView = null;
  }
}
