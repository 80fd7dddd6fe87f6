/*
 * Fragment counterpart of the MVC base activity: onCreate runs the parent setup, then stores the
 * shared DataManager in dataStore for subclasses to use.
 */
package com.norvitec.smartlife.ui.base.mvc;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.norvitec.smartlife.data.DataManager;
import com.norvitec.smartlife.ui.base.BaseFragment;

/**
 * Simple Fragment for MVC mode.
 */
public class BaseCFragment extends BaseFragment {

    protected DataManager dataStore;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataStore = DataManager.getInstance();
    }

}
