/*
 * Buffers analytics events until a profile upload to the backend succeeds, then sends them through
 * SensorsHelper. trackEvent checks the ready flag and either sends at once or appends to the
 * static pendingEvents list. uploadProfile posts the Sensors distinct ID and device data, and its
 * success listener sets ready and calls flush to drain the list. startUploadLoop retries
 * uploadProfile from a background thread. The list, the in-progress flag and the ready flag are
 * static and shared by all callers.
 */
package app.ads;

import android.os.Build;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.VolleyError;

import app.device.AppUtils2;

import app.util.StringDecoder;

import app.ads3.AdSdkManager;

import app.net2.ApiClient;

import com.android.volley.Response;

import analytics.SensorsHelper;

/**
 * 事件队列管理类
 * 负责管理神策统计事件的队列，在SDK未就绪时缓存事件，就绪后批量上传
 * 同时负责用户资料的上传和初始化状态管理
 */
public class EventQueue {
  /** 待上传的事件队列，SDK未就绪时使用 */
  private static List<PendingEvent> pendingEvents = new ArrayList<>();
  /** 标识用户资料是否正在上传中 */
  private static AtomicBoolean initialized = new AtomicBoolean(false);
  /** 标识SDK是否已就绪，可以直接上传事件 */
  private static AtomicBoolean ready = new AtomicBoolean(false);

  /**
   * 追踪统计事件
   * 如果SDK已就绪，直接上传事件；如果未就绪，先加入待上传队列
   * @param name 事件名称
   * @param payload 事件属性数据
   */
  public static void trackEvent(String name, JSONObject payload) {
    // Once ready is true, events bypass the queue; before that they are only stored and are not
    // sent until flush runs.
    if (ready.get()) {
      SensorsHelper.trackEvent2(name, payload);
    } else {
      enqueue(name, payload);
    }
  }

  /**
   * 获取用户资料上传状态
   * @return true表示正在上传中，false表示未上传
   */
  public static AtomicBoolean getUploading() {
    // Returns the in-progress flag object itself, so callers observe and can change the live
    // value.
    return initialized;
  }

  /**
   * 将事件加入待上传队列
   * @param name 事件名称
   * @param payload 事件属性数据
   */
  public static synchronized void enqueue(String name, JSONObject payload) {
    // Synchronized on the class, like flushPending and uploadProfile, so appends and draining do
    // not interleave.
    pendingEvents.add(new PendingEvent(name, payload));
  }

  /**
   * 刷新待上传事件队列
   * 将所有缓存的事件批量上传到神策服务器
   */
  public static void flush() {
    flushPending();
  }

  /**
   * 执行待上传事件的批量上传
   * 遍历队列中的所有事件，逐一上传到神策服务器
   */
  private static synchronized void flushPending() {
    // 检查待上传队列是否为空，为空则直接返回
    if (pendingEvents == null || pendingEvents.size() == 0) {
      return;
    }

    // The list is cleared only after the loop finishes. If trackEvent2 throws midway, the
    // exception is swallowed and every event, including those already sent, stays queued for the
    // next flush.
    try {
      // 遍历所有待上传事件，逐一上传到神策服务器
      for (PendingEvent pendingEvent : pendingEvents) {
        SensorsHelper.trackEvent2(pendingEvent.name, pendingEvent.payload);
      }
      // 上传完成后清空待上传队列
      pendingEvents.clear();
    } catch (Exception e) {
      // 捕获并忽略处理过程中的异常
    }
  }

  /**
   * 待上传事件类
   * 封装事件名称和属性数据，用于队列缓存
   */
  public static class PendingEvent {
    /** 事件名称 */
    private String name;
    /** 事件属性数据 */
    private JSONObject payload;

    /**
     * 构造函数
     * @param name 事件名称
     * @param payload 事件属性数据
     */
    public PendingEvent(String name, JSONObject payload) {
      this.name = name;
      this.payload = payload;
    }
  }

  /**
   * 获取SDK就绪状态
   * @return true表示SDK已就绪，可以直接上传事件
   */
  public static AtomicBoolean getReady() {
    // Returns the live ready flag; getReadyState returns the same object.
    return ready;
  }

  /**
   * 上传用户资料
   * 上传分发ID、设备信息、系统版本等基本信息
   */
  public static synchronized void uploadProfile() {
    // 如果已经在上传或已经就绪，直接返回
    if (initialized.get() || ready.get()) {
      // Skips the upload while a request is in flight (initialized is the in-progress flag) and
      // after a success, because ready then stays true.
      return;
    }

    // The flag is set before the request is built, so a concurrent caller returns early while this
    // request is pending.
    try {
      // 标记为正在上传状态
      initialized.set(true);
      // 构建用户资料数据
      JSONObject jsonObject = new JSONObject();
      // 添加神策分发ID
      jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
          SensorsDataAPI.sharedInstance().getDistinctId());
      // 添加设备相关信息
      jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
          AppUtils2.getPlaceholder(AdSdkManager.getInstance().getContext()));
      jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
          AppUtils2.getCachedSystemSetting(AdSdkManager.getInstance().getContext()));
      // 添加Android SDK版本号
      jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT+"");
      // 添加OAID
      jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getOaid());
      // 发送用户资料到服务器
      ApiClient.getInstance().sendPost(null, StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject,
              new Response.Listener<JSONObject>() {
                // Clears the in-progress flag, marks ready, then drains events queued earlier;
                // trackEvent calls after this point send directly.
                @Override
                public void onResponse( JSONObject response) {
                  // 上传成功后，更新状态为未上传中
                  initialized.set(false);
                  // 标记SDK已就绪
                  ready.set(true);
                  // 刷新待上传事件队列
                  flush();
                }
              },
              new Response.ErrorListener() {
                // Only the in-progress flag is reset, so ready stays false and a later
                // uploadProfile call can try again.
                @Override
                public void onErrorResponse( VolleyError error) {
                  // 上传失败，重置状态
                  initialized.set(false);
                }
              });
    } catch (JSONException e) {
      // 捕获JSON异常，重置状态
      initialized.set(false);
    }
  }

  /**
   * 启动上传循环
   * 创建一个线程，定期检查并上传用户资料，直到成功或达到最大重试次数
   */
  public static void startUploadLoop() {
    // Makes up to three attempts, each after a 4-second sleep, so the last check comes about 12
    // seconds after start. An attempt is skipped while the Sensors distinct ID is blank, and the
    // loop stops early once ready is true. An interrupted sleep is logged and the attempt still
    // proceeds.
    new Thread(new Runnable() {
      @Override
      public void run() {
        // 最大重试次数
        int retryCount = 3;
        for (int i = 0; i < retryCount; i++) {
          try {
            // 每次重试间隔4秒
            Thread.sleep(4000);
          } catch (InterruptedException e) {
            e.printStackTrace();
          }
          // 如果已就绪，退出循环
          if (ready.get()) {
            break;
          } else if (AppUtils2.isBlank(SensorsDataAPI.sharedInstance().getDistinctId())) {
            // 如果分发ID为空，继续重试
            continue;
          } else {
              // 上传用户资料
              uploadProfile();
              continue;
          }
        }
      }
    }).start();
  }

  /**
   * 获取SDK就绪状态
   * @return true表示SDK已就绪，可以直接上传事件
   */
  public static AtomicBoolean getReadyState() {
    return ready;
  }
}
