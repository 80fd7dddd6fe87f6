package backend;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

/**
 * Stand-in for the app's push service (the long connection over which the server tells the phone
 * of device-state changes), for tests and the start command only: each device-state change of the
 * backend stand-in reaches the app a second later, as a device reports after a command, as the
 * broadcast com.norvitec.android.intent.ON_MESSAGE addressed to the app's package, with the extra
 * "message": {deviceId: state} in JSON, which the app's webSocket.WebSocketReceiver reads.
 */
public final class PushService {

    private PushService() {
    }

    /** Pushes every later state change of backend to the app of context, on its main thread. */
    public static void connect(Backend backend, Context context) {
        Handler main = new Handler(context.getMainLooper());
        backend.onStateChange(pushed -> {
            Intent push = new Intent("com.norvitec.android.intent.ON_MESSAGE").addCategory(context.getPackageName())
                    .setPackage(context.getPackageName()).putExtra("message", pushed.toString());
            main.postDelayed(() -> context.sendBroadcast(push), 1000);
        });
    }
}
