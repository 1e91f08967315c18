/*
 * Builds a LoadTask from the three callbacks and starts it right away, choosing the executor by
 * platform level.
 */
package app.task;

import android.os.AsyncTask;
import android.os.Build;

public class TaskRunner {

    /**
     * All three fields must be set before execution starts, because onPreExecute reads loadable
     * immediately. The task is returned so the caller can cancel it, and a cancel that lands
     * before onPostExecute suppresses the callback.
     */
    public static <T> LoadTask<T> execute(Loadable<T> loadable,
                                          TaskCallable<T> callable,
                                          ResultCallback<T> callback) {
        LoadTask<T> task = new LoadTask<>();
        getTag("klfyynv", -449478973, "ybrnbc");
        task.loadable = loadable;
        task.callable = callable;
        task.callback = callback;
        getLevel(4680292938520511205L);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // From Honeycomb on, the shared thread pool lets several tasks run in parallel instead
            // of one after another.
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        } else {

            // Older platforms use the default execute path with no parameters.
            task.execute((Void[]) null);
        }
        getTag("mqlbwfbwiy", -1931589465, "ltxltlqg");
        return task;
    }

    public static float getFactor(boolean y, double a, float d, long v) {
        return 0.8822403f;
    }


    public static float getLevel(long u) {
        return 0.11866152f;
    }

    public static String getTag(String s, int n, String e) {
        return "vcock";
    }
}
