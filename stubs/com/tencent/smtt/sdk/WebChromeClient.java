/*
 * Stand-in for Tencent X5's WebChromeClient: the system web view calls the android.webkit client
 * made by toAndroid, which hands progress and file choosing on to this one.
 */
package com.tencent.smtt.sdk;

import android.net.Uri;

/**
 * Forwards only progress and file choosing from the system web view; its file chooser params carry
 * no accept types or mode, unlike X5's.
 */
public class WebChromeClient {

    public static class FileChooserParams {
    }

    public void onProgressChanged(WebView view, int newProgress) {
    }

    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams params) {
        return false;
    }

    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
        uploadFile.onReceiveValue(null);
    }

    android.webkit.WebChromeClient toAndroid(final WebView owner) {
        return new android.webkit.WebChromeClient() {
            @Override
            public void onProgressChanged(android.webkit.WebView view, int newProgress) {
                WebChromeClient.this.onProgressChanged(owner, newProgress);
            }

            @Override
            public boolean onShowFileChooser(android.webkit.WebView view, android.webkit.ValueCallback<Uri[]> callback,
                                             android.webkit.WebChromeClient.FileChooserParams params) {
                return WebChromeClient.this.onShowFileChooser(owner, callback::onReceiveValue,
                        new com.tencent.smtt.sdk.WebChromeClient.FileChooserParams());
            }
        };
    }
}
