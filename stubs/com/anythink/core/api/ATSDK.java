/*
 * Stand-in for the AnyThink ad SDK: start. It keeps the app id, key and custom values; there is
 * nothing to check or fetch, so start always succeeds.
 */
package com.anythink.core.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class ATSDK {
    private static final Map<String, String> CUSTOM = new HashMap<>();
    private static String appId;
    private static String appKey;

    private ATSDK() {
    }

    public static void initCustomMap(Map<String, String> customMap) {
        CUSTOM.putAll(customMap);
    }

    /** Checks the SDK's integration in the app; the stand-in has nothing to check. */
    public static void integrationChecking(Context context) {
    }

    /**
     * Only keeps the ids, whereas the real init begins fetching the SDK's settings.
     */
    public static void init(Context context, String appId, String appKey) {
        ATSDK.appId = appId;
        ATSDK.appKey = appKey;
    }
}
