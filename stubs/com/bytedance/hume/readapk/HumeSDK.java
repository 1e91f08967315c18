/*
 * Stand-in for ByteDance's HumeSDK, which reads a distribution channel written into the APK's
 * signing block. The APK built here carries no such channel, so there is none to read: "".
 */
package com.bytedance.hume.readapk;

import android.content.Context;

public class HumeSDK {
    public static String getChannel(Context context) {
        return "";
    }
}
