/*
 * Inflates the family group layout with data binding, gives its list a vertical layout, and binds
 * a new HomePageViewModel that receives this fragment.
 */
package com.norvitec.smartlife.ui.main.family.homePage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.databinding.FragmentFamilyGroupBinding;
import com.norvitec.smartlife.ui.base.BaseFragment;

/**
 * The house's area groups (fragment_family_group with HomePageViewModel).
 */
public class FamilyGroupFragment extends BaseFragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentFamilyGroupBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_family_group, container, false);
        // A RecyclerView lays out no rows without a layout manager, so a vertical one is set here
        // on the activity's context.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.setViewModel(new HomePageViewModel(this));
        return binding.getRoot();
    }
}
