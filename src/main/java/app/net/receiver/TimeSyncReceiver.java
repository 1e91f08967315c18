/*
 * Reacts to any broadcast it receives by fetching the remote config again.
 */
package app.net.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.ads.ConfigFetcher;

/**
 * Registered by ConfigFetcher for clock changes: fetches the config again so that the server time
 * offset follows the new local clock.
 */
public class TimeSyncReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent is not checked, so every broadcast delivered here starts a fetch.
        ConfigFetcher.fetchConfig(null);
    }
}
