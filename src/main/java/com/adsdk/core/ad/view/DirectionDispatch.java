/*
 * Declares a single static method whose body is empty, so any call to it has no effect.
 */
package com.adsdk.core.ad.view;

public class DirectionDispatch {

    public static void noopDispatch(double startAt, long detectedAt, boolean triggered, String fingerprint) {
    }
}
