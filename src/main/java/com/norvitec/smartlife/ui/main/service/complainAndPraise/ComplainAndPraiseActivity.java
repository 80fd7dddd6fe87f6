/*
 * Hosts the list of complaint and praise records, which is a property list fragment created with
 * the "advices" key, and has two buttons that open the submit screen. Each button passes the
 * request kind, "complaint" or "praise", in the extras under BUNDLE_KEY_TYPE.
 */
package com.norvitec.smartlife.ui.main.service.complainAndPraise;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity;
import com.norvitec.smartlife.ui.main.home.property.PropertyListFragment;

public class ComplainAndPraiseActivity extends BaseCActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complain_and_praise);

        // The fragment is added only on a fresh start; after recreation the fragment manager
        // restores the existing one, and adding it again would stack a duplicate in the container.
        if (savedInstanceState == null) {
            addFragment(R.id.container, PropertyListFragment.Companion.newInstance("advices"));
        }
    }

    @OnClick({R.id.tv_submit_complain, R.id.tv_submit_praise})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        // Both buttons open the same screen, and only the type string decides whether it submits a
        // complaint or a praise.
        switch (view.getId()) {
            case R.id.tv_submit_complain:
                bundle.putString("BUNDLE_KEY_TYPE", "complaint");
                startPageWithExtras(SubmitComplainAndPraiseActivity.class, bundle);
                break;
            case R.id.tv_submit_praise:
                bundle.putString("BUNDLE_KEY_TYPE", "praise");
                startPageWithExtras(SubmitComplainAndPraiseActivity.class, bundle);
                break;
            default:
                break;
        }
    }
}
