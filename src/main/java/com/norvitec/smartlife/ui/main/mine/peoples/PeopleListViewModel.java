/*
 * Loads the household member list from dataStore, splits it into role groups keyed 0, 1 and 2 in
 * rolePeopleInfos, and binds each group to its own SwipeMenuRecyclerView in the page binding. A
 * group with more than three people starts collapsed to its first member. The adapter's expand
 * callback, expandRole and deletePeople swap in a full or single-item PeopleAdapter and keep the
 * expanded flag in step. Swipe menus offer edit, which opens AddPeopleActivity with the member as
 * JSON, and delete, which confirms, calls the server and then trims or rebuilds the groups. Each
 * PeopleUpdateEvent on the bus triggers a refetch, and after an add or a delete the total is
 * posted as a PeopleCountUpdateEvent.
 */
package com.norvitec.smartlife.ui.main.mine.peoples;

import android.content.Intent;
import android.graphics.Color;
import android.util.SparseArray;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvitec.smartlife.util.DensityUtil;
import com.google.gson.Gson;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.a_2;
import com.yanzhenjie.recyclerview.swipe.g;
import com.yanzhenjie.recyclerview.swipe.i;
import com.norvitec.common.dialog.UniversalDialog;
import com.norvitec.common.model.EmptyResponse;
import com.norvitec.common.util.RxBus;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.network.ResponseObserver;
import com.norvitec.smartlife.databinding.ActivityPeoplesBinding;
import com.norvitec.smartlife.databinding.ViewRolePeoplesBinding;
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity;
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel;
import com.norvitec.smartlife.ui.main.mine.peoples.addPeople.AddPeopleActivity;
import com.norvitec.smartlife.ui.main.mine.peoples.model.PeopleCountUpdateEvent;
import com.norvitec.smartlife.ui.main.mine.peoples.model.PeopleModel;
import com.norvitec.smartlife.ui.main.mine.peoples.model.PeopleUpdateEvent;
import com.norvitec.smartlife.util.AppPrefs;
import com.norvitec.smartlife.util.AreaTextUtils;
import com.norvitec.smartlife.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 家庭成员列表VM
 */
public class PeopleListViewModel extends BaseViewModel implements PeopleAdapter.OnExpandListener {

    /**
     * Keyed by role 0, 1 and 2, and refilled on every fetch by bindRolePeoples. Each entry also
     * holds its group's RecyclerView, adapter, count and expanded flag, which later expand and
     * delete calls reuse.
     */
    private SparseArray<RolePeopleInfo> rolePeopleInfos = new SparseArray<>();
    /**
     * Built on the first delete swipe and reused afterwards; only its callback is replaced on each
     * swipe.
     */
    private UniversalDialog.Builder deleteDialog;

    /**
     * Must be set through setBinding before any fetch succeeds, because bindRolePeoples reads the
     * three role sections from it.
     */
    private ActivityPeoplesBinding peoplesBinding;

    public PeopleListViewModel(BaseVMActivity activity) {
        super(activity);
    }

    /**
     * Set binding
     *
     * @param viewDataBinding ViewDataBinding
     */
    void setBinding(ViewDataBinding viewDataBinding) {
        peoplesBinding = (ActivityPeoplesBinding) viewDataBinding;
    }

    /**
     * 加载家庭成员
     */
    void loadPeoples() {
        // 订阅家人更新
        subscribeUpdates();
        // 初始拉取家庭成员
        fetchPeoples(197);
    }

    /**
     * 订阅家人更新
     */
    private void subscribeUpdates() {
        // Bound to the activity lifecycle so the subscription ends with the page.
        // AddPeopleViewModel posts type 404 here after an add and 503 after an edit.
        RxBus.getInstance()
                .toObservable(PeopleUpdateEvent.class)
                .compose(activity.bindToLifecycle())
                .subscribe(this::onPeopleUpdated);
    }

    /**
     * 处理接收到的家人更新通知
     *
     * @param event 家人更新事件
     * @throws Exception 异常出错
     */
    private void onPeopleUpdated(PeopleUpdateEvent event) throws Exception {
        // Type 404 maps to request code 693, the only code for which fetchPeoples posts a new
        // total. Any other type refetches without posting.
        if (event.getType() == 404) {
            fetchPeoples(693);
        } else {
            fetchPeoples(943);
        }
    }

