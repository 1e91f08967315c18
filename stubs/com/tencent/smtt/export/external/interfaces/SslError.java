/*
 * Stand-in for Tencent X5: an SSL error; it hands on to Android's android.net.http.SslError.
 */
package com.tencent.smtt.export.external.interfaces;

public interface SslError {
    int getPrimaryError();
}
