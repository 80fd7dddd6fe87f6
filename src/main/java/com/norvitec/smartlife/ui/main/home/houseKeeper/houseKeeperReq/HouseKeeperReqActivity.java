/*
 * Runs the screen for submitting a help or repair request. onCreate reads the request type from
 * the launching intent, creates the view model, binds the layout to it and sets the title.
 * onActivityResult sends each returned result either to the subtype choice or to the image picker.
 * Both of those paths call the view model, which only exists after onCreate.
 */
package com.norvitec.smartlife.ui.main.home.houseKeeper.houseKeeperReq;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity;
import com.norvitec.smartlife.ui.main.home.houseKeeper.HouseKeeperConstants;

public class HouseKeeperReqActivity extends BaseVMActivity {

    private HouseKeeperReqViewModel viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new HouseKeeperReqViewModel(this);
        ViewDataBinding binding = bindLayout(R.layout.activity_house_keeper_req, viewModel);
        String reqType = getIntent().getStringExtra("BUNDLE_KEY_HOUSE_KEEPER_REQ_TYPE");
        // Only an exact match with HELP_TYPE gets the help title, and every other type is titled
        // as a repair request.
        String title = reqType.equals(HouseKeeperConstants.HELP_TYPE) ? "申请帮忙" : "申请维修";
        viewModel.bind(binding, reqType);
        setTitle(title);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 666 is the request code used when opening the type selector
        if (requestCode == 666) {
            // A null intent leaves the current subtype and title as they are, and the result code
            // itself is never checked here.
            if (data != null) {
                viewModel.onTypeResult(data);
            }
        } else {
            // Every other request code goes to the image selector whatever its result code, so the
            // selector decides which codes it answers.
            viewModel.handleImageResult(requestCode, resultCode, data);
        }
    }
}