    /**
     * 拉取家庭成员
     *
     * @param requestCode int
     */
    private void fetchPeoples(int requestCode) {
        // Each successful response rebuilds every role group from scratch rather than merging with
        // the current lists.
        dataStore.getPeoples()
                .compose(activity.bindToLifecycle())
                .subscribe(new ResponseObserver<List<PeopleModel>>(activity) {
                    @Override
                    protected void onSuccess(List<PeopleModel> peopleModels) {
                        bindRolePeoples(peopleModels);
                        // Only the refresh after an add reports the count; the initial load (197)
                        // and other updates (943) do not.
                        if (requestCode == 693) {
                            notifyPeopleCount();
                        }
                    }
                });
    }

    /**
     * 绑定角色和人员列表
     *
     * @param peopleModels 家人Model对象列表
     */
    private void bindRolePeoples(List<PeopleModel> peopleModels) {
        // All three groups are recreated even when a role has no members, so bindRoleView always
        // finds an entry for keys 0, 1 and 2.
        rolePeopleInfos.clear();
        rolePeopleInfos.append(0, new RolePeopleInfo(0));
        rolePeopleInfos.append(1, new RolePeopleInfo(1));
        rolePeopleInfos.append(2, new RolePeopleInfo(2));

        // Each model's role must be 0, 1 or 2, the only keys created above. A role's list is
        // created lazily, so a role with no members keeps a null list.
        for (PeopleModel peopleModel : peopleModels) {
            if (rolePeopleInfos.get(peopleModel.getRole()).getPeople() == null) {
                rolePeopleInfos.get(peopleModel.getRole()).setPeople(new ArrayList<>());
            }
            rolePeopleInfos.get(peopleModel.getRole()).getPeople().add(peopleModel);
        }
        bindRoleView(peoplesBinding.ownerPeoples, 0);
        bindRoleView(peoplesBinding.adminPeoples, 1);
        bindRoleView(peoplesBinding.userPeoples, 2);
    }

    /**
     * 设置角色对应的RecyclerView
     *
     * @param rolePeoplesBinding ViewRolePeoplesBinding
     * @param role               角色类别
     */
    private void bindRoleView(ViewRolePeoplesBinding rolePeoplesBinding, int role) {
        // hasPeople is true only for a non-null, non-empty list. A role with a null list skips
        // setupRoleList, so its RecyclerView keeps whatever adapter it already had.
        rolePeoplesBinding.setRoleInfo(rolePeopleInfos.get(role));
        List<PeopleModel> people = rolePeopleInfos.get(role).getPeople();
        rolePeopleInfos.get(role).setHasPeople(people != null && !people.isEmpty());
        if (people != null) {
            setupRoleList(rolePeopleInfos.get(role), people, rolePeoplesBinding.recyclerView);
        }
    }

    /**
     * 设置角色下人员列表
     *
     * @param role          RolePeopleInfo
     * @param people        List<PeopleModel>
     * @param recyclerView SwipeMenuRecyclerView
     */
    private void setupRoleList(RolePeopleInfo role, List<PeopleModel> people, SwipeMenuRecyclerView recyclerView) {
        role.setCount(people.size());
        role.setRecyclerView(recyclerView);

        //  默认展开
        role.setExpanded(people.size() <= 3);

        // The swipe menu is reinstalled on each bind so that its creator captures the current
        // AppPrefs role code.
        setupSwipeMenu(recyclerView, role);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        // Refetches reuse the same RecyclerView, so the divider is added only the first time to
        // keep dividers from stacking.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(AreaTextUtils.createDivider(activity));
        }

