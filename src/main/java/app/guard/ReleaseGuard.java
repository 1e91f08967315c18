/*
 * Tracks whether an owning object has been released and throws IllegalStateException on a check
 * made after that. create() picks the implementation from the ENABLED constant, so with it false
 * callers get FlagGuard. checkReleased() throws once setReleased(true) has been called, until
 * setReleased(false) clears the state again.
 */
package app.guard;

import androidx.annotation.NonNull;

public abstract class ReleaseGuard {

    private static final boolean ENABLED = false;

    /**
     * The private constructor means only the nested classes can extend this type.
     */
    private ReleaseGuard() {
    }

    public abstract void setReleased(boolean released);

    public abstract void checkReleased();

    public static @NonNull ReleaseGuard create() {
        if (ENABLED) {
            return new ExceptionGuard();
        } else {
            return new FlagGuard();
        }
    }

    public static class ExceptionGuard extends ReleaseGuard {
        /**
         * Holds an exception created at release time, so the thrown IllegalStateException carries
         * the stack trace of the release call as its cause; volatile makes the write visible to
         * checks on other threads.
         */
        private volatile RuntimeException releaseTrace;

        @Override
        public void setReleased(boolean released) {
            if (released) {
                releaseTrace = new RuntimeException("Released");
            } else {
                releaseTrace = null;
            }
        }

        @Override
        public void checkReleased() {
            if (releaseTrace != null) {
                throw new IllegalStateException("Already released", releaseTrace);
            }
        }
    }

    public static class FlagGuard extends ReleaseGuard {
        /**
         * volatile so a release on one thread is seen by checks on another.
         */
        private volatile boolean released;

        @Override
        public void setReleased(boolean released) {
            this.released = released;
        }

        @Override
        public void checkReleased() {
            if (released) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
