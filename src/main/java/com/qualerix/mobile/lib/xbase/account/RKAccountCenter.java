package com.qualerix.mobile.lib.xbase.account;

import android.text.TextUtils;

/**
 * The account the library works for: its user id and token, set at sign-in with updateUser.
 */
public final class RKAccountCenter {

    private static final RKAccountCenter instance = new RKAccountCenter();
    private volatile String userId;
    private volatile String userToken;

    private RKAccountCenter() {
    }

    public static RKAccountCenter getInstance() {
        return instance;
    }

    public void updateUser(String userId, String userToken) {
        this.userId = userId;
        this.userToken = userToken;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserToken() {
        return userToken;
    }

    /** Signed in: both the id and the token are there. */
    public boolean isUserValid() {
        return !TextUtils.isEmpty(userId) && !TextUtils.isEmpty(userToken);
    }
}
