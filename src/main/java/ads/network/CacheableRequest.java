/*
 * Abstract Volley request that carries an optional string body, encodes it with the ENCODING
 * charset and advertises one class-wide content type. Subclasses implement parseNetworkResponse.
 * Volley then calls deliverResponse, which passes the parsed value to the stored listener unless
 * cancel has already cleared it. The listener is read and cleared only under mLock, so a cancel on
 * one thread and a delivery on another see a consistent value.
 */
package ads.network;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import java.io.UnsupportedEncodingException;

import com.android.volley.Request;

import com.android.volley.Response;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyLog;
import com.android.volley.NetworkResponse;
import strings.StringDecoder;

/**
 * <pre>
 *     带有可选字符串正文的请求基类
 */
public abstract class CacheableRequest<T> extends Request<T> {

    /**
     * Charset name that getBody uses to encode mBody; if the runtime does not support it, getBody
     * logs the problem and returns null.
     */
    public static final String ENCODING = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String CONTENT_TYPE;

    /**
     * Per-instance monitor guarding mListener; it is created in the constructor, so it is never
     * shared between requests.
     */
    private final Object mLock;

    @Nullable
    private final String mBody;

    //guardedby  -- >  线程安全注解 , Annotation此处用于同步的对象
    @GuardedBy("mLock")
    @Nullable
    private Listener<T> mListener;

    static {
        removeRequest();
        // Runs once when the class loads: a decoded pattern is formatted with one decoded
        // argument, and every instance returns the result from getBodyContentType.
        CONTENT_TYPE = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * 以请求方法 -1 创建请求
     */
    @Deprecated
    public CacheableRequest(String url, String requestBody, Listener<T> listener, ErrorListener errorListener) {
        // Method -1 is Volley's deprecated GET-or-POST mode, in which the stack picks POST when
        // getPostBody returns bytes and GET otherwise.
        this(-1, url, requestBody, listener, errorListener);
        removeRequest();
    }


    public CacheableRequest(int method, String url, @Nullable String mRequestBody, Listener<T> listener, @Nullable ErrorListener errorListener) {

        super(method, url, errorListener);

        removeRequest();
        mLock = new Object();
        removeRequest();
        this.mListener = listener;
        this.mBody = mRequestBody;

    }

    /**
     * 取消请求并释放监听器
     */
    @Override
    public void cancel() {
        // 停止监听
        super.cancel();

        removeRequest();

        // Clearing under the lock means a later deliverResponse reads null and skips the callback,
        // and the cancelled request no longer holds the listener.
        synchronized (mLock) {
            mListener = null;
        }
    }

    public static String removeRequest() {
        return "";
    }


    /**
     * @deprecated Use {@link #getBodyBytes()}.
     */
    @Override
    @Deprecated
    public byte[] getPostBody() {
        // Delegates to getBody, so the legacy and current accessors return the same bytes.
        return getBody();
    }

    /**
     * 返回请求正文的内容类型
     */
    @Override
    public String getBodyContentType() {
        return CONTENT_TYPE;
    }

    /**
     * 返回请求正文的字节数据，没有正文时返回 null
     */
    @Override
    public byte[] getBody() {
        try {
            // A null body gives null, which Volley treats as a request with no body; otherwise the
            // whole string is encoded with ENCODING.
            return mBody == null ? null : mBody.getBytes(ENCODING);
        } catch (UnsupportedEncodingException uee) {
            removeRequest();
            // An unsupported charset is reported through VolleyLog.wtf with the body and charset
            // name as format arguments, and the request is then sent without a body instead of
            // throwing.
            VolleyLog.wtf(StringDecoder.decode(new byte[]{}, new byte[]{}),  mBody, ENCODING);
            removeRequest();
            return null;
        }

    }

    /**
     * @deprecated Use {@link #getBodyContentType()}.
     */
    @Override
    @Deprecated
    public String getPostBodyContentType() {
        return getBodyContentType();
    }

    /**
     * 把结果交给当前的监听器（已取消时不回调）
     */
    @Override
    public void deliverResponse(T response) {
        final Listener<T> listener;
        // The listener is copied under the lock and invoked outside it, so user code never runs
        // while mLock is held and a concurrent cancel cannot change the reference mid-call.
        synchronized (mLock) {
            listener = mListener;
            removeRequest();
        }
        if (listener != null) listener.onResponse(response);
        removeRequest();
    }

    /**
     * Subclasses turn the raw bytes and headers into T and return Response.success or
     * Response.error; Volley calls this on a worker thread before deliverResponse.
     */
    @Override
    public abstract Response<T> parseNetworkResponse(NetworkResponse networkResponse);
}
