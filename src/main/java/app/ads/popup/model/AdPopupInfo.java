/*
 * Maps a JSON object describing an ad popup onto plain public fields and nested button and bounce
 * holders. The constructor leaves every field at its Java default, and jsonToObject then fills
 * them: first the top-level scalar values, then one nested object for each of the five holder
 * types. Each value is written only when its key is present, so absent keys keep whatever the
 * field already held. The marker helpers called along the way return fixed values that are
 * discarded, so they change no state and their position among the reads has no effect.
 */
package app.ads.popup.model;

import java.io.Serializable;

import org.json.JSONObject;

import Strings.StringDecoder;

public class AdPopupInfo implements Serializable{
    public CloseButton closeButton;
    public TopCloseButton topCloseButton;
    public ExtraButton extraButton;
    public TopButtonInfo topButtonInfo;
    public BottomButtonInfo bottomButtonInfo;
    public String fromUrl;
    public String title;
    public String desc;
    public String rewardUnit;
    public String rewardCount;
    public int hasReward;
    public String channel;
    public String adCode;
    public int adType;

    public String coinDesc;
    public int noCache;

    public String taskId;

    public String actionId;
    public String iconUrl;
    public BounceAdInfo bounceAdInfo;
    //不拦截广告
    public int noIntercept = 0;

    /**
     * The intMarker result is discarded, so a new instance has null references and zero ints,
     * including noIntercept.
     */
    public AdPopupInfo (){
        intMarker();
    }

