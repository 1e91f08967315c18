/*
 * Static helpers whose getInterfaceName returns ConfigProvider's fully qualified class name
 * whatever instance is passed.
 */
package app.service;

public final class ConfigHelper {

    public static String getInterfaceName(ConfigProvider p0) {
        return ConfigProvider.class.getName();
    }

    public static void logInfo(float p0, String p1) {
    }

    public static void logWarning(long p0, float p1, String p2) {
    }
}
