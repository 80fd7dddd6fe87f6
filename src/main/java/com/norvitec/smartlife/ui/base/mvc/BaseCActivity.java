/*
 * Base activity for screens without a presenter or view model: after the parent's setup it fetches
 * the shared DataManager into dataStore for subclasses.
 */
package com.norvitec.smartlife.ui.base.mvc;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.norvitec.smartlife.data.DataManager;
import com.norvitec.smartlife.ui.base.BaseActivity;

/**
 * Simple activity for MVC mode.
 */
public class BaseCActivity extends BaseActivity {

    protected DataManager dataStore;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataStore = DataManager.getInstance();
    }

}
