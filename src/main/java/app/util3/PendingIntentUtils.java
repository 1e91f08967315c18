/*
 * Wraps the PendingIntent factory methods and receiver registration, returning null for a null
 * context and adjusting to the running Android release. Every PendingIntent builder ORs in
 * FLAG_IMMUTABLE from API 31 (S) onward, where apps targeting that release must state mutability;
 * the caller's other flags are kept. Receiver registration passes the exported or not-exported
 * flag from API 33 onward and uses the older two-argument call before that.
 */
package app.util3;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.RequiresApi;

public class PendingIntentUtils {

    /**
     * Because the flags are OR-ed, a caller can pass 0 or FLAG_UPDATE_CURRENT and still get an
     * immutable intent on S and later.
     */
    public static PendingIntent getBroadcastIntent(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) {
            return null;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }

        return PendingIntent.getBroadcast(context, requestCode, intent, flags);
    }


    /**
     * Registers the receiver as not exported on API 33 and later.
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return registerReceiver(context, receiver, filter, false);
    }

    /**
     * Passes on the sticky intent that Context.registerReceiver returns for the filter, if there
     * is one. null also comes back for a null context or any exception, so a null result does not
     * tell failure apart from success.
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, boolean exported) {
        if (context == null) {
            return null;
        }

        try {

            if (Build.VERSION.SDK_INT >= 33) {
                return context.registerReceiver(
                        receiver, filter,
                        exported ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED
                );
            }

            return context.registerReceiver(receiver, filter);
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * Skips a null context or receiver. An exception from unregistering a receiver that was never
     * registered is not caught here and reaches the caller.
     */
    public static void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        if (context == null || receiver == null) {
            return;
        }
        context.unregisterReceiver(receiver);
    }


    public static PendingIntent getServiceIntent(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) {
            return null;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }

        return PendingIntent.getService(context, requestCode, intent, flags);
    }


    /**
     * 获取前台启动服务的PendingIntent
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static PendingIntent getForegroundServiceIntent(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) {
            return null;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }

        // getForegroundService exists only from API 26, which the RequiresApi annotation passes on
        // to callers.
        return PendingIntent.getForegroundService(context, requestCode, intent, flags);
    }


    /**
     * Same as the overload below, but the options Bundle is passed unchanged to
     * PendingIntent.getActivity.
     */
    public static PendingIntent getActivity(Context context, int requestCode, Intent intent, int flags, Bundle options) {
        if (context == null) {
            return null;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }

        return PendingIntent.getActivity(context, requestCode, intent, flags, options);
    }


    public static PendingIntent getActivity(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) {
            return null;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }

        return PendingIntent.getActivity(context, requestCode, intent, flags);
    }


    /**
     * As with PendingIntent.getActivities, the intents start in array order and the last one ends
     * up on top; options are passed through unchanged.
     */
    public static PendingIntent getActivitiesWithBundle(Context context, int requestCode, Intent[] intents, int flags, Bundle options) {
        if (context == null) {
            return null;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }

        return PendingIntent.getActivities(context, requestCode, intents, flags, options);
    }


    public static PendingIntent getActivitiesIntent(Context context, int requestCode, Intent[] intents, int flags) {
        if (context == null) {
            return null;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }

        return PendingIntent.getActivities(context, requestCode, intents, flags);
    }


}
