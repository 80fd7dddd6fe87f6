/*
 * Fetches the subareas when its view is created and, once they arrive, fills a RecyclerView with
 * them through SelectAreaAdapter. Row taps are caught by a RecyclerViewClickListener touch
 * listener, not by the adapter's own click hook. Each tap passes the tapped SubareaBean to the
 * single registered OnAreaSelectListener.
 */
package com.norvitec.smartlife.ui.main.family.selectArea;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvitec.common.decoration.SpaceItemDecorations;
import com.norvitec.common.model.response.SubareaBean;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.data.network.ResponseObserver;
import com.norvitec.smartlife.ui.base.mvc.BaseCFragment;
import com.norvitec.smartlife.util.RecyclerViewClickListener;

import java.util.List;

public class SelectAreaFragment extends BaseCFragment {

    @BindView(R.id.rv_select_area)
    RecyclerView mRecyclerView;
    private SelectAreaAdapter areaAdapter;

    private OnAreaSelectListener listener = null;

    /**
     * Keeps only one listener; a later call replaces the earlier one. It is read at tap time, so
     * it may be set after the view exists.
     */
    public void addOnAreaSelectListener(OnAreaSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_area, container, false);
        ButterKnife.bind(this, view);
        // All list setup happens inside onSuccess, so the list has no adapter until the request
        // succeeds; the subscription ends with the fragment's lifecycle.
        dataStore.getSubareas().compose(bindToLifecycle()).subscribe(new ResponseObserver<List<SubareaBean>>(getActivity()) {
            @Override
            protected void onSuccess(List<SubareaBean> subareas) {
                super.onSuccess(subareas);
                areaAdapter = new SelectAreaAdapter(SelectAreaFragment.this.getActivity(), subareas);
                mRecyclerView.addItemDecoration(SpaceItemDecorations.create(SelectAreaFragment.this.getActivity()));
                mRecyclerView.setNestedScrollingEnabled(false);
                mRecyclerView.addOnItemTouchListener(new RecyclerViewClickListener(SelectAreaFragment.this.getActivity(), mRecyclerView, new RecyclerViewClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        if (listener != null) {
                            // The position indexes the same list the adapter shows, so it picks
                            // out the tapped subarea.
                            listener.onSelect(subareas.get(position));
                        }
                    }
                }));
                mRecyclerView.setAdapter(areaAdapter);
            }
        });
        return view;
    }

    public interface OnAreaSelectListener {
        void onSelect(SubareaBean area);
    }
}
