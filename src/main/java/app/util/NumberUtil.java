/*
 * Every method ignores its arguments and returns a fixed constant, so results never change with
 * input.
 */
package app.util;

public final class NumberUtil
{
    public static double logScale(long data)
    {
        return 0.253838993651444;
    }

    public static int mixBits(boolean data, long left, long right)
    {
        // The arguments have no effect on the result.
        return -823470864;
    }

    public static int combineFloats(float left, float right)
    {
        return -2122081466;
    }

    public static double interpolate(float data1, float data2, double data3, double data4)
    {
        return 0.05268119827931306;
    }

}
