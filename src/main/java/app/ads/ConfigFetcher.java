/*
 * Fetches remote configuration through ApiClient and keeps a static offset between the server
 * clock and the device clock. initWithReceiver registers a TimeSyncReceiver and then calls
 * fetchConfig. A successful response with a positive timestamp updates timeOffset through
 * setServerTime, and getServerTime adds that offset to the local clock. The receiver and the
 * offset are static, so every caller in the process shares them.
 */
package app.ads;

import android.content.Context;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

import org.json.JSONObject;

import app.net.receiver.TimeSyncReceiver;

import app.net2.ApiClient;

import app.util.StringDecoder;

/**
 * 远程配置获取器
 * 用于从后台获取配置，并据此同步服务器时间
 */
public class ConfigFetcher {
  /** 时间同步接收器实例 */
  private static TimeSyncReceiver timeReceiver;
  /** 服务器时间与本地时间的偏移量（毫秒） */
  private static long timeOffset = 0;

  /**
   * 从后台获取配置
   * 成功或失败后都会调用回调
   */
  public static void fetchConfig(Callback callback) {
    // 向后台请求配置信息
    ApiClient.getInstance().sendGet(jsonObject -> {
      // 成功获取配置后的处理

      if (jsonObject != null) {
        // 解析配置数据对象
        JSONObject data = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (data != null) {
          // 获取服务器时间戳（毫秒）
          long serverTimestamp = data.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
          // A missing or non-numeric field yields the default 0, so zero and negative values leave
          // the previous offset untouched.
          if (serverTimestamp > 0) {
            // 设置服务器时间偏移量
            setServerTime(serverTimestamp);
          }
        }
      }

      // The callback runs whether or not the response held usable data, and a null callback is
      // skipped.
      if (callback != null) {
        callback.callback();
      }
    }, error -> {
      // 获取配置失败时的处理
      if (callback != null) {
        // Failure also completes the callback, so callers see completion on both paths.
        callback.callback();
      }
    });
  }

  /**
   * 初始化时间同步接收器并获取配置
   * 注册广播接收器，并获取应用配置
   * @param context 应用上下文，用于注册广播接收器
   * @param callback 配置获取完成后的回调函数
   */
  public static void initWithReceiver(Context context, @NonNull Callback callback) {
    // The static null check limits registration to once per process, while fetchConfig below runs
    // on every call. A null context skips registration but still fetches.
    if (context != null && timeReceiver == null) {
      // 创建时间同步接收器实例
      timeReceiver = new TimeSyncReceiver();
      // 创建广播过滤器
      IntentFilter intentFilter = new IntentFilter();

      intentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
      intentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));

      // 注册广播接收器到应用上下文
      context.getApplicationContext().registerReceiver(timeReceiver, intentFilter);
    }

    // 获取初始配置
    fetchConfig(callback);
  }

  /**
   * 获取服务器同步的当前时间
   * 根据本地时间和偏移量计算服务器时间
   * @return 服务器时间戳（毫秒）
   */
  public static long getServerTime() {
    // Before any sync the offset is 0 and this is plain local time. Example: a server stamp of
    // 1000500 handled when the local clock reads 1000000 sets the offset to 500, so a later local
    // reading of 1002000 returns 1002500.
    return System.currentTimeMillis() + timeOffset;
  }

  /**
   * 设置服务器时间偏移量
   * 通过服务器时间戳和本地时间戳计算偏移量
   * @param timestamp 服务器时间戳（毫秒）
   */
  private static void setServerTime(final long timestamp) {
    // 计算服务器时间与本地时间的差值，作为偏移量保存
    timeOffset = timestamp - System.currentTimeMillis();
  }

  /**
   * 配置获取完成回调接口
   * 用于处理配置获取完成后的事件
   */
  public interface Callback {
    /**
     * 配置获取完成时调用
     */
    void callback();
  }
}
