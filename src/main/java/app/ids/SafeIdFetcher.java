package app.ids;

import android.content.Context;
import android.os.Looper;

import providers.IdProviderFactory;

/**
 * Resolves an identifier off the UI thread. <br>
 * <p>
 * {@code SafeIdFetcher.fetchId(context);} <br>
 * <p>
 * Do not call {@link #fetchId(Context)} on the UI thread.
 */
public class SafeIdFetcher {

    public static boolean initialized = false;
    public static IdProvider provider;

    /**
     * Returns the identifier from the provider, or null if there is no provider
     * or it fails.
     * <p>
     * Do not call on the UI thread.
     */
    public synchronized static String fetchId(Context context) {
        // A null context is rejected before the thread check or initialization.
        if (context == null) {
            throw new RuntimeException("Context is null");
        }

        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot be called from the main thread");
        }
        // Runs after the main-thread check, so provider creation through fetchId never happens on
        // the UI thread.
        initialize(context);
        if (provider != null) {
            try {
                return provider.getId(context);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    /**
     * Creates the provider once.
     */
    public static void initialize(Context context) {
        // initialized is set even when the factory returns null, so creation is attempted only
        // once.
        if (provider == null && !initialized) {
            synchronized (SafeIdFetcher.class) {
                if (provider == null && !initialized) {
                    provider = IdProviderFactory.create(context);
                    initialized = true;
                }
            }
        }
    }
}
