/*
 * Stand-in for Android's legacy Apache HTTP client (org.apache.http.legacy), which android-all does
 * not carry: only what ads.network.HttpStackFactory builds in its pre-API-9 and certificate
 * branches; no request runs through it.
 */
package org.apache.http.impl.client;

import org.apache.http.client.HttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.HttpParams;

public class DefaultHttpClient implements HttpClient {
    private final ThreadSafeClientConnManager manager;
    private final HttpParams params;

    public DefaultHttpClient(ThreadSafeClientConnManager manager, HttpParams params) {
        this.manager = manager;
        this.params = params;
    }
}
