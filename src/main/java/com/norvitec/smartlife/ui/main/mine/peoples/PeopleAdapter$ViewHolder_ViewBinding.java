/*
 * Connects a PeopleAdapter.ViewHolder to the views inside one row. The constructor looks up seven
 * child views by id and stores them in the holder's fields, and unbind clears those fields.
 */
package com.norvitec.smartlife.ui.main.mine.peoples;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PeopleAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; after that, null marks the binding as cleared.
   */
  private PeopleAdapter.ViewHolder target;

  @UiThread
  public PeopleAdapter$ViewHolder_ViewBinding(PeopleAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup requires a view with the given id and type; if none is found, the quoted field
    // name labels the error.
    target.avatarIv = Utils.findRequiredViewAsType(source, R.id.mine_avatar, "field 'avatarIv'", CircleImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTv'", TextView.class);
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'stateTv'", TextView.class);
    target.cellphoneTv = Utils.findRequiredViewAsType(source, R.id.tv_cellphone, "field 'cellphoneTv'", TextView.class);
    target.subareaTv = Utils.findRequiredViewAsType(source, R.id.tv_subarea, "field 'subareaTv'", TextView.class);
    target.roleTv = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'roleTv'", TextView.class);
    target.expandTv = Utils.findRequiredViewAsType(source, R.id.tv_expand, "field 'expandTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeopleAdapter.ViewHolder target = this.target;
    // A second unbind call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarIv = null;
    target.nameTv = null;
    target.stateTv = null;
    target.cellphoneTv = null;
    target.subareaTv = null;
    target.roleTv = null;
    target.expandTv = null;
  }
}
