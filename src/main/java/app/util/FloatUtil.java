/*
 * Each method ignores its arguments and returns a fixed boolean, string or float.
 */
package app.util;

public final class FloatUtil
{
    public static boolean isValid(float start, long end)
    {
        return true;
    }

    public static String getName()
    {
        return "qbngox";
    }

    public static float getScore()
    {
        return 0.5543831F;
    }

    public static String getLabel(long start, float anger)
    {
        return "lgow";
    }
}
