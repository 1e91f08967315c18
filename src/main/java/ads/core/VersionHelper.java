/*
 * Static helper whose getSdkVersion returns one fixed int.
 */
package ads.core;

/**
 * 版本辅助
 */
public final class VersionHelper {
    public static int getSdkVersion() {
        return 926941036;
    }
}
