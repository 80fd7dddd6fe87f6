/*
 * Shows community notices in two swipeable tabs: tab labels come from the shared type-name table,
 * and each tab holds a notice list fragment for one type code. On creation it posts a
 * NoticeUnReadCntClearEvent on RxBus, so any subscriber clears its unread count as soon as the
 * screen opens. The title and fragment lists are built in matching order and handed to a pager
 * adapter, and the tab layout then follows the pager.
 */
package com.norvitec.smartlife.ui.main.service.communityNotice;

import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.norvitec.common.adapter.MyFragmentPagerAdapter;
import com.norvitec.common.util.RxBus;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.databinding.ActivityCommunityNoticeBinding;
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity;
import com.norvitec.smartlife.ui.main.service.communityNotice.model.NoticeUnReadCntClearEvent;

import java.util.ArrayList;
import java.util.List;

public class CommunityNoticeActivity extends BaseVMActivity {

    /**
     * Maps notice type codes to display names; the detail screen also reads it to label a notice's
     * type, and get returns null for any code other than 1 or 0.
     */
    public static final SparseArray<String> typeNames = new SparseArray<String>() {{
        put(1, "社区公告");
        put(0, "物业消息");
    }};

    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCommunityNoticeBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_community_notice);

        //重置未读数
        RxBus.getInstance().post(new NoticeUnReadCntClearEvent());

        // Titles and fragments must be added in the same order, because the adapter pairs them by
        // index: tab 0 is type 1 and tab 1 is type 0.
        titles.add(typeNames.get(1));
        titles.add(typeNames.get(0));
        fragments.add(NoticeListFragment.Companion.newInstance(1));
        fragments.add(NoticeListFragment.Companion.newInstance(0));


        // The adapter receives these two lists, so adding to them after this point changes what
        // the pager is given.
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), titles, fragments);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

}
