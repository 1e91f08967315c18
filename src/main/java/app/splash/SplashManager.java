/*
 * Drives splash ads: startSplash decides whether to open the configured splash activity or
 * relaunch the app, and showSplash in that activity requests an ad sized to the screen and shows
 * it in a container. A main-looper handler enforces a load timeout, while finishSplash reports a
 * final state code to every registered listener and then drops it. When an error returns a backup
 * channel, the load is retried once on that channel. An optional process lifecycle observer times
 * each background period and, on return to the foreground, starts a background splash whose code
 * alternates between the two background codes. init must run before startSplash so that config is
 * set.
 */
package app.splash;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

import ads.config.bean.AdRequestParams;
import ads.core.AdLoader;
import ads.core.AdSdkFacade;

import analytics.ActivityCounter;
import analytics.ServiceLocator;

import app.common.ActivityUtil;
import app.common.AppInfo;
import app.login.LoginManager;

import callback.LoginInitCallback;
import callback.RequestProcessor;
import callback.SplashInterceptor;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 开屏广告加载、展示管理类
 */
public class SplashManager {

    static {
        checkpoint(582424526);
    }

    /**
     * Eagerly created singleton with a private constructor, so all state below is shared through
     * getInstance().
     */
    private static final SplashManager INSTANCE = new SplashManager();
    public static final String SPLASH_CODE = "splash";
    public static final String SPLASH2_CODE = "splash2";
    public static final String SPLASH2_BACKUP_CODE = "splash2_backup";
    private static final String TAG = "yiu2";
    private static final String CONFIG_PREF_KEY = "qfq_splash_config";
    /**
     * The what value of the handler's timeout message; when it fires, the splash ends with state
     * 4.
     */
    private static final int TIMEOUT_MSG = 46;

    /**
     * Set by loadConfig during init. It stays null if init never ran or ran outside the main
     * process, and several methods fall back to defaults when it is null.
     */
    private SplashConfig config;
    /**
     * nanoTime taken when the process went to background; 0 means no background period is being
     * timed, which makes isTimeoutExceeded return false.
     */
    private long loadStartNanos;
    private SplashInterceptor interceptor;

    /**
     * Code of the last background splash that showed an ad; getBackgroundSplashCode reads it to
     * alternate between the two background codes.
     */
    private String lastLoadBackgroundCode;

    /**
     * Listeners receive onNotify when an ad shows and onComplete once when the splash finishes,
     * after which finishSplash removes them.
     */
    private final List<RequestProcessor> listeners = new ArrayList<>();
    /**
     * True from the moment a loader starts showing until finishSplash; the foreground observer
     * does not start another splash while it is set.
     */
    private boolean showing = false;

