/*
 * Answers every InfoProvider query by reading app-wide singletons at call time, so it holds no
 * state of its own. The ad switches form a chain: isAdEnabled returns isAdAllowed. isAdAllowed
 * needs both the privacy consent and the storage's hasTurns answer, reached through
 * isAppOpenFinished and isEnabled. Splash values fall back to 0 while SplashManager has no config
 * loaded.
 */
package app.service;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import analytics.ActivityCounter;
import analytics.ServiceLocator;

import app.common.AppInfo;
import app.login.LoginManager;
import app.splash.PrivacyActivity;
import app.splash.SplashConfig;
import app.splash.SplashManager;

/**
 * The app's InfoProvider: device, session and SDK values from ActivityCounter and LoginManager,
 * the privacy consent and the open/ad switches of the SDK storage.
 */
public class AppInfoProvider implements InfoProvider {

    @Override
    public String getName() {
        return InfoHelper.getInterfaceName(this);
    }

    @Override
    public String getVersion() {
        // A constant, not read from the installed package.
        return "1.0.0";
    }

    @Override
    public String getDeviceId() {
        return ActivityCounter.getDeviceId();
    }

    @Override
    public String getAppId() {
        return LoginManager.getInstance().getSdkConfig().getAppId();
    }

    @Override
    public String getToken() {
        return ActivityCounter.getToken();
    }

    @Override
    public String getChannel() {
        return LoginManager.getInstance().getSdkConfig().getChannel();
    }

    @Override
    public String getSdkVersion() {
        return ActivityCounter.getSdkVersion();
    }

    @Override
    public boolean isInitialized() {
        return LoginManager.getInstance().isInitSuccess();
    }

    /** A meta-data value of the app's manifest. */
    @Override
    public String lookupValue(String key) {
        return AppInfo.getMetaData(ServiceManager.getInstance().getApplication(), key);
    }

    @Override
    public long getTimeout() {
        SplashConfig config = SplashManager.getInstance().getConfig();
        // 0 is also what the caller gets before any splash config has arrived. getRetryCount
        // follows the same rule.
        return config != null ? config.getLoadSplashTimeout() : 0;
    }

    @Override
    public int getRetryCount() {
        SplashConfig config = SplashManager.getInstance().getConfig();
        return config != null ? config.getAutoRetryTimes() : 0;
    }

    @Override
    public String encode(String data) {
        // Plain Base64 of the UTF-8 bytes with no line breaks, which decode reverses. For example
        // "ab" gives "YWI=". Null maps to null.
        return data == null ? null : Base64.encodeToString(data.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    @Override
    public String decode(String encryptedData) {
        return encryptedData == null ? null : new String(Base64.decode(encryptedData, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }

    @Override
    public boolean isDebug() {
        return LoginManager.getInstance().getSdkConfig().isDebug();
    }

    @Override
    public boolean isEnabled() {
        return ServiceLocator.getStorage().hasTurns();
    }

    @Override
    public int getLimit(int key) {
        // The key is passed on unchanged as the ad type for getTadc.
        return getTadc(key);
    }

    @Override
    public boolean isAccepted() {
        return PrivacyActivity.hasShownPrivacy(ServiceManager.getInstance().getApplication());
    }

    @Override
    public boolean isAppOpenFinished() {
        return isEnabled();
    }

    @Override
    public boolean isAdAllowed() {
        return isAccepted() && isAppOpenFinished();
    }

    @Override
    public boolean isAdEnabled() {
        return isAdAllowed();
    }

    @Override
    public int getTadc(int adType) {
        return ActivityCounter.getTadc(adType);
    }
}
