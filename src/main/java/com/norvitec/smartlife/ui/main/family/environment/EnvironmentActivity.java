/*
 * Shows indoor air quality per subarea. onCreate registers the tab listener and requests the home
 * page info. On success showSubareas adds one tab per subarea and selects one, and each selection
 * calls showGrade, which reads the grade of the subarea at that tab's index in subareas.
 */
package com.norvitec.smartlife.ui.main.family.environment;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.norvitec.common.model.response.HomePageInfoCenterBean;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.network.ResponseObserver;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;

import java.util.List;

/**
 * 室内环境：每个区域一个标签，显示其空气质量；打开时选中 BUNDLE_KEY_SELECT_TAB_NAME 所指的区域。
 */
public class EnvironmentActivity extends BaseCActivity {

    public static final String BUNDLE_KEY_SELECT_TAB_NAME = "BUNDLE_KEY_SELECT_TAB_NAME";

    private TabLayout tabLayout;
    private TextView gradeText;
    /**
     * Tab positions match indices in this list, since tabs are added in list order.
     */
    private List<HomePageInfoCenterBean.AirBean.SubareaIndoorBean> subareas;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("室内环境");
        setContentView(R.layout.activity_environment);
        tabLayout = findViewById(R.id.tab_environment);
        gradeText = findViewById(R.id.tv_environment_grade);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showGrade(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Tapping the tab already selected does not redraw the grade.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        dataStore.getHomePageInfo()
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<HomePageInfoCenterBean>(this) {
                    @Override
                    protected void onSuccess(HomePageInfoCenterBean info) {
                        super.onSuccess(info);
                        showSubareas(info.getAir().getSubareaIndoor());
                    }
                });
    }

    private void showSubareas(List<HomePageInfoCenterBean.AirBean.SubareaIndoorBean> list) {
        // Assigned before any tab is added, because addTab with selection true fires onTabSelected
        // at once and showGrade reads this list.
        subareas = list;
        String selected = getIntent().getStringExtra(BUNDLE_KEY_SELECT_TAB_NAME);
        for (HomePageInfoCenterBean.AirBean.SubareaIndoorBean subarea : list) {
            // A tab is selected when its name equals the extra; a missing extra matches none, and
            // if several names match, the last one ends up selected.
            tabLayout.addTab(tabLayout.newTab().setText(subarea.getSubareaName()),
                    subarea.getSubareaName().equals(selected));
        }
        // If nothing matched, the first tab is picked, which also shows its grade; an empty list
        // adds no tab and sets no grade.
        if (tabLayout.getSelectedTabPosition() == -1 && tabLayout.getTabCount() > 0) {
            tabLayout.getTabAt(0).select();
        }
    }

    private void showGrade(int position) {
        gradeText.setText("空气质量：" + subareas.get(position).getGrade());
    }
}
