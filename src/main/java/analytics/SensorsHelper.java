/*
 * Static helpers wrap SensorsDataAPI for initialisation, event routing, device profile and super
 * properties, and auto-track include and ignore lists. initSdk has to run first: it starts the
 * SDK, identifies the user by a distinct id built from an account group and the AdSdkManager
 * device id, then registers super properties and fragment page tracking. Custom events pass
 * through trackOrCache, which parks them in EventQueue until the SDK has a distinct id and the
 * queue reports ready; otherwise ApiClient posts them, not the SDK. Most helpers read context and
 * config from the AdSdkManager singleton, and a launch timestamp lives in the default MMKV store.
 */
package analytics;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;
import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.EventQueue;
import app.device.report.SensorsTrackEvent;
import app.device.AdJumpUtil;
import app.device.AppUtils2;
import app.device.DisplayUtils;
import app.device.JsonUtils;
import app.device.PermissionUtils2;
import app.net2.ApiClient;
import app.ads3.AdSdkManager;
import installid.InstallIdProvider;
import strings.StringDecoder;

/**
 * Every member is static, so the class is used without instances and its state is shared
 * process-wide.
 */
public class SensorsHelper {
    /**
     * Bound to the main looper; runOnMainThread posts through it when called from any other
     * thread.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static final String labelPrimary;
    public static final String labelSecondary;
    /**
     * MMKV key under which recordLaunchTime writes, and isSessionExpired reads, a launch time in
     * epoch milliseconds.
     */
    private static final String lastLaunchKey;
    /**
     * Created on the first getDateFormat call and reused after that.
     */
    private static SimpleDateFormat dateFormat;

