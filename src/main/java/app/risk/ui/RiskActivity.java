/*
 * Shows a full-screen risk page and keeps the user on it until the app is shut down. Each public
 * launcher picks a fixed risk type, optional tips text and an ad flag, and passes them through
 * startRiskActivity, which also attaches a persisted device identifier. onCreate reads those
 * extras back, reports a tracking event, fills the text views, optionally loads a banner ad, and
 * registers the activity for application-wide lifecycle callbacks so that any other screen opening
 * relaunches this page. Closing the page through finish normally sends one more intent and then
 * terminates the app's processes. The callbacks are unregistered in onDestroy.
 */
package app.risk.ui;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

import app.sdk.main.AppResources;
import ads.config.bean.AdRequestParams;
import ixnovex.njwlkkwap4.vqfqgiwtm7.kxcmwb8.kqnpuik5.adbase.OrientationActivity;
import app.ads.reward.popup.WebBrowserActivity;

import app.device.ChannelNames;
import app.device.DisplayUtils;

import analytics.SensorsHelper;
import analytics.ActivityCounter;

import Strings.StringDecoder;

import app.ads3.AdSdkManager;

import ads.core.AdSdkFacade;
import ads.core.BannerAd2;

public class RiskActivity extends OrientationActivity implements Application.ActivityLifecycleCallbacks {
    /**
     * Risk type codes sent as an extra and reported to tracking; 6 has no constant, and getMessage
     * returns null for it, for 0 and for any other value without a case.
     */
    private static final int ACTION_WARNING = 1;
    private static final int ACTION_DEFAULT = 2;
    private static final int ACTION_REJECT = 3;
    private static final int ACTION_BLOCK = 4;
    private static final int ACTION_NOTICE = 5;
    private static final int ACTION_RETRY = 7;
    private static final int ACTION_SUSPEND = 8;
    private static final int ACTION_MESSAGE = 9;
    private static final int ACTION_SILENT = 10;
    private String tips;
    private String riskInfo;
    private int riskType;
    /**
     * Both flags default to true and are overwritten from the launch extras in onCreate;
     * exitEnabled decides whether finish terminates the app.
     */
    private boolean showAd = true;
    private boolean exitEnabled = true;

    /**
     * 以默认类型启动风险页
     */
    public static void launchDefault(Context context) {

        launchInternal(context, false, null, ACTION_DEFAULT);
    }

    /**
     * 启动风险页并展示广告
     */

    public static void launchBlocking(Context context) {

        launchInternal(context, true, null, ACTION_WARNING);
    }

    /**
     * 启动风险页并附带提示文案
     */

    public static void launchWithMessage(Context context) {
        launchInternal(context, false, StringDecoder.decode(new byte[]{}, new byte[]{}), ACTION_MESSAGE);
    }

    /**
     * 启动暂停服务提示
     */
    public static void launchSuspended(Context context) {
        launchInternal(context, false, null, ACTION_SUSPEND);
    }

    /**
     * 通用启动方法
     */
    private static void launchInternal(Context context, boolean showAd, String tips, int riskType) {
        // Every launcher except launchWithoutRetry goes through here, so they all pass true for
        // retryEnabled.
        startRiskActivity(context, showAd, tips, riskType, true);
    }

    /**
     * 根据风险类型获取消息
     */
    private String getMessage(int riskType) {
        // The returned text is only used as a tracking property in onCreate, so a null for an
        // unknown type just leaves that property empty rather than failing.
        switch (riskType) {
            case ACTION_WARNING:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case ACTION_DEFAULT:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case ACTION_REJECT:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case ACTION_BLOCK:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case ACTION_NOTICE:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case ACTION_RETRY:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case ACTION_SUSPEND:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case ACTION_MESSAGE:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case ACTION_SILENT:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            default:
                return null;
        }
    }

