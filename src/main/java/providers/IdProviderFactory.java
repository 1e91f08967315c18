/*
 * Supplies an IdProvider only on devices where OaidProvider reports support. The provider's getId
 * turns the asynchronous OAID request into a blocking call, waiting on a latch that either
 * listener method releases.
 */
package providers;

import android.content.Context;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.device.oaid.OaidListener;
import app.device.oaid.OaidProvider;
import app.ids.IdProvider;

/**
 * Gives the provider of the device's advertising id (OAID), or null where the device has none.
 */
public class IdProviderFactory {
    private static final long TIMEOUT_SECONDS = 2;

    public static IdProvider create(Context context) {
        // Unsupported devices get null, not a provider, so callers must check for null.
        if (!OaidProvider.isSupported(context)) {
            return null;
        }
        return new IdProvider() {
            /**
             * Waits up to two seconds for the id; null when it fails or does not come.
             */
            @Override
            public String getId(Context ctx) {
                // A one-element array lets the anonymous listener hand the id out of its
                // effectively final scope.
                final String[] result = new String[1];
                final CountDownLatch latch = new CountDownLatch(1);
                OaidProvider.requestOaid(ctx, new OaidListener() {
                    @Override
                    public void onOAIDGetComplete(String oaid) {
                        result[0] = oaid;
                        latch.countDown();
                    }

                    @Override
                    public void onOAIDGetError(Exception e) {
                        latch.countDown();
                    }
                });
                try {
                    // Blocks the calling thread up to two seconds. On timeout the id is still
                    // null, and a later answer is written but never returned.
                    latch.await(TIMEOUT_SECONDS, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    // The interrupt flag is restored and whatever arrived so far is returned.
                    Thread.currentThread().interrupt();
                }
                return result[0];
            }
        };
    }
}
