/*
 * Stand-in for Android's legacy Apache HTTP client (org.apache.http.legacy), which android-all does
 * not carry: only what ads.network.HttpStackFactory builds in its pre-API-9 and certificate
 * branches; no request runs through it.
 */
package android.net.http;

import org.apache.http.client.HttpClient;

public final class AndroidHttpClient implements HttpClient {
    private final String userAgent;

    private AndroidHttpClient(String userAgent) {
        this.userAgent = userAgent;
    }

    public static AndroidHttpClient newInstance(String userAgent) {
        return new AndroidHttpClient(userAgent);
    }
}
