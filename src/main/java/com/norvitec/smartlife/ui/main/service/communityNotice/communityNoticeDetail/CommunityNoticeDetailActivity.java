/*
 * Loads one community notice by the id passed in the intent and fills in its title, creation time,
 * type label and HTML body once the request succeeds. The request is tied to the activity
 * lifecycle, so a response that arrives after the screen is gone does not touch the views. After
 * filling the views it posts a read event.
 */
package com.norvitec.smartlife.ui.main.service.communityNotice.communityNoticeDetail;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.norvitec.common.util.RxBus;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.event.NoticeReadEvent;
import com.norvitec.smartlife.data.network.ResponseObserver;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;
import com.norvitec.smartlife.ui.main.service.communityNotice.CommunityNoticeActivity;
import com.norvitec.smartlife.ui.main.service.communityNotice.communityNoticeDetail.model.CommunityNoticeDetailBean;

public class CommunityNoticeDetailActivity extends BaseCActivity {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.create_time)
    TextView mCreateTime;
    @BindView(R.id.content)
    WebView mContent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_notice_detail);
        // The id comes from the extra named BUNDLE_KEY_COMMUNITY_NOTICE_ID; if the caller did not
        // set it, null is passed to the request.
        String id = getIntent().getStringExtra("BUNDLE_KEY_COMMUNITY_NOTICE_ID");
        // bindToLifecycle disposes the subscription with the activity, so onSuccess is not called
        // on views of a finished screen.
        dataStore.getCommunityNoticeDetail(id)
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<CommunityNoticeDetailBean>(this) {
                    @Override
                    protected void onSuccess(CommunityNoticeDetailBean communityNoticeDetailBean) {
                        mTitle.setText(communityNoticeDetailBean.getTitle());
                        mCreateTime.setText(communityNoticeDetailBean.getCreate_time());
                        // The numeric type is turned into a label through the shared table; codes
                        // other than 1 and 0 give null.
                        mTvType.setText(CommunityNoticeActivity.typeNames.get(communityNoticeDetailBean.getType()));
                        // The body is HTML, so it is rendered in a WebView with an explicit UTF-8
                        // encoding, which keeps Chinese text from being shown garbled.
                        mContent.loadData(communityNoticeDetailBean.getContent(), "text/html; charset=utf-8", "UTF-8");
                        // Opening the detail marks the notice read: the lists reload their read state.
                        RxBus.getInstance().post(new NoticeReadEvent());

                    }
                });
    }
}
