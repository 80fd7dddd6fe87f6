/*
 * Lists every service of HomeViewModel.SERVICES as a checkable row, checks the ones the server
 * reports as favourites, and saves the full checked list after every tap. Row i always stands for
 * modules[i], since the names list is built from modules in the same order. A save that succeeds
 * posts the sticky EditFavDeviceSuccessEvent, the same event used for favourite devices, so the
 * home page reloads.
 */
package com.norvitec.smartlife.ui.main.home.favModule;

import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.norvitec.common.model.EmptyResponse;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.network.ResponseObserver;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;
import com.norvitec.smartlife.ui.main.home.HomeViewModel;
import com.norvitec.smartlife.ui.main.home.favDevice.event.EditFavDeviceSuccessEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页模块：勾选要在首页显示的服务，每次勾选后保存，首页随之重新加载。
 */
public class FavModuleActivity extends BaseCActivity {

    /**
     * Snapshot of the service keys in SERVICES iteration order; list positions index into it.
     */
    private final List<String> modules = new ArrayList<>(HomeViewModel.SERVICES.keySet());
    private ListView listView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("首页模块");
        setContentView(R.layout.activity_fav_module);
        List<String> names = new ArrayList<>();
        for (String module : modules) {
            names.add(HomeViewModel.SERVICES.get(module).text);
        }
        listView = findViewById(R.id.lv_fav_module);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        // The ListView toggles the tapped row's check before calling this listener, so saveModules
        // reads the new state.
        listView.setOnItemClickListener((parent, view, position, id) -> saveModules());
        dataStore.getFavModules()
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<List<String>>(this) {
                    @Override
                    protected void onSuccess(List<String> favModules) {
                        super.onSuccess(favModules);
                        for (int i = 0; i < modules.size(); i++) {
                            // Modules not in the saved list are unchecked; saved names missing
                            // from SERVICES are ignored.
                            listView.setItemChecked(i, favModules.contains(modules.get(i)));
                        }
                    }
                });
    }

    private void saveModules() {
        List<String> checked = new ArrayList<>();
        // get(i) is false for rows never checked, so only checked rows are taken; with rows 0 and
        // 2 checked, checked holds modules[0] and modules[2].
        SparseBooleanArray positions = listView.getCheckedItemPositions();
        for (int i = 0; i < modules.size(); i++) {
            if (positions.get(i)) {
                checked.add(modules.get(i));
            }
        }
        dataStore.setFavModules(checked)
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<EmptyResponse>(this, false) {
                    @Override
                    protected void onSuccess(EmptyResponse response) {
                        super.onSuccess(response);
                        EventBus.getDefault().postSticky(new EditFavDeviceSuccessEvent());
                    }
                });
    }
}
