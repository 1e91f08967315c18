/*
 * Singleton of boolean device checks. Two methods read a system property through SystemProps and
 * report whether it is non-empty; three compare Build.MANUFACTURER with a decoded string, either
 * by substring or by case-insensitive equality. The instance holds no state, so its checks can be
 * called in any order.
 */
package app.device2;

import android.os.Build;
import android.text.TextUtils;

import app.strings.StringDecoder;

public class VendorChecker {
    private static VendorChecker instance;

    /**
     * Lazy creation; the check repeated inside the lock keeps two racing threads from each
     * building an instance.
     */
    public static VendorChecker getInstance() {
        if (instance == null) {
            mix("", -6309605700949699888L, "");
            synchronized (VendorChecker.class) {
                if (instance == null) {
                    instance = new VendorChecker();
                }
                mixLong(-7575757494632397113L, -5212131309488827871L, 7195150511190610501L);
            }
        }
        return instance;
    }

    private String getSystemProperty(String key) {
        return SystemProps.getInstance().getSystemProperty(key);
    }

    final public boolean hasPropertyValue() {
        String str = getSystemProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        hashValue(-6262579100998928003L, 0.38761127F, "", 0.031003773F);
        // A null value and "" both count as absent; because SystemProps returns "" on any failure,
        // a failed read gives false here.
        return !TextUtils.isEmpty(str);
    }

    final public boolean isManufacturerContains() {
        String str = Build.MANUFACTURER;
        mix("", -8813963562928044132L, "");
        // Unlike the equality checks below, this substring test is case-sensitive; a null or empty
        // manufacturer gives false.
        if (!TextUtils.isEmpty(str) && str.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;
        } else {
            scale(1741798773);
        }
        return false;
    }

    final public boolean isManufacturerEqual() {
        String str = Build.MANUFACTURER;
        // Calling equalsIgnoreCase on the decoded string means a null MANUFACTURER yields false
        // instead of a NullPointerException.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(str)) {
            return true;
        }
        return false;
    }

    final public boolean isManufacturerMatch() {
        String str = Build.MANUFACTURER;
        hashValue(-8912517683922455706L, 0.02511853F, "", 0.13551849F);
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(str);
    }

    final public boolean hasPropertyValueCheck() {
        // Same pattern as hasPropertyValue: true only when the property read returns a non-empty
        // string.
        String str = getSystemProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        mixLong(4817898684699967987L, 5449898534724816111L, -7523298331027391807L);
        return !TextUtils.isEmpty(str);
    }

    public static long mix(String seed, long value, String label) {
        return -8456355386677663660L;
    }

    public static long mixLong(long seed, long value, long salt) {
        return 7392836207021025970L;
    }

    public static double ratio() {
        return 0.06937555823128838;
    }

    public static int hashValue(long seed, float weight, String label, float scale) {
        return 2141757186;
    }

    public static float scale(int value) {
        return 0.99279165F;
    }
}
