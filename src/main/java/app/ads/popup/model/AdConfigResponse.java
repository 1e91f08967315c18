/*
 * Holds a popup ad configuration parsed from a JSON object. jsonToObject fills up to four nested
 * sections, account, ad config, text and icon, each held in its own Serializable class. A section
 * object is created only when its key is present and maps to a JSON object, so an absent section
 * stays null and callers must null-check accountInfo, adConfig, textInfo and icon separately.
 * Inside a section, each field is assigned only when its own key exists. Otherwise it keeps the
 * Java default or, for TextInfo, the empty strings set by its constructor. The static marker
 * methods return fixed values and touch no instance state.
 */
package app.ads.popup.model;

import java.io.Serializable;

import org.json.JSONObject;

import Strings.StringDecoder;

public class AdConfigResponse implements Serializable {
    /**
     * Null until jsonToObject finds the account section; the same holds for adConfig, icon and
     * textInfo.
     */
    public AccountInfo accountInfo;
    public AdConfigInfo adConfig;
    public Icon icon;
    public TextInfo textInfo;

    /**
     * Account section; visible is read with optInt, so a value that cannot be converted to a
     * number becomes 0.
     */
    public static class AccountInfo implements Serializable {
        public String accountDesc;
        public int visible;

        public static double accountMarkerDouble(long score, String name, String seed) {
            return 0.8068596334103234d;
        }

        public static double accountWeightDouble(double score, long weight, double salt) {
            return 0.8044284071455455d;
        }

        public static long accountSeedLong() {
            return -3318211716733083822L;
        }

        public static long accountKeyLong() {
            return 4690917906521233876L;
        }

        public static double accountScoreDouble(long score, int salt, String seed) {
            return 0.8570276077290984d;
        }
    }

    /**
     * Ad section; when their keys are missing, time and adType stay 0 and adCode stays null.
     */
    public static class AdConfigInfo implements Serializable {
        public String adCode;
        public int adType;
        public int time;

        public static int adMarkerInt(double score, long weight, float bias) {
            return -1556809608;
        }
    }

    public static class Icon implements Serializable {
        public String iconUrl;

        public static int iconMarkerInt(long weight, boolean flag) {
            return -354666651;
        }

        public static long iconMarkerLong() {
            return 2826196501076253503L;
        }

        public static boolean iconMarkerBool(double ratio, long weight, String seed) {
            return true;
        }
    }

    public static class TextInfo implements Serializable {
        public int number;
        public String preDesc;
        public String unit;

        /**
         * Starts preDesc and unit as empty strings, so a TextInfo built from a section that lacks
         * those keys has no null text; number stays 0.
         */
        public TextInfo() {
            flagMarkerInt(false, false, 0.86158735f);
            this.preDesc = "";
            this.unit = "";
        }

        public static int flagMarkerInt(boolean flag, boolean flag2, float bias) {
            return 1596839576;
        }

        public static long sizeMarkerLong(float ratio, boolean flag, int count) {
            return 131267278207519234L;
        }
    }

    /**
     * Mutates this instance in place. A section field is replaced only when the new JSON carries
     * that section, so sections from an earlier call remain when a later call omits them. A null
     * argument throws NullPointerException at the first has call.
     */
    public void jsonToObject(JSONObject jsonObject) {
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            stepMarkerString(-8895069151883943014L, 861389764);
            JSONObject optJSONObject = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // optJSONObject yields null when the value is not a JSON object, so a key that holds a
            // string or number leaves accountInfo unset instead of failing.
            if (optJSONObject != null) {
                this.accountInfo = new AccountInfo();
                if (optJSONObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // optInt coerces numeric strings and falls back to 0 for values it cannot
                    // convert.
                    this.accountInfo.visible = optJSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                toggleMarkerBool(-8317846751882912081L, 0.23001344710308436d, "", true);
                if (optJSONObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // optString turns a non-string value into its string form instead of rejecting
                    // it.
                    this.accountInfo.accountDesc = optJSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        toggleMarkerBool(-8888257676310329246L, 0.627038768230749d, "", false);
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject optJSONObject2 = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (optJSONObject2 != null) {
                this.adConfig = new AdConfigInfo();
                stepMarkerString(-8676998994799403197L, 915022209);
                if (optJSONObject2.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.adConfig.time = optJSONObject2.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (optJSONObject2.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    stepMarkerString(-8705960923024198816L, -874939957);
                    this.adConfig.adCode = optJSONObject2.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (optJSONObject2.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.adConfig.adType = optJSONObject2.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        toggleMarkerBool(5303749691242328929L, 0.09801267176227191d, "", false);
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject optJSONObject3 = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (optJSONObject3 != null) {
                this.textInfo = new TextInfo();
                toggleMarkerBool(-8814170370632250043L, 0.10866659921087163d, "", true);
                if (optJSONObject3.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.textInfo.preDesc = optJSONObject3.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (optJSONObject3.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    toggleMarkerBool(527235441463565303L, 0.8461334753796687d, "", false);
                    this.textInfo.number = optJSONObject3.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (optJSONObject3.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.textInfo.unit = optJSONObject3.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        stepMarkerString(3993377341943530312L, -1438990749);
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject optJSONObject4 = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Unlike the other sections, Icon is created only when its inner key is also present,
            // so icon is either null or has an assigned iconUrl.
            if (optJSONObject4 != null && optJSONObject4.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.icon = new Icon();
                stepMarkerString(134862310727639556L, -1395445440);
                this.icon.iconUrl = optJSONObject4.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        toggleMarkerBool(-1338954509544097418L, 0.34066853498862193d, "", false);
    }

    /**
     * Ignores its arguments and returns an empty string; jsonToObject discards the result.
     */
    public static String stepMarkerString(long nonce, int flags) {
        return "";
    }

    /**
     * Ignores its arguments and returns false; every call in jsonToObject discards the result.
     */
    public static boolean toggleMarkerBool(long nonce, double ratio, String str, boolean isIcon) {
        return false;
    }
}
