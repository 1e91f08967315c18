/*
 * Receives the remote config once SplashConfigManager has a cached or a fetched one.
 */
package app.splash2;

import app.core.sdk.model.RemoteConfig;

public interface SplashConfigListener {
  void onConfigLoaded(RemoteConfig config);
}
