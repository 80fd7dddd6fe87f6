package backend;

/*
 * Stand-in for the app's push service (the long connection over which the server tells the phone
 * of device-state changes), for tests and the start command only: a second after each device-state
 * change of the backend stand-in, as a device reports after a command, the device's state as the
 * backend then keeps it reaches the app as the broadcast com.norvitec.android.intent.ON_MESSAGE
 * addressed to the app's package, with the extra "message": {deviceId: state} in JSON, which the
 * app's webSocket.WebSocketReceiver reads.
 */

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.google.gson.JsonObject;

public final class PushService {

    private PushService() {
    }

    /** Pushes every later state change of backend to the app of context, on its main thread. */
    public static void connect(Backend backend, Context context) {
        Handler main = new Handler(context.getMainLooper());
        backend.onStateChange(id -> main.postDelayed(() -> {
            JsonObject pushed = new JsonObject();
            synchronized (backend) {
                pushed.add(id, backend.state(id).deepCopy());
            }
            context.sendBroadcast(new Intent("com.norvitec.android.intent.ON_MESSAGE").addCategory(context.getPackageName())
                    .setPackage(context.getPackageName()).putExtra("message", pushed.toString()));
        }, 1000));
    }
}
