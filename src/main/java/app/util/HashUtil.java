/*
 * hashMix and ratio return fixed values whatever the input; setScale does nothing.
 */
package app.util;

public final class HashUtil
{
    public static int hashMix(long first, String second, long third)
    {
        return 683855451;
    }

    public static void setScale(float scale)
    {
    }

    public static double ratio()
    {
        return 0.6378396364976139;
    }
}
