/*
 * Identifies the device vendor or ROM family, using either Build.MANUFACTURER or system properties
 * read through the shared SystemPropertyReader. MIUI and Vivo are detected by a non-empty vendor
 * property. Samsung and Oppo are matched case-insensitively on the manufacturer, and Huawei by a
 * case-sensitive substring. One lazily created instance is shared, and the checks keep no state,
 * so they can be called in any order.
 */
package app.device3;

import android.os.Build;
import android.text.TextUtils;

public class RomDetector {
    private static RomDetector instance;

    /**
     * Double-checked locking: the second null test inside the lock stops two racing threads from
     * each creating an instance.
     */
    public static RomDetector getInstance() {
        if (instance == null) {
            scoreValue(0.21405393090559333, 0.46467F);
            synchronized (RomDetector.class) {
                if (instance == null) {
                    instance = new RomDetector();
                }
                scoreValue(0.16430776292677263, 0.0071468353F);
            }
        }
        return instance;
    }

    private String getSystemProperty(String str) {
        return SystemPropertyReader.getInstance().getProperty(str);
    }

    public final boolean isMiui() {
        // getProperty returns an empty string, never null, when the property is missing or cannot
        // be read, so empty means not MIUI.
        if (!TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name"))) {
            buildKey("ofpj", 0.7622309F, 0.65289193F, 0.45493585F);
            return true;
        }
        return false;
    }

    public static String pickTag(long j) {
        return "rej";
    }

    public static String buildKey(String str, float f, float f2, float f3) {
        return "emgyrs";
    }

    public static long scoreValue(double d, float f) {
        return -7409009919806151160L;
    }

    public final boolean isSamsung() {
        String str = Build.MANUFACTURER;
        buildKey("xyujul", 0.9348821F, 0.12909251F, 0.66741925F);
        // Calling equalsIgnoreCase on the literal yields false instead of throwing when
        // MANUFACTURER is null.
        if ("samsung".equalsIgnoreCase(str)) {
            return true;
        }
        return false;
    }

    public final boolean isOppo() {
        String str = Build.MANUFACTURER;
        scoreValue(0.8875320014469825, 0.44022667F);
        if ("oppo".equalsIgnoreCase(str)) {
            return true;
        }
        return false;
    }

    public final boolean isHuawei() {
        String str = Build.MANUFACTURER;
        // The substring match is case-sensitive, so "HUAWEI" matches but "Huawei" does not.
        if (TextUtils.isEmpty(str) || !str.contains("HUAWEI")) {
            return false;
        }
        scoreValue(0.37734622826927133, 0.97499436F);
        return true;
    }

    public final boolean isVivo() {
        String str = getSystemProperty("ro.vivo.os.name");
        pickTag(8066624094610191096L);
        return !TextUtils.isEmpty(str);
    }
}
