/*
 * Coordinates one content SDK initialization per process by storing the caller's parameters,
 * reading a JSON config from assets and passing the assembled parameters to a LiveAdManager. init
 * stores parameters and resumes a start that startInit deferred because autoInit was not yet
 * known. addCallback either answers at once from a finished result or queues the callback and
 * triggers startInit. The SDK completion listener retries startInit up to a fixed limit, then
 * posts success or failure to the queued callbacks on the main thread. initState (-1 idle, -2
 * waiting for init, 0 running), initDone and the callback list are shared by all these paths.
 */
package app.content;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.sdk.dp.DPSdkConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import callback.InitCallback;

import config.ContentConfig;

import app.util2.LogUtils;
import app.sdk.init.LiveAdManager;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import app.common.AppInfo;

public class ContentInitManager {

    /**
     * 内容文件名称
     */
    private static final String CONTENT_FILE_NAME = "csj_content.json";
    /**
     * 缓存中保存的 QfqSdkInfo 的 key 。主进程获取到 QfqSdkInfo 后，保存到 sp 中。
     */
    private static final String SDK_INFO_PREF_KEY = "TEMP_QFQ_SDK_INFO";

    /**
     * 初始化成功还是失败
     * init complete, if null means not finished
     */
    private Boolean initDone;
    /**
     * Created lazily by applyConfig and kept across reloads, so each later config application goes
     * to the same instance.
     */
    private LiveAdManager liveAdManager;

    /**
     * 初始化状态
     */
    private int initState = -1;

    /**
     * 系统上下文
     */
    private Context appContext;


    /**
     * 初始化参数
     */
    private QfqSdkInfo sdkInfo;
    /**
     * 内容配置
     */
    private ContentConfig contentConfig;

    /**
     * 单例对象。
     */
    private static final ContentInitManager INSTANCE = new ContentInitManager();

    /**
     * 直播卡片代码id
     */
    private String liveCardAdCodeId;


    public static ContentInitManager getInstance() {
        return INSTANCE;
    }

    /**
     * 结果回调
     */
    private final List<InitCallback> callbacks;

    /**
     * 内部属性，init中的参数，这里保存一份
     */
    private Boolean autoInit;
    /**
     * 初始化失败的错误码
     */
    private int errorCode;

    /**
     * Stored with errorCode so that callbacks added after a failure get the same code and message
     * back.
     */
    private String errorMessage;
    // 重试次数
    private int retryCount;
    /**
     * Bound to the main looper, so callbacks notified by notifyInitSuccess and notifyInitFailed
     * run on the UI thread even when the config was applied on a background thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Private, so the eagerly created INSTANCE returned by getInstance is the only instance.
     */
    private ContentInitManager() {
        callbacks = new ArrayList<>();
    }

    /**
     * 初始化接口
     *
     * @param context   context
     * @param autoInit  是否自动初始化的内容
     * @param sdkInfo   初始化参数
     */
    public void init(Context context, boolean autoInit, QfqSdkInfo sdkInfo) {
        // 主进程中缓存 QfqSdkInfo
        if (AppInfo.isMainProcess(context)) {
            // Only the main process writes the JSON form of sdkInfo to preferences under
            // SDK_INFO_PREF_KEY.
            QfqPreferencesUtil.putString(context, SDK_INFO_PREF_KEY, QfqStringUtil.toJson(sdkInfo));
        }
        this.appContext = context;
        this.sdkInfo = sdkInfo;
        // A non-null autoInit is what lets startInit get past its first two guards.
        this.autoInit = autoInit;
        // 之前因 autoInit 未设置而等待的初始化，现在继续执行
        if (initState == -2) {
            // State -2 means startInit ran before init supplied autoInit; calling it again now
            // continues that start with the new parameters.
            startInit();
        }
    }

    /**
     * 重置初始化结果并重新加载配置（仅在已有初始化结果时生效）
     */
    public void resetAndReload() {
        // Nothing happens while initDone is null, which covers both never started and a run still
        // in progress; the check is repeated under the lock so two concurrent callers cannot both
        // reset.
        if (initDone != null) {
            synchronized (this) {
                if (initDone != null) {
                    initDone = null;
                    retryCount = 0;
                    initState = 0;
                    // Passes true as the mainProcess flag whatever the current process is, and
                    // reuses contentConfig if it was already loaded.
                    this.loadConfig(true);
                }
            }
        }
    }