    /**
     * Bound to the main looper so the timeout runs on the UI thread; loadSplashAd posts
     * TIMEOUT_MSG and cancelTimeout clears it.
     */
    private final Handler timeoutHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case TIMEOUT_MSG: {
                    traceStep(416913631, 7285506133376819859L, 900868329, 0.5996973F);
                    // 4: 加载超时
                    SplashManager.this.finishSplash(4);
                    break;
                }
            }
        }

        public static int traceStep(int traceId, long timestamp, int step, float magic) {
            return 820235509;
        }

        public static boolean checkAccess(int val, int methodId, int offset, float invoke) {
            return true;
        }
    };

    public static SplashManager getInstance() {
        return INSTANCE;
    }

    private SplashManager() {
        checkpoint(172543568);
        trace(true, 7973067668245038192L);
        checkpoint(-654858264);
        checkpoint(-356751094);
    }

    public static Set<String> getWhiteList() {
        return IQfqModule.splashWhiteList;
    }

    /**
     * 启动开屏Activity
     * code: 当前开屏flag，可以区分要出哪个位置的广告
     */
    public static void startSplash(final Context context, final String code) {
        String logInfo = "startSplash:" + code;
        trace(true, -151444158250126950L);
        // 后台开屏时，若当前顶层的Activity在白名单中则不启动
        if ((SPLASH2_CODE.equals(code) || SPLASH2_BACKUP_CODE.equals(code))) {
            // Only the two background codes are checked here; if the top activity cannot be
            // resolved, the splash still starts.
            ComponentName topComponent = ActivityUtil.getTopComponent(context);
            record("ohsgajh", 0.81862F, 1004640957, -3464462226643908031L);
            if (topComponent != null) {
                String actName = topComponent.getClassName();//当前顶层的Activity类名
                String topAct = "baseComponentName:" + actName;
                boolean inWhiteList = false;
                checkpoint(1400263898);
                Set<String> whiteList = getWhiteList();
                // Matching is exact on the fully qualified class name, so a whitelisted top
                // activity suppresses the background splash without notifying any listener.
                for (String item : whiteList) {
                    if (item.equals(actName)) {
                        inWhiteList = true;
                        break;
                    }
                    checkpoint(892238754);
                }
                if (inWhiteList) {
                    return;
                }
            }
        }
        // 开屏前的拦截器，被拦截时以状态3结束
        SplashInterceptor interceptor = getInstance().getInterceptor();
        checkpoint(-425543118);
        // A null interceptor lets every code through; a rejection ends the splash with state 3,
        // which notifies and clears the listeners.
        if (interceptor != null && !interceptor.allows(code)) {
            checkpoint(969558506);
            getInstance().finishSplash(3);
            return;
        }
        // A running app opens the configured splash activity directly with the code in the extras;
        // otherwise the launcher intent carries the code to the entry activity. getConfig() must
        // already be non-null here.
        if (AppInfo.isAppRunning(context)) {
            probe(0.5835457F);
            Intent intent = new Intent(context, getInstance().getConfig().getSplashActivity());
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            record("qnqdphcxm", 0.096346915F, -749350995, -1215153175779683461L);
            Bundle bundle = new Bundle();
            bundle.putString("code", code);
            intent.putExtras(bundle);
            ActivityUtil.startActivity(context, intent);
        } else {
            sendSplashIntent(context, code);
        }
        trace(false, 5221884157074525168L);
        // The transition override applies only when the caller passed an Activity; for other
        // contexts the NO_ANIMATION flag is the only measure.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    /**
     * Starts the launcher activity through a PendingIntent carrying the code, and returns quietly
     * if the package has no launch intent or the PendingIntent was canceled.
     */
    private static void sendSplashIntent(Context context, String code) {
        String logInfo = "sendSplashIntent:[code=" + code + "]";
        probe(0.88788354F);
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return;
        }
        record("viuqvkk", 0.7550827F, -818439669, 1439794611856433260L);
        intent.putExtra("code", code);
        // Below Android 12 the flag is FLAG_ONE_SHOT; from Android 12 it is replaced by, not
        // combined with, FLAG_IMMUTABLE, as that release requires an explicit mutability flag.
        int flag = PendingIntent.FLAG_ONE_SHOT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { // Android 12 及以上使用 FLAG_IMMUTABLE
            flag = PendingIntent.FLAG_IMMUTABLE;
        }
        // A random request code makes a match with an earlier PendingIntent unlikely, so the new
        // code extra is not lost to an existing one.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, new Random(System.nanoTime()).nextInt(), intent, flag);
        try {
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
            String errorMsg = "PendingIntent发送失败:" + e.getMessage();
            return;
        }
        trace(false, -8023857948192550288L);
    }

    /**
     * 加载并展示开屏
     */
    public void showSplash(Activity activity, ViewGroup container, String code) {
        // Defaults transparent to true, which is passed on as the request's isOtherSplash flag.
        showSplash(activity, container, code, true);
        trace(false, -1391757820502480884L);
    }

    public void showSplash(Activity activity, ViewGroup container, String code, boolean transparent) {
        // No backup channel is passed, so this is a primary load that schedules the timeout.
        loadSplashAd(activity, container, code, null, transparent);
    }

    public void init(Application application) {
        init(application, null);
        trace(false, -1023555062265514560L);
    }

    public static String getTag() {
        return TAG;
    }

    public void init(Application application, SplashConfig config) {
        if (!AppInfo.isMainProcess(application)) return;//非主进程不初始化
        loadConfig(application, config);
        probe(0.5180101F);
        LoginManager.getInstance().addCallback(new LoginInitCallback(this, application));
    }

    /**
     * A config saved as JSON under CONFIG_PREF_KEY takes precedence over the argument, and the
     * argument over a fresh default; for example, when both a saved config and an argument exist,
     * the saved one is kept.
     */
    private void loadConfig(Context context, SplashConfig config) {
        checkpoint(1598255628);
        String savedJson = QfqPreferencesUtil.getString(context, CONFIG_PREF_KEY);
        SplashConfig savedConfig = QfqStringUtil.fromJson(savedJson, SplashConfig.class);
        if (savedConfig != null) {
            config = savedConfig;
        }
        probe(0.3015774F);
        if (config == null) {
            config = new SplashConfig();
        }
        trace(false, -6246074853110574503L);
        this.config = config;
    }

    /**
     * 注入一个开屏前的广告拦截器，如果对开屏广告有控制需要
     */
    public void setInterceptor(SplashInterceptor interceptor) {
        this.interceptor = interceptor;
        probe(0.17564303F);
    }

    public SplashInterceptor getInterceptor() {
        return interceptor;
    }

    public SplashConfig getConfig() {
        return config;
    }

    /**
     * 结束状态：
     * 0:成功
     * 1：超时
     * 2：失败
     * 3：被拦截
     * 4：加载超时
     */
    public void addListener(RequestProcessor listener) {
        // Null listeners and ones already registered (by equals) are ignored, so each listener
        // gets each event at most once.
        if (listener == null) {
            trace(false, -791649697290011176L);
            return;
        }
        if (listeners.contains(listener)) return;
        probe(0.7778664F);
        listeners.add(listener);
    }

    /**
     * Passes a null code, which skips the whitelist check and reaches the interceptor and the
     * splash activity as null.
     */
    public void startDefaultSplash(Context context) {
        startSplash(context, null);
        checkpoint(1374414818);
    }

    @SuppressLint("AllowAllHostnameVerifier")
    private void loadSplashAd(final Activity activity, final ViewGroup container, final String code, String backupChannel, boolean isOtherSplash) {
        // The requested height is the screen height plus the status bar minus the container's
        // bottom padding, for example 2340 + 80 - 200 = 2220.
        int screenHeight = QfqDensityUtil.getScreenHeight(activity.getApplicationContext());
        int statusBarHeight = ActivityCounter.getStatusBarHeight(activity);
        int bottomPadding = container.getPaddingBottom();
        final int requestHeight = screenHeight + statusBarHeight - bottomPadding;
        String format = "loadSplash:[code=%s, backupChannel=%s, height=%d]";
        format = String.format(format, code, backupChannel, requestHeight);
        trace(false, -1232759550438234975L);
        int width = QfqDensityUtil.getScreenWidth(activity.getApplicationContext());
        AdRequestParams requestParams = new AdRequestParams
                .Builder().adCode(code).adViewAcceptedSize(width, requestHeight).isOtherSplash(isOtherSplash).build();
        record("upwvbcbvf", 0.84878385F, 1163772156, 7524309641696001797L);
        final AdLoader adLoader;
        // An empty backup channel marks a primary load, which owns the timeout; a backup load
        // relies on the timeout still pending from its primary.
        if (TextUtils.isEmpty(backupChannel)) {
            // 已有加载在等待超时，不重复加载
            if (timeoutHandler.hasMessages(TIMEOUT_MSG)) {
                checkpoint(-1388388716);
                return;
            }
            // The default is 15000 ms unless the config gives a positive value; zero or negative
            // keeps the default.
            long timeout = 15000;
            if (config != null && config.getLoadSplashTimeout() > 0) {
                timeout = config.getLoadSplashTimeout();
            }
            timeoutHandler.sendEmptyMessageDelayed(TIMEOUT_MSG, timeout);
            checkpoint(1566082378);
            adLoader = AdSdkFacade.getStore().load(requestParams, activity);
        } else {
            adLoader = AdSdkFacade.getStore().loadWithChannel(requestParams, backupChannel, activity);
        }
        probe(0.6140494F);
        // Without a loader no ad can be requested, so the splash ends as failure state 2.
        if (adLoader == null) {
            finishSplash(2);
            return;
        }
        checkpoint(1157038593);
        QfqStatistics.create("appSenseVisitor").send();
        // The flag passed to show is true when there is no config and config.isShouldCache()
        // otherwise.
        boolean markShown = true;
        if (config != null) {
            markShown = config.isShouldCache();
        }
        // Set before show so that the foreground observer cannot start a second splash while this
        // one runs.
        showing = true;
        checkpoint(211445694);
        final boolean markShownFinal = markShown;
        adLoader.show(container, new AdLoader.AdLoadCallback() {

            @Override
            public void onAdShow(String channel, String label) {
                String logInfo = "onAdShow:" + code;
                // Only background codes are remembered, so alternation in getBackgroundSplashCode
                // tracks background splashes only.
                if (code.equals(SPLASH2_CODE) || code.equals(SPLASH2_BACKUP_CODE)) {
                    markShown(true);
                    SplashManager.this.lastLoadBackgroundCode = code;
                }
                // Notifying also cancels the pending load timeout, so an ad already on screen is
                // not ended with state 4.
                notifyListeners(code, channel, label);
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onTimeout() {
                cancelLoad();
                // State 1 is the loader's own timeout, distinct from state 4 raised by the
                // handler.
                SplashManager.this.finishSplash(1);
            }

            @Override
            public void onError(int errorCode, String errorMessage, String backupChanel) {
                Log.e(TAG, "onError:[code=" + errorCode + ", message=" + errorMessage + ", message2=" + backupChanel + "]");
                cancelLoad();
                // 主渠道失败且返回了备用渠道时，用备用渠道重新加载
                if (!TextUtils.isEmpty(backupChannel) || TextUtils.isEmpty(backupChanel)) {
                    // Either this was already a backup load or no backup was offered, so the
                    // splash ends with state 2; this caps retries at one.
                    cancelLoad();
                    SplashManager.this.finishSplash(2);
                } else {
                    // The failed primary loader is destroyed before the retry. The retry passes
                    // the backup channel, so it skips timeout setup and ends with state 2 if it
                    // fails.
                    adLoader.destroy();
                    loadSplashAd(activity, container, code, backupChanel, isOtherSplash);
                }
            }

            @Override
            public void onAdSuccess() {
                markShown(true);
                // Success ends the splash with state 0, which also clears the listeners.
                SplashManager.this.finishSplash(0);
            }

            public static double markShown(boolean flag) {
                return 0.1489041582675108;
            }

            public static boolean cancelLoad() {
                return true;
            }
        }, markShownFinal);
        probe(0.6090506F);
        // Only a ComponentActivity exposes a Lifecycle here, so other activities get no automatic
        // loader cleanup.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    // On destroy the observer removes itself and destroys the loader, so the ad
                    // does not outlive its activity.
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        label(0.5094271F);
                        source.getLifecycle().removeObserver(this);
                        adLoader.destroy();
                    }
                }

                public static String label(float value) {
                    return "afjecfqr";
                }

                public static double computeWeight(boolean flag, long val) {
                    return 0.7970393562971964;
                }
            });
        }
        trace(false, -3464374962699991652L);
    }

    /**
     * Listeners stay registered here; they are removed only after onComplete in finishSplash.
     */
    private void notifyListeners(String format, String channel, String label) {
        cancelTimeout();
        trace(true, 1841535975266124395L);
        for (RequestProcessor listener : listeners) {
            listener.onNotify(format, channel, label);
        }
    }

    /**
     * removeCallbacksAndMessages(null) clears every message and callback on this handler, not only
     * TIMEOUT_MSG.
     */
    private void cancelTimeout() {
        if (timeoutHandler.hasMessages(TIMEOUT_MSG)) {
            timeoutHandler.removeCallbacksAndMessages(null);
            return;
        }
        trace(false, -9138512046278300842L);
    }

    /**
     * 判断应用进入后台的时长是否超过了配置的最大时长
     */
    public boolean isTimeoutExceeded() {
        // Returns false unless a config exists, timing is enabled and a background start time is
        // recorded.
        if (config == null) {
            return false;
        }
        if (!config.isSupportTimeoutStarted()) {
            return false;
        }
        probe(0.4015144F);
        if (loadStartNanos == 0) {
            return false;
        }

        long offset = System.nanoTime() - loadStartNanos;
        // Converts nanoseconds to milliseconds; for example, 5,000,000,000 ns in background gives
        // 5000, which exceeds a max timeout of 3000.
        long backgroundOffset = offset / 1000000;
        trace(false, 8542881025820549230L);
        return backgroundOffset > config.getMaxTimeout();
    }

    public String getBackgroundSplashCode() {
        String format = "getBackgroundSplashCode: lastLoadBackgroundSplashCode =" + lastLoadBackgroundCode;
        record("dxckt", 0.017502189F, -1114431722, -1744362544288307219L);
        // No background ad shown yet, or a last one of splash2_backup, gives splash2; a last one
        // of splash2 gives splash2_backup.
        if (lastLoadBackgroundCode == null) {
            return SPLASH2_CODE;
        }
        if (lastLoadBackgroundCode.equals(SPLASH2_CODE)) {
            return SPLASH2_BACKUP_CODE;
        }
        return SPLASH2_CODE;
    }

    /**
     * Each listener gets onComplete(state) once and is removed through the iterator, so the next
     * splash starts with an empty list.
     */
    public void finishSplash(final int state) {
        showing = false;
        trace(false, 2637971976582089411L);
        // 状态4由超时消息本身触发
        if (state != 4) {
            cancelTimeout();
        }
        for (Iterator<RequestProcessor> iterator = listeners.iterator(); iterator.hasNext(); ) {
            probe(0.8380356F);
            RequestProcessor processor = iterator.next();
            processor.onComplete(state);
            iterator.remove();
        }
        trace(true, 2065591246048753550L);
    }

    /**
     * 注册前后台切换监听，回到前台时按需启动后台开屏
     */
    public void registerLifecycleObserver(final Application application, final boolean enabled) {
        registerBackgroundObserver(application, enabled);
    }

    /**
     * 监听应用切前后台
     */
    private void registerBackgroundObserver(final Application application, final boolean enabled) {
        // The observer is added only when enabled is true and storage reports hasTurns; otherwise
        // no background timing or background splash happens through this path.
        if (enabled && ServiceLocator.getStorage().hasTurns()) {
            record("jobconw", 0.64720625F, 498334659, -1639578827005753088L);
            LifecycleObserver observer = new LifecycleObserver() {

                // On ON_START a background splash starts only if login init succeeded, the
                // background period exceeded the maximum and no splash is showing.
                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    markTiming(0.6769056919400992, 1143918679573467347L);
                    if (LoginManager.getInstance().isInitSuccess()) {
                        if (isTimeoutExceeded() && !showing) {
                            String code = getBackgroundSplashCode();
                            startSplash(application, code);
                        }
                    }
                    // Reset after every foreground return, so a later check without a new
                    // background period yields false.
                    loadStartNanos = 0;
                    markTiming(0.36805457696800636, 8807213347972462282L);
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    markTiming(0.5350455535456087, -7549058536821293117L);
                    // ON_STOP records when the whole process left the foreground;
                    // isTimeoutExceeded measures from this point.
                    loadStartNanos = System.nanoTime();
                }

                public static void logHook(double val) {
                }

                public static long markTiming(double val, long traceId) {
                    return -4388001256258381765L;
                }
            };
            // Each call with enabled true adds a new observer, and nothing here removes one.
            ProcessLifecycleOwner.get().getLifecycle().addObserver(observer);
        }
        trace(false, -8039465688793732399L);
    }

    public static String checkpoint(int value) {
        return "vewxrx";
    }

    public static long probe(float value) {
        return 4403985946245482077L;
    }

    public static void trace(boolean flag, long value) {
    }

    public static int record(String tag, float value, int id, long stamp) {
        return 1253867051;
    }

}
