/*
 * Plain Gson target of boolean flags; keys missing from the JSON stay false, the Java default.
 */
package config;

/**
 * Ad switches of the check-in and newcomer pages, read by Gson from the asset
 * newcomer_ad_rule.json. A set switch leaves out the ad it names; all are off by default.
 */
public class AdRule {
    /**
     * Fields must stay public and named exactly as the JSON keys, because Gson maps by field name
     * and no annotations are declared.
     */
    public boolean enabled;
    public boolean feedEnabled;
    public boolean rewardEnabled;
    public boolean nativeFeedEnabled;
    public boolean checkInFeedEnabled;
    public boolean multipleEnabled;
    public boolean showMultipleFeed;
    public boolean showResultFeed;
    public boolean showNewcomerFeed;
    public boolean disableCheckinFeed;
    public boolean disableResultFeed;
}
