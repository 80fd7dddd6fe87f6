package com.norvitec.smartlife.ui.main.family;

import com.google.gson.JsonObject;
import com.norvitec.common.model.request.LoginRequestData;
import com.norvitec.smartlife.data.DataManager;
import com.norvitec.smartlife.testing.BackendRule;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Shared steps of the house-tab tests: sign in as the seeded account and build state values.
 */
public final class FamilyTestSupport {
    private FamilyTestSupport() {
    }

    /** Signs in through the app's own login call and stores the login as the app does. */
    public static void signIn(BackendRule backend) {
        AtomicReference<String> token = new AtomicReference<>();
        DataManager.getInstance().login(new LoginRequestData(BackendRule.CELLPHONE, BackendRule.PASSWORD))
                .subscribe(login -> token.set(login.getAuth_token()));
        BackendRule.await(() -> token.get() != null);
        backend.signIn(token.get());
    }

    /** A state value of string entries: key1, value1, key2, value2... */
    public static JsonObject value(String... entries) {
        JsonObject value = new JsonObject();
        for (int i = 0; i < entries.length; i += 2) {
            value.addProperty(entries[i], entries[i + 1]);
        }
        return value;
    }
}
