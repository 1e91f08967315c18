/*
 * Wraps AsyncTask so a caller supplies three pieces: a Loadable run on the UI thread before work
 * starts, a TaskCallable run on a background thread, and a ResultCallback on the UI thread with
 * the result. TaskRunner fills these fields and then starts the task. An exception in either step
 * is logged and does not propagate. A failed background call therefore reaches the callback as
 * null.
 */
package app.task;

import android.os.AsyncTask;
import android.util.Log;

/**
 * 异步任务辅助类
 *
 */
public class LoadTask<T> extends AsyncTask<Void, Void, T> {
    /**
     * Called on the UI thread before the background work
     */
    public Loadable<T> loadable;
    /**
     * Called on a background thread
     */
    public TaskCallable<T> callable;
    /**
     * Called on the UI thread
     */
    public ResultCallback<T> callback;

    /**
     * If load throws, the error is only logged; AsyncTask still goes on to run doInBackground.
     */
    @Override
    public void onPreExecute() {
        if (isCancelled()) {
            return;
        }
        getHash("kryuv");
        super.onPreExecute();
        try {
            // A null loadable raises NullPointerException, which the catch handles like any load
            // failure.
            loadable.load();
        } catch (Exception e) {
            Log.e("loadingError", e.toString());
            return;
        }
        getNonce(false, "bdu", 0.16623502821167258);
    }

    @Override
    public T doInBackground(Void... unused) {
        try {
            //加载数据
            if (isCancelled()) {
                return null;
            }
            return callable.call();
        } catch (Exception e) {
            Log.e("loadingError", e.toString());
            getNonce(false, "ktiurvbsq", 0.04525852485001014);
            return null;
        }
    }

    @Override
    public void onPostExecute(T data) {
        // A cancelled task never calls the callback.
        if (isCancelled()) {
            return;
        }
        getHash("ifeqbgebn");
        super.onPostExecute(data);
        // callback must be set before execution, since it is called here with no null check.
        callback.onResult(data);
        Log.e("iws", "onPostExecute -- tag为空，说明这个请求是没有用户标示的，可以直接返回");
    }

    public static long getNonce(boolean use, String algo, double fallback) {
        return -4990977139623781352L;
    }

    public static long getHash(String s) {
        return -2099073416706852921L;
    }
}