    /**
     * 启动初始化
     * 检查进程和参数后加载配置，并根据配置初始化 DP SDK
     * init APP
     */
    public synchronized void startInit() {
        // Already waiting for init: log again and return without touching state.
        if (initState == -2 && autoInit == null) {
            LogUtils.verifyNotEmpty("等待QFQ SDK 初始化完成");
            return;
        }
        // autoInit is a Boolean, so null marks that init has not been called yet.
        if (autoInit == null) {
            //先缓存，待有autoInit值后，再启动走初始化业务流程
            initState = -2;
            LogUtils.verifyNotEmpty("等待QFQ SDK 初始化完成");
            return;
        }
        boolean isMainProcess = AppInfo.isMainProcess(appContext);
        String processName = AppInfo.getProcessName(appContext);
        // For example, a process named "com.example:miniapp" counts as a mini-app process.
        boolean isMiniApp = !TextUtils.isEmpty(processName) && processName.contains("miniapp");
        // 不是主进程 && 不是miniapp进程，不需要做初始化
        if (!(isMainProcess || isMiniApp)) {
            LogUtils.verifyNotEmpty("既不是主进程，也不是小程序进程，不需要做初始化");
            return;
        }
        // A run is in progress, so repeated calls from addCallback or retries are ignored until
        // state leaves 0.
        if (initState == 0) {
            LogUtils.verifyNotEmpty("穿山甲内容初始化中");
            return;
        }
        if (initState == -1 || initState == -2) {
            initState = 0;
            LogUtils.verifyNotEmpty(String.format("穿山甲内容初始化开始执行[processName=%s]", processName));
        }
        // Missing parameters fail with code 401, and notifyInitFailed puts state back to -1.
        if (sdkInfo == null) {
            notifyInitFailed(401, "qfqSdkInfo is null");
            return;
        }
        // The process check result becomes initParams.mainProcess.
        loadConfig(isMainProcess);
    }

    /**
     * 加载内容配置：已有配置时直接使用，否则在子线程中从 assets 读取
     * load json config
     *
     * @param autoInit 写入初始化参数的 mainProcess
     */
    private void loadConfig(boolean autoInit) {
        // With a cached config, applyConfig runs right away on the caller's thread.
        if (contentConfig != null) {
            applyConfig(contentConfig, autoInit);
            return;
        }
        // Asset reading runs on a new thread, and applyConfig then runs on that same thread.
        new Thread(() -> loadConfigFromAssets(autoInit)).start();
    }

