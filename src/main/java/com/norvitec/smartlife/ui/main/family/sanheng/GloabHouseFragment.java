/*
 * Inflates a data-bound layout with a SanhengViewModel as its view model, spaces the items of its
 * indoor and outdoor lists, and wires pull-to-refresh to the view model's loadData. The view model
 * is given the activity, this fragment and the binding.
 */
package com.norvitec.smartlife.ui.main.family.sanheng;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.databinding.FragmentGloabHouseBinding;
import com.norvitec.smartlife.ui.base.mvc.BaseCFragment;
import com.norvitec.smartlife.widget.ZyRefreshLayout;

public class GloabHouseFragment extends BaseCFragment {

    private ZyRefreshLayout refreshLayout;
    private SanhengViewModel controller;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        FragmentGloabHouseBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gloab_house, container, false);

        controller = new SanhengViewModel(getActivity(), this, binding);
        binding.setViewModel(controller);

        refreshLayout = binding.refreshLayout;

        // One decoration instance is shared by both lists, and offsets depend only on the adapter
        // position: items from position 2 on get 50 px above, and odd positions get 50 px on the
        // left. E.g. position 3 gets both offsets, and position 0 gets neither.
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

                int pos = parent.getChildAdapterPosition(view);

                if (pos >= 2) {
                    outRect.top = 50;
                } else {
                    outRect.top = 0;
                }

                // A view with no adapter position yields -1, and -1 % 2 is -1, which is not 0, so
                // such a view also gets the left offset.
                if (parent.getChildAdapterPosition(view) % 2 != 0) {
                    outRect.left = 50;
                }

            }

        };
        binding.indoorList.addItemDecoration(itemDecoration);
        binding.outdoorList.addItemDecoration(itemDecoration);

        bindRefreshListener();

        return binding.getRoot();
    }

    private void refresh() {
        controller.loadData();
    }

    public void bindRefreshListener() {
        refreshLayout.setOnRefreshListener(this::refresh);
    }
}
