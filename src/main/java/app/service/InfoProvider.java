/*
 * Contract exposing app and device state: identifiers, token, channel, SDK version, timeout, retry
 * count and per-key limits. It also has a string encode and decode pair and flags for debug,
 * initialization, app-open completion and ad permission.
 */
package app.service;

public interface InfoProvider extends Versioned {

    @Override
    String getName();

    String getDeviceId();

    String getAppId();

    String getToken();

    String getChannel();

    String getSdkVersion();

    boolean isInitialized();

    String lookupValue(String key);

    long getTimeout();

    int getRetryCount();

    String encode(String data);

    String decode(String encryptedData);

    boolean isDebug();

    boolean isEnabled();

    int getLimit(int key);

    /** Whether the user has accepted the privacy terms. */
    boolean isAccepted();

    boolean isAppOpenFinished();

    boolean isAdAllowed();

    boolean isAdEnabled();

    int getTadc(int adType);
}
