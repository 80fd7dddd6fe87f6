/*
 * Shows a dialog listing the user's houses. It starts with the cached list from AppPrefs, then
 * loadHouses fetches a fresh list, caches it, redraws and scrolls to the current house. The
 * adapter receives this dialog along with the item layout, and onHouseSelected records the chosen
 * id in selectedHouseId before notifying the listener. Whether the dialog can be dismissed depends
 * on whether loadHouses is asked to show the close button.
 */
package com.norvitec.smartlife.ui.main.home.dialog;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitec.common.model.bean.HouseBean;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.DataManager;
import com.norvitec.smartlife.data.network.ResponseObserver;
import com.norvitec.smartlife.databinding.DialogSelectHouseBinding;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.util.AppPrefs;
import com.norvitec.smartlife.util.AreaTextUtils;
import com.norvitec.smartlife.util.BaseBindingRecycleViewAdapter;
import com.norvitec.smartlife.util.ScreenUtil;

import java.util.List;

/**
 * DESC: 选择房屋
 */
public class SelectHouseDialog extends Dialog {

    private BaseActivity activity;
    private RecyclerView houseList;
    private ImageView closeButton;

    private List<HouseBean> houses;
    private OnItemClickListener itemClickListener;
    private BaseBindingRecycleViewAdapter<HouseBean> adapter;
    /**
     * Public and observable so data-bound layouts can react to the current selection.
     */
    public ObservableField<String> selectedHouseId = new ObservableField<>();

    public SelectHouseDialog(@NonNull BaseActivity activity) {
        super(activity, R.style.dialog_select_house_loading);
        this.activity = activity;

        DialogSelectHouseBinding holder = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_select_house, null, false);
        View view = holder.getRoot();

        houses = AppPrefs.getHouseList();
        adapter = new BaseBindingRecycleViewAdapter<>(activity, R.layout.item_select_house, houses, this);

        houseList = view.findViewById(R.id.dialog_house_list);
        houseList.setHasFixedSize(true);
        houseList.addItemDecoration(AreaTextUtils.createDivider(activity, R.color.color_divider, 1, 1, 20, 20));
        houseList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        houseList.setAdapter(adapter);

        closeButton = view.findViewById(R.id.dialog_select_house_close);
        closeButton.setOnClickListener(this::onCloseClick);

        float width = ScreenUtil.getScreenShortSide() * 0.8f;
        // Keeps a 285:110 width-to-height ratio. A short side of 1080 px gives a width of 864 and
        // a height of 333.
        float height = 110 * width / 285;
        holder.setSize(new Size((int) width, (int) height));

        setContentView(view);
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    public void onHouseSelected(HouseBean bean) {
        // The dialog is not dismissed here, so closing it after a choice is left to the listener.
        selectedHouseId.set(bean.getId());
        if (itemClickListener != null) {
            itemClickListener.onItemClick(bean);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * isSelect must not be null, because it is unboxed in the if. The id is set before show() so
     * the cached list can mark the current house while the request runs.
     */
    public void loadHouses(Boolean isSelect, String houseId) {
        selectedHouseId.set(houseId);
        if (isSelect) {
            showCloseButton();
        } else {
            hideCloseButton();
        }
        show();
        DataManager.getInstance().getHouseList()
                .compose(activity.bindToLifecycle())
                .subscribe(new ResponseObserver<List<HouseBean>>(activity, false) {
                    @Override
                    protected void onSuccess(List<HouseBean> list) {
                        super.onSuccess(list);
                        AppPrefs.setHouseList(list);
                        updateHouses(list);
                        // The scroll runs after updateHouses so the position is looked up in the
                        // new data.
                        houseList.getLayoutManager().scrollToPosition(findHousePosition(houseId));
                    }
                });
    }

    private int findHousePosition(String houseId) {
        // Returns 0 when there is no data, the id is null or nothing matches. For example, ids a,
        // b, c with houseId c give 2, and houseId z gives 0. Every house must have a non-null id,
        // because equals is called on it.
        if (adapter.getData() == null || adapter.getData().isEmpty() || houseId == null) {
            return 0;
        }
        int total = adapter.getData().size();
        for (int i = 0; i < total; i++) {
            HouseBean houseBean = adapter.getData().get(i);
            if (houseBean.getId().equals(houseId)) {
                return i;
            }
        }
        return 0;
    }

    public void showCloseButton() {
        closeButton.setVisibility(View.VISIBLE);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    public void hideCloseButton() {
        // INVISIBLE keeps the button's space so the layout does not shift. The back key and
        // outside touches can no longer dismiss the dialog.
        closeButton.setVisibility(View.INVISIBLE);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public void refreshHouses() {
        // Takes the list from AppPrefs, whereas updateHouses takes the list it is given.
        adapter.setData(AppPrefs.getHouseList());
        adapter.notifyDataSetChanged();
    }

    public void updateHouses(List<HouseBean> houseBeans) {
        adapter.setData(houseBeans);
        adapter.notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(HouseBean bean);
    }

    public static class Size {
        public ObservableInt width = new ObservableInt();
        public ObservableInt height = new ObservableInt();

        public Size(int width, int height) {
            this.width.set(width);
            this.height.set(height);
        }
    }
}
