/*
 * Builds one ad action report in an ActionReport and posts it with report(). create(params, type,
 * desc) seeds the ad code, channel and code id and stamps the start time. Per-event code then
 * clones the factory, adds event fields through the chaining setters, and reports. Setters write
 * straight into the shared ActionReport, so a second report from the same instance still carries
 * the fields set for the first.
 */
package ads.config.bean;

import android.os.SystemClock;

import app.device.report.ActionReport;
import app.net2.ApiClient;

/**
 * 广告行为上报：按广告请求填好代码位、类型和渠道，每个事件克隆一份再补充字段后上报。
 */
public class AdAdapterFactory {
    private ActionReport action = new ActionReport();
    private int type;
    /**
     * Taken from SystemClock.uptimeMillis at creation, a clock that stops during deep sleep. It is
     * 0 when the factory comes from create().
     */
    private long beginTime;

    /**
     * Leaves type and beginTime at 0 and the report empty.
     */
    public static AdAdapterFactory create() {
        return new AdAdapterFactory();
    }

    public static AdAdapterFactory create(AdRequestParams params, int type, AdDescriptor desc) {
        AdAdapterFactory factory = new AdAdapterFactory();
        factory.type = type;
        factory.beginTime = SystemClock.uptimeMillis();
        if (params != null) {
            factory.code(params.getAdCode());
        }
        if (desc != null) {
            factory.platform(desc.getChannel()).codeId(desc.getAdId());
        }
        return factory;
    }

    /**
     * Copies type, beginTime and the identifying fields only. The action and task ids, class,
     * method, param and return values, source and load seconds start empty in the copy, so each
     * event sets its own.
     */
    @Override
    public AdAdapterFactory clone() {
        AdAdapterFactory copy = new AdAdapterFactory();
        copy.type = type;
        copy.beginTime = beginTime;
        return copy.code(action.getCode()).codeId(action.getCodeId()).platform(action.getPlatform())
                .ecpm(action.getEcpm()).extValue(action.getExtValue()).requestId(action.getRequestId());
    }

    public AdAdapterFactory actionId(String value) { action.setActionId(value); return this; }

    public AdAdapterFactory taskId(String value) { action.setTaskId(value); return this; }

    public AdAdapterFactory code(String value) { action.setCode(value); return this; }

    public AdAdapterFactory codeId(String value) { action.setCodeId(value); return this; }

    public AdAdapterFactory className(String value) { action.setClassName(value); return this; }

    public AdAdapterFactory methodName(String value) { action.setMethodName(value); return this; }

    public AdAdapterFactory paramValue(String value) { action.setParamValue(value); return this; }

    public AdAdapterFactory returnValue(String value) { action.setReturnValue(value); return this; }

    public AdAdapterFactory platform(String value) { action.setPlatform(value); return this; }

    public AdAdapterFactory ecpm(String value) { action.setEcpm(value); return this; }

    public AdAdapterFactory extValue(String value) { action.setExtValue(value); return this; }

    public AdAdapterFactory source(String value) { action.setSource(value); return this; }

    public AdAdapterFactory requestId(String value) { action.setRequestId(value); return this; }

    public AdAdapterFactory loadSecond(int value) { action.setLoadSecond(value); return this; }

    /**
     * Posts whatever fields have been set so far; nothing is cleared afterwards.
     */
    public void report() {
        ApiClient.getInstance().postUserParams(action, null, null);
    }

    public int getType() { return type; }

    public long getBeginTime() { return beginTime; }

    public String getPlatform() { return action.getPlatform(); }

    public String getCodeId() { return action.getCodeId(); }

    public String getEcpm() { return action.getEcpm(); }

    public String getRequestId() { return action.getRequestId(); }
}
