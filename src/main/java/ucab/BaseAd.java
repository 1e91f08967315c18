/*
 * Holds the shared state of one ad request (request params, slot descriptor, a weak activity
 * reference and a report prototype) and turns lifecycle events into report records. Subclasses
 * assign report after calling a constructor, and reportEvent drops events until then. Each
 * reported event works on report.clone(), fills in action, task, tag, event, elapsed seconds and
 * source, then sends it. Two event names also send a JSON analytics event. resolveId builds an id
 * once and reuses it, and startCountdown schedules a delayed replay on the main thread.
 */
package ucab;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.UUID;

import org.json.JSONObject;

import ads.config.bean.AdAdapterFactory;
import ads.config.bean.AdDescriptor;
import ads.config.bean.AdRequestParams;
import app.device.AdSelector;

public class BaseAd {

    /**
     * Set only by the five-argument constructor, so it stays null when the four-argument one is
     * used directly.
     */
    private String tag;
    /**
     * Report prototype assigned by the subclass after super() returns; per-event fields are set on
     * a clone of it.
     */
    public AdAdapterFactory report;
    private AdDescriptor adSlot;
    /**
     * Weak so this holder does not keep the activity alive; getActivity returns null once it is
     * collected.
     */
    private WeakReference<Activity> activityRef;
    public AdRequestParams adInfo;
    /**
     * Created in the constructor only when preloadAd is true; startCountdown does nothing while it
     * is null.
     */
    public AdPlayHolder.AdManager.AdPlayCallback ad;
    /**
     * Filled lazily by resolveId and reused on later calls.
     */
    private String cachedId;
    /**
     * Static, so one main-looper handler is shared by all instances; it is created on the first
     * startCountdown.
     */
    private static Handler mainHandler;

    public BaseAd(AdRequestParams adInfo, AdDescriptor adSlot, String tag, Activity activity, boolean preloadAd) {
        // Chains first so the preload in the four-argument constructor runs before tag is set.
        this(adInfo, adSlot, activity, preloadAd);
        this.tag = tag;
    }

    /**
     * Returns 0 until a positive begin time exists; otherwise uptime minus begin time, truncated
     * to whole seconds, e.g. begin 10000, now 13500 gives 3.
     */
    private int elapsedSeconds() {
        int sec = 0;
        if (report.getBeginTime() > 0L) {
            sec = (int) (SystemClock.uptimeMillis() - report.getBeginTime()) / 1000;
        }
        return sec;
    }

    public Activity getActivity() {
        return activityRef != null ? activityRef.get() : null;
    }

    /**
     * Only errorCode is used; categoryID is ignored.
     */
    public void reportError(String categoryID, int errorCode) {
        AdSelector.saveShowCount(errorCode);
    }

    public void reportEvent(String tag, String event, String param, String message) {
        // Events that arrive before a subclass assigns the prototype are dropped.
        if (report == null) return;

        if (!AdPlatformUtils.isBlank(event)) {
            // These two event names get a fixed param value plus a JSON analytics event, and the
            // method returns without reaching the generic path.
            if (event.equals(StringCodec.Decoder.decode(new byte[]{}, new byte[]{}))
                    || event.equals(StringCodec.Decoder.decode(new byte[]{}, new byte[]{}))) {
                report.clone()
                        .actionId(adInfo.getActionId())
                        .taskId(adInfo.getTaskId())
                        .className(tag)
                        .methodName(event)
                        .paramValue(StringCodec.Decoder.decode(new byte[]{}, new byte[]{}))
                        .loadSecond(elapsedSeconds())
                        .source(adSlot.getSource())
                        .report();

                // Carries request id, platform, code id, the type mapped through getValueByIndex,
                // ad code, ecpm and source.
                JSONObject jSONObject = new JSONObject();

                try {
                    jSONObject.put(StringCodec.Decoder.decode(new byte[]{}, new byte[]{}), report.getRequestId());
                    jSONObject.put(StringCodec.Decoder.decode(new byte[]{}, new byte[]{}), report.getPlatform());
                    jSONObject.put(StringCodec.Decoder.decode(new byte[]{}, new byte[]{}), report.getCodeId());
                    jSONObject.put(StringCodec.Decoder.decode(new byte[]{}, new byte[]{}),
                            AdPlatformUtils.getValueByIndex(report.getType()));
                    jSONObject.put(StringCodec.Decoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdCode());
                    jSONObject.put(StringCodec.Decoder.decode(new byte[]{}, new byte[]{}), report.getEcpm());
                    jSONObject.put(StringCodec.Decoder.decode(new byte[]{}, new byte[]{}), adSlot.getSource());
                    analytics.SensorsHelper.trackEvent2(StringCodec.Decoder.decode(new byte[]{}, new byte[]{}), jSONObject);
                } catch (Exception e) {}
                return;
            }

            // This event sends message as the request id instead of a param value.
            if (event.equals(StringCodec.Decoder.decode(new byte[]{}, new byte[]{}))) {
                report.clone()
                        .actionId(adInfo.getActionId())
                        .taskId(adInfo.getTaskId())
                        .className(tag)
                        .methodName(event)
                        .requestId(message)
                        .loadSecond(elapsedSeconds())
                        .source(adSlot.getSource())
                        .report();
                return;
            }
        }

        // Also reached for blank events; this one event name is dropped without any report.
        if (event.equals(StringCodec.Decoder.decode(new byte[]{}, new byte[]{}))) {
            return;
        }

        // Generic path: param is sent as the param value, and message is not used.
        report.clone()
                .actionId(adInfo.getActionId())
                .taskId(adInfo.getTaskId())
                .className(tag)
                .methodName(event)
                .paramValue(param)
                .loadSecond(elapsedSeconds())
                .source(adSlot.getSource())
                .report();
    }

    public void startCountdown() {
        if (ad != null) {
            // Cancels the current play before scheduling a new one.
            ad.cancel();
            // 创建一个Handler对象
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }

            // 延迟10秒钟执行任务
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Rechecked because ad may have been cleared during the 10-second delay.
                    if (ad != null) {
                        ad.play();
                    }
                }
            }, 10 * 1000);
        }
    }

    public AdDescriptor getAdSlot() {
        return adSlot;
    }

    /**
     * A non-empty slotId always wins. Otherwise the first call builds resultId plus a separator
     * plus a random UUID, and later calls return that same value even when resultId differs, e.g.
     * ("r1", "") then ("r2", null) return the same id.
     */
    public String resolveId(String resultId, String slotId) {
        if (!TextUtils.isEmpty(slotId)) return slotId;

        if (TextUtils.isEmpty(cachedId)) {
            cachedId = resultId + StringCodec.Decoder.decode(new byte[]{}, new byte[]{}) + UUID.randomUUID().toString();
        }
        return cachedId;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Forwards event as the tag argument, method as the event, message as the param, and null as
     * the message.
     */
    public void reportSimple(String event, String method, String message) {
        reportEvent(event, method, message, null);
    }

    public BaseAd(AdRequestParams adInfo, AdDescriptor adSlot, Activity activity, boolean preloadAd) {
        this.adInfo = adInfo;
        this.activityRef = new WeakReference<>(activity);
        this.adSlot = adSlot;
        // Creates the play callback for the referenced activity only when preloading is requested.
        if (preloadAd && this.ad == null) {
            this.ad = AdPlayHolder.AdManager.getInstance().create(activityRef.get());
        }
    }
}
