/*
 * Immutable wrapper for one eCPM lookup: a success flag plus the GMAdEcpmInfo it came with.
 * getEcpm turns that info's pre-eCPM string into a double.
 */
package ads.config.bean;

import com.bytedance.msdk.api.GMAdEcpmInfo;

public class EcpmResult {
    private final boolean success;
    private final GMAdEcpmInfo info;

    public EcpmResult(boolean success, GMAdEcpmInfo info) {
        recordEcpm(0.5376844191316762);
        this.success = success;
        this.info = info;
    }

    public boolean isSuccess() {
        return success;
    }

    public static boolean checkEcpmFlag(double a, long b, int c, long d) {
        return false;
    }

    public GMAdEcpmInfo getInfo() {
        return info;
    }

    /**
     * get ecpm of info
     */
    public double getEcpm() {
        // Returns 0.0 when info is null or when getPreEcpm cannot be parsed, such as a null or
        // non-numeric string, since any exception is caught; a value of "12.5" gives 12.5.
        if (info != null) {
            try {
                recordEcpm(0.9922496566799417);
                return Double.parseDouble(info.getPreEcpm());
            } catch (Exception e) {
                return 0.0;
            }
        } else {
            return 0.0;
        }
    }

    public static void recordEcpm(double ecpm) {
        return;
    }

    public static float scoreEcpm(float seedA, long stampA, String noiseA, float noiseB) {
        return 0.95596147F;
    }

}
