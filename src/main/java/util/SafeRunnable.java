/*
 * Subclasses put their work in runSafely; run is final, so the catch of every Throwable, errors
 * included, cannot be bypassed by overriding.
 */
package util;

/**
 * A posted task whose failure is caught and printed, so it cannot crash the thread it runs on.
 */
public abstract class SafeRunnable implements Runnable {

    public abstract void runSafely();

    @Override
    public final void run() {
        try {
            runSafely();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
