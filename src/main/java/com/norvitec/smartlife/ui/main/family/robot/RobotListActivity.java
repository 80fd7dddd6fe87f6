/*
 * Lists the house's robots and keeps that list current: onCreate wires the RecyclerView to an
 * adapter over the robots list, and each onResume reloads the list from getAiButlers, so a robot
 * added through the menu shows up on return. The activity is also its own row handler. It picks
 * each row's icon by type and opens the speaker page only for rows of TYPE_QUALERIX.
 */
package com.norvitec.smartlife.ui.main.family.robot;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.DataManager;
import com.norvitec.smartlife.data.network.ResponseObserver;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.ui.main.family.model.response.RobotListResponse;
import com.norvitec.smartlife.ui.main.family.robot.qualerix.QualerixInfoActivity;
import com.norvitec.smartlife.util.BaseBindingRecycleViewAdapter;

import java.util.ArrayList;

/**
 * AI管家列表：房屋的机器人（名称、区域、在线状态），点击若琪音箱进入其设备页，右上角添加机器人。
 */
public class RobotListActivity extends BaseActivity implements RobotListHandler {
    /** 若琪音箱的机器人类型 */
    public static final int TYPE_QUALERIX = 1;

    /**
     * The adapter is built over this list once; onResume refills it in place, so the list object
     * itself is never swapped.
     */
    private final ArrayList<RobotListResponse> robots = new ArrayList<>();
    private BaseBindingRecycleViewAdapter<RobotListResponse> adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_robot_list);
        setTitle("AI管家");
        RecyclerView list = findViewById(R.id.rv_robot_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseBindingRecycleViewAdapter<>(this, R.layout.item_robot_list_recycler_view, robots, this);
        list.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 添加机器人后回到列表时重新加载
        DataManager.getInstance().getAiButlers().compose(bindToLifecycle())
                .subscribe(new ResponseObserver<ArrayList<RobotListResponse>>(this) {
                    @Override
                    protected void onSuccess(ArrayList<RobotListResponse> data) {
                        super.onSuccess(data);
                        // Clearing before addAll makes a reload replace the rows; without it, each
                        // resume would append a second copy of every robot.
                        robots.clear();
                        robots.addAll(data);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_blue, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.add) {
            startPage(RobotAddActivity.class);
        }
        return true;
    }

    @Override
    public int getTypeIcon(int type) {
        // Type 1 gets the speaker icon; any other type, for example 2, falls back to the generic
        // device icon.
        return type == TYPE_QUALERIX ? R.drawable.ic_qualerix_e1_normal : R.drawable.ic_device;
    }

    @Override
    public void onItemClick(RobotListResponse response) {
        // Rows of any other type do nothing when tapped.
        if (response.getType() == TYPE_QUALERIX) {
            Bundle bundle = new Bundle();
            bundle.putString(QualerixInfoActivity.KEY_DEVICE_ID, response.getId());
            // is_alive is handed over as the starting value that QualerixInfoActivity puts into
            // its online field.
            bundle.putBoolean(QualerixInfoActivity.KEY_ONLINE, response.is_alive());
            startPageWithExtras(QualerixInfoActivity.class, bundle);
        }
    }
}
