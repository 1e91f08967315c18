/*
 * Answers the ad SDK's privacy questions with fixed values. Every can-use and can-read check
 * returns false, and the location, IMEI and Android ID getters return null. Personalised
 * recommendation stays on. getOaid alone returns a live value, which it takes from AdSdkManager on
 * each call.
 */
package app.ads2;

import geo.LocationInfo;

import app.ads3.AdSdkManager;

/**
 * 交给广告 SDK 的隐私设置：与穿山甲的 TTCustomController 一样，不让 SDK 读取位置、设备标识、
 * 网络与安装列表等信息；个性化推荐保持开启。
 */
public final class PrivacySettings {
    private static final PrivacySettings INSTANCE = new PrivacySettings();

    public static PrivacySettings getInstance() {
        return INSTANCE;
    }

    public boolean isPersonalRecommend() {
        return true;
    }

    public boolean canReadLocation() {
        return false;
    }

    public LocationInfo getLocationInfo() {
        return null;
    }

    public boolean canUsePhoneState() {
        return false;
    }

    public String getImei() {
        return null;
    }

    public boolean canUseOaid() {
        return false;
    }

    public String getOaid() {
        return AdSdkManager.getInstance().getOaid();
    }

    public boolean canUseMacAddress() {
        return false;
    }

    public boolean canReadInstalledPackages() {
        return false;
    }

    public boolean canUseStoragePermission() {
        return false;
    }

    public boolean canUseNetworkState() {
        return false;
    }

    public String getAndroidId() {
        return null;
    }
}
