package app.ads;

import android.app.ActivityManager;
import android.app.Application;

import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;

import app.util.StringDecoder;

import app.ads3.AdSdkManager;

import ads.core.AdConfig2;
import ads.core.SplashAdCallback;

import analytics.AdDataCallback;

/**
 * SDK 初始化管理器
 * 负责处理应用启动时的 SDK 初始化工作，包括广告 SDK、X5 内核等的初始化
 */
public class SdkInitializer {

    /**
     * 初始化广告 SDK
     * 将应用上下文和配置传递给广告 SDK 管理器进行初始化
     * @param application 应用实例，用于获取系统上下文
     * @param config 广告配置对象
     */
    public static void initSdk(Application application, AdConfig2 config) {
        // 使用广告 SDK 管理器进行初始化
        AdSdkManager.getInstance().initialize(application, config);
    }

    /**
     * 应用启动时的初始化：启动 X5 浏览器内核环境
     * @param application 应用实例
     */
    public static void initSdk(Application application) {
        initX5Environment(application);
    }

    /**
     * 初始化 X5 浏览器内核环境
     * 写入 TBS 设置后启动 X5 内核的初始化
     * @param application 应用实例，用于获取系统上下文
     */
    public static void initX5Environment(Application application) {
        // 创建 X5 内核设置参数映射
        HashMap<String, Object> settings = new HashMap<>();

        // 开启两项 TBS 设置
        settings.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        settings.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);

        // 应用 TBS（腾讯浏览服务）配置
        QbSdk.initTbsSettings(settings);

// 创建预初始化回调，监听 X5 内核的初始化状态
        QbSdk.PreInitCallback preInitCallback = new QbSdk.PreInitCallback() {
          /**
           * X5 内核核心初始化完成回调
           * 当 X5 内核核心组件初始化完成时调用，此处不做处理
           */
          @Override
          public void onCoreInitFinished() {
          }

          /**
           * X5 内核视图初始化完成回调
           * 当 X5 内核的 WebView 组件初始化完成时调用，此处不做处理
           * @param b 初始化结果，true表示成功，false表示失败
           */
          @Override
          public void onViewInitFinished(boolean b) {
          }
        };
      
        // 初始化 X5 内核环境，传入应用上下文和预初始化回调
        QbSdk.initX5Environment(application, preInitCallback);
    }

    /**
     * 带监听器的广告 SDK 初始化方法
     * 允许监听初始化状态和结果
     * @param application 应用实例，用于获取系统上下文
     * @param config 广告配置对象
     * @param callback 初始化回调监听器，用于接收初始化结果通知
     */
    public static void initWithListener(Application application, AdConfig2 config,
        SplashAdCallback callback) {
        // 使用带回调的初始化方法，提供初始化状态反馈
        AdSdkManager.getInstance().init(application, config, callback);
    }

    /**
     * 检查当前应用是否正在主进程中运行
     * @param context 应用上下文，用于查询系统信息
     * @return true表示当前在主进程中运行，false表示在其他子进程中运行或未找到当前进程
     */
    public static boolean isMainProcess(Application context) {
        // 获取当前进程的ID
        int pid = android.os.Process.myPid();

        // 获取活动管理器，用于查询运行中的进程信息
        ActivityManager manager =
            (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // 遍历所有正在运行的应用进程信息
        for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            // 查找当前进程的信息，通过进程名称与包名是否相同判断是否为主进程
            if (info.pid == pid) {
                return context.getApplicationInfo().packageName.equals(info.processName);
            }
        }

        return false;
    }

    /**
     * 添加广告事件观察者
     * 将数据回调传给广告 SDK 管理器
     * @param callback 数据回调监听器
     */
    public static void addObserver(AdDataCallback callback) {
        AdSdkManager.getInstance().checkAdAllowed(callback);
    }

    /**
     * 设置广告 SDK 事件监听器
     * @param listener 广告事件监听器
     */
    public static void setListener(SplashAdCallback listener) {
        // 将监听器注册到广告 SDK 管理器中
        AdSdkManager.getInstance().addListener(listener);
    }

}
