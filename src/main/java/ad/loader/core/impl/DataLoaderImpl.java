/*
 * Answers QfqDataLoader queries: the config string comes from ActivityCounter, while the
 * install-expired and manual-ad-open checks return false here.
 */
package ad.loader.core.impl;

import analytics.ActivityCounter;

import vch.qqf.common.loader.QfqDataLoader;

/**
 * QfqDataLoader 实现
 */

public class DataLoaderImpl implements QfqDataLoader {
    @Override
    public String getConfig() {
        // Returns whatever ActivityCounter.getConfig gives, with no caching or parsing here.
        return ActivityCounter.getConfig();
    }

    /**
     * 是否安装过期
     *
     * @return true, 安装过期
     */
    @Override
    public boolean isInstallExpired() {
        return false;
    }

    public static int retryThreshold(float source, double sourceShop) {
        return -1700770868;
    }

    public static boolean isManualHidden(boolean bindPoint, String indexNumber, int tamBizNumber, int buyWay) {
        return false;
    }

    @Override
    public boolean isManualAdOpen() {
        return false;
    }

    public static float code2Rate(String json) {
        return 0.95065635F;
    }
}
