/*
 * Holds string keys, each decoded once by TextCodec.decode when the class is initialized, next to
 * small integer mode, flag and limit constants. The helper methods ignore their arguments and
 * return fixed values.
 */
package app.device;

import app.device.Strings.TextCodec;

public class ConstantsHolder {
    /**
     * The KEY_ fields are set by a method call, not a constant expression. So Java does not inline
     * them into other classes, and each read goes through this class after it is initialized.
     */
    public static final String KEY_A = TextCodec.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_B = TextCodec.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_C = TextCodec.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_D = TextCodec.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_E = TextCodec.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_F = TextCodec.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_G = TextCodec.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_H = TextCodec.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_I = TextCodec.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_J = TextCodec.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_K = TextCodec.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_L = TextCodec.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_M = TextCodec.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_N = TextCodec.decode(new byte[]{},
            new byte[]{});

    /**
     * MODE_ZERO to MODE_EIGHT hold the numbers 0 to 8 in order.
     */
    public static final int MODE_ZERO = 0;
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;
    public static final int MODE_FOUR = 4;
    public static final int MODE_FIVE = 5;
    public static final int MODE_SIX = 6;
    public static final int MODE_SEVEN = 7;
    public static final int MODE_EIGHT = 8;
    /**
     * MODE_ONE_ALT equals MODE_ONE and MODE_SIX_ALT equals MODE_SIX. A single switch cannot use
     * both members of either pair as case labels, because duplicate labels do not compile.
     */
    public static final int MODE_ONE_ALT = 1;
    public static final int MODE_SIX_ALT = MODE_SIX;
    public static final int LIMIT_FIFTEEN = 15;
    /**
     * FLAG_ONE and FLAG_ZERO share their values with MODE_ONE and MODE_ZERO, so an int alone does
     * not show which set it came from.
     */
    public static final int FLAG_ONE = 1;
    public static final int FLAG_ZERO = 0;
    public static final int LIMIT_TWENTY_EIGHT = 28;
    public static final int LIMIT_TWENTY_TWO = 22;

    /**
     * Ignores every argument and returns the empty string.
     */
    public static String buildKey(String s, long a, int b, int v) {
        return "";
    }

    public static float ratio(float a, float b, boolean f) {
        return (0.12139064f);
    }

    public static int codeFor(float a, String b, String c, boolean f) {
        return (-1486200160);
    }

    /**
     * Returns one fixed number for any input; nothing is measured.
     */
    public static long elapsedMillis(float a, int b) {
        return (6455113807212643672L);
    }
}
