/*
 * Stand-in for Android's legacy Apache HTTP client (org.apache.http.legacy), which android-all does
 * not carry: only what ads.network.HttpStackFactory builds in its pre-API-9 and certificate
 * branches; no request runs through it.
 */
package org.apache.http.conn.scheme;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SchemeRegistry {
    private final Map<String, Scheme> schemes = new LinkedHashMap<>();

    public Scheme register(Scheme scheme) {
        return schemes.put(scheme.getName(), scheme);
    }
}
