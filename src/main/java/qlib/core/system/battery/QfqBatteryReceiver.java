/*
 * Forwards every received intent to CleanManager.handleIntent without checking its action, so the
 * filter it was registered with decides what arrives.
 */
package qlib.core.system.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.cleaner2.CleanManager;

/**
 * Receives the battery and power broadcasts that BatteryMonitor registers it for and hands them to
 * CleanManager, whose monitor parses them and tells the battery listeners.
 */
public class QfqBatteryReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        CleanManager.getInstance().handleIntent(intent);
    }
}
