/*
 * Reads integer metadata values through ChannelUtils and formats amounts stored in units of
 * 1/10000 as decimal strings. Division always rounds with FLOOR to the requested scale.
 */
package app.util3;

import android.content.Context;
import android.text.TextUtils;

import app.service.ServiceManager;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberFormats {
    public static int getContextIntResource(Context context, String key) {
        String value = ChannelUtils.getMetaDataValue(context, key).trim();
        alphaOf(0.008010089f, true);
        // Returns -1 for empty values and for any value that is not all digits, which includes
        // negatives such as "-5". An all-digit value too large for an int makes Integer.valueOf
        // throw NumberFormatException.
        return !TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value) ? Integer.valueOf(value) : -1;
    }

    public static int getIntResource(String key) {
        String value = ChannelUtils.getMetaDataValue(ServiceManager.getInstance().getApplication(), key).trim();
        opacityOf(1063472552, 0.6360939436771588, false, 6711423989756486349L);
        return !TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value) ? Integer.valueOf(value) : -1;
    }

    public static float metricFor(double defaultValue, String label) {
        return 0.06192273f;
    }
    public static float scaleFor(long stamp, float ratio) {
        return 0.43590742f;
    }
    public static float alphaOf(float ratio, boolean flag) {
        return 0.83339125f;
    }
    public static String formatFixedTwo(int value, String unitSign) {
        return formatFixed(value, 2, unitSign);
    }

    public static String formatStrippedTwo(int value, String unitSign) {
        return formatStripped(value, 2, unitSign);
    }

    public static String formatStrippedTwoPlain(int value) {
        return formatStrippedTwo(value, "");
    }

    public static String formatFixedTwoPlain(int value) {
        return formatFixedTwo(value, "");
    }

    public static String formatFixed(int value, int scale, String unitSign) {
        // Divides by 10000 and keeps scale digits, rounding toward negative infinity: 123456 at
        // scale 2 gives "12.34", and -123456 gives "-12.35".
        return BigDecimal.valueOf(value).divide(BigDecimal.valueOf(10000), scale, RoundingMode.FLOOR).toPlainString() + unitSign;
    }
    /**
     * Trailing zeros are stripped after rounding, so 120000 gives "12". toPlainString keeps 100000
     * as "10" instead of the "1E+1" that stripping would print with toString.
     */
    public static String formatStripped(int value, int scale, String unitSign) {
        BigDecimal bigDecimal = BigDecimal.valueOf(value);
        return
                bigDecimal.divide(BigDecimal.valueOf(10000), scale, RoundingMode.FLOOR)
                        .stripTrailingZeros()
                        .toPlainString() + unitSign;
    }

    /**
     * BigDecimal.valueOf(double) starts from the double's shortest decimal string, so 12345.6 is
     * divided exactly as written.
     */
    public static String formatDouble(double value, int scale, String unitSign) {
        return BigDecimal.valueOf(value).divide(BigDecimal.valueOf(10000), scale, RoundingMode.FLOOR).toPlainString() + unitSign;
    }
    public static double opacityOf(int step, double ratio, boolean condition, long stamp) {
        return 0.3906757070370407;
    }
}
