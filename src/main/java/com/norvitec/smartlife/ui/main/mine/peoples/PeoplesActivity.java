/*
 * Hosts the people-management screen: it builds a PeopleListViewModel, binds the layout to it and
 * starts loading the list. A menu tap opens a popup that offers manual add or QR scan; each choice
 * opens its page and closes the popup. The window is dimmed while the popup shows and restored
 * when the popup is dismissed.
 */
package com.norvitec.smartlife.ui.main.mine.peoples;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.track.aspect.annotation.TrackEvent;
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity;
import com.norvitec.smartlife.ui.main.mine.peoples.addPeople.AddPeopleActivity;
import com.norvitec.smartlife.ui.main.mine.scanLogin.ScanLoginActivity;
import com.norvitec.smartlife.util.DensityUtil;
import com.norvitec.smartlife.util.ScreenUtil;

/**
 * 人员管理界面
 */

public class PeoplesActivity extends BaseVMActivity {

    /**
     * Built on the first showPopup call and reused after that.
     */
    private PopupWindow morePopup;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PeopleListViewModel viewModel = new PeopleListViewModel(this);
        viewModel.setBinding(bindLayout(R.layout.activity_peoples, viewModel));
        viewModel.loadPeoples();
    }

    @TrackEvent(eventId = "PERSONS_EDIT_MENU_ADD", viewId = 2131297183)
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_peoples, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Any menu item opens the popup, anchored on the view whose id matches the item id.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // 添加人员按钮点击
        showPopup(findViewById(item.getItemId()));
        return super.onOptionsItemSelected(item);
    }

    private void showPopup(View view) {
        View contentView;
        if (morePopup == null) {
            morePopup = new PopupWindow(this);
            contentView = View.inflate(this, R.layout.popup_add_people, null);
            contentView.findViewById(R.id.tv_manual).setOnClickListener(this::openManualAdd);
            contentView.findViewById(R.id.tv_qrcode).setOnClickListener(this::openQrScan);
            morePopup.setContentView(contentView);
            morePopup.setFocusable(true);
            morePopup.setOutsideTouchable(true);
            // Focusable, outside-touchable and a background drawable together let an outside touch
            // close the popup, which then restores the window alpha.
            morePopup.setBackgroundDrawable(new BitmapDrawable());
            morePopup.setOnDismissListener(this::resetWindowAlpha);
        }

        // Placed at the top-end corner, 10dp in from the edge and lowered by the anchor height
        // plus the status bar height; for example, a 144px anchor and a 72px status bar give
        // 216px.
        morePopup.showAtLocation(view, Gravity.TOP | Gravity.END, DensityUtil.dp2px(this, 10.0F), view.getHeight() + ScreenUtil.getStatusBarHeight());
        setWindowAlpha(0.7f);
    }

    private void openManualAdd(View v) {
        startPage(AddPeopleActivity.class);
        // Dismissing also fires the dismiss listener, which resets the window alpha to 1.
        morePopup.dismiss();
    }

    private void openQrScan(View v) {
        startPage(ScanLoginActivity.class);
        morePopup.dismiss();
    }

    private void resetWindowAlpha() {
        setWindowAlpha(1f);
    }

    /**
     * The alpha applies only once the changed attributes are set back on the window; 0.7 dims and
     * 1 restores.
     */
    private void setWindowAlpha(float v) {
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = v;
        getWindow().setAttributes(attributes);
    }

}
