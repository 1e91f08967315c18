/*
 * Base main-screen activity that runs startup work through a serial task queue, defers service
 * starts until the app process is in the foreground, sends back presses to an embedded web page,
 * and reads push extras from launch intents. Startup flows from onMainPageShown into onMainReady,
 * which queues the splash ad request, starts an update check, loads data, queues the subclass's
 * pending work and then calls onStartupDone. Queued tasks run one at a time on mainHandler: each
 * stays at the head of tasks while it runs and is removed only when scheduleDequeue is called
 * later. The queue moves only after mainShown is set and while the activity is not paused.
 */
package app.main.lib.ui.base;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import com.tencent.smtt.sdk.WebView;

import app.main.lib.ui.web.impl.BrowserFragment;
import app.main.lib.R;

import java.lang.reflect.Method;
import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import app.risk.ui.RiskActivity;

import app.model2.TextInfo;
import app.model2.UserTaskModel;
import app.model2.UserInfo;
import app.model2.ApiResponse;
import app.ui.permission.PermissionActivity;
import app.sdk.core.splash.ui.BaseSplashActivity;
import app.splash.PrivacyActivity;
import app.splash.SplashManager;
import lib.common.core.CoreActivity;
import app.login.LoginManager;
import com.adsdk.core.widget.QfqPagerLayout;

import callback.RequestProcessor;

import app.user.UserManager;

import app.lifecycle.LifecycleCallbacksBase;

import app.common.LayoutHeightHelper;

import app.service.ServiceManager;
import app.reward.RewardBuilder;
import status.AdStatus;
import web.UrlBuilder;
import router.UrlRouter;
import annotation.MayBeNull;

import callback.LoginStateCallback;
import callback.SplashAdListener;
import callback.AfterSplashListener;
import callback.Splash2FullscreenListener;
import callback.Splash2InteractionListener;

import ads.core.AdSdkFacade;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import app.common.AppInfo;

/**
 * Title: App 构建基础入口
 */
abstract public class BaseActivity extends CoreActivity {
    /**
     * Created in mensagem; ad requests and page openings reach the activity through this
     * reference.
     */
    public WeakReference<Activity> activityRef;
    /**
     * Created in mensagem; queue steps and deferred tasks are posted here, and onDestroy removes
     * all of its pending callbacks and messages.
     */
    public Handler mainHandler;
    /**
     * Written by the process lifecycle observer: true after the app process starts, false after it
     * stops. It stays false until registerProcessObserver has run.
     */
    public boolean foreground;
    /**
     * While true, the queue neither starts nor runs its head task.
     */
    public boolean paused;
    /**
     * Starts true and is set false in onCreate only when this activity is not the task root;
     * onDestroy runs its main cleanup block only while this is true.
     */
    private boolean destroyed = true;
    /**
     * Set in onMainPageShown; until then scheduleQueue and hasPendingTask hold the queue.
     */
    public boolean mainShown;

    /**
     * Static, so it is shared by every instance in the process: once initSdk sets it, no later
     * instance queues or runs that initialization again.
     */
    private static boolean appInited;

    /**
     * Index 0 holds the task currently running, and only resetQueueState removes it.
     */
    private List<Runnable> tasks = new ArrayList<>();
    /**
     * Service starts waiting for the next process ON_START; cleared when the observer is replaced
     * and in the main cleanup block of onDestroy.
     */
    private List<Runnable> foregroundTasks = new ArrayList<>();
    private int tasksState = 0; // 队列状态：0 空闲，1 执行中
    /**
     * Decremented each time a finished head is removed, so it follows the queue as it shrinks; it
     * can drop below zero, which the insert methods clamp back to 0.
     */
    private int tasksIndex = 0;// 插队位置，insertTask 从这个索引插入
    /**
     * Attached in mensagem and detached on every onDestroy.
     */
    private LayoutHeightHelper adService;
    /**
     * Kept so the observer can be removed before a new one is registered and again on destroy.
     */
    private LifecycleObserver lifecycleObserver;

    @Override
    public boolean canSwipeBack() {
        return true;
    }

