/*
 * Returns a 32-character id for each package name, stored in a private preferences file under that
 * name. The first call creates a random UUID without dashes and saves it; later calls read it
 * back.
 */
package com.norvitec.websocket.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * 推送标识：每个应用包一个，首次取用时生成并保存，之后不变。
 */
public final class PushIdUtil {
    private PushIdUtil() {
    }

    public static String getPushId(Context context, String packageName) {
        SharedPreferences sp = context.getSharedPreferences("push_id", Context.MODE_PRIVATE);
        String id = sp.getString(packageName, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            // apply writes in the background, and the new id is returned at once.
            sp.edit().putString(packageName, id).apply();
        }
        return id;
    }
}
