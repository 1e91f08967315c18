/*
 * Two shared helpers. backend starts the BackendServer and publishes its base URL in the
 * backend.url system property; waitFor drives the main looper until a condition holds. Both work
 * through JVM-wide state, and backend is synchronized so that concurrent callers don't interleave.
 */
package com.elmetix.happybrush;

import android.os.Looper;

import org.robolectric.Shadows;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** What the job tests share: the backend replacement, and waiting for answers on the main looper. */
public final class TestSupport {

    private TestSupport() {
    }

    /** Starts the backend replacement once, on a free port, and points the app's base URLs at it. */
    public static synchronized BackendServer backend() {
        try {
            // Port 0 is requested only while no URL has been published yet; once backend.url is
            // set, the port property is left as it stands.
            if (System.getProperty("backend.url") == null) {
                System.setProperty(BackendServer.PORT_PROPERTY, "0");
            }
            BackendServer server = BackendServer.start();
            System.setProperty("backend.url", server.getBaseUrl());
            return server;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds, failing after thirty seconds. */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline uses wall-clock time, and the condition is checked before every round, so a
        // condition that already holds returns without idling.
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // Each round runs the main-looper tasks that are due, then sleeps 10 ms so that other
            // threads can post their answers.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // The interrupt flag is restored before failing, so the runner can still see the
                // interruption.
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }
}
