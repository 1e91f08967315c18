/*
 * Wraps Context.registerReceiver so that callers state the exported choice once; the flag is
 * applied only on API levels that accept it.
 */
package app.device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

public class ReceiverUtil {

    /**
     * Registers the receiver (or, with none, reads the sticky broadcast) as exported or not,
     * the way Android 13 asks for; returns the sticky intent if there is one.
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, boolean exported) {
        // Below Android 13 the flag overload is not called and the exported argument is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return context.registerReceiver(receiver, filter, exported ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED);
        }
        return context.registerReceiver(receiver, filter);
    }
}
