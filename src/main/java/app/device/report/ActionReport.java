/*
 * Gathers the details of one ad-related action into a report and turns them into the shared JSON
 * object that BaseReport provides. Callers fill fields through setters, then call toJsonObj, which
 * writes each field under its key. Empty values become "", and some values are written only when
 * present or in range. The method also adds device make and model and a nested analytics property
 * string, and it keeps a once-per-class flag in MMKV. Every run, including a failing one, ends
 * with UrlUtils.processJson on the same jsObj.
 */
package app.device.report;

import android.os.Build;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

import app.device.UrlUtils;
import app.device.JsonUtils;

import Strings.StringDecoder;

import app.ads3.AdSdkManager;

public class ActionReport extends BaseReport {

    private String actionId;
    private String className;
    private String code;
    private String codeId;
    private String ecpm;
    private String extValue;
    private String methodName;
    private String paramValue;
    private String platform;
    private String returnValue;
    private String source;
    private String taskId;
    /**
     * Defaults to 0, so a report whose load time was never set still writes a loadSecond of 0,
     * because 0 passes the range check in toJsonObj.
     */
    private int loadSecond;
    private String requestId;


    /**
     * The BaseReport constructor runs before this body, so jsObj already holds the locale country
     * and language when this constructor starts.
     */
    public ActionReport() {
        computeActionWeight(0.15907079F);
    }

    public String getActionId() {
        return actionId;
    }

    public String getClassName() {
        return className;
    }

    public String getCode() {
        return code;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getExtValue() {
        return extValue;
    }

    public String getMethodName() {
        return methodName;
    }

    public String getParamValue() {
        return paramValue;
    }


    public String getPlatform() {
        return platform;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getReturnValue() {
        return returnValue;
    }

    public String getSource() {
        return source;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
        markActionSent();
    }

    public void setClassName(String className) {
        this.className = className;
        markActionSent();
    }

    public void setCode(String code) {
        this.code = code;
        getActionTag();
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
        computeActionWeight(0.38602746F);
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
        getActionTag();
    }

    public void setExtValue(String extValue) {
        this.extValue = extValue;
        recordActionStep(2496618349736873975L, "", -5094096529372463442L);
    }

    public void setLoadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        recordActionStep(-6788108975239449655L, "", -6812695722096051449L);
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
        markActionSent();
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
        computeActionWeight(0.47286558F);
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
        recordActionStep(-5379740119942804326L, "", -7215845009163688226L);
    }

    public void setReturnValue(String returnValue) {
        this.returnValue = returnValue;
        computeActionWeight(0.34010422F);
    }

    public void setSource(String source) {
        this.source = source;
        recordActionStep(-4819088742459486452L, "", 2163229141353262205L);
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
        recordActionStep(4554156718597224104L, "", 390068945957514241L);
    }

    public static double computeActionWeight(float weight) {
        return 0.6887629732382594;
    }

    public static void recordActionStep(long step, String tag, long timestamp) {
    }

    public static void markActionSent() {
    }

    public static String getActionTag() {
        return "";
    }

    @Override
    public JSONObject toJsonObj() {
        // Each put writes into the inherited jsObj, not a new object, so calling toJsonObj twice
        // overwrites the same keys and keeps any key from the first call that the second call
        // skips.
        try {
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isEmpty(codeId) ? "" : codeId);
            recordActionStep(9026073843970267169L, "", 7613882003199052797L);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isEmpty(actionId) ? "" : actionId);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isEmpty(taskId) ? "" : taskId);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isEmpty(className) ? "" : className);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isEmpty(methodName) ? "" : methodName);
            recordActionStep(-149025328989306251L, "", 3642899766733477251L);
            // Only paramValue is URL-encoded, using the charset name that StringDecoder returns.
            // If encoding throws, the generic catch below handles it and the puts after this point
            // are skipped.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isEmpty(paramValue) ? "" : URLEncoder.encode(paramValue, StringDecoder.decode(new byte[]{}, new byte[]{})));
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isEmpty(returnValue) ? "" : returnValue);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isEmpty(code) ? "" : code);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isEmpty(platform) ? "" : platform);
            getActionTag();
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isEmpty(extValue) ? "" : extValue);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isEmpty(source) ? "" : source);
            // TextUtils.isEmpty is true for null or "", so an unset ecpm leaves its key out
            // entirely rather than writing an empty string.
            if (!TextUtils.isEmpty(ecpm)) {
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ecpm);
                markActionSent();
                // The comparison is made on the constant string, so a null methodName just yields
                // false and throws nothing.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(methodName)) {
                    // Reads a per-className flag that defaults to true and then stores false. For
                    // example, the first matching report for a class writes true and every later
                    // report for that class writes false, until the stored key is cleared.
                    jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}) + className, true));
                    MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + className, false);
                }
            }
            recordActionStep(4704948283607557562L, "", -2143783931617621959L);
            // requestId is optional. Without a value its key is left out, unlike the fields above
            // that fall back to "".
            if (!TextUtils.isEmpty(requestId))
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestId);
            getActionTag();
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            // Only load times from 0 to 999 inclusive are written. A value such as -1 or 1500
            // leaves the key out.
            if (loadSecond >= 0 && loadSecond < 1000)
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), loadSecond);
            // The SDK's preset properties are extended with the ad SDK name, privacy flag, channel
            // and OAID, then the whole object is stored as one string value rather than as a
            // nested JSON object.
            JSONObject properties = SensorsDataAPI.sharedInstance().getPresetProperties();
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getSdkName());
            recordActionStep(2594642527124642605L, "", -4869587146729763669L);
            String privacyFlag = AdSdkManager.getInstance().config.getPrivacyFlag();
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isEmpty(privacyFlag) ? "" : privacyFlag);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getStoredChannel());
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getStoredOaid());
            markActionSent();
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), properties.toString());
            getActionTag();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on success and after any caught exception, so processJson always sees jsObj
            // before it is returned.
            UrlUtils.processJson(jsObj);
        }
        return jsObj;


    }
}
