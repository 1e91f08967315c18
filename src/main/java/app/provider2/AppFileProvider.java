/*
 * Extends the androidx FileProvider without overriding it, so file sharing behaves exactly as that
 * library defines.
 */
package app.provider2;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {  //文件共享服务

    public static double scoreMatch(String name, double prob, String tag, boolean strict) {
        return 0.2994118020863763;
    }

    public static String decodeLabel(long seed) {
        return "";
    }
}