    static {
        labelPrimary = StringDecoder.decode(new byte[]{}, new byte[]{});

        labelSecondary = StringDecoder.decode(new byte[]{}, new byte[]{});

        lastLaunchKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * The work runs on the main thread, so when this is called from a background thread it returns
     * before the SDK is started. The listener fires at once if the SDK already holds the same
     * distinct id, or later through the SDK's identify callback.
     */
    public static void initSdk(final Application application, final boolean debugMode, final String accountGroup, final IdentifyListener listener) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                String endpoint = debugMode
                        ? StringDecoder.decode(new byte[]{}, new byte[]{})
                        : StringDecoder.decode(new byte[]{}, new byte[]{});
                SAConfigOptions config = new SAConfigOptions(endpoint).setAutoTrackEventType(15);
                config.enableLog(debugMode);
                config.enableJavaScriptBridge(true);
                config.enableTrackAppCrash();
                SensorsDataAPI.startWithConfigOptions(application, config);
                SensorsDataAPI sdk = SensorsDataAPI.sharedInstance();
                String raw = AdSdkManager.getInstance().getDeviceId();
                // This throws inside the Runnable, so when the Runnable was posted the exception
                // surfaces on the main thread, not in the caller of initSdk.
                if (TextUtils.isEmpty(raw)) {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // Distinct id is the account group, a separator and the device id
                String distinctId = accountGroup + StringDecoder.decode(new byte[]{}, new byte[]{}) + raw;
                // On a matching id the identify, super property and fragment page steps below are
                // all skipped; only the listener is notified.
                if (TextUtils.equals(distinctId, sdk.getDistinctId())) {
                    setIdentifyCallback(listener);
                    return;
                }
                // Registered before identify so the identify callback from the call below reaches
                // the listener. A new listener is added on each pass through this path.
                sdk.addEventListener(new SAEventListener() {
                    @Override
                    public void trackEvent(JSONObject jsonObject) {}

                    @Override
                    public void login() { }

                    @Override
                    public void logout() { }

                    @Override
                    public void resetAnonymousId() { }

                    @Override
                    public void identify() {
                        setIdentifyCallback(listener);
                    }
                });
                sdk.identify(distinctId);
                SensorsHelper.updateSuperProperties();
                trackFragmentViewScreen();
            }
        });
    }

    /**
     * The stored time is overwritten only when isSessionExpired is true, so it marks the start of
     * a session window rather than every launch.
     */
    private static void recordLaunchTime() {
        if (isSessionExpired()) {
            long now = System.currentTimeMillis();
            MMKV.defaultMMKV().encode(lastLaunchKey, now);
        }
    }

    public static void trackFragmentViewScreen() {
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
    }

    public static void trackEvent2(String eventName, JSONObject props) {
        trackOrCache(eventName, props, false);
    }

    /**
     * Routing: when skipQueue is false and a context exists, the event is sent directly. Otherwise
     * a blank distinct id or null context queues it; a queue not yet ready queues it and triggers
     * uploadProfile; a ready queue sends it. Example: skipQueue true, context set, distinct id
     * present, ready false gives enqueue plus uploadProfile.
     */
    public static void trackOrCache(String eventName, JSONObject props, boolean skipQueue) {
        if (skipQueue || AdSdkManager.getInstance().getContext() == null) {
            // Events are queued until the SDK has a distinct id and is ready
            if (AppUtils2.isBlank(SensorsDataAPI.sharedInstance().getDistinctId()) || AdSdkManager.getInstance().getContext() == null) {
                EventQueue.enqueue(eventName, props);
            } else if (!EventQueue.getReadyState().get()) {
                EventQueue.enqueue(eventName, props);
                EventQueue.uploadProfile();
            } else {
                trackCustomEvent(eventName, props);
            }
        } else {
            trackCustomEvent(eventName, props);
        }
    }

    public static void enableFragmentAutoTrack(Class<?> clazz) {
        SensorsDataAPI.sharedInstance().enableAutoTrackFragment(clazz);
    }

    public static void ignoreView2(View view) {
        SensorsDataAPI.sharedInstance().ignoreView(view);
    }

    public static void ignoreActivity(Class<?> clazz) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivity(clazz);
    }

    public static void ignoreActivities(List<Class<?>> list) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivities(list);
    }

    public static void ignoreFragment(Class<?> clazz) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragment(clazz);
    }

    public static void ignoreFragments(List<Class<?>> list) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragments(list);
    }

    public static void ignoreViewType2(Class clazz) {
        SensorsDataAPI.sharedInstance().ignoreViewType(clazz);
    }

    public static void resumeAutoTrackFragment(Class<?> clazz) {
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragment(clazz);
    }

    public static void resumeIgnoredFragments(List<Class<?>> list) {
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragments(list);
    }

    /**
     * Builds one JSON profile of manufacturer, model, OS level, screen size, network and the
     * caller's flag. SDK level and screen sizes go in as strings; the Wi-Fi flag and flag go in as
     * booleans. A JSONException is printed and nothing is sent.
     */
    public static void setDeviceProfileOnce(boolean flag) {
        try {
            Context context = AdSdkManager.getInstance().getContext();
            String networkType = AppUtils2.getNetworkType(context);
            // True only for a non-blank network type equal to the decoded label; a blank type
            // gives false without any compare.
            boolean isWifi = !AppUtils2.isBlank(networkType) && networkType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
            JSONObject profile = new JSONObject();
            profile.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            profile.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            profile.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            profile.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + Build.VERSION.SDK_INT);
            profile.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + DisplayUtils.getScreenHeight(AdSdkManager.getInstance().getContext()));
            profile.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + DisplayUtils.getScreenWidth(AdSdkManager.getInstance().getContext()));
            profile.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isWifi);
            profile.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getDeviceIdentifier(AdSdkManager.getInstance().getContext()));
            profile.put(StringDecoder.decode(new byte[]{}, new byte[]{}), networkType);
            profile.put(StringDecoder.decode(new byte[]{}, new byte[]{}), flag);
            SensorsDataAPI.sharedInstance().profileSetOnce(profile);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the SIM operator name, and only with permission granted. A missing permission or any
     * exception gives an empty string, so this value is never null from here.
     */
    private static String getDeviceIdentifier(Context context) {
        if (PermissionUtils2.checkPermissionGranted(context)) {
            try {
                return AppUtils2.getSimOperatorName(context);
            } catch (Exception e) {
                return "";
            }
        }
        return "";
    }

    /**
     * Goes through trackEvent2 with null properties, so it is queued or posted like any other
     * custom event.
     */
    public static void trackAppStartEvent() {
        String eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        trackEvent2(eventName, null);
    }

    public static void trackAppInstallOnce() {
        // For one decoded manufacturer on API 25 or lower with pop-confirm enabled, the install
        // event is not tracked at all.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER) && Build.VERSION.SDK_INT <= 25 && AdJumpUtil.isPopConfirmEnabled()) {
            return;
        }
        // Any exception, from JSON or the SDK call, is printed and swallowed.
        try {
            JSONObject props = new JSONObject();
            props.put(StringDecoder.decode(new byte[]{}, new byte[]{}), InstallIdProvider.getInstallId());
            SensorsDataAPI.sharedInstance().trackAppInstall(props);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setIdentifyCallback(final IdentifyListener listener) {
        dispatchIdentify(listener);
    }

    /**
     * A null listener is ignored; a non-null one is always invoked on the main thread.
     */
    private static void dispatchIdentify(final IdentifyListener listener) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.identify();
                }
            }
        });
    }

    public static void configureOptions(Application app, SAConfigOptions config) { }

    /**
     * The SDK attaches super properties to later events. An empty config value is stored as "" so
     * the key is always present.
     */
    private static void registerSuperProperties2() {
        try {
            JSONObject superProps = new JSONObject();
            superProps.put(StringDecoder.decode(new byte[]{}, new byte[]{}), InstallIdProvider.getInstallId());
            String config = AdSdkManager.getInstance().config.getConfigValue();
            superProps.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isEmptyText(config) ? "" : config);
            SensorsDataAPI.sharedInstance().registerSuperProperties(superProps);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the event as a SensorsTrackEvent through ApiClient rather than SensorsDataAPI.track;
     * both callbacks are null.
     */
    private static void trackCustomEvent(String eventName, JSONObject props) {
        SensorsTrackEvent ev = new SensorsTrackEvent();
        ev.setEventName(eventName);
        ev.setSensorData(props);
        ApiClient.getInstance().postOrderParams(ev, null, null);
    }

    /**
     * Re-registers super properties from the current install id and config value; call it again
     * after either changes.
     */
    public static void updateSuperProperties() {
        registerSuperProperties2();
    }

    /**
     * True only when this pid's entry names the package as its process; a pid absent from the list
     * gives false.
     */
    private static boolean isMainProcess(Application app) {
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) app.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<ActivityManager.RunningAppProcessInfo> procs = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo info : procs) {
            if (info.pid == pid) {
                return app.getApplicationInfo().packageName.equals(info.processName);
            }
        }
        return false;
    }

    /**
     * Integer division gives whole hours since the epoch, then the shift and modulo give the hour.
     * Example: 1,000,000,000,000 ms gives 277,777 hours, plus 8 is 277,785, and mod 24 gives 9. A
     * caught exception returns -1.
     */
    private static int currentHourOfDay() {
        try {
            // Hour of day in UTC+8
            return (int) ((System.currentTimeMillis() / 3600000L + 8) % 24);
        } catch (Exception e) {
            return -1;
        }
    }

    private static SimpleDateFormat getDateFormat() {
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
            TimeZone tz = TimeZone.getTimeZone(StringDecoder.decode(new byte[]{}, new byte[]{}));
            dateFormat.setTimeZone(tz);
        }
        return dateFormat;
    }

    /**
     * A missing key decodes to 0, which makes the gap huge and the result true. The absolute value
     * also treats a clock set backwards as elapsed time.
     */
    private static boolean isSessionExpired() {
        long last = MMKV.defaultMMKV().decodeLong(lastLaunchKey);
        long now = System.currentTimeMillis();
        long diff = Math.abs((now - last) / 1000L);
        // More than six hours since the stored time
        return diff / 3600L > 6L;
    }

    /**
     * Returns null when formatting throws, so callers must accept null.
     */
    private static String currentTimeString() {
        String ts = null;
        try {
            ts = getDateFormat().format(System.currentTimeMillis());
        } catch (Exception e) { }
        return ts;
    }

    /**
     * Returns null when no ad config model exists or the field matches none of the three decoded
     * names; names are checked in order, and the first match wins.
     */
    private static String getUserInfoField(String field) {
        if (AdSdkManager.getInstance().getAdConfigModel() == null) {
            return null;
        }
        if (field.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return AdSdkManager.getInstance().getAdConfigModel().getAid();
        }
        if (field.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return AdSdkManager.getInstance().getAdConfigModel().getAb_test_groups();
        }
        if (field.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return AdSdkManager.getInstance().getAdConfigModel().getPlatform_str();
        }
        return null;
    }

    public static String emptyString(String s, double a, String q, String o) { return ""; }

    public static boolean noopFlag(double a, boolean flag, float b, long c) { return false; }

    public static double noopValue(String v) { return 0.3012177504030734; }

    public static int noopCode(boolean flag) { return 1896511514; }

    public static double noopNumber() { return 0.9615554965174185; }

    /**
     * Runs the Runnable inline when already on the main looper, otherwise posts it to run later. A
     * null Runnable only calls noopValue, whose result is discarded.
     */
    private static void runOnMainThread(Runnable r) {
        if (r == null) {
            noopValue("");
        } else if (Looper.getMainLooper() == Looper.myLooper()) {
            r.run();
        } else {
            mainHandler.post(r);
        }
    }

    /**
     * Callback used by initSdk; dispatchIdentify delivers it on the main thread once
     * identification is done or already matched.
     */
    public interface IdentifyListener {
        void identify();
    }
}
