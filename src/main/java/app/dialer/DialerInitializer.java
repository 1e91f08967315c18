/*
 * Runs the three start-up steps in order: cache directory setup, opening dialer.db, then the
 * overlay driver, whose init queries that database.
 */
package app.dialer;

import android.app.Application;

import app.dialer.call.CallShowManager;
import dialer.store.DaoManager;

/**
 * Start-up of the call-show part, for the main process: local show mode with the default cache
 * dir, the phone-number database, and the incoming-call overlay driver.
 */
public class DialerInitializer {

    public static void init(Application application) {
        LocalDialerCache.setCacheDir(true, null);
        DaoManager.getInstance().initDatabase(application, "dialer.db");
        CallShowManager.getInstance().init(application);
    }
}
