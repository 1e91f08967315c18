/*
 * Stand-in for Tencent X5: a value callback, the same as Android's android.webkit.ValueCallback.
 */
package com.tencent.smtt.sdk;

public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
}
