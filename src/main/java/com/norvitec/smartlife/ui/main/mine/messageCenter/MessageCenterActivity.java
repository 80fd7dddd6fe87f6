package com.norvitec.smartlife.ui.main.mine.messageCenter;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.DataManager;
import com.norvitec.smartlife.data.network.ResponseObserver;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.ui.main.mine.messageCenter.model.MessageTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心：房屋的消息类别；点一个类别，打开它的消息列表。
 */
public class MessageCenterActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("消息中心");
        setContentView(R.layout.activity_message_center);
        ListView listView = findViewById(R.id.lv_message_type);
        DataManager.getInstance().getMessageTypeList()
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<List<MessageTypeBean>>(this) {
                    @Override
                    protected void onSuccess(List<MessageTypeBean> types) {
                        super.onSuccess(types);
                        List<String> names = new ArrayList<>();
                        for (MessageTypeBean type : types) {
                            names.add(type.getName());
                        }
                        listView.setAdapter(new ArrayAdapter<>(MessageCenterActivity.this, android.R.layout.simple_list_item_1, names));
                        listView.setOnItemClickListener((parent, view, position, id) -> MessageListActivity.start(MessageCenterActivity.this, types.get(position)));
                    }
                });
    }
}
