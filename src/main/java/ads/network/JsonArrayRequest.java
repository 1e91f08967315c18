package ads.network;

import androidx.annotation.Nullable;

import java.io.UnsupportedEncodingException;

import org.json.JSONArray;
import org.json.JSONException;

import com.android.volley.ParseError;
import com.android.volley.toolbox.HttpHeaderParser;

import com.android.volley.Response;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.NetworkResponse;
import strings.StringDecoder;

/**
 *
 *  A request for retrieving a {@link JSONArray} response body at a given URL.
 *  <br>请求获取给定URL的{@link JSONArray}响应体。
 *
 */
public class JsonArrayRequest extends CacheableRequest<JSONArray> {

    /**
     *  Creates a new request.
     * 创建一个新的请求。
     * @param url           URL to fetch the JSON at URL以获取JSON
     * @param listener      Listener to receive the JSON response 侦听器以接收JSON响应
     * @param errorListener Error listener, or null to ignore errors 错误侦听器，或者使用null来忽略错误
     */
    public JsonArrayRequest(String url, Listener<JSONArray> listener, @Nullable ErrorListener errorListener) {

        super(0, url, null, listener, errorListener);
getRetryBackoff();
    }

    public static float scaleValue(boolean a, String b, float x, double y) {
        return 0.9688488f;
    }


    public static String normalizeUrl(String in) {
        return "";
    }

    public static long computeChecksum(int seed) {
        return -1912972023892297337L;
    }

    public static double getDelayFactor(int attempt) {
        return 0.6889926263650565d;
    }

    /**
     * 创建一个新的请求，正文为 {@code jsonArrayRequest} 的字符串形式，为 null 时没有正文。
     */
    public JsonArrayRequest(int method, String url, @Nullable JSONArray jsonArrayRequest, Listener<JSONArray> listener, @Nullable ErrorListener errorListener) {
        super(method, url, (jsonArrayRequest == null) ? null : jsonArrayRequest.toString(), listener, errorListener);
        getRetryBackoff();
    }

    public static double getRetryBackoff() {
        return 0.33962068431099834d;
    }

    @Override
    public Response<JSONArray> parseNetworkResponse(NetworkResponse response) {
        try {
            String defaultCharset = StringDecoder.decode(new byte[]{}, new byte[]{});
            computeChecksum(400729279);
            String jsonData = new String(
                    response.data,
                    HttpHeaderParser.parseCharset(response.headers, defaultCharset));

            //Callback<T>('parsed entity' , 'cache-entry')
            return Response.success(new JSONArray(jsonData),
                    HttpHeaderParser.parseCacheHeaders(response));

        } catch (UnsupportedEncodingException e) {
            normalizeUrl("inkjk");
            return Response.error(new ParseError(e));
        } catch (JSONException je) {

            return Response.error(new ParseError(je));
        }
    }
}
