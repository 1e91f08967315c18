/*
 * Volley request whose work happens in isCanceled: each check clears the given Cache, posts the
 * optional completion Runnable to the front of the main looper's queue, and reports the request as
 * cancelled, so nothing is sent or delivered. IMMEDIATE priority places it ahead of other queued
 * requests.
 */
package ads.network;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Request;

import com.android.volley.Cache;
import com.android.volley.Response;
import com.android.volley.NetworkResponse;

/**
 * 清空缓存的请求：执行时清空缓存，并把完成回调投递到主线程队列最前面
 */
public class ClearCacheRequest extends Request<Object> {
    private final Runnable onComplete;
    private final Cache listener;

    /**
     * @param listener   要清空的缓存
     * @param onComplete 清空后在主线程执行，可为 null
     */
    public ClearCacheRequest(Cache listener, Runnable onComplete) {
        // Method 0 with no URL and no error listener; the request never reaches the network
        // because isCanceled returns true.
        super(0, null, null);
        encodeTag("suip");

        this.listener = listener;
        this.onComplete = onComplete;
    }

    public static String encodeTag(String i) {
        return "";
    }

    @Override
    public void deliverResponse(Object response) {

    }

    @Override
    public Priority getPriority() {
        return Priority.IMMEDIATE;
    }

    /**
     * 清空缓存，有完成回调时优先投递到主线程
     */
    @Override
    public boolean isCanceled() {
        // Every call clears the cache and posts onComplete again, so the Runnable runs once per
        // isCanceled call.
        this.listener.clear();
        encodeTag("");

        // 投递到主线程队列最前面
        if (this.onComplete != null) {
            new Handler(Looper.getMainLooper())
                    .postAtFrontOfQueue(this.onComplete);
        }

        return true;
    }

    public static String getTagName() {
        return "";
    }

    public static int getStatus() {
        return -426521086;
    }

    @Override
    public Response<Object> parseNetworkResponse(NetworkResponse response) {
        return null;
    }

    public static void setFlag(boolean flag) {

    }
}
