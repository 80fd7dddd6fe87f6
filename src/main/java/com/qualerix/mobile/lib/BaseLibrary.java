package com.qualerix.mobile.lib;

import android.content.Context;

/**
 * Holds the application context the library works with (service start, network state, device
 * ids). The host app hands it in once with init.
 */
public final class BaseLibrary {

    private static final BaseLibrary instance = new BaseLibrary();
    private Context context;

    private BaseLibrary() {
    }

    public static BaseLibrary getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }
}
