/*
 * Stand-in for the vivo ad SDK: the data of one ad (its type, its config and, for app ads, the
 * app's details).
 */
package com.vivo.ad.model;

public class ADItemData {
    private int adType;
    private AdConfig adConfig;
    private NormalAppInfo normalAppInfo;

    public int getAdType() { return adType; }
    public AdConfig getAdConfig() { return adConfig; }
    public NormalAppInfo getNormalAppInfo() { return normalAppInfo; }
}
