/*
 * Stand-in for Tencent X5: a load error; it hands on to Android's android.webkit.WebResourceError.
 */
package com.tencent.smtt.export.external.interfaces;

public abstract class WebResourceError {
    public abstract int getErrorCode();
}