    /**
     * 核心启动方法
     * @param retryEnabled 为 false 时隐藏反馈入口，关闭页面时也不退出应用
     */
    private static void startRiskActivity(Context context, boolean showAd, String tips,
                                          int riskType, boolean retryEnabled) {
        // A null context silently does nothing, so callers get no sign that the page was not
        // shown.
        if (context == null) return;

        Intent intent = new Intent(context, RiskActivity.class);
        // Starting an activity from a non-Activity context, such as the one from AdSdkManager used
        // by onActivityCreated, requires a new task, so the flag is added only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), showAd);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), tips);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), riskType);

        // 读取本地保存的设备标识，不存在时生成并保存
        String deviceId = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The identifier is generated once and stored in the default MMKV instance; later launches
        // reuse the stored value, so it stays the same across launches until that storage is
        // cleared.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = UUID.randomUUID().toString();
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
        }
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);

        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), retryEnabled);

        context.startActivity(intent);
    }

    public static void launchWithoutRetry(Context context) {
        // The only launcher that passes false as the last argument; per the method's own
        // documentation, that value hides the feedback entry and stops finish from terminating the
        // app.
        startRiskActivity(context, false, StringDecoder.decode(new byte[]{}, new byte[]{}), ACTION_SILENT, false);
    }

    public static void launchBlockMode(Context context) {
        launchInternal(context, false, null, ACTION_BLOCK);
    }

    public static void launchRejectMode(Context context) {
        launchInternal(context, false, null, ACTION_REJECT);
    }

    /**
     * 重试模式
     */
    public static void launchRetryMode(Context context) {
        launchInternal(context, false, null, ACTION_RETRY);
    }

    /**
     * 公告提示模式
     */
    public static void launchNoticeMode(Context context) {
        launchInternal(context, false, null, ACTION_NOTICE);
    }


    @Override
    public void finish() {
        // The activity is finished first; the rest runs only when exitEnabled is true, which is
        // the default when the extra is missing.
        super.finish();
        // 允许退出时，结束本应用的所有进程
        if (exitEnabled) {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.addCategory(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // The intent is sent before any process is killed, because once killProcess reaches
            // this app's own pid nothing after it runs.
            startActivity(intent);

            ActivityManager manager = getSystemService(ActivityManager.class);
            if (manager != null) {
                List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = manager.getRunningAppProcesses();
                if (runningAppProcesses != null && !runningAppProcesses.isEmpty()) {
                    for (ActivityManager.RunningAppProcessInfo processInfo : runningAppProcesses) {
                        // Each process in the returned list is killed, including the current one,
                        // so the loop may end the app before System.exit is reached.
                        android.os.Process.killProcess(processInfo.pid);
                    }
                }
            }
            // Still ends the current process when the process list is null or empty.
            System.exit(0);
        }
    }


    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // 其他页面被创建时重新拉起风险页
        if (!RiskActivity.class.getName().equals(activity.getClass().getName())
                && !WebBrowserActivity.class.getName().equals(activity.getClass().getName())){
            // Uses the SDK's stored context rather than the created activity, so startRiskActivity
            // usually adds FLAG_ACTIVITY_NEW_TASK.
            launchRetryMode(AdSdkManager.getInstance().getContext());
        }
    }

    /**
     * The remaining callbacks are required by ActivityLifecycleCallbacks and deliberately do
     * nothing.
     */
    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.qfq_activity_risk);

        Intent intent = getIntent();
        if (intent != null) {
            showAd = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);

            tips = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            riskInfo = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A missing type defaults to 0, which has no case in getMessage and makes onCreate
            // finish the page at its end.
            riskType = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            exitEnabled = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        }

        // Empty or null tips fall back to a fixed text, so the tips view is never left blank.
        if (TextUtils.isEmpty(tips)) {
            tips = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        JSONObject properties = new JSONObject();
        // A failing put is swallowed, and the event is still sent with whatever properties were
        // added before it.
        try {
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), riskInfo);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), riskType);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getMessage(riskType));
        } catch (Exception ignore) {

        }
        SensorsHelper.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);

        findViewById(AppResources.id.tv_action).setOnClickListener(view -> finish());

        TextView tvTips = findViewById(AppResources.id.tv_tips);
        tvTips.setText(tips);

        if (showAd) {
            int screenWidth = DisplayUtils.getScreenWidth(this);
            int paddingPx = DisplayUtils.dpToPx(this, 76.0F);
            // Banner width is the screen width minus 76 dp; for example, a 1080 px wide screen at
            // density 3 gives 1080 − 228 = 852 px. A height of 0 is passed to the SDK as the
            // accepted height.
            int adWidth = screenWidth - paddingPx;
            AdRequestParams adRequestParams = new AdRequestParams.Builder()
                    .adCode(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .adViewAcceptedSize(adWidth, 0)
                    .userId(ActivityCounter.getUserId())
                    .build();
            BannerAd2 bannerAd = AdSdkFacade.getStore().createBannerAd(adRequestParams, this);
            // If the ad store returns no banner, the container simply stays empty.
            if (bannerAd != null) {
                ViewGroup adContainer = findViewById(AppResources.id.ad_container);
                bannerAd.attachBannerWithRefresh(adContainer, new BannerAd2.BannerAdListener() {
                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {

                    }
                }, false);
            }
        }

        TextView tvInfo = findViewById(AppResources.id.tv_info);
        // Java string concatenation turns a null riskInfo into the literal text "null" here.
        tvInfo.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + riskType +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + riskInfo);

        TextView tvFeedback = findViewById(AppResources.id.tv_feedback);
        if (!exitEnabled) {
            // Only the view is hidden; the click listener is still set below but cannot be tapped
            // while the view is gone.
            tvFeedback.setVisibility(View.GONE);
        }
        tvFeedback.setOnClickListener(view -> ActivityCounter.openWebPage(0,
                ChannelNames.BASE_URL
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                , StringDecoder.decode(new byte[]{}, new byte[]{}), RiskActivity.this));

        // Registered after the UI is set up and removed in onDestroy. Each RiskActivity instance
        // registers itself, so each live instance reacts to newly created activities.
        getApplication().registerActivityLifecycleCallbacks(this);

        if (riskType == 0) {
            // Runs after registration, so a launch without a valid type still goes through finish
            // and, with exitEnabled true, ends the app; the callbacks are removed when onDestroy
            // follows.
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy keeps a destroyed page from relaunching the risk
        // screen when later activities are created.
        getApplication().unregisterActivityLifecycleCallbacks(this);
        super.onDestroy();
    }
}
