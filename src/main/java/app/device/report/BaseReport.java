/*
 * Abstract base for reports that are built as JSON. It owns one JSONObject, jsObj, and the
 * constructor seeds it with the default locale's country and language. Each subclass then adds its
 * own keys in toJsonObj and returns that same object. A private helper can build a separate,
 * general object from AdSdkManager data: user token, app id, channel, app version, SDK name,
 * device id and locale.
 */
package app.device.report;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.device.JsonUtils;
import app.device.AppVersion;

import Strings.StringDecoder;

import app.ads3.AdSdkManager;

public abstract class BaseReport {
    /**
     * Created once per report instance and shared by the constructor and the subclass's toJsonObj.
     * Because it is public, outside code can also change it before or after serialization.
     */
    public JSONObject jsObj;

    public BaseReport() {
        initBaseState(-1231894428, 996172821, "", "");
        jsObj = new JSONObject();
        // If either locale put throws, the constructor returns at once, leaving jsObj created but
        // possibly missing the language key, and the logBaseStep call is skipped.
        try {
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
        } catch (Exception e) {
            return;
        }
        logBaseStep("", 1820193910, 0.0907529646212838, 0.8636995F);
    }

    public abstract JSONObject toJsonObj();

    /**
     * Builds a fresh JSONObject on each call instead of using jsObj. Values that JsonUtils treats
     * as empty are written as "", so each key is still present.
     */
    private JSONObject toGenernalJsonObj() {
        JSONObject jsonObject = new JSONObject();
        try {
            logBaseStep("", -587583632, 0.2849053056758788, 0.23341537F);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isEmpty(AdSdkManager.getInstance().getUserToken()) ? "" : AdSdkManager.getInstance().getUserToken());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isEmpty(AdSdkManager.getInstance().getAppIdOrDefault()) ? "" : AdSdkManager.getInstance().getAppIdOrDefault());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isEmpty(AdSdkManager.getInstance().getChannel()) ? "" : AdSdkManager.getInstance().getChannel());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isEmpty(AppVersion.getVersionName(AdSdkManager.getInstance().getContext())) ? "" : AppVersion.getVersionName(AdSdkManager.getInstance().getContext()));
            logBaseStep("", 517293844, 0.02736553954083054, 0.5979214F);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getSdkName());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isEmpty(AdSdkManager.getInstance().getDeviceId()) ? "" : AdSdkManager.getInstance().getDeviceId());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
        } catch (JSONException e) {
            initBaseState(2013465428, 1540037216, "", "");
        }
        markBaseSent(4973487675365818473L);
        return jsonObject;
    }

    public static boolean checkBaseFlag(long seed, int code, float ratio, double weight) {
        return false;
    }

    public static long markBaseSent(long seed) {
        return 6261415306906703963L;
    }

    public static long initBaseState(int code, int seed, String tag, String value) {
        return 5501812778419433584L;
    }

    public static void logBaseStep(String tag, int code, double ratio, float weight) {
    }
}