        // Example: four members start collapsed with one row shown, while three members start
        // expanded with all rows, matching the expanded flag set above.
        if (people.size() > 3) {
            // 超过3人，仅显示第一个
            showFirstPeopleOnly(role);
        } else {
            PeopleAdapter peopleAdapter = new PeopleAdapter(activity, people, role);
            peopleAdapter.setOnClickListener(this);
            recyclerView.setAdapter(peopleAdapter);
            role.setAdapter(peopleAdapter);
        }
    }

    /**
     * 设置 SwipeMenu
     *
     * @param recyclerView RecyclerView
     * @param role         RolePeopleInfo
     */
    private void setupSwipeMenu(SwipeMenuRecyclerView recyclerView, RolePeopleInfo role) {
        // Read once per setup and captured by the creator lambda, so a change in AppPrefs applies
        // only after the next fetch, rebuild or expand toggle.
        int roleCode = AppPrefs.getRoleCode();
        recyclerView.setSwipeMenuCreator((swipeLeftMenu, swipeRightMenu, viewType) ->
                createSwipeMenu(roleCode, swipeLeftMenu, swipeRightMenu, viewType)
        );
        // The listener captures this group's RolePeopleInfo and RecyclerView, so the position it
        // receives indexes that role's own list.
        recyclerView.setSwipeMenuItemClickListener((menuBridge, position, menuPosition, direction) ->
                onMenuItemClick(role, recyclerView, menuBridge, position, menuPosition, direction)
        );
    }

    /**
     * 创建 SwipeMenu
     *
     * @param roleCode      int
     * @param leftMenu  g
     * @param rightMenu g
     * @param viewType      int
     */
    private void createSwipeMenu(int roleCode, g leftMenu,
                                 g rightMenu, int viewType) {
        // 属主
        if (viewType == 0) {
            // Rows of view type 0 get no menu on either side.
            return;
        }
        // 属主权限为管理员、使用者显示Menu，管理员权限为使用者显示Menu
        // 使用者权限皆无Menu
        if ((viewType == 1 && roleCode == 0) || (viewType == 2 && (roleCode == 1 || roleCode == 0))) {
            // Both buttons are built with the same chain; only the label and the background color
            // resource differ.
            i delete = new i(activity)
                    .a("删除")
                    .c(19)
                    .b(Color.WHITE)
                    .a(AreaTextUtils.getSwipeBackground(activity, R.color.color_swipe_delete))
                    .d(DensityUtil.dp2px(activity, 68.0F))
                    .e(LinearLayout.LayoutParams.MATCH_PARENT);

            i modify = new i(activity)
                    .a("编辑")
                    .b(Color.WHITE)
                    .c(19)
                    .a(AreaTextUtils.getSwipeBackground(activity, R.color.color_swipe_edit))
                    .d(DensityUtil.dp2px(activity, 68.0F))
                    .e(LinearLayout.LayoutParams.MATCH_PARENT);

            // Modify is passed before delete; onMenuItemClick relies on this order, treating
            // menuPosition 0 as edit and 1 as delete. Combinations outside the condition above
            // leave both menus untouched.
            rightMenu.a(modify);
            rightMenu.a(delete);
        }
    }

    /**
     * 处理菜单点击
     *
     * @param role       RolePeopleInfo
     * @param recyclerView SwipeMenuRecyclerView
     * @param menuBridge a_2
     * @param position     int
     * @param menuPosition int
     * @param direction    int
     */
    private void onMenuItemClick(RolePeopleInfo role,
                                 SwipeMenuRecyclerView recyclerView, a_2 menuBridge,
                                 int position, int menuPosition, int direction) {
        // When a group is collapsed only its first member is shown, and position 0 still indexes
        // that same member in the role's full list.
        switch (menuPosition) {
            // Edit
            case 0:
                Intent intent = new Intent(activity, AddPeopleActivity.class);
                // The whole member is serialised with Gson and passed under the extra key people.
                intent.putExtra("people", new Gson().toJson(role.getPeople().get(position)));
                activity.startActivity(intent);
                recyclerView.a();
                break;
            // Delete
            case 1:
                // The dialog is built once, but the callback is replaced on every delete swipe so
                // that it captures the current role, position and RecyclerView.
                if (deleteDialog == null) {
                    deleteDialog = new UniversalDialog.Builder(activity, UniversalDialog.DialogStyle.STYLE_NORMAL);
                    deleteDialog.setMessage("确定要删除吗?").setButtons(new String[]{"取消", "删除"});
                }
                deleteDialog.setCallback((which -> deletePeople(role, position, recyclerView, which)));
                deleteDialog.show();
                break;
            default:
        }

    }

    /**
     * 删除人员
     *
     * @param role       RolePeopleInfo
     * @param position     int
     * @param recyclerView SwipeMenuRecyclerView
     * @param which        int
     */
    private void deletePeople(RolePeopleInfo role, int position, SwipeMenuRecyclerView recyclerView, int which) {
        // which 1 is the second button, 删除, in the setButtons array. Choosing 0 (取消) sends no
        // request.
        if (which == 1) {
            dataStore.removePeople(role.getPeople().get(position).getId())
                    .compose(activity.bindToLifecycle())
                    .subscribe(new ResponseObserver<EmptyResponse>(activity) {
                        @Override
                        protected void onSuccess(EmptyResponse emptyResponse) {
                            ToastUtils.show("删除成功");
                            recyclerView.a();
                            // Removes by the position captured at swipe time, then resyncs the
                            // count that the branches below read.
                            role.getPeople().remove(position);
                            role.setCount(role.getPeople().size());
                            if (role.getPeople().size() > 0) {
                                // There are three outcomes. An expanded group only needs a redraw.
                                // A collapsed group now at three or fewer is expanded, because
                                // that size has no expand button. A larger collapsed group shows
                                // its new first member. Example: four members collapsed, one
                                // deleted, count becomes 3, and expandRole runs and sets expanded
                                // to true.
                                if (role.getExpanded()) {
                                    role.getAdapter().notifyDataSetChanged();
                                } else if (role.getCount() <= 3) {
                                    // 3人及以下无"展开"按钮，直接展开
                                    expandRole(role.getRole());
                                } else {
                                    showFirstPeopleOnly(role);
                                }
                            } else {
                                // An emptied role has no first member to show, so the remaining
                                // members of every role are gathered before bindRolePeoples clears
                                // the array. The rebuild then marks this role as having no people.
                                // get(i) works as an index because the keys are exactly 0, 1 and
                                // 2.
                                List<PeopleModel> totalPeoples = new ArrayList<>();
                                for (int i = 0; i < rolePeopleInfos.size(); i++) {
                                    if (rolePeopleInfos.get(i).getPeople() != null) {
                                        totalPeoples.addAll(rolePeopleInfos.get(i).getPeople());
                                    }
                                }

                                bindRolePeoples(totalPeoples);
                            }
                            // The new total is posted after every successful delete, whichever
                            // branch ran above.
                            notifyPeopleCount();
                        }
                    });
        }
    }

    /**
     * 展开或收拢
     *
     * @param rolePosition int
     */
    public void expandRole(int rolePosition) {
        // Called from the adapter through onExpandChanged and from deletePeople. rolePosition is a
        // role key from 0 to 2.
        RolePeopleInfo role = rolePeopleInfos.get(rolePosition);
        // Reinstalls the swipe menu with a freshly read AppPrefs role code before the adapter is
        // swapped.
        setupSwipeMenu(role.getRecyclerView(), role);
        // The branch reads the old flag, and the flip below runs only after the new adapter is
        // set, so each call toggles exactly once.
        if (role.getExpanded()) {
            // 已展开，收拢
            showFirstPeopleOnly(role);
        } else {
            // 未展开，展开
            PeopleAdapter peopleAdapter = new PeopleAdapter(activity, role.getPeople(), role);
            peopleAdapter.setOnClickListener(this);
            role.getRecyclerView().setAdapter(peopleAdapter);
            role.setAdapter(peopleAdapter);
        }
        // 同时修改展开状态
        role.setExpanded(!role.getExpanded());
    }

    /**
     * 收拢角色，仅显示第一个
     *
     * @param role RolePeopleInfo
     */
    private void showFirstPeopleOnly(RolePeopleInfo role) {
        // Requires at least one member. The adapter gets a new one-item list, so the role's full
        // list stays intact for later expanding and deleting.
        List<PeopleModel> items = new ArrayList<>();
        items.add(role.getPeople().get(0));
        PeopleAdapter peopleAdapter = new PeopleAdapter(activity, items, role);
        peopleAdapter.setOnClickListener(this);
        role.getRecyclerView().setAdapter(peopleAdapter);
        role.setAdapter(peopleAdapter);
    }

    /**
     * 通知统计
     */
    private void notifyPeopleCount() {
        // Sums every role that has a list; roles with a null list count as zero. Example: one
        // owner, two admins and no users give 3.
        int count = 0;
        for (int i = 0; i < rolePeopleInfos.size(); i++) {
            if (rolePeopleInfos.valueAt(i).getPeople() != null) {
                count += rolePeopleInfos.valueAt(i).getPeople().size();
            }
        }
        RxBus.getInstance().post(new PeopleCountUpdateEvent(count));
    }

    /**
     * Expand and collapse clicks from any PeopleAdapter land here and toggle the given role.
     */
    @Override
    public void onExpandChanged(int rolePosition) {
        expandRole(rolePosition);
    }
}
