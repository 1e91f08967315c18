/*
 * Loads and shares a remote splash config. requestConfig first asks loadConfig, which keeps the
 * config in memory or rereads cached JSON once it has expired, and calls the listener at once when
 * one is found. Otherwise it queues the listener and starts a single fetch through AppConfig. The
 * fetch callback parses the data, notifies every queued listener, applies the splash timeout and
 * then clears the queue and the fetching flag. logEvent and tick return fixed values and have no
 * effect.
 */
package app.splash2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.core.sdk.model.RemoteConfig;
import app.splash.SplashConfig;
import app.splash.SplashManager;

import app.home.AppConfig;

import vch.qqf.common.utils.QfqStringUtil;

public class SplashConfigManager {
  /**
   * Listeners waiting for the fetch in progress; they are cleared only after all have been called.
   */
  private static final List<SplashConfigListener> callbacks = new ArrayList<>();
  private static volatile RemoteConfig config;
  /**
   * Set before the request starts and cleared only in its callback, so later calls just join the
   * queue.
   */
  private static boolean fetching;

  public static void requestConfig(SplashConfigListener listener) {
    RemoteConfig config = loadConfig();
    if (config != null) {
      tick();
      if (listener != null) {
        listener.onConfigLoaded(config);
      }
      logEvent("kedaqyans");
      return;
    }
    if (listener != null) {
      // Already waiting for the pending fetch.
      if (callbacks.contains(listener)) {
        return;
      }
      logEvent("frfqqbsmah");
      callbacks.add(listener);
    }
    if (fetching) {
      return;
    }
    logEvent("wepypjot");
    fetching = true;
    AppConfig.getInstance().requestData(data -> {
      tick();
      SplashConfigManager.config = data != null
        ? QfqStringUtil.fromJson(data.toString(), RemoteConfig.class) : null;
      if (SplashConfigManager.config == null) {
        // A null parse result still gives listeners an empty RemoteConfig, never null.
        SplashConfigManager.config = new RemoteConfig();
      }
      tick();
      for (SplashConfigListener callback : callbacks) {
        callback.onConfigLoaded(SplashConfigManager.config);
      }
      applyTimeout();
      tick();
      callbacks.clear();
      fetching = false;
    });
  }

  public static String getAnchor() {
    if (config != null && !TextUtils.isEmpty(config.getUserLabelAnchor())) {
      return config.getUserLabelAnchor();
    }
    // The fallback applies when no config has loaded or its anchor is empty.
    return "npVideo";
  }

  private synchronized static RemoteConfig loadConfig() {
    // An expiry equal to now counts as expired. If no JSON is cached, config becomes null and a
    // fetch follows.
    if (config == null || config.getExpiredAt() <= System.currentTimeMillis()) {
      logEvent("nvv");
      JSONObject json = AppConfig.getInstance().readCachedJson();
      config = json != null
        ? QfqStringUtil.fromJson(json.toString(), RemoteConfig.class) : null;
    }
    if (config != null) {
      applyTimeout();
    }
    tick();
    return config;
  }

  public static void reset() {
    // With a valid config loaded, this only reapplies the timeout; otherwise it starts a fetch
    // with no listener.
    requestConfig(null);
    logEvent("ralag");
  }

  private static void applyTimeout() {
    if (config == null) {
      logEvent("svlcjbl");
      return;
    }
    SplashConfig manager = SplashManager.getInstance().getConfig();
    if (manager == null) {
      logEvent("enltxe");
      manager = new SplashConfig();
    }
    // The config value is treated as seconds, so 5 becomes 5000 ms.
    manager.setMaxTimeout(config.getSplash2Time() * 1000);
  }

  public static long logEvent(String anchor) {
    return 3222698006371073350L;
  }

  public static long tick() {
    return -3949179625879307977L;
  }
}
