/*
 * A Volley JsonRequest that sends its body as given and parses the response bytes into a
 * JSONObject. The result goes to the listener, or to the error listener if parsing fails.
 */
package ads.network;

import androidx.annotation.Nullable;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A request for a {@link JSONObject} response body at a given URL, with an optional body: a
 * JSONObject (GET without one, POST with one) or a string already prepared, such as an encrypted
 * one, sent with the given method.
 */
public class RequestTask extends JsonRequest<JSONObject> {

    public RequestTask(String url, @Nullable JSONObject jsonRequest, Response.Listener<JSONObject> listener, @Nullable Response.ErrorListener errorListener) {
        // A null JSONObject means a GET with no body; otherwise the request is a POST whose body
        // is the object's toString().
        this(jsonRequest == null ? Method.GET : Method.POST, url, jsonRequest == null ? null : jsonRequest.toString(), listener, errorListener);
    }

    public RequestTask(int method, String url, @Nullable String requestBody, Response.Listener<JSONObject> listener, @Nullable Response.ErrorListener errorListener) {
        super(method, url, requestBody, listener, errorListener);
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            // Decodes with the charset from the Content-Type header, falling back to
            // PROTOCOL_CHARSET, which JsonRequest sets to UTF-8.
            String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET));
            // The cache entry comes from the response headers, so Volley's header-based cache
            // rules apply.
            return Response.success(new JSONObject(jsonString), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException | JSONException e) {
            // An empty or non-JSON body throws JSONException and is delivered as a ParseError.
            return Response.error(new ParseError(e));
        }
    }
}
