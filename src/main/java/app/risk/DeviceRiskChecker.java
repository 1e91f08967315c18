/*
 * Carries out RiskService's ad-risk checks. Daily splash and feed caps are counted through
 * AdReporter, and environment reports go to the server with per-day and per-count gating. A device
 * flow initialises the security device SDK, uploads a DeviceRiskInfo snapshot and then asks for a
 * verdict. Outcomes are stored in the default MMKV store, where later calls read them and open a
 * RiskActivity screen, usually after a delay on the main-looper handler. The reporting flag and
 * reportCount field are shared between scheduled work and network callbacks, and the static
 * accessors near the end let this package's helper classes and anonymous callbacks reach private
 * members.
 */
package app.risk;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.accessibility.AccessibilityManager;

import com.snail.antifake.jni.EmulatorDetectUtil;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

import net.security.device.api.SecurityDevice;
import net.security.device.api.SecurityToken;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;
import ads.config.bean.DeviceRiskInfo;
import ads.config.bean.AdConfig;
import ads.config.bean.AppConfig;
import app.risk.ui.RiskActivity;
import app.device.UrlUtils;
import app.device.ReceiverUtil;
import app.device.AdNavigator;
import app.device.AppUtils2;
import analytics.SensorsHelper;
import app.ads3.AdSdkManager;
import app.net2.ApiClient;
import app.database.AdReporter;

/**
 * @describe 风控拦截
 */
