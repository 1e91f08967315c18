/*
 * Maps a JSON object onto two text fields plus an optional ad configuration and an optional icon.
 * jsonToObject reads the two strings, then builds AdConfig2 from one nested object and Icon from
 * another. It writes only what is present, so absent keys keep earlier values. Icon is created
 * only when its nested object carries the url key, while AdConfig2 is created for any nested
 * object. TextInfo is declared here but is not filled by jsonToObject.
 */
package app.ads.popup.model;

import java.io.Serializable;

import org.json.JSONObject;

import Strings.StringDecoder;

public class AdPopupText implements Serializable {
    public String text1;
    public String text2;
    public AdConfig2 adConfig;
    public Icon icon;

    /**
     * jsonObject must be non-null. The marker and no-op calls inside discard their results and
     * change no fields.
     */
    public void jsonToObject(JSONObject jsonObject) {
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            textNoOp(1059588028);
            text1 = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            textIntMarker(-7019449148622286783L, "", 0.7905712557968607, 0.22426009F);
            text2 = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            textStepNoOp(-2963256365990642001L, -1711884937, "");
            JSONObject jsonObject1 = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (jsonObject1 != null){
                // adConfig is replaced by a fresh instance whenever the value is an object, even
                // an empty one. time and adType then default to 0 and adCode to null.
                adConfig = new AdConfig2();
                if (jsonObject1.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    textFloatMarker(1870342698);
                    adConfig.time = jsonObject1.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (jsonObject1.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    adConfig.adCode = jsonObject1.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (jsonObject1.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    textIntMarker(8892913573600285683L, "", 0.16753106531143835, 0.8892944F);
                    adConfig.adType = jsonObject1.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            textStepNoOp(4854735044193931645L, -391256179, "");
            JSONObject jsonObject1 = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Unlike adConfig, icon is built only when both conditions hold: the value is an
            // object and that object contains the url key. An object without that key leaves icon
            // as it was, possibly null.
            if (jsonObject1 != null && jsonObject1.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                icon = new Icon();
                icon.iconUrl = jsonObject1.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // This is the final call, and it leaves every field as parsed.
        textStepNoOp(-1194413790243461888L, 1461926974, "");
    }

    // Side-effect-free helpers that only return fixed values
    public static void textNoOp(int i) {}

    public static int textIntMarker(long l, String s, double d, float f) {
        return -1735926952;
    }

    public static void textStepNoOp(long l, int i, String s) {}

    public static float textFloatMarker(int i) {
        return 0.2487284F;
    }

    /**
     * TextInfo is not created or filled by jsonToObject, so any values it holds come from
     * elsewhere.
     */
    public static class TextInfo implements Serializable{
        //数字
        public int number;
        //单位
        public String unit;

        public static String textInfoStringMarker(double d, String s) {
            return "";
        }

        public static String textInfoLabelMarker(boolean z, long l, float f, long l1) {
            return "";
        }

        public static boolean textInfoBooleanMarker(int i, long l, String s) {
            return true;
        }
    }

    /**
     * Holds the timing and ad identifiers read from the nested config object. time and adType come
     * from optInt, so a non-numeric value in either reads as 0.
     */
    public static class AdConfig2 implements Serializable{
        public int time;
        public int adType;
        public String adCode;

        public static String configStringMarker(double d) {
            return "";
        }

        public static float configFloatMarker(int i) {
            return 0.26449656F;
        }

        public static String configTextMarker(float f) {
            return "";
        }

        public static boolean configBooleanMarker(String s, long l) {
            return true;
        }
    }

    public static class Icon implements Serializable{
        public String iconUrl;

        public static boolean iconBooleanMarker() {
            return true;
        }

        public static long iconLongMarker(float f, float f1) {
            return 4699480841250584621L;
        }

        public static void iconNoOp(boolean z, boolean z1, double d, double d1) {}
    }
}
