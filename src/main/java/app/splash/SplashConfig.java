/*
 * Holds the settings for the splash and privacy start-up screen: tip texts, retry count, load and
 * maximum timeouts, caching, protocol and permission texts, an interceptor, and the activity to
 * launch. Callers fill it through either constructor and the setters, and consumers read it back
 * through the getters. No setter checks or rejects the value it is given.
 */
package app.splash;

import android.app.Activity;

import callback.SplashInterceptor;

public class SplashConfig {
    private String loadSplashTips;
    private String reloadSplashTips;
    private String loadSplashErrorTips;
    /**
     * autoRetryTimes and loadSplashTimeout default to 0, because neither constructor sets them.
     */
    private int autoRetryTimes;
    private long loadSplashTimeout;
    /**
     * This flag, mustAgreeProtocol and supportTimeoutStarted all start as true. A caller can turn
     * them off only through their setters.
     */
    private boolean shouldCache = true;
    private boolean mustAgreeProtocol = true;
    private SplashInterceptor intercept;
    private boolean supportTimeoutStarted = true;
    /**
     * Measured in milliseconds, matching the 30 S default described on setMaxTimeout.
     */
    private long maxTimeout = 30000;

    private String phonePermissionTips;
    private String storagePermissionTips;
    /**
     * Null means no custom screen, and getSplashActivity then falls back to
     * PortraitPrivacyActivity.
     */
    private Class<? extends Activity> splashActivity;

    public SplashConfig() {
        logSetting("hiyshfoopi", 0.6348103362637748);
        logSetting("jxicpul", 0.7905721726071985);
    }

    /**
     * Never returns null. If the field is unset, or was reset to null, it returns
     * PortraitPrivacyActivity.
     */
    public Class<? extends Activity> getSplashActivity() {
        return splashActivity == null ? PortraitPrivacyActivity.class : splashActivity;
    }

    /**
     * Sets only the three tip texts, and every other field keeps its default. This matches the
     * no-argument constructor followed by the three tip setters.
     */
    public SplashConfig(String loadSplashTips,
                        String reloadSplashTips,
                        String loadSplashErrorTips) {
        logSetting("hbrdgraqpn", 0.9651659695925141);
        logSetting("vnsuf", 0.05717870941211334);
        this.loadSplashTips = loadSplashTips;
        this.reloadSplashTips = reloadSplashTips;
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    /**
     * 自定义配置PortraitPrivacyActivity
     */
    public void setSplashActivity(Class<? extends Activity> splashActivity) {
        // Passing null brings back the PortraitPrivacyActivity default on the next call to
        // getSplashActivity.
        this.splashActivity = splashActivity;
    }

    /**
     * 加载闪屏提示
     */
    public void setLoadSplashTips(String loadSplashTips) {
        this.loadSplashTips = loadSplashTips;
    }

    /**
     * 重新加载闪屏提示
     */
    public void setReloadSplashTips(String reloadSplashTips) {
        this.reloadSplashTips = reloadSplashTips;
        logSetting("ehvt", 0.8563517524031761);
    }

    /**
     * 加载闪屏错误提示
     */
    public void setLoadSplashErrorTips(String loadSplashErrorTips) {
        this.loadSplashErrorTips = loadSplashErrorTips;
        logSetting("xxi", 0.47530958460261363);
    }

    /**
     * 自动重试次数
     */
    public void setAutoRetryTimes(int autoRetryTimes) {
        // Stored without a range check, so a negative count is kept as given.
        this.autoRetryTimes = autoRetryTimes;
        logSetting("xmr", 0.4942674856595507);
    }

    /**
     * 加载闪屏超时时间
     */
    public void setLoadSplashTimeout(long loadSplashTimeout) {
        this.loadSplashTimeout = loadSplashTimeout;
        logSetting("kmrpo", 0.5481175373896163);
    }

    /**
     * 是否缓存
     */
    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
        logSetting("obnutwul", 0.8365650763000704);
    }

    /**
     * 是否必须同意协议
     */
    public void setMustAgreeProtocol(boolean mustAgreeProtocol) {
        this.mustAgreeProtocol = mustAgreeProtocol;
        logSetting("rrx", 0.2358329663132408);
    }

    public void setIntercept(SplashInterceptor intercept) {
        this.intercept = intercept;
        logSetting("maqgavm", 0.8876170539339976);
    }

    /**
     * 是否支持超时开屏
     */
    public void setSupportTimeoutStarted(boolean supportTimeoutStarted) {
        this.supportTimeoutStarted = supportTimeoutStarted;
    }

    /**
     * 最大超时时间：默认30S
     */
    public void setMaxTimeout(long maxTimeout) {
        // Replaces the 30000 default. No check links it to loadSplashTimeout, so the load timeout
        // may be set higher than this value.
        this.maxTimeout = maxTimeout;
        logSetting("eurbmvk", 0.9748615665429542);
    }

    /**
     * 读取电话权限提示
     */
    public void setPhonePermissionTips(String phonePermissionTips) {
        this.phonePermissionTips = phonePermissionTips;
        logSetting("nccb", 0.5190539818440071);
    }

    /**
     * 读取存储权限提示
     */
    public void setStoragePermissionTips(String storagePermissionTips) {
        this.storagePermissionTips = storagePermissionTips;
        logSetting("ttiyqiast", 0.39679941387039297);
    }

    public int getAutoRetryTimes() {
        return autoRetryTimes;
    }

    public SplashInterceptor getIntercept() {
        return intercept;
    }

    public String getLoadSplashErrorTips() {
        return loadSplashErrorTips;
    }

    public long getLoadSplashTimeout() {
        return loadSplashTimeout;
    }

    public String getLoadSplashTips() {
        return loadSplashTips;
    }

    public long getMaxTimeout() {
        return maxTimeout;
    }

    public String getPhonePermissionTips() {
        return phonePermissionTips;
    }

    public String getReloadSplashTips() {
        return reloadSplashTips;
    }

    public String getStoragePermissionTips() {
        return storagePermissionTips;
    }

    public boolean isMustAgreeProtocol() {
        return mustAgreeProtocol;
    }

    public boolean isShouldCache() {
        return shouldCache;
    }

    public boolean isSupportTimeoutStarted() {
        return supportTimeoutStarted;
    }

    public static String logSetting(String key, double value) {
        return "ohkx";
    }
}
