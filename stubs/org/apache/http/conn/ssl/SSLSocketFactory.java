/*
 * Stand-in for Android's legacy Apache HTTP client (org.apache.http.legacy), which android-all does
 * not carry: only what ads.network.HttpStackFactory builds in its pre-API-9 and certificate
 * branches; no request runs through it.
 */
package org.apache.http.conn.ssl;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import org.apache.http.conn.scheme.SocketFactory;

public class SSLSocketFactory implements SocketFactory {
    private final KeyStore truststore;

    public SSLSocketFactory(KeyStore truststore) throws NoSuchAlgorithmException, KeyManagementException,
            KeyStoreException, UnrecoverableKeyException {
        this.truststore = truststore;
    }
}
