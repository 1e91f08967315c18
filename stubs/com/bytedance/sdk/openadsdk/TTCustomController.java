/*
 * Stand-in for the Pangle ad SDK: the app's answers on which device data the SDK may use (the
 * stand-in reads no device data).
 */
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {
    public boolean isCanUseLocation() { return true; }
    public boolean isCanUsePhoneState() { return true; }
    public boolean isCanUseAndroidId() { return true; }
    public boolean isCanUseWifiState() { return true; }
}
