package com.norvitec.smartlife.ui.main.mine.messageCenter;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.BR;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.common.baseLoadMore.BaseLoadMoreActivity;
import com.norvitec.smartlife.ui.common.baseLoadMore.LoadMoreController;
import com.norvitec.smartlife.ui.common.model.BaseLoadMoreData;
import com.norvitec.smartlife.ui.main.mine.messageCenter.model.CommonBaseLoadMoreBean;
import com.norvitec.smartlife.ui.main.mine.messageCenter.model.MessageTypeBean;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

/**
 * 一类消息：分页列出，下拉刷新，滑到底加载下一页；未读的消息带红点。
 */
public class MessageListActivity extends BaseLoadMoreActivity {

    public static void start(Context context, MessageTypeBean type) {
        context.startActivity(new Intent(context, MessageListActivity.class)
                .putExtra("type", type.getType())
                .putExtra("name", type.getName()));
    }

    @Override
    public void onBindingReady(@NonNull ViewDataBinding binding) {
        setTitle(getIntent().getStringExtra("name"));
        String type = getIntent().getStringExtra("type");
        LoadMoreController<CommonBaseLoadMoreBean> controller = new LoadMoreController<CommonBaseLoadMoreBean>(this) {
            @NonNull
            @Override
            public Observable<BaseLoadMoreData<CommonBaseLoadMoreBean>> fetchPage(int next, String start) {
                Map<String, String> page = new HashMap<>();
                if (next > 0) {
                    page.put("page", String.valueOf(next));
                }
                if (start != null) {
                    page.put("start", start);
                }
                return dataStore.getMessageList(type, page);
            }
        };
        binding.setVariable(BR.viewModel, controller);
        controller.setupBinding(binding, R.layout.item_message, "暂无消息");
    }
}
