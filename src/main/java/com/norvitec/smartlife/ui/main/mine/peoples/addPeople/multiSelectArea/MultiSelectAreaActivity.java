package com.norvitec.smartlife.ui.main.mine.peoples.addPeople.multiSelectArea;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.norvitec.common.model.response.SubareaBean;
import com.norvitec.common.util.RxBus;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.network.ResponseObserver;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;
import com.norvitec.smartlife.ui.main.mine.peoples.addPeople.model.AreaUpdateEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择使用者可控制的区域：列出房屋的全部区域，已选的打勾；"完成"时以 AreaUpdateEvent 送回。
 */
public class MultiSelectAreaActivity extends BaseCActivity {

    private static final String KEY_SELECTED = "selected";

    private final List<SubareaBean> subareas = new ArrayList<>();
    private ListView listView;

    public static void start(Activity activity, List<SubareaBean> selects) {
        Intent intent = new Intent(activity, MultiSelectAreaActivity.class);
        intent.putExtra(KEY_SELECTED, selects == null ? new ArrayList<SubareaBean>() : new ArrayList<>(selects));
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_area_select);
        listView = findViewById(R.id.lv_subareas);
        List<?> selected = (List<?>) getIntent().getSerializableExtra(KEY_SELECTED);
        dataStore.getSubareas()
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<List<SubareaBean>>(this) {
                    @Override
                    protected void onSuccess(List<SubareaBean> result) {
                        subareas.addAll(result);
                        List<String> names = new ArrayList<>();
                        for (SubareaBean subarea : result) {
                            names.add(subarea.getName());
                        }
                        listView.setAdapter(new ArrayAdapter<>(MultiSelectAreaActivity.this,
                                android.R.layout.simple_list_item_multiple_choice, names));
                        for (int i = 0; i < result.size(); i++) {
                            listView.setItemChecked(i, isSelected(selected, result.get(i)));
                        }
                    }
                });
    }

    private static boolean isSelected(List<?> selected, SubareaBean subarea) {
        if (selected != null) {
            for (Object item : selected) {
                if (subarea.getId().equals(((SubareaBean) item).getId())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_setting_item_edit, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.complete) {
            ArrayList<SubareaBean> chosen = new ArrayList<>();
            SparseBooleanArray checked = listView.getCheckedItemPositions();
            for (int i = 0; i < subareas.size(); i++) {
                if (checked.get(i)) {
                    chosen.add(subareas.get(i));
                }
            }
            RxBus.getInstance().post(new AreaUpdateEvent(!chosen.isEmpty() && chosen.size() == subareas.size(), chosen));
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
