/*
 * Fragment for the complaint or praise submit form. The kind is stored in the arguments and read
 * back when the view is created. It is handed, together with the inflated binding, to a
 * CPSubmitViewModel that holds all of the form's logic.
 */
package com.norvitec.smartlife.ui.main.service.complainAndPraise.cpFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.ui.base.mvvm.BaseVMFragment;

public class CPSubmitFragment extends BaseVMFragment{

    private String complainOrPraise;

    /**
     * Storing the kind in the arguments lets it survive recreation of the fragment; a fragment
     * made without this factory has no arguments.
     */
    public static CPSubmitFragment newInstance(String complainOrPraise) {
        CPSubmitFragment fragment = new CPSubmitFragment();
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_KEY_COMPLAIN_OR_PRAISE", complainOrPraise);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        complainOrPraise = getArguments().getString("BUNDLE_KEY_COMPLAIN_OR_PRAISE");

        CPSubmitViewModel cpSubmitViewModel = new CPSubmitViewModel(getActivity(), this);

        // Inflation must come first, because bind on the next line casts and reads the binding
        // that this call sets up.
        inflateBinding(inflater, container, R.layout.fragment_complain_and_praise_submit, cpSubmitViewModel);

        cpSubmitViewModel.bind(binding, complainOrPraise);

        return binding.getRoot();
    }
}
