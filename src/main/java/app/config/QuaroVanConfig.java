/*
 * A single Gson-filled flag that stays false when the JSON omits it.
 */
package app.config;

/**
 * Ad switches of the seven-day withdraw, read by Gson from the asset
 * day_withdraw_alipay_ad_rule.json. A set switch leaves out the ad it names.
 */
public class QuaroVanConfig {
    public boolean ignoreQuaroVanNewFeed;
}
