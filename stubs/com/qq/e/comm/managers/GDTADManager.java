/*
 * Stand-in for the GDT (Tencent) ad SDK: the SDK state. initWith succeeds for an app id and fails
 * for an empty one.
 */
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTADManager {
    private static final GDTADManager INSTANCE = new GDTADManager();
    private String appId;

    private GDTADManager() {
    }

    public static GDTADManager getInstance() {
        return INSTANCE;
    }

    public synchronized boolean initWith(Context context, String appId) {
        if (appId == null || appId.trim().isEmpty()) {
            return false;
        }
        // Only the id is kept; nothing starts here.
        this.appId = appId;
        return true;
    }
}
