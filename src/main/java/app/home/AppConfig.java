/*
 * Singleton cached JSON request for the Home/GetAppConfig path, stored under the cache key
 * AppConfigKey. PopupConfig reaches it through getInstance().requestData.
 */
package app.home;

import json.cache.CachedJsonRequest;

public class AppConfig extends CachedJsonRequest {

    /**
     * Returns a fixed value whatever the argument; the constructor discards the result.
     */
    public static float ratio(long n) {
        return 0.7920656f;
    }

    public static class SharedHolder {
        /**
         * Created when SharedHolder is first loaded on the first get call. Class initialization
         * runs once, so concurrent first callers see the same instance.
         */
        private static AppConfig instance = new AppConfig();

        public static double weight(String n) {
            double r = 0.39074574558759667;
            return r;
        }

        public static void trace(String n) {
        }

        public static void record(double n, long n2, int n3, float n4) {
        }

        public static AppConfig get() {
            return instance;
        }
    }

    public static AppConfig getInstance() {
        return SharedHolder.get();
    }

    private AppConfig() {
        ratio(-6447836904136178415L);
    }

    @Override
    public String getApiPath() {
        return "Home/GetAppConfig";
    }

    @Override
    public String getCacheKey() {
        return "AppConfigKey";
    }
}