    /**
     * 从 assets 目录下获取 csj_content.json 中的配置信息
     * read json config from assets
     *
     * @param autoInit autoInit
     */
    private void loadConfigFromAssets(boolean autoInit) {
        LogUtils.verifyNotEmpty("从assets目录获取穿山甲配置");
        try {
            StringBuilder contentJsonStringBuilder = new StringBuilder();
            // 获取 assets 目录下的 CONTENT_FILE_NAME 文件
            String[] files = appContext.getAssets().list("");
            for (String fileName : files) {
                if (CONTENT_FILE_NAME.equals(fileName)) {
                    try {
                        // 打开 CONTENT_FILE_NAME 看文件输入流
                        InputStream is = appContext.getAssets().open(fileName);
                        // 打开 CONTENT_FILE_NAME 看文件字符流
                        InputStreamReader inputStreamReader = new InputStreamReader(is);
                        BufferedReader bufReader = new BufferedReader(inputStreamReader);
                        String line;
                        //读取配置内容
                        while ((line = bufReader.readLine()) != null) {
                            //字符串拼接去除左右空格后的 json 数据内容
                            contentJsonStringBuilder.append(line.trim());
                        }
                        //关闭两个流
                        bufReader.close();
                        inputStreamReader.close();
                        is.close();
                        //将 csj_content.json 中的 json 字符串转成 ContentConfig 类
                        contentConfig = QfqStringUtil.fromJson(contentJsonStringBuilder.toString(), ContentConfig.class);
                    } catch (Exception e) {
                        // A read or parse error leaves contentConfig as it was, which is null on a
                        // first load, so applyConfig then reports failure.
                        e.printStackTrace();
                        LogUtils.verifyNotEmpty(e.getMessage());
                    }
                    // Scanning stops at the first matching file.
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Runs even when loading failed, so the null-config path reports the failure to callbacks.
        applyConfig(contentConfig, autoInit);
    }

    /**
     * 根据内容配置组装初始化参数并初始化 DP SDK，配置为空时按初始化失败处理
     */
    private void applyConfig(ContentConfig preInstallConfig, boolean autoInit) {
        // A missing config fails with code 404.
        if (preInstallConfig == null) {
            LogUtils.logError("获取穿山甲配置失败");
            notifyInitFailed(404, "获取穿山甲配置失败");
            return;
        }
        LogUtils.validateNotEmpty("获取穿山甲配置成功");
        ContentInitParams initParams = new ContentInitParams();
        initParams.mainProcess = autoInit;
        initParams.sdkInfo = sdkInfo;
        initParams.config = preInstallConfig;
        // Each application gets a new listener, and its onInitComplete drives the retry logic.
        initParams.initListener = new InitRetryListener(appContext);
        if (preInstallConfig.live != null) {
            // Only updated when the config has a live section; otherwise the previous id stays.
            liveCardAdCodeId = preInstallConfig.live.live_card_ad_code_id;
        }
        // The LiveAdManager is created once and reused on every reload.
        if (null == liveAdManager) {
            liveAdManager = new LiveAdManager();
        }
        liveAdManager.init(appContext, initParams);
    }

    /**
     * Inner class, so it reads and updates the manager's retryCount and initState and calls its
     * startInit.
     */
    public class InitRetryListener implements DPSdkConfig.InitListener {
        private final Context context;
        public InitRetryListener(Context context) {
            this.context = context;
        }
        private void retryStart() {
            startInit();
        }
        @Override
        public void onInitComplete(boolean success, String message) {
            LogUtils.logError(String.format("DPSdk onInitComplete [%b, %s, %d]", success, message, retryCount));
            if (success) {
                notifyInitSuccess();
            } else {
                // MAX_RETRY_TIMES is 10, so there are up to ten retries after the first attempt,
                // and the eleventh failure reports code 400.
                if (retryCount < MAX_RETRY_TIMES) {
                    // 重新初始化
                    retryCount++;
                    // Reset to -1 so startInit passes its in-progress guard and sets state 0
                    // again.
                    initState = -1;
                    // The first three retries start at once; later ones wait retryCount * 200 ms,
                    // so the fourth waits 800 ms and the tenth 2000 ms.
                    if (retryCount > 3) {
                        // new Handler() binds to the looper of the thread that delivers this
                        // callback.
                        new Handler().postDelayed(() -> retryStart(), retryCount * 200);
                    } else {
                        startInit();
                    }
                } else {
                    // 重试次数用尽，通知失败
                    notifyInitFailed(400, message);
                }

            }
        }
    }
    /**
     * 初始化成功后，通过callback回馈给注册的监听者。
     * report complete to listener
     */
    private void notifyInitSuccess() {
        LogUtils.validateNotEmpty("穿山甲内容初始化成功");
        // From now on addCallback answers success at once instead of queuing.
        initDone = true;
        // Back to idle, so a start after resetAndReload is not blocked.
        initState = -1;
        for (final InitCallback callback : callbacks) {
            mainHandler.post(() -> callback.onSuccess());
        }
        // Cleared after posting, so each queued callback hears of this success once.
        callbacks.clear();
    }

    /**
     * 执行失败了，需要对外进行未进行中状态的重置
     *
     * @param code    code
     * @param message message
     */
    private void notifyInitFailed(int code, String message) {
        LogUtils.validateNotEmpty(String.format("穿山甲内容初始化失败【%s】", message));
        errorCode = code;
        errorMessage = message;
        // From now on addCallback replays errorCode and errorMessage at once.
        initDone = false;
        initState = -1;
        for (final InitCallback callback : callbacks) {
            mainHandler.post(() -> callback.onFailed(code, message));
        }
    }

    /**
     * 添加一个新的监听者，当初始化完成后进行回调
     *
     * @param callback 初始化结果回馈
     * @see InitCallback
     */
    public synchronized void addCallback(InitCallback callback) {
        if (callback == null) {
            return;
        }
        // A finished result is delivered directly on the caller's thread, not through mainHandler,
        // and the callback is not stored.
        if (initDone != null) {
            if (initDone) {
                callback.onSuccess();
            } else {
                callback.onFailed(errorCode, errorMessage);
            }
        } else {
            // Duplicates are ignored; startInit is called every time and its own guards skip it
            // while a run is active.
            if (!callbacks.contains(callback)) {
                callbacks.add(callback);
            }
            startInit();
        }
    }

    /**
     * 移除指定的监听者
     *
     * @param callback 初始化结果回馈
     * @see InitCallback
     */
    public void removeCallback(InitCallback callback) {
        if (callback != null && callbacks.contains(callback)) {
            callbacks.remove(callback);
        }
    }
    // 最大重试次数
    private static final int MAX_RETRY_TIMES = 10;

}
