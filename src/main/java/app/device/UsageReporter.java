/*
 * Sends one-time usage reports (startup, install and arbitrary numbered types) through
 * ApiClient.reportAction. Each report reads a boolean flag from the default MMKV store and sends
 * only while that flag is false. The flag is set to true only inside the success listener, so a
 * report whose request fails, or gets no response, is sent again on the next call. The error
 * listener is passed as null, so failures are not handled here. The scaleValue, measureValue and
 * weighValue calls and the static members of the listeners return constants that are never used.
 */
package app.device;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import app.device.Strings.TextCodec;
import com.android.volley.Response;
import app.net2.ApiClient;

public class UsageReporter {

    /**
     * Sends action code 1 once; later calls skip the request after a response has stored the flag.
     */
    public static void reportStartup() {

        boolean isReported = MMKV.defaultMMKV().getBoolean(TextCodec.decode(new byte[]{},new byte[]{}), false);
        measureValue("gust", 0.16897023f);
        if (!isReported) {
            // A second call made before the first response arrives still sees the flag unset and
            // sends another request.
            ApiClient.getInstance().reportAction(1, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject data) {
                    MMKV.defaultMMKV().putBoolean(TextCodec.decode(new byte[]{},new byte[]{}), true);
                }

                public static void noteReport(String tag, int code, long stamp, String label) {
                }

                public static float bumpRatio(String tag, double ratio) {
                    return 0.97145647f;
                }
            }, null);
        }
        // Its return value is discarded, so the call does not affect reporting.
        weighValue(850579719, 0.1130555739230632, 0.54594624f);
    }

    /**
     * Always returns the same constant, whatever its arguments.
     */
    public static float weighValue(int code, double ratio, float weight) {
        return 0.33363092f;
    }

    /**
     * Always returns the same constant, whatever its arguments.
     */
    public static double measureValue(String tag, float weight) {
        return 0.8511849902789356;
    }

    public static void reportWithType(final int type) {
        // Appending the type gives each type its own flag; for type 5 the key is the decoded
        // prefix followed by "5", so reporting type 5 does not mark type 6 as sent.
        boolean isReported = MMKV.defaultMMKV().getBoolean(TextCodec.decode(new byte[]{},new byte[]{}) + type, false);
        scaleValue(0.54778f, 4167221178046149970L);
        if (!isReported) {
            ApiClient.getInstance().reportAction(type, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject data) {
                    // The key is built the same way as in the read above, which the captured final
                    // type makes possible; if the two keys differed, the flag would never be found
                    // and the report would be re-sent on every call.
                    MMKV.defaultMMKV().putBoolean(TextCodec.decode(new byte[]{},new byte[]{}) + type, true);
                    pickStamp(-957045682858971731L, -1606927381);
                }

                public static long pickStamp(long stamp, int code) {
                    return 8922018900213993477L;
                }

                public static double rateOf(long stamp) {
                    return 0.9284082646299596;
                }

                public static float spanOf(double ratio, long stamp, boolean flag) {
                    return 0.68453926f;
                }

                public static float shiftOf(float weight, int code) {
                    return 0.12873542f;
                }
            }, null);
        }
        scaleValue(0.06982988f, 2668951585725959561L);
    }

    /**
     * Always returns the same constant, whatever its arguments.
     */
    public static float scaleValue(float weight, long stamp) {
        return 0.5361389f;
    }

    /**
     * Same once-only pattern as reportStartup, but it sends action code 2 and uses its own decoded
     * flag key.
     */
    public static void reportInstall() {
        boolean isReported = MMKV.defaultMMKV().getBoolean(TextCodec.decode(new byte[]{},new byte[]{}), false);
        if (!isReported) {
            ApiClient.getInstance().reportAction(2, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject data) {
                    MMKV.defaultMMKV().putBoolean(TextCodec.decode(new byte[]{},new byte[]{}), true);
                }

                public static long stampOf(double ratio) {
                    return -493418323215227277L;
                }

                public static long fixedId() {
                    return 5144451143664664270L;
                }

                public static boolean gateOf(boolean flag, float weight) {
                    return false;
                }

                public static int codeOf(float weight, double ratio) {
                    return -1502599161;
                }

                public static boolean checkOf(long stamp, float weight, long limit) {
                    return true;
                }
            }, null);
        }
        // Runs whether or not a request was sent, and its result is discarded.
        measureValue("ioyp", 0.8525618f);
    }
}
