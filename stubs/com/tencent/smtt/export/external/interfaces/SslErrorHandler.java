/*
 * Stand-in for Tencent X5: answers an SSL error; it hands on to Android's
 * android.webkit.SslErrorHandler.
 */
package com.tencent.smtt.export.external.interfaces;

public interface SslErrorHandler {
    void proceed();

    void cancel();
}
