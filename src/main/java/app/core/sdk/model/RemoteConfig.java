/*
 * Read-only holder: the class sets none of its fields itself, so each getter gives null or 0 until
 * something fills the fields.
 */
package app.core.sdk.model;

/**
 * The app config as the splash reads it: the user-label anchor, the background-splash delay in
 * seconds, and the time (ms) when the cached copy expires.
 */
public class RemoteConfig {
    private String userLabelAnchor;
    private long splash2Time;
    private long expiredAt;

    public String getUserLabelAnchor() {
        return userLabelAnchor;
    }

    public long getSplash2Time() {
        return splash2Time;
    }

    public long getExpiredAt() {
        return expiredAt;
    }
}
