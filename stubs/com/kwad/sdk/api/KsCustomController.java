/*
 * Stand-in for the Kuaishou ad SDK: the app's answers on which device data the SDK may use (the
 * stand-in reads no device data; the defaults allow everything and supply nothing).
 */
package com.kwad.sdk.api;

import android.location.Location;

public abstract class KsCustomController {
    public boolean canReadLocation() { return true; }
    public Location getLocation() { return null; }
    public boolean canUsePhoneState() { return true; }
    public String getImei() { return null; }
    public boolean canUseOaid() { return true; }
    public String getOaid() { return null; }
    public boolean canUseMacAddress() { return true; }
    public boolean canReadInstalledPackages() { return true; }
    public boolean canUseStoragePermission() { return true; }
    public boolean canUseNetworkState() { return true; }
    public String getAndroidId() { return null; }
}
