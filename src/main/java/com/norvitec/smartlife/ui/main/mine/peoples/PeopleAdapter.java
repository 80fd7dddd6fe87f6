/*
 * Shows the people of one role as swipeable rows and reads shared section state from a
 * RolePeopleInfo. The first row carries the role header and, when the section is collapsed, the
 * "展开" toggle; the last row carries "收起" when the section is expanded. A toggle tap changes
 * nothing here. It only reports the section's role through OnExpandListener, leaving the list and
 * the expanded flag to the listener.
 */
package com.norvitec.smartlife.ui.main.mine.peoples;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.main.mine.peoples.model.PeopleModel;
import com.norvitec.smartlife.util.AreaTextUtils;
import com.norvitec.smartlife.util.label.LabelFormatter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 人员信息adapter
 */

public class PeopleAdapter extends SwipeMenuAdapter<PeopleAdapter.ViewHolder> {

    private Context context;
    private List<PeopleModel> people;
    /**
     * Section state shared by all rows: count drives the header text and the toggle, expanded
     * picks which row shows the toggle, and role is what a tap reports.
     */
    private RolePeopleInfo roleInfo;
    private OnExpandListener listener;

    /**
     * The list is kept as given, so binding and getItemCount read its current contents.
     */
    public PeopleAdapter(Context context, List<PeopleModel> people, RolePeopleInfo roleInfo) {
        this.context = context;
        this.people = people;
        this.roleInfo = roleInfo;
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.item_people, parent, false);
    }

    @Override
    public ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new ViewHolder(realContentView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final PeopleModel people = this.people.get(position);
        holder.nameTv.setText(people.getName());
        // The role header appears only on the first row and counts the whole section. For example,
        // three role-1 entries show "管理员（3人）", and a single entry shows the label alone.
        if (people.getRole() == 0 && position == 0) {
            holder.roleTv.setVisibility(View.VISIBLE);
            holder.roleTv.setBackgroundResource(R.drawable.bg_family_admin);
            holder.roleTv.setText(roleInfo.getCount() > 1 ? "超级管理员（" + roleInfo.getCount() + "人）" : "超级管理员");
        } else if (people.getRole() == 1 && position == 0) {
            holder.roleTv.setVisibility(View.VISIBLE);
            holder.roleTv.setBackgroundResource(R.drawable.bg_family_manger);
            holder.roleTv.setText(roleInfo.getCount() > 1 ? "管理员（" + roleInfo.getCount() + "人）" : "管理员");
        } else if (people.getRole() == 2 && position == 0) {
            holder.roleTv.setVisibility(View.VISIBLE);
            holder.roleTv.setBackgroundResource(R.drawable.bg_family_user);
            holder.roleTv.setText(roleInfo.getCount() > 1 ? "使用者（" + roleInfo.getCount() + "人）" : "使用者");
        } else {
            holder.roleTv.setVisibility(View.GONE);
        }

        // The toggle appears only when the section has more than three people. With count 5 and
        // expanded true, only the last row shows "收起"; with expanded false, only the first row
        // shows "展开". A count of 3 or less hides it on every row.
        if (roleInfo.getCount() > 3 && position == getItemCount() - 1 && roleInfo.getExpanded()) {
            holder.expandTv.setVisibility(View.VISIBLE);
            holder.expandTv.setText("收起");
            holder.expandTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up_blue, 0);
        } else if (roleInfo.getCount() > 3 && position == 0 && !roleInfo.getExpanded()) {
            holder.expandTv.setVisibility(View.VISIBLE);
            holder.expandTv.setText("展开");
            holder.expandTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_blue, 0);
        } else {
            holder.expandTv.setVisibility(View.GONE);
        }

        // Role-0 rows have no state label; other roles show the state text and background from
        // LabelFormatter.
        if (people.getRole() == 0) {
            holder.stateTv.setVisibility(View.GONE);
        } else {
            holder.stateTv.setVisibility(View.VISIBLE);
            holder.stateTv.setText(LabelFormatter.getStateText(people.getState()));
            holder.stateTv.setBackgroundResource(LabelFormatter.getStateBackground(people.getState()));
        }

        holder.cellphoneTv.setText(people.getCellphone());
        // Subareas are shown only for role 2; other rows get empty text because a recycled holder
        // may still show a previous row's subareas.
        if (people.getRole() == 2) {
            holder.subareaTv.setText(AreaTextUtils.formatSubareas(people.getCtrl_subareas()));
        } else {
            holder.subareaTv.setText("");
        }

        Glide.with(context).load(people.getAvatar()).placeholder(R.drawable.ic_avatar_placeholder).dontAnimate().into(holder.avatarIv);

        // The same handler is set on every bind; it ignores which row was tapped and reports only
        // the section role.
        holder.expandTv.setOnClickListener(this::onExpandClick);
    }

    /**
     * Does nothing when no listener has been registered.
     */
    private void onExpandClick(View view) {
        if (listener != null) {
            listener.onExpandChanged(roleInfo.getRole());
        }
    }

    @Override
    public int getItemCount() {
        return people.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mine_avatar)
        CircleImageView avatarIv;

        @BindView(R.id.tv_name)
        TextView nameTv;

        @BindView(R.id.tv_state)
        TextView stateTv;

        @BindView(R.id.tv_cellphone)
        TextView cellphoneTv;

        @BindView(R.id.tv_subarea)
        TextView subareaTv;

        @BindView(R.id.tv_role)
        TextView roleTv;

        @BindView(R.id.tv_expand)
        TextView expandTv;

        ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the @BindView fields from itemView.
            ButterKnife.bind(this, itemView);
        }
    }
    @Override
    public int getItemViewType(int position) {
        // Roles 0 and 1 keep their own view type, and any other role maps to 2; for example, role
        // 5 gives 2. RecyclerView pools holders per view type, while onCreateContentView inflates
        // the same layout for every type.
        switch (people.get(position).getRole()) {
            case 0:
                return 0;
            case 1:
                return 1;
            default:
                return 2;
        }
    }

    /**
     * Only one listener is held; a new call replaces the previous one.
     */
    public void setOnClickListener(OnExpandListener listener) {
        this.listener = listener;
    }

    public interface OnExpandListener {
        void onExpandChanged(int role);
    }

}
