/*
 * Stand-in for Android's legacy Apache HTTP client (org.apache.http.legacy), which android-all does
 * not carry: only what ads.network.HttpStackFactory builds in its pre-API-9 and certificate
 * branches; no request runs through it.
 */
package org.apache.http.conn.scheme;

public final class Scheme {
    private final String name;
    private final SocketFactory factory;
    private final int port;

    public Scheme(String name, SocketFactory factory, int port) {
        this.name = name;
        this.factory = factory;
        this.port = port;
    }

    public String getName() {
        return name;
    }
}