    // 是否保持字体大小不受系统字体缩放的影响
    public boolean isFontScaleFixed() {
        return false;
    }

    @Override
    public Resources getResources() {
        // With a fixed font scale and a system scale other than 1.0, resources come from a new
        // context whose configuration override is set to defaults, so text ignores the user's font
        // scaling; each such call creates a new context.
        if (isFontScaleFixed() &&
                super.getResources().getConfiguration().fontScale != 1.0f) {
            Configuration configOverride = new Configuration();
            configOverride.setToDefaults();
            Context context = createConfigurationContext(configOverride);
            return context.getResources();
        } else {
            return super.getResources();
        }
    }

    @Override
    public void onBackPressed() {
        // The web page on the current tab gets the press first; the normal back behaviour runs
        // only if the page does not consume it.
        boolean handled = handleWebBack();
        if (handled) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable @MayBeNull Bundle savedInstanceState) {
        // A non-root activity handles its intent before super.onCreate and clears destroyed, so
        // its onDestroy skips the main cleanup block; onMainPageShown handles the intent as well.
        if (!isTaskRoot()) {//当前activity不是任务栈的root时，先处理intent
            destroyed = false;
            handleIntent(getIntent());
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Runs only while destroyed is still true (see onCreate): it drops the tab observer, the
        // process observer and the deferred tasks, then calls the onCleanup hook.
        if (this.destroyed) {
            BottomTabManager.getInstance().removeObserver();
            if (this.lifecycleObserver != null) {
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(this.lifecycleObserver);
            }
            this.foregroundTasks.clear();
            onCleanup();
        }
        // The steps from here run on every destroy, so no queued task, posted runnable or observer
        // outlives the activity.
        if (this.adService != null) {
            this.adService.detach();
        }
        if (!tasks.isEmpty()) {
            tasks.clear();
        }
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        UserManager.getInstance().getDetailLiveData().removeObservers(BaseActivity.this);
        // Pairs with the registration in onMainPageShown.
        getApplication().unregisterActivityLifecycleCallbacks(activityCallbacks);
        destroyed = true;
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Same path as onBackPressed; returning true stops the key event once the web page
                // has consumed it.
                boolean handled = handleWebBack();
                if (handled) {
                    return true;
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent delivered to a reused instance goes through the same push and tab handling.
        handleIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        // If a pause landed during the 200 ms delay, hasPendingTask reset the state without
        // running the head, which is still queued, so this call starts it again.
        scheduleQueue();
    }

    @Override
    public boolean única(String url) {
        // Only URLs that the inherited implementation leaves unhandled reach the branch: one fixed
        // token opens the lucky-game page under the API base URL, not fullscreen, and every other
        // non-empty URL goes to UrlRouter. dispatchTab also sends tab names here.
        boolean result = super.única(url);
        if (!result && !TextUtils.isEmpty(url)) {
            //拦截红包
            if ("qfq_web_draw_packet".equals(url)) {
                ServiceManager.getRequestProvider().openPage(
                        activityRef.get(),
                        new UrlBuilder()
                                .setUrl(ServiceManager.getRequestProvider().getApiBaseUrl() + "game/lucky")
                                .setColor("#f76a1a")
                                .setFullscreen(false));
                return true;
            }
            return UrlRouter.getInstance().handleUrl(url);
        }
        return result;
    }

    public void registerCallback(LifecycleCallbacksBase callbacks) {
        // activityCallbacks is registered with the application in onMainPageShown and unregistered
        // in onDestroy.
        this.activityCallbacks.addCallback(callbacks);
    }

    public boolean isPrivacyAccepted() {
        return ServiceManager.getInfoProvider().isAccepted();
    }

    /**
     * 处理intent
     */
    private void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        //处理个推activityIntent，获取个推附加数据
        String getuiAppId = AppInfo.getMetaData(getApplicationContext(), "GETUI_APPID");
        // Push handling runs only when the manifest carries the push app id and the startup
        // provider's metadata lists the push initializer; if reading the provider fails,
        // needCheckGetui stays false and the method returns.
        if (!TextUtils.isEmpty(getuiAppId)) {
            boolean needCheckGetui = false;
            try {
                ComponentName cn = new ComponentName(getPackageName(), InitializationProvider.class.getName());
                PackageManager pm = getPackageManager();
                android.content.pm.ProviderInfo info = pm.getProviderInfo(cn, PackageManager.GET_META_DATA);
                if (info != null && info.metaData != null) {
                    needCheckGetui = info.metaData.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!needCheckGetui) {
                return;
            }
            String payload = intent.getStringExtra("payload");
            // The payload is Base64 text holding JSON; a switchTab action passes actionValue to
            // BottomTabManager, which initMainPageIfNeeded observes. Bad Base64 or JSON is printed
            // and skipped.
            if (!TextUtils.isEmpty(payload)) {
                try {
                    payload = new String(Base64.decode(payload, Base64.DEFAULT));
                    JSONObject obj = new JSONObject(payload);
                    String actionType = obj.optString("actionType");
                    if ("switchTab".equals(actionType)) {
                        BottomTabManager.getInstance().putValue(obj.optString("actionValue"));
                    }
                } catch (JSONException | IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
            String payloadMsg = "payload = " + payload;
            try {
                String action = intent.getStringExtra("gtaction");     // 获取gtaction
                String actionMsg = "sendFeedbackMessage onclick actionId:" + action;
                if (!TextUtils.isEmpty(action)) {
                    // The push SDK is reached by reflection; any failure in this block, including
                    // a non-numeric action in parseInt, ends in the single log call.
                    Class<?> pushServiceClass = Class.forName("com.igexin.sdk.PushManager");
                    Method getInstanceMethod = pushServiceClass.getDeclaredMethod("getInstance");
                    Object pushManager = getInstanceMethod.invoke(null);
                    String taskId = intent.getStringExtra("gttask");// 获取gttask的值
                    String messageId = intent.getStringExtra("gtmessageid");// 获取messgeid
                    // Without a message id in the intent, one is built from taskId, the client id
                    // and a dashless random UUID, hashed with MD5 and printed in hex by
                    // BigInteger, which drops leading zeros, so it can be shorter than 32
                    // characters. With an id, a click event is reported instead.
                    if (TextUtils.isEmpty(messageId)) {
                        String pushClientId = (String) pushServiceClass.getMethod("getClientid", Context.class).invoke(pushManager, getApplicationContext());
                        String str = taskId + pushClientId + UUID.randomUUID().toString().replaceAll("-", "");
                        byte[] MD5 = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
                        messageId = new BigInteger(1, MD5).toString(16);
                    } else {
                        QfqStatistics.create("getuiEvent")
                                .params("getui_event", "点击")
                                .params("messageid", messageId)
                                .send();
                    }
                    String pushInfo = String.format("[taskid:%s, gtaction:%s, msgId:%s]", taskId, action, messageId);
                    if (action != null) {
                        // The feedback call passes the action as an int.
                        Method sendFbMethod = pushServiceClass.getDeclaredMethod("sendFeedbackMessage", Context.class, String.class, String.class, int.class);
                        boolean result = (boolean) sendFbMethod.invoke(pushManager, getApplicationContext(), taskId, messageId, Integer.parseInt(action));// 传入参数
                        String pushResult = "sendFeedbackMessage onclick result:" + result;
                    }
                }
            } catch (Exception e) {
                Log.e("GTException", "MainActivity上传个推点击事件失败");
            }
        }
    }

    @Override
    public void mensagem(@Nullable Bundle bundle) {
        // The handler and weak reference are created before the inherited setup, so they already
        // exist for it and for the helper and login callback below.
        mainHandler = new Handler(getMainLooper());
        activityRef = new WeakReference<>(this);
        super.mensagem(bundle);
        adService = LayoutHeightHelper.attach(activityRef.get());
        // Whether the privacy screen has been shown decides the init report and is passed to the
        // login callback.
        boolean finishSplash = PrivacyActivity.hasShownPrivacy(getApplicationContext());
        if (finishSplash) {
            reportInitState("启动页展示");
        }
        setImmersive(false);
        LoginManager.getInstance().addCallback(new LoginStateCallback(this, finishSplash));
    }

    // 子类实现此方法，进行其他设置
    public abstract void onSetupPage();

    /**
     * Called last in onMainReady, after the queue has been set up.
     */
    public abstract void onStartupDone();

    /**
     * The returned work is queued in onMainReady behind everything queued so far; null queues
     * nothing.
     */
    public abstract Runnable getPendingRunnable();

    /**
     * Called after the splash task is queued and the update check has started, but before the
     * pending runnable is queued.
     */
    public abstract void onLoadData();

    public synchronized void addTaskFront(Runnable runnable) {
        // 队列空闲时插到队首，否则插到正在执行的任务之后
        tasks.add(tasksState == 0 ? 0 : 1, runnable);
        if (tasksIndex < 0) {
            tasksIndex = 0;
        }
        tasksIndex++;
        scheduleQueue();
    }

    public synchronized void insertTask(Runnable runnable) {
        // 队列正在执行且没有插队位置时，插到当前任务之后
        if (tasksState != 0 && tasksIndex <= 0) {
            tasks.add(1, runnable);
        } else {
            tasks.add(tasksIndex < 0 ? 0 : tasksIndex > tasks.size() ? tasks.size() : tasksIndex, runnable);
        }
        if (tasksIndex < 0) {
            tasksIndex = 0;
        }
        tasksIndex++;
        scheduleQueue();
    }

    public void enqueueTask(Runnable runnable) {
        // Unlike the two insert methods, this one is not synchronized.
        tasks.add(runnable);
        scheduleQueue();
    }

    public void scheduleQueue() {
        if (tasks.size() > 0) {
            // The state flips to running at once, so repeated calls during the 200 ms wait post
            // only one run; an empty queue resets the state to idle.
            if (tasksState != 0 || !mainShown || isPaused()) {
                return;
            }
            tasksState = 1;
            mainHandler.postDelayed(this::runNextTask, 200);
        } else {
            tasksState = 0;
        }
    }

    public void scheduleDequeue() {
        // Until this is called, directly or through onAdClosed or deferNext, the head stays marked
        // running and scheduleQueue starts nothing. The removal happens 100 ms later.
        mainHandler.postDelayed(this::resetQueueState, 100);
    }

    private void runNextTask() {
        if (hasPendingTask()) {
            // The head is run but not removed; resetQueueState removes it.
            tasks.get(0).run();
        }
    }

    private void resetQueueState() {
        // A dequeue that arrives after hasPendingTask has reset the state is ignored and removes
        // nothing.
        if (tasksState == 1) {
            tasksIndex--;
            if (tasks.size() > 0) {
                tasks.remove(0);
            }
            tasksState = 0;
            scheduleQueue();
        }
    }

    private boolean hasPendingTask() {
        // Resetting to idle on refusal lets onResume or a later enqueue start the queue again.
        if (isPaused() || !mainShown || tasks.size() <= 0) {
            tasksState = 0;
            return false;
        }
        return true;
    }

    public boolean isPaused() {
        return paused;
    }

    public void registerProcessObserver() {
        // Removing the earlier observer keeps a single registration; pending foreground tasks are
        // dropped along with it.
        if (lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        }
        foregroundTasks.clear();
        this.lifecycleObserver = new LifecycleObserver() {
            // ON_START and ON_STOP come from ProcessLifecycleOwner, so they follow the whole app
            // process rather than this activity.
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                // Set before draining, because the drain loop checks it.
                foreground = true;
                drainDeferredTasks();
                onForegroundHook();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                foreground = false;
                onBackgroundHook();
            }
        };
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this.lifecycleObserver);
    }

    public void onForegroundHook() {
    }

    public void onBackgroundHook() {
    }

    /**
     * 切到前台后，执行延后的任务
     */
    public void drainDeferredTasks() {
        // Each task is removed before it is posted, so it is handed off once; the loop stops early
        // if the process goes to the background or the activity is finishing or destroyed, leaving
        // the rest for the next ON_START.
        while (foreground && !isActivityGone() && foregroundTasks.size() > 0) {
            Runnable r = foregroundTasks.get(0);
            foregroundTasks.remove(0);
            mainHandler.post(() -> r.run());
        }
    }

    private void startServiceSafely(Intent intent) {
        try {
            startService(intent);
        } catch (Exception ignore) {
        }
    }

    public void startServiceCompat(Intent intent, boolean runNow) {
        // With runNow on API 26 through 30, the service is started as a foreground service at
        // once, whatever the foreground state; otherwise it starts now only in the foreground and
        // waits for ON_START when in the background. Errors are swallowed on every path.
        if (runNow && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            try {
                startForegroundService(intent);
            } catch (Exception ignore) {
            }
            return;
        }
        if (foreground) {
            try {
                startService(intent);
            } catch (Exception ignore) {
            }
        } else {
            // 放到切前台时执行
            this.foregroundTasks.add(() -> startServiceSafely(intent));
        }
    }

    public boolean isActivityGone() {
        return isFinishing() || isDestroyed();
    }

    // -------------------------------- Ad Queue -----------------------------------//

    public void loadSplashIfNeeded() {
        // As a queued task, the splash request waits until the main page is shown and the activity
        // is resumed; showSplashAd or a later dequeue releases the slot.
        if (isSplashEnabled()) {
            enqueueTask(this::requestSplashAd);
        }
    }

    private void initMainPageIfNeeded(boolean pageShown, boolean accept) {
        // Nothing happens unless privacy was accepted; pageShown only controls the init report.
        if (accept) {
            if (pageShown) {
                reportInitState("启动页展示");
            }
            registerProcessObserver();
            onSetupPage();
            // Tab names from BottomTabManager are routed through dispatchTab into única.
            BottomTabManager.getInstance().observer(this::dispatchTab);
        }
    }

    public void onPrivacyChecked(boolean pageShown, boolean accept) {
        initMainPageIfNeeded(pageShown, accept);
    }

    private void dispatchTab(String tabName) {
        if (!TextUtils.isEmpty(tabName)) {
            única(tabName);
        }
    }

    public boolean isSplashEnabled() {
        // Same check as isPrivacyAccepted; being public, subclasses can override it to turn splash
        // ads off.
        return ServiceManager.getInfoProvider().isAccepted();
    }

    public void requestAfterSplash() {
        if (isSplashEnabled()) {
            ServiceManager.getConfigProvider().requestConfig(this::showAfterSplashAd);
        }
    }

    private void requestSplashAd() {
        ServiceManager.getConfigProvider().requestConfig(config -> showSplashAd(config));
    }

    @Override
    public void onSplashShown() {
        super.onSplashShown();
        reportInitState("启动页有效展示");
        requestAfterSplash();
    }

    private void showAfterSplashAd(JSONObject data) {
        // Any type other than "interaction", including an empty one, falls through to banner
        // caching.
        if (data != null && data.optBoolean("afterSplashad")) {
            String pos = data.optString("afterSplashadType");
            if ("interaction".equals(pos)) {
                ServiceManager.getCacheProvider().cacheFeed(activityRef.get(), "splash_interaction");
            } else {
                ServiceManager.getCacheProvider().cacheBanner(activityRef.get(), "splash_fullscreen");
            }
        }
    }

    private void showSplashAd(JSONObject data) {
        // A null config, or one with no after-splash ad, releases the queue slot at once;
        // otherwise the chosen listener receives this activity.
        if (data != null && data.optBoolean("afterSplashad")) {
            if ("interaction".equals(data.optString("afterSplashadType"))) {
                ServiceManager.getAdProvider().onRewardShow(new RewardBuilder(activityRef.get())
                        .setLabel("splash_interaction").setEnabled(false), new SplashAdListener(this));
            } else {
                ServiceManager.getAdProvider().onRewardReward(new RewardBuilder(activityRef.get())
                        .setLabel("splash_fullscreen").setEnabled(false), new AfterSplashListener(this));
            }
        } else {
            scheduleDequeue();
        }
    }

    public void onAdClosed(boolean firstShow, String type) {
        // The arguments are ignored; the call only releases the current queue slot.
        scheduleDequeue();
    }

    public void deferNext(boolean firstShow) {
        // Same release as onAdClosed; the argument is ignored.
        scheduleDequeue();
    }

    private void onAdResult(int result) {
        // Only a result of 1 queues the initialization, and only while appInited is false.
        if (result == 1 && !appInited) {
            enqueueTask(this::initSdk);
        }
    }

    private void initSdk() {
        // Checked again because several initSdk tasks can be queued before the first one runs; the
        // slot is released on both paths.
        if (!appInited) {
            appInited = true;
            RiskActivity.launchBlocking(activityRef.get());
        }
        scheduleDequeue();
    }

    public void requestUpdateCheck() {
        // Runs only when updates are not disabled, privacy is accepted and the settings do not
        // mark the update as done; the callback result goes to onAdResult.
        if (!isUpdateDisabled() && ServiceManager.getInfoProvider().isAccepted() &&
                !ServiceManager.getInstance().getSettings().isUpdateDone()) {
            AdSdkFacade.getConfig().initSdk(getApplicationContext(), "YOUR_APP_KEY", (result) -> onAdResult(result));
        }
    }

    /**
     * 处理网页返回事件
     *
     * @return 是否处理了返回事件
     */
    public boolean handleWebBack() {
        IQfqModule module = null;
        if (null != pagerLayout) {
            // A missing pager, module or fragment, or a fragment that is not a BrowserFragment,
            // leaves the press unhandled.
            module = pagerLayout.getModuleAt(pagerLayout.getCurPageIndex());
        }
        if (null == module || null == module.getFragment() || !(module.getFragment() instanceof BrowserFragment)) {
            return false;
        }
        BrowserFragment browserFragment = (BrowserFragment) module.getFragment();
        WebView webView = browserFragment.getWebView();
        // Web history is used before the fragment's own back handling.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        if (browserFragment.handleBackPressed()) {
            return true;
        }
        return false;
    }

    private void showSplash2Ad(JSONObject config) {
        // The flag is afterSplash2ad, but the ad type comes from afterSplashadType, the same key
        // the first after-splash ad uses.
        if (config != null && config.optBoolean("afterSplash2ad")) {
            final boolean isInteractionType = "interaction".equals(config.optString("afterSplashadType"));
            // Inside this anonymous class, this is the RequestProcessor. The listeners therefore
            // receive the processor, and the method references point to its private methods.
            // onComplete queues the ad, and onResult and onFailed release the queue slot.
            SplashManager.getInstance().addListener(new RequestProcessor() {
                @Override
                public void onNotify(String configKey, String configName, String result) {

                }

                @Override
                public void onComplete(int code) {
                    if (isInteractionType) {
                        enqueueTask(this::showInteractionAd);
                    } else {
                        enqueueTask(this::showFullscreenAd);
                    }
                }

                public void onResult(boolean firstShow) {
                    scheduleDequeue();
                }

                public void onFailed(boolean firstShow, String errorMsg) {
                    scheduleDequeue();
                }

                private void showInteractionAd() {
                    ServiceManager.getAdProvider().onRewardShow(new RewardBuilder(activityRef.get())
                            .setLabel("splash2_interaction").setEnabled(false), new Splash2InteractionListener(this));
                }

                private void showFullscreenAd() {
                    ServiceManager.getAdProvider().onRewardReward(new RewardBuilder(activityRef.get())
                            .setLabel("splash2_fullscreen").setEnabled(false), new Splash2FullscreenListener(this));
                }
            });
            // Caching starts right after the listener is added; the ad is queued only when
            // onComplete fires.
            if (isInteractionType) {
                ServiceManager.getCacheProvider().cacheFeed(activityRef.get(), "splash2_interaction");
            } else {
                ServiceManager.getCacheProvider().cacheBanner(activityRef.get(), "splash2_fullscreen");
            }
        }
    }

    /**
     * 获取权限列表，子类可重写
     *
     * @return List<TextInfo>
     */
    public List<TextInfo> getPermissionItems() {
        // Four fixed entries with empty second fields; onMainPageShown hands them to
        // PermissionActivity.
        List<TextInfo> permissionItems = new ArrayList<>();
        permissionItems.add(new TextInfo("管理文件存储授权", ""));
        permissionItems.add(new TextInfo("手机电话权限", ""));
        permissionItems.add(new TextInfo("地理位置权限", ""));
        permissionItems.add(new TextInfo("日历权限", ""));
        return permissionItems;
    }

    /**
     * 将任务追加到队尾，不触发调度
     */
    public void appendTask(Runnable runnable) {
        // Nothing is scheduled: the task waits until another call reaches scheduleQueue.
        tasks.add(runnable);
    }

    public void onMainReady() {
        // 请求广告
        loadSplashIfNeeded();
        // 请求更新
        requestUpdateCheck();
        // 数据加载在广告之后
        onLoadData();
        Runnable runnable = getPendingRunnable();
        // Because this is set before the pending runnable is appended, insertTask places work
        // ahead of it. Example: [splash] gives 1, and the queue then becomes [splash, pending].
        tasksIndex = tasks.size(); // 标记插队位置为当前队列长度
        if (runnable != null) {
            enqueueTask(runnable);
        }
        onStartupDone();
    }

    /**
     * 启动完成
     */
    @Override
    public void onMainPageShown(int code) {
        // Set before onMainReady so that the tasks it queues can start.
        mainShown = true;
        super.onMainPageShown(code);
        reportInitState("进入主页面展示");

        onMainReady();

        // 初始化权限申请
        PermissionActivity.setItems(getPermissionItems());

        // From here until onDestroy, every activity created in the app is passed to
        // onActivityReady.
        getApplication().registerActivityLifecycleCallbacks(activityCallbacks);

        // 刷新用户信息
        UserManager.getInstance().observeDetail(BaseActivity.this, userBeanResult -> {
            // Observed with this activity as the owner; onDestroy removes the observer.
            onUserLoaded(userBeanResult);
        });
        // The launch intent is handled again here, so its push and tab extras also apply once the
        // main page exists.
        handleIntent(getIntent());
    }

    private final LifecycleCallbacksBase activityCallbacks =
            new LifecycleCallbacksBase() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    super.onActivityCreated(activity, savedInstanceState);
                    // Forwards every activity creation in the app to onActivityReady.
                    onActivityReady(activity);
                }
            };

    public void onActivityReady(Activity activity) {
        // Acts only after privacy acceptance, and only on a BaseSplashActivity whose intent code
        // is splash2 or splash2_backup; a missing intent gives an empty code.
        if (isPrivacyAccepted() && activity != null) {
            final String activityCode = (activity.getIntent() != null) ?
                    activity.getIntent().getStringExtra("code") : "";
            if (("splash2".equals(activityCode) || "splash2_backup".equals(activityCode)) &&
                    activity instanceof BaseSplashActivity) {
                // 请求二开广告
                ServiceManager.getConfigProvider().requestConfig(this::showSplash2Ad);
            }
        }
    }

    private void onUserLoaded(ApiResponse<UserTaskModel> response) {
        // A null response or a null ext skips the status update, but the hook below is still
        // called, with nulls.
        UserInfo userInfo = response == null ? null : response.ext;

        if (userInfo != null) {
            ServiceManager.getObservableProvider().setStatus(new AdStatus(
                    userInfo.getSystime(),
                    userInfo.getTs(),
                    userInfo.getToken(),
                    userInfo.getLtype(),
                    userInfo.getUid(),
                    userInfo.getSc(),
                    userInfo.getCoin(),
                    userInfo.getToday(),
                    userInfo.getCash()
            ));
        }

        // The task model comes from response.model and is null when the response is null.
        onUserModelUpdated(userInfo, (response == null) ? null : response.model);
    }

    public void onUserModelUpdated(UserInfo userInfo, UserTaskModel taskModel) {
    }

    public void reportInitState(String desc) {
        // Each startup stage is reported as one statistics event, with its description as the
        // parameter.
        QfqStatistics.create("app_init_w")
                .params("init_state_w", desc)
                .send();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_main;
    }

    /**
     * Called from onDestroy only while destroyed is still true.
     */
    public void onCleanup() {
    }
}