    /**
     * jsonToObject needs a non-null jsonObject, because the first has call dereferences it. Keys
     * come from StringDecoder.decode calls made at each use. On a repeated call, scalars are
     * overwritten only where their key appears. A holder whose key appears with an object value is
     * replaced by a fresh instance, so its old values are dropped rather than merged. A holder
     * whose key is absent keeps its old instance.
     */
    public void jsonToObject(JSONObject jsonObject) {
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            floatMarker(0.9445837F, 0.4908357099710873);
            iconUrl = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            // When the key is absent, noIntercept keeps its 0 initializer or an earlier value.
            // optInt truncates and coerces: 2.7 reads as 2, the string "3" as 3, and a non-numeric
            // value as 0.
            noIntercept = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        // The returned constant is thrown away, and no field is touched here.
        intMarker();

        if(jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            fromUrl = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if(jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            floatMarker(0.3616441F, 0.27092452788922516);
            title = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if(jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            // hasReward is stored as an int rather than a boolean, so any integer from the payload
            // is kept as is. For example, 2 stays 2 and is not narrowed to 1.
            hasReward = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        floatMarker(0.9112581F, 0.05439322757754439);

        if(jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            desc = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if(jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            doubleMarker("", 0.99052083F, -4517412198391268076L);
            rewardUnit = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if(jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            // rewardCount is a String, so a numeric JSON value such as 5 is stored as its text
            // form "5".
            rewardCount = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if(jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            doubleMarker("", 0.9448234F, 4627922919316210645L);
            adCode = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if(jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            channel = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        longMarker(1446641342663709606L);
        if(jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            taskId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if(jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            longMarker(-5906785928914153012L);
            actionId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if(jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            // adType uses optInt, so a value the library can't read as a number leaves 0 here
            // rather than throwing.
            adType = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        intMarker();

        if(jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            coinDesc = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if(jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            // noCache, like hasReward, keeps the raw integer and does not collapse it to a flag.
            noCache = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        intMarker();

        if(jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            // optJSONObject returns null when the value is not an object, for example a string or
            // an array. In that case topButtonInfo is left untouched.
            JSONObject object = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (object != null){
                // The holder is created before its keys are checked, so an empty nested object
                // still yields a non-null topButtonInfo with 0 and null fields.
                topButtonInfo = new TopButtonInfo();
                doubleMarker("", 0.8297145F, -3625712201594644876L);
                if(object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    topButtonInfo.multipleCount = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if(object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    doubleMarker("", 0.42098814F, 291834389570394824L);
                    topButtonInfo.text = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if(object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    topButtonInfo.data = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                doubleMarker("", 0.23000556F, 6152484311861537157L);
                if(object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    topButtonInfo.isVideo = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

        }
        longMarker(-7718031951099113868L);

        if(jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            JSONObject object = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (object != null){
                // As with topButtonInfo, an empty nested object still produces a CloseButton whose
                // visible and time fields are 0.
                closeButton = new CloseButton();
                intMarker();
                if(object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    closeButton.visible = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                doubleMarker("", 0.6860568F, 1238660801520021070L);
                if(object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    closeButton.time = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if(object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    doubleMarker("", 0.49800104F, 2205121782133028693L);
                    closeButton.data = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        stringMarker(false, 0.601551F, -3144350779079565788L);

        if(jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            JSONObject object = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (object != null){
                // topCloseButton is only replaced when the value is a JSON object. A present key
                // with a non-object value leaves the previous instance in place.
                topCloseButton = new TopCloseButton();
                if(object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    stringMarker(true, 0.5506965F, -3442995905003749142L);
                    topCloseButton.time = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if(object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    topCloseButton.data = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        if(jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            stringMarker(true, 0.040498853F, 3966459452509523309L);
            // This marker call runs before the object check, but its result is discarded, so it
            // does not affect whether extraButton is built.
            JSONObject object = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (object != null){
                extraButton = new ExtraButton();
                if(object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    floatMarker(0.3384344F, 0.18314971094708687);
                    extraButton.data = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if(object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    extraButton.text = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        longMarker(-5666265999719116122L);

        if(jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            JSONObject object = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (object != null) {
                // BottomButtonInfo is an inner class, so this construction binds the new instance
                // to this AdPopupInfo.
                bottomButtonInfo = new BottomButtonInfo();
                if(object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    longMarker(-6156381723265404210L);
                    bottomButtonInfo.text = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if(object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    bottomButtonInfo.data = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                doubleMarker("", 0.51208997F, -825277679222505951L);
                if(object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    // hasTimer and time are read independently. A payload may set time without
                    // hasTimer, and both are kept as given.
                    bottomButtonInfo.hasTimer = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if(object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    longMarker(-4282143416953473774L);
                    bottomButtonInfo.time = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if(object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    bottomButtonInfo.text1 = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                longMarker(2075139959054425499L);
                if(object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    bottomButtonInfo.text2 = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        stringMarker(true, 0.8774431F, -3638684023080416738L);

        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            JSONObject jsonObject1 = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (jsonObject1 != null){
                // BounceAdInfo is also an inner class and is bound to this instance. An empty
                // nested object leaves noCode and delay at 0.
                bounceAdInfo = new BounceAdInfo();
                if (jsonObject1.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    doubleMarker("", 0.28047407F, -2942041325037610095L);
                    bounceAdInfo.noCode = jsonObject1.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (jsonObject1.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    bounceAdInfo.delay = jsonObject1.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        // This is the last statement, and it has no effect on the parsed fields.
        floatMarker(0.36712396F, 0.32008572257062595);
    }

    // Side-effect-free helpers that only return fixed values
    public static int intMarker() {
        return -1576824793;
    }

    public static double doubleMarker(String s, float f, long l) {
        return 0.8467001861004186;
    }

    public static float floatMarker(float f, double d) {
        return 0.61322916F;
    }

    public static String stringMarker(boolean z, float f, long l) {
        return "";
    }

    public static long longMarker(long l) {
        return 2041187354471790004L;
    }

    /**
     * This is a non-static inner class, so each instance holds a reference to its enclosing
     * AdPopupInfo. Serializing a BounceAdInfo therefore also serializes that whole enclosing
     * popup.
     */
    public class BounceAdInfo implements Serializable{
        public int noCode;

        public int delay;

        public static int bounceIntMarker() {
            return 1664304239;
        }
    }
    /**
     * This is a static nested class, so it can be created without an AdPopupInfo. jsonToObject
     * fills its four fields from the nested object. isVideo is an int filled by optInt, not a
     * boolean.
     */
    public static class TopButtonInfo implements Serializable{
        /**
         * 多倍款，如3倍款
         */
        public int multipleCount;
        /**
         * 顶部按钮文字
         */
        public String text;

        public String data;

        public int isVideo;

        public static int topIntMarker(String s) {
            return 1962031002;
        }

        public static void topNoOp() {}
    }

    /**
     * visible and time are ints filled by optInt, so a missing key leaves 0 on a freshly created
     * holder.
     */
    public static class CloseButton implements Serializable{
        //关闭按钮是否显示
        public int visible;
        //关闭按钮时间
        public int time;
        public String data;

        public static boolean closeBooleanMarker() {
            return true;
        }

        public static void closeNoOp(int i, double d, long l) {}

        public static int closeIntMarker(long l, long l1, long l2) {
            return 1900537806;
        }

        public static String closeStringMarker() {
            return "";
        }
    }


    /**
     * This is a static nested holder with two fields, and it only exists after jsonToObject finds
     * an object value for its key.
     */
    public static class TopCloseButton implements Serializable{
        //自动关闭按钮时间
        public int time;
        public String data;

        public static int topCloseIntMarker(boolean z, String s, float f, float f1) {
            return -855146392;
        }

        public static double topCloseDoubleMarker(float f, String s) {
            return 0.6787682778657796;
        }

        public static String topCloseStringMarker(String s, boolean z, float f) {
            return "";
        }

        public static float topCloseFloatMarker(int i) {
            return 0.894386F;
        }
    }

    /**
     * This is an inner, non-static class like BounceAdInfo. It needs an enclosing AdPopupInfo to
     * be constructed, and it brings that instance along when serialized.
     */
    public class BottomButtonInfo implements Serializable{
        //底部按钮的文案
        public String text;
        public String data;
        public int hasTimer;
        public int time;

        public String text1;
        public String text2;

        public static void bottomNoOp(double d, double d1, double d2, boolean z) {}

        public static boolean bottomFlagMarker(boolean z, boolean z1) {
            return true;
        }

        public static long bottomLongMarker(double d, float f, boolean z) {
            return -3594261832810723329L;
        }

        public static boolean bottomBooleanMarker() {
            return true;
        }
    }

    /**
     * This is a static nested holder for the extra button's data and text strings, both read with
     * optString.
     */
    public static class ExtraButton implements Serializable{
        public String data;

        public String text;

        public static void extraTextNoOp(String s) {}

        public static void extraFloatNoOp(float f) {}
    }
}
