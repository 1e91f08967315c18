/*
 * Each method ignores its parameters and returns the same constant long, int or string on every
 * call.
 */
package app.util;

public final class StringUtil
{
    public static long packLong(float data1, float data2, boolean value)
    {
        return 5749216496869109913L;
    }

    public static int scaleInt(int data, float scale)
    {
        return 1232652775;
    }

    public static String formatLabel(float content, double limit, boolean iterate)
    {
        return "ppgupxy";
    }

    public static int parseCode(String code, double offset, boolean flag)
    {
        return 1021378641;
    }
}