public class DeviceRiskChecker implements RiskService {
    /**
     * Key read by initSdk: a stored value of exactly 1 makes initSdk pass 1 straight to the
     * callback without starting the SDK.
     */
    private static final String reportCountKey = u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{});

    /**
     * Bound to the main looper, so delayed screen launches and the scheduled check run on the UI
     * thread even when posted from a worker thread or a network callback.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds the count most recently returned by the server in reportIfRiskLimit or
     * reportWithLimit; each of them compares it against the indicator limit right after setting
     * it.
     */
    private int reportCount = 0;
    /**
     * Stops scheduleCheck from overlapping itself: it is set when a check is posted and cleared
     * when the indicator is missing or the request finishes, whether it succeeds or fails.
     */
    private boolean reporting = false;

    /**
     * Returns true once today's recorded splash count reaches the configured limit; a missing
     * indicator or a limit of 0 means no limit. Example: limit 5 with 5 recorded today gives true,
     * and 4 gives false.
     */
    @Override
    public boolean isSplashLimited() {
        AppConfig.RiskIndicator indicator = loadRiskIndicator();
        if (indicator == null || indicator.getSplashLimit() == 0) {
            return false;
        }
        // Gives the local day's first and last millisecond as strings, the form the count query
        // takes.
        String[] range = getTodayRange();
        int count = AdReporter.getInstance().countSplashInRange(range[0], range[1]);
        return count >= indicator.getSplashLimit();
    }

    /**
     * Applies the same rule as isSplashLimited to feed counts: a missing indicator or a limit of 0
     * means unlimited, otherwise the result is count >= limit for today.
     */
    @Override
    public boolean isFeedLimited() {
        AppConfig.RiskIndicator indicator = loadRiskIndicator();
        if (indicator == null || indicator.getFeedLimit() == 0) {
            return false;
        }
        String[] range = getTodayRange();
        int count = AdReporter.getInstance().countFeedInRange(range[0], range[1]);
        return count >= indicator.getFeedLimit();
    }

    /**
     * Builds a body of device identifiers plus the reason pair and sends it either through the
     * count-gated path or directly. When the stored flag checked first is set, nothing is sent,
     * and showDialog only decides whether the retry-mode screen opens.
     */
    @Override
    public void reportEnvironment(boolean showDialog, String reason, String subReason) {
        MMKV defaultMMKV = MMKV.defaultMMKV();
        if (defaultMMKV.decodeBool(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}), false)) {
            if (showDialog) {
                RiskActivity.launchRetryMode(AdSdkManager.getInstance().getContext());
            }
            return;
        }
        Context context = AdSdkManager.getInstance().getContext();
        JSONObject body = new JSONObject();
        try {
            // Null identifiers are replaced with empty strings so each of these keys is present in
            // the body with a string value.
            String systemInfo = AppUtils2.getCachedSystemSetting(context);
            if (systemInfo == null) {
                systemInfo = "";
            }
            body.put(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}), systemInfo);
            String oaid = AdSdkManager.getInstance().getOaid();
            if (oaid == null) {
                oaid = "";
            }
            body.put(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}), oaid);
            String placeholder = AppUtils2.getPlaceholder(context);
            if (placeholder == null) {
                placeholder = "";
            }
            body.put(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}), placeholder);
            body.put(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}), Build.MODEL);
            body.put(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            String fingerprint = Build.FINGERPRINT;
            body.put(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}), fingerprint != null ? fingerprint : "");
            // computeDeviceId returns its cached value once one exists, so after the first call
            // the inputs passed here no longer change the id.
            String deviceId = computeDeviceId(systemInfo, placeholder, oaid, fingerprint);
            body.put(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}), deviceId);
            body.put(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}), reason);
            body.put(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}), subReason);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppConfig.RiskIndicator indicator = loadRiskIndicator();
        // The count-gated path is used only when the indicator has a positive limit and the reason
        // matches one of three fixed values; any other reason, or a missing indicator, is sent
        // straight away.
        if (indicator != null && indicator.getLimit() > 0) {
            if (u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}).equals(reason)
                    || u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}).equals(reason)
                    || u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}).equals(reason)) {
                reportWithLimit(body, showDialog, reason, subReason, indicator.getLimit());
                return;
            }
        }
        reportDirect(body, showDialog, reason, subReason);
    }

    /**
     * Returns the stored flag whatever enabled is; only when the flag and enabled are both true
     * does it open the retry-mode screen two seconds later.
     */
    @Override
    public boolean scheduleNotice(boolean enabled) {
        boolean wasChecked = MMKV.defaultMMKV().decodeBool(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}), false);
        if (wasChecked && enabled) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    RiskActivity.launchRetryMode(AdSdkManager.getInstance().getContext());
                }
            }, 2000);
        }
        return wasChecked;
    }

    /**
     * Three seconds after the call, asks the server about this device and then either opens the
     * suspended screen or goes on to reportIfRiskLimit. Does nothing in test mode or while an
     * earlier run is still pending.
     */
    @Override
    public void scheduleCheck() {
        if (reporting || AdSdkManager.getInstance().isTestMode()) {
            return;
        }
        // Set before posting, so a second call made during the 3-second delay or before the
        // response arrives returns early.
        reporting = true;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // With no indicator the flag is cleared here, so a later call can try again.
                AppConfig.RiskIndicator indicator = getRiskIndicator(DeviceRiskChecker.this);
                if (indicator == null) {
                    setReporting(DeviceRiskChecker.this, false);
                    return;
                }
                Context context = AdSdkManager.getInstance().getContext();
                String systemInfo = AppUtils2.getCachedSystemSetting(context);
                if (systemInfo == null) {
                    systemInfo = "";
                }
                String placeholder = AppUtils2.getPlaceholder(context);
                if (placeholder == null) {
                    placeholder = "";
                }
                String oaid = AdSdkManager.getInstance().getOaid();
                if (oaid == null) {
                    oaid = "";
                }
                String fingerprint = Build.FINGERPRINT;
                if (fingerprint == null) {
                    fingerprint = "";
                }
                // Resolves to the same cached identifier that reportEnvironment puts in its body.
                String deviceId = getDeviceId(DeviceRiskChecker.this, systemInfo, placeholder, oaid, fingerprint);
                JSONObject params = new JSONObject();
                try {
                    params.put(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}), deviceId);
                    params.put(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}), indicator.isShowExitNow());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ApiClient.getInstance().getWithParams(null, u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}), params,
                    new Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            // Cleared first, so any outcome below allows the next scheduleCheck.
                            setReporting(DeviceRiskChecker.this, false);
                            if (response != null) {
                                JSONObject data = response.optJSONObject(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}));
                                if (data != null) {
                                    boolean riskFound = data.optBoolean(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}));
                                    // A positive answer stores a flag and opens the suspended
                                    // screen, then returns so that reportIfRiskLimit is skipped; a
                                    // negative answer stores false and falls through.
                                    if (riskFound) {
                                        MMKV.defaultMMKV().encode(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}), true);
                                        RiskActivity.launchSuspended(AdSdkManager.getInstance().getContext());
                                        return;
                                    }
                                    MMKV.defaultMMKV().encode(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}), false);
                                }
                            }
                            // Reached on a null response, a missing data object or a negative
                            // answer.
                            invokeReport(DeviceRiskChecker.this, params);
                        }
                    },
                    new ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            setReporting(DeviceRiskChecker.this, false);
                            // A failed request still goes on to reportIfRiskLimit with the same
                            // params and also posts an event carrying the error message.
                            invokeReport(DeviceRiskChecker.this, params);
                            sendEvent(DeviceRiskChecker.this, u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}) + error.getMessage(), null, null);
                        }
                    });
            }
        }, 3000);
    }

    /**
     * The key is a fixed prefix plus the current time formatted with a fixed pattern, so a
     * different key applies whenever the formatted string changes. When the flag is set, the
     * message screen opens after two seconds.
     */
    @Override
    public boolean wasShownToday() {
        SimpleDateFormat sdf = new SimpleDateFormat(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}), Locale.US);
        String today = sdf.format(System.currentTimeMillis());
        boolean shown = MMKV.defaultMMKV().decodeBool(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}) + today);
        if (shown) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    RiskActivity.launchWithMessage(AdSdkManager.getInstance().getContext());
                }
            }, 2000);
        }
        return shown;
    }

    /**
     * Callback statuses in this flow: 0 means no verdict (error, skipped or not risky enough to
     * check), 1 means risk and 2 means checked with no risk. A null context or test mode returns
     * without calling the callback at all.
     */
    @Override
    public void initSdk(Context context, String secretKey, RiskCallback callback) {
        if (context == null || AdSdkManager.getInstance().isTestMode()) {
            return;
        }
        if (TextUtils.isEmpty(secretKey)) {
            if (callback != null) {
                callback.onResult(0);
            }
            return;
        }
        // The SDK is given the application context, while the listener keeps the original context,
        // which later reaches buildRiskInfo and the screens.
        Context appCtx = context.getApplicationContext();
        // A missing key decodes as 0, so a fresh install always goes on to the SDK init.
        int storedCount = MMKV.defaultMMKV().decodeInt(reportCountKey);
        if (storedCount == 1) {
            if (callback != null) {
                callback.onResult(storedCount);
            }
            return;
        }
        SecurityDevice.getInstance().init(appCtx, secretKey, new DeviceInitListener(this, context, callback));
    }

    /**
     * Opens the blocking screen only for status 1; statuses 0 and 2 do nothing.
     */
    @Override
    public void notifyCallback(Context context, String secretKey) {
        if (AdSdkManager.getInstance().isTestMode()) {
            return;
        }
        initSdk(context, secretKey, new RiskCallback() {
            @Override
            public void onResult(int status) {
                if (status == 1) {
                    RiskActivity.launchBlocking(context);
                }
            }
        });
    }

    /**
     * Each probe catches its own failures and falls back to false or null, so one failing probe
     * doesn't stop the rest. ReportRunnable calls this on a worker thread.
     */
    public DeviceRiskInfo buildRiskInfo(Context context) {
        DeviceRiskInfo info = new DeviceRiskInfo();
        info.setMd5(AdNavigator.getMd5(context, u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{})));
        info.setOsVersion(Build.VERSION.SDK_INT);
        info.setHook(isHookedByStack());
        info.setRoot(isRooted());
        info.setCharging(isCharging(context));
        info.setUsbDebug(isUsbDebugOn(context));
        info.setWifi(isWifi(context));
        info.setSimulator(isEmulator(context));
        info.setAccessibility(isAccessibilityOn(context));
        info.setAccessibilityServices(getAccessibilityServices(context));
        fillXposedInfo(info);
        return info;
    }

    /**
     * Returns the cached id if one exists. Otherwise it hashes the oaid when that is non-empty and
     * differs from a fixed value, or else hashes osInfo, fingerprint and esp concatenated in that
     * order (not the parameter order). The result is then stored. Example: empty oaid, osInfo "a",
     * fingerprint "b", esp "c" gives the hash of "abc".
     */
    private String computeDeviceId(String osInfo, String esp, String oaid, String fingerprint) {
        MMKV defaultMMKV = MMKV.defaultMMKV();
        String cached = defaultMMKV.decodeString(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(cached)) {
            return cached;
        }
        // An oaid equal to this fixed value is treated like a missing one and falls back to the
        // combined hash.
        if (!TextUtils.isEmpty(oaid) && !u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}).equals(oaid)) {
            String hashed = UrlUtils.hash(oaid);
            defaultMMKV.encode(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}), hashed);
            return hashed;
        }
        String combined = osInfo + fingerprint + esp;
        String hashed = UrlUtils.hash(combined);
        defaultMMKV.encode(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}), hashed);
        return hashed;
    }

    /**
     * Asks the server for a count and a timestamp, and stores the count. When the timestamp is
     * today and showExitNow is on, it sets today's flag. Then a count at or above the limit sends
     * an environment report with the dialog and opens the suspended screen, and a lower count
     * opens the message screen. Example: limit 3 with count 3 suspends, and count 2 shows the
     * message.
     */
    private void reportIfRiskLimit(JSONObject params) {
        final AppConfig.RiskIndicator indicator = loadRiskIndicator();
        // A limit of 0 or a missing indicator sends nothing; any other limit, including a negative
        // one, goes on.
        if (indicator == null || indicator.getLimit() == 0) {
            return;
        }
        ApiClient.getInstance().getWithParams(null, u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}), params,
            new Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    if (response != null) {
                        JSONObject data = response.optJSONObject(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}));
                        if (data != null) {
                            // The count goes into the field first and is then persisted, so the
                            // comparison below uses this response's value.
                            setReportCount(DeviceRiskChecker.this, data.optInt(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{})));
                            MMKV.defaultMMKV().encode(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}), getReportCount(DeviceRiskChecker.this));
                            // A missing timestamp reads as 0, which DateUtils.isToday rejects, so
                            // nothing further happens.
                            if (DateUtils.isToday(data.optLong(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}))) && indicator.isShowExitNow()) {
                                MMKV.defaultMMKV().encode(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}) + new SimpleDateFormat(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}), Locale.US).format(System.currentTimeMillis()), true);
                                if (getReportCount(DeviceRiskChecker.this) >= indicator.getLimit()) {
                                    String reason = u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{});
                                    // The sub-reason is formatted from a stored int and the limit.
                                    String subReason = String.format(Locale.getDefault(), u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeInt(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{})), indicator.getLimit());
                                    reportEnvironment(true, reason, subReason);
                                    RiskActivity.launchSuspended(AdSdkManager.getInstance().getContext());
                                } else {
                                    RiskActivity.launchWithMessage(AdSdkManager.getInstance().getContext());
                                }
                            }
                        }
                    }
                }
            },
            new ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // A network failure only posts an event; no screen opens and no count is
                    // stored.
                    sendEvent(DeviceRiskChecker.this, u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}) + error.getMessage(), null, null);
                }
            });
    }

    /**
     * Starts a new thread for each call, so the snapshot is built off the caller's thread, which
     * is the main looper when called through InitRetryRunnable.
     */
    private void reportInBackground(final Context context, final RiskCallback callback) {
        new Thread(new ReportRunnable(this, context, callback)).start();
    }

    /**
     * Posts the SDK device token. A response with code 0 and a data object bumps the stored count
     * when currentCount is not negative (2 becomes 3), then gives status 1 and stores a flag for
     * risk, or gives status 2 for no risk. Any other response, or an error, gives 0.
     */
    private void requestVerdict(final RiskCallback callback, final int currentCount) {
        SecurityToken token = SecurityDevice.getInstance().getDeviceToken();
        ApiClient.getInstance().postSecurityToken(token,
            new Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // optInt yields 0 when the code is missing, so such a response is handled as
                    // code 0.
                    if (response.optInt(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{})) == 0) {
                        JSONObject data = response.optJSONObject(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}));
                        if (data != null) {
                            // -1 comes from ReportSuccessListener when the server set no limit,
                            // and then the stored count is left unchanged.
                            if (currentCount > -1) {
                                MMKV.defaultMMKV().encode(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}), currentCount + 1);
                            }
                            boolean isRisk = data.optBoolean(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}));
                            if (isRisk) {
                                // The callback runs before the risk flag is written below.
                                if (callback != null) {
                                    callback.onResult(1);
                                }
                                MMKV.defaultMMKV().encode(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}), true);
                            } else if (callback != null) {
                                callback.onResult(2);
                            }
                            return;
                        }
                    }
                    if (callback != null) {
                        callback.onResult(0);
                    }
                }
            },
            new ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    if (callback != null) {
                        callback.onResult(0);
                    }
                }
            });
    }

    /**
     * Returns null when either the config model or its template is absent; callers treat null as
     * having no limits.
     */
    private AppConfig.RiskIndicator loadRiskIndicator() {
        AdConfig.AdConfigModel config = AdSdkManager.getInstance().getAdConfigModel();
        if (config != null) {
            AppConfig template = config.getTemplate();
            if (template != null) {
                return template.getRiskIndicator();
            }
        }
        return null;
    }

    /**
     * Builds the local day as an inclusive range from 00:00:00.000 to 23:59:59.999 by resetting
     * fields on one Calendar, and returns it as epoch-millisecond strings.
     */
    private String[] getTodayRange() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        String start = String.valueOf(calendar.getTimeInMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        String end = String.valueOf(calendar.getTimeInMillis());
        return new String[]{start, end};
    }

    /**
     * Matches the reason string against four fixed values and opens the matching screen; an empty
     * or unmatched value opens nothing. reportDirect passes the report's reason here, so reason
     * values also act as action names.
     */
    private void handleAction(Context context, String action) {
        if (TextUtils.isEmpty(action)) {
            return;
        }
        if (action.equals(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}))) {
            RiskActivity.launchNoticeMode(context);
        } else if (action.equals(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}))) {
            RiskActivity.launchRejectMode(context);
        } else if (action.equals(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}))) {
            RiskActivity.launchBlockMode(context);
        } else if (action.equals(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}))) {
            RiskActivity.launchDefault(context);
        }
    }

    /**
     * Tracks a copy of the body with silentReport true, then posts the body itself. Code 0 stores
     * a flag and, with showDialog, opens the screen chosen by reason. Any other code, a parse
     * failure or a network error posts an event with the detail, reason and subReason.
     */
    private void reportDirect(JSONObject body, final boolean showDialog, final String reason, final String subReason) {
        fillCommonFields(body, showDialog, true);
        ApiClient.getInstance().sendPost(null, u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}), body,
            new Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        // getInt throws when the code is missing, which lands in the catch below
                        // and posts an event.
                        int code = response.getInt(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}));
                        if (code == 0) {
                            MMKV.defaultMMKV().encode(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}), true);
                            if (showDialog) {
                                handleAction(AdSdkManager.getInstance().getContext(), reason);
                            }
                        } else {
                            sendEvent(DeviceRiskChecker.this, u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}) + response, reason, subReason);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        sendEvent(DeviceRiskChecker.this, u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}) + e.getMessage(), reason, subReason);
                    }
                }
            },
            new ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    sendEvent(DeviceRiskChecker.this, u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}) + error.getMessage(), reason, subReason);
                }
            });
    }

    /**
     * Tracks a copy of the body with silentReport false, then posts the body to a count endpoint
     * and stores the returned count. It then sets today's flag whatever the timestamp, unlike
     * reportIfRiskLimit. Reaching the limit sends the same body through reportDirect, so it is
     * tracked twice. Example: limit 2 with count 1 and showDialog opens the message screen, while
     * count 2 sends the full report.
     */
    private void reportWithLimit(JSONObject body, boolean showDialog, final String reason, final String subReason, final int limit) {
        fillCommonFields(body, showDialog, false);
        ApiClient.getInstance().sendPost(null, u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}), body,
            new Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    if (response != null) {
                        JSONObject data = response.optJSONObject(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}));
                        if (data != null) {
                            setReportCount(DeviceRiskChecker.this, data.optInt(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{})));
                            MMKV.defaultMMKV().encode(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}), getReportCount(DeviceRiskChecker.this));
                            MMKV.defaultMMKV().encode(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}) + new SimpleDateFormat(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}), Locale.US).format(System.currentTimeMillis()), true);
                            if (getReportCount(DeviceRiskChecker.this) >= limit) {
                                reportDirect(body, showDialog, reason, subReason);
                            } else if (showDialog) {
                                RiskActivity.launchWithMessage(AdSdkManager.getInstance().getContext());
                            }
                        }
                    }
                }
            },
            new ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // A failure here posts an event and does not fall back to reportDirect.
                    sendEvent(DeviceRiskChecker.this, u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}) + error.getMessage(), reason, subReason);
                }
            });
    }

    /**
     * Sends the event with no listeners, so its result is never seen. JSONObject.put with a null
     * value removes the name, so the null content and extra passed by scheduleCheck and
     * reportIfRiskLimit leave those keys out.
     */
    private void postEvent(String action, String content, String extra) {
        JSONObject event = new JSONObject();
        try {
            event.put(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}), action);
            event.put(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}), content);
            event.put(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}), extra);
        } catch (Exception ignored) {
        }
        ApiClient.getInstance().postRequest(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}), event, null, null);
    }

    /**
     * Works on a copy, so the caller's body is unchanged and can be passed again to reportDirect.
     * A random UUID is created on first use, stored and reused on every later call. Any failure
     * while adding fields still tracks whatever the copy holds.
     */
    private void fillCommonFields(JSONObject body, boolean showDialog, boolean silentReport) {
        JSONObject copy = copyJson(body);
        try {
            copy.put(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}), showDialog);
            copy.put(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}), silentReport);
            MMKV defaultMMKV = MMKV.defaultMMKV();
            String persistentId = defaultMMKV.decodeString(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}));
            if (TextUtils.isEmpty(persistentId)) {
                persistentId = UUID.randomUUID().toString();
                defaultMMKV.encode(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}), persistentId);
            }
            copy.put(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}), persistentId);
        } catch (Exception ignored) {
        }
        SensorsHelper.trackEvent2(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}), copy);
    }

    /**
     * Copies only top-level entries, so nested objects stay shared with the source; a null source
     * gives an empty object.
     */
    private JSONObject copyJson(JSONObject source) {
        JSONObject target = new JSONObject();
        if (source != null) {
            Iterator<String> keys = source.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    target.put(key, source.get(key));
                } catch (Exception ignored) {
                }
            }
        }
        return target;
    }

    /**
     * The static accessors from here on let the helper classes and anonymous callbacks reach
     * private state and methods; each one just forwards to its instance member.
     */
    public static Handler getHandler(DeviceRiskChecker self) {
        return self.handler;
    }

    public static void invokeReport(DeviceRiskChecker self, JSONObject params) {
        self.reportIfRiskLimit(params);
    }

    public static void startReport(DeviceRiskChecker self, Context context, RiskCallback callback) {
        self.reportInBackground(context, callback);
    }

    /**
     * Returns the value it set so that it can be used inline.
     */
    public static int setReportCount(DeviceRiskChecker self, int count) {
        self.reportCount = count;
        return count;
    }

    public static int getReportCount(DeviceRiskChecker self) {
        return self.reportCount;
    }

    public static boolean setReporting(DeviceRiskChecker self, boolean value) {
        self.reporting = value;
        return value;
    }

    public static void sendEvent(DeviceRiskChecker self, String action, String content, String extra) {
        self.postEvent(action, content, extra);
    }

    public static void runAction(DeviceRiskChecker self, Context context, String action) {
        self.handleAction(context, action);
    }

    public static void callReport(DeviceRiskChecker self, JSONObject body, boolean showDialog, String reason, String subReason) {
        self.reportDirect(body, showDialog, reason, subReason);
    }

    public static void callRequestVerdict(DeviceRiskChecker self, RiskCallback callback, int currentCount) {
        self.requestVerdict(callback, currentCount);
    }

    public static String getDeviceId(DeviceRiskChecker self, String osInfo, String esp, String oaid, String fingerprint) {
        return self.computeDeviceId(osInfo, esp, oaid, fingerprint);
    }

    public static AppConfig.RiskIndicator getRiskIndicator(DeviceRiskChecker self) {
        return self.loadRiskIndicator();
    }

    // Loads a class by name and collects entries from its hook tables.
    private static void fillXposedInfo(DeviceRiskInfo info) {
        if (info == null) {
            return;
        }
        // setRunInXposed(true) is reached only after the class both loads and instantiates; any
        // throwable before that leaves info untouched.
        try {
            Class<?> xposedClass = ClassLoader.getSystemClassLoader().loadClass(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}));
            Object xposedBridge = xposedClass.newInstance();
            info.setRunInXposed(true);
            List<String> infoList = new ArrayList<>();
            collectXposedNames(xposedBridge, u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}), infoList);
            collectXposedNames(xposedBridge, u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}), infoList);
            collectXposedNames(xposedBridge, u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}), infoList);
            // Names collected from the three fields are merged into one list, which is set only
            // when non-empty.
            if (!infoList.isEmpty()) {
                info.setXposedInfo(infoList);
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Reads a declared field reflectively and gathers its keys when the value is a HashMap. Null
     * or empty keys and keys whose lowercase form starts with any of six fixed prefixes are
     * skipped. Kept keys are added in their original case. A non-string key throws, which is
     * caught and ends the scan of that field.
     */
    private static void collectXposedNames(Object xposedBridge, String fieldName, List<String> out) {
        try {
            Field field = xposedBridge.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            Object value = field.get(xposedBridge);
            Set<?> keys = null;
            if (value instanceof HashMap) {
                keys = ((HashMap<?, ?>) value).keySet();
            }
            if (keys != null && !keys.isEmpty()) {
                for (Object key : keys) {
                    if (key == null || ((String) key).length() <= 0) {
                        continue;
                    }
                    String s = ((String) key).toLowerCase();
                    if (s.startsWith(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}))
                        || s.startsWith(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}))
                        || s.startsWith(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}))
                        || s.startsWith(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}))
                        || s.startsWith(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}))
                        || s.startsWith(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}))) {
                        continue;
                    }
                    out.add((String) key);
                }
            }
        } catch (Throwable ignored) {
        }
    }

    // Inspects the stack trace of a freshly thrown exception for unexpected frames.
    private static boolean isHookedByStack() {
        try {
            throw new Exception(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            // The exception is thrown only to capture the current stack. The result is true when
            // one class appears twice in the trace or when any of three class-and-method pairs
            // appears at all.
            int streamInvoke = 0;
            StackTraceElement[] stackTraceElements = e.getStackTrace();
            for (StackTraceElement element : stackTraceElements) {
                if (element.getClassName().equals(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}))) {
                    if (++streamInvoke == 2) {
                        return true;
                    }
                }
                if (element.getClassName().equals(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}))
                    && element.getMethodName().equals(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}))) {
                    return true;
                }
                if (element.getClassName().equals(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}))
                    && element.getMethodName().equals(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}))) {
                    return true;
                }
                if (element.getClassName().equals(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}))
                    && element.getMethodName().equals(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}))) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Returns true on the first candidate path plus fixed suffix that exists and is executable;
     * any throwable during the probe gives false.
     */
    private static boolean isRooted() {
        String[] p = {};
        try {
            for (int i = 0; i < 6; i++) {
                String pt = p[i];
                File su = new File(pt + u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}));
                if (su.exists() && su.canExecute()) {
                    return true;
                }
            }
        } catch (Throwable t) {
            return false;
        }
        return false;
    }

    private boolean isWifi(Context context) {
        try {
            ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
            // With no active network, getActiveNetworkInfo returns null, the call throws, and the
            // catch gives false.
            return cm.getActiveNetworkInfo().getType() == ConnectivityManager.TYPE_WIFI;
        } catch (Throwable ignore) {
            return false;
        }
    }

    private boolean isUsbDebugOn(Context context) {
        try {
            // The secure setting defaults to 0 when absent, and any positive value counts as on.
            return Settings.Secure.getInt(context.getContentResolver(),
                    u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}), 0) > 0;
        } catch (Throwable ignore) {
            return false;
        }
    }

    private boolean isAccessibilityOn(Context context) {
        try {
            AccessibilityManager am = context.getSystemService(AccessibilityManager.class);
            return am.isEnabled();
        } catch (Throwable ignore) {
            return false;
        }
    }

    /**
     * A null receiver is passed, so only the returned intent is read. The extra defaults to -1,
     * and any value other than 0 counts as charging, including that default.
     */
    private boolean isCharging(Context context) {
        try {
            Intent intent = ReceiverUtil.registerReceiver(context, null,
                    new IntentFilter(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{})), false);
            if (intent != null) {
                return intent.getIntExtra(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}), -1) != 0;
            }
        } catch (Throwable ignored) {
        }
        return false;
    }

    private static boolean isEmulator(Context context) {
        try {
            // Any throwable from the native check is treated as not an emulator.
            return EmulatorDetectUtil.ۆ(context);
        } catch (Throwable ignore) {
            return false;
        }
    }

    /**
     * Lists installed accessibility services from non-system packages and marks each as enabled
     * when its id matches one in the enabled list. Any throwable returns null rather than an empty
     * list, which the caller stores as it is.
     */
    public static List<DeviceRiskInfo.AccessibilityInfo> getAccessibilityServices(Context context) {
        try {
            AccessibilityManager accessibilityManager = context.getSystemService(AccessibilityManager.class);
            List<AccessibilityServiceInfo> enabledList = accessibilityManager.getEnabledAccessibilityServiceList(
                    AccessibilityServiceInfo.FEEDBACK_GENERIC);
            List<AccessibilityServiceInfo> installedList = accessibilityManager.getInstalledAccessibilityServiceList();
            List<DeviceRiskInfo.AccessibilityInfo> accessibilityInfos = new ArrayList<>();
            for (AccessibilityServiceInfo installedInfo : installedList) {
                String id = installedInfo.getId();
                // The id is split at the first fixed separator: the package is before it and the
                // service name after it. An id without the separator gives -1, and substring then
                // throws, so the whole method returns null.
                int index = id.indexOf(u3ce4.u1e58.Ṙ(new byte[]{}, new byte[]{}));
                String packageName = id.substring(0, index);
                if (!isSystemApp(context, packageName)) {
                    DeviceRiskInfo.AccessibilityInfo accessibilityInfo = new DeviceRiskInfo.AccessibilityInfo();
                    accessibilityInfo.setPackageName(packageName);
                    accessibilityInfo.setServiceName(installedInfo.getId().substring(index + 1));
                    accessibilityInfo.setDesc(installedInfo.getDescription());
                    accessibilityInfo.setAppName(getAppLabel(context, packageName));
                    boolean enabled = false;
                    for (AccessibilityServiceInfo enabledInfo : enabledList) {
                        if (TextUtils.equals(enabledInfo.getId(), installedInfo.getId())) {
                            enabled = true;
                            break;
                        }
                    }
                    accessibilityInfo.setEnabled(enabled);
                    accessibilityInfos.add(accessibilityInfo);
                }
            }
            return accessibilityInfos;
        } catch (Throwable unused) {
            return null;
        }
    }

    /**
     * Returns null when the package can't be looked up or its label can't be loaded.
     */
    private static String getAppLabel(Context context, String pkg) {
        try {
            PackageManager pm = context.getApplicationContext().getPackageManager();
            ApplicationInfo applicationInfo = pm.getPackageInfo(pkg, 0).applicationInfo;
            return applicationInfo.loadLabel(pm).toString();
        } catch (Throwable ignored) {
            return null;
        }
    }

    private static boolean isSystemApp(Context context, String pkg) {
        try {
            ApplicationInfo info = context.getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(pkg, 0)
                    .applicationInfo;
            // FLAG_SYSTEM is bit value 1, so the == 1 test is true whenever that bit is set. A
            // failed lookup falls through to false, so an unknown package counts as non-system.
            return ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 1) || ((info.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0);
        } catch (Throwable ignored) {
        }
        return false;
    }
}
