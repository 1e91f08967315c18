/*
 * Chooses a cleaner by platform level and attaches the listener. A null context yields null.
 */
package app.cleaner;

import android.content.Context;
import android.os.Build;

public class CleanerFactory {
    public static BaseCleaner create(Context context, BaseCleaner.Listener listener) {
        BaseCleaner cleaner;
        if (context == null) return null;

        // API 23 and below read the process list, 24 and 25 read running services, and later
        // levels use recent usage events.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            cleaner = new LegacyCleaner(context);
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            cleaner = new ServiceCleaner(context);
        } else {
            cleaner = new UsageStatsCleaner(context);
        }

        cleaner.setListener(listener);

        return cleaner;
    }
}
