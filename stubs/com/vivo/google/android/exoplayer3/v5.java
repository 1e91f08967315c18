/*
 * Stand-in for the media player that the vivo ad SDK bundles: its loader, under the SDK's own
 * (short) names: the task it is loading (ۆ) and the thread that loads (Ṙ).
 */
package com.vivo.google.android.exoplayer3;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class v5 {
    public u6c6_2 ۆ;
    public final ExecutorService Ṙ;

    public v5(String threadName) {
        Ṙ = Executors.newSingleThreadExecutor(r -> new Thread(r, threadName));
    }

    /** A load task; ۆ(released) cancels it. */
    public static final class u6c6_2 {
        private volatile boolean canceled;

        public void ۆ(boolean released) {
            canceled = true;
        }
    }
}
