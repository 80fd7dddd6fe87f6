/*
 * Loads the area groups of the current room from the data store and shows each group's name in a
 * plain recycler list, with a refreshing flag for a pull-to-refresh view. The groups list is
 * shared by the adapter and refresh: refresh replaces its contents on success and then notifies
 * the adapter. The flag is raised before the request and lowered when the observer finishes. The
 * constructor starts the first load, so the list fills without a user pull.
 */
package com.norvitec.smartlife.ui.main.family.homePage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.network.ResponseObserver;
import com.norvitec.smartlife.ui.base.BaseFragment;
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel;
import com.norvitec.smartlife.ui.main.mine.group.model.AreaGroupBean;
import com.norvitec.smartlife.util.AppPrefs;

import java.util.ArrayList;
import java.util.List;

/**
 * The area groups of the house (fragment_family_group), pulled to refresh.
 */
public class HomePageViewModel extends BaseViewModel {
    private final ObservableBoolean refreshing = new ObservableBoolean();
    private final List<AreaGroupBean> groups = new ArrayList<>();
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The row is bound as a bare TextView, because onBindViewHolder casts itemView to
            // TextView. The layout's root must therefore be a TextView, or binding throws
            // ClassCastException.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device_manage_group, parent, false);
            // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract and no
            // extra fields are needed here.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(groups.get(position).getName());
        }

        @Override
        public int getItemCount() {
            // The count reads groups directly, so groups must only change together with a notify
            // call, as refresh does.
            return groups.size();
        }
    };

    public HomePageViewModel(BaseFragment fragment) {
        super(fragment.getActivity(), fragment);
        // Loading starts at construction, so the fragment must already have its activity, which is
        // passed to the base class.
        refresh();
    }

    public ObservableBoolean getRefreshing() {
        return refreshing;
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public void refresh() {
        refreshing.set(true);
        // The request is bound to the fragment's lifecycle, so a response that arrives after the
        // fragment ends is dropped and neither the list nor the flag is touched.
        dataStore.getAreaGroups(AppPrefs.getRoomId())
                .compose(fragment.bindToLifecycle())
                .subscribe(new ResponseObserver<List<AreaGroupBean>>(activity, false) {
                    @Override
                    protected void onSuccess(List<AreaGroupBean> data) {
                        super.onSuccess(data);
                        // Clearing and then adding replaces the list in the order received; an
                        // empty result empties the screen.
                        groups.clear();
                        groups.addAll(data);
                        // A full reset is used because the old and new lists are never compared.
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void onFinish() {
                        super.onFinish();
                        refreshing.set(false);
                    }
                });
    }
}
