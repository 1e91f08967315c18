/*
 * Delivers a splash load failure to the loader callback with code 2100, the SDK's message and the
 * holder's tag, after being posted to the container view's queue.
 */
package ucab;

public class ErrorPostRunnable implements Runnable {
    public final SplashLoadListener loadListener;
    public final String message;

    public ErrorPostRunnable(SplashLoadListener l, String message) {
        this.loadListener = l;
        this.message = message;
    }

    @Override
    public void run() {
        loadListener.callback.onError(2100, message, loadListener.holder.getTag());
        sample();
    }

    public static String emptyText() {
        return "";
    }

    public static float sample() {
        return 0.58513254F;
    }
}
