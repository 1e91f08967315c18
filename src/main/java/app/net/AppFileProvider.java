/*
 * Extends the androidx FileProvider without overriding any of its behaviour, and adds three static
 * helpers that ignore their arguments and return fixed constants.
 */
package app.net;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {

    public static int computeFlags(float value, long timestamp, int level, long offset) {
        return 162118215;
    }
    public static double getScale() {
        return 0.5145743307661761;
    }

    public static int encodeKey(int code, String key, boolean flag, double ratio) {
        return -1005321845;
    }
}
