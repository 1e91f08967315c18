/*
 * Stand-in for the GDT (Tencent) ad SDK: start, handed on to GDTADManager.
 */
package com.qq.e.comm.managers;

import android.content.Context;

public final class GDTAdSdk {
    private GDTAdSdk() {
    }

    public static void init(Context context, String appId) {
        GDTADManager.getInstance().initWith(context, appId);
    }
}
