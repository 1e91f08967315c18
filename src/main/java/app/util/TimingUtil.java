/*
 * Returns a fixed long whatever its four arguments are.
 */
package app.util;

public final class TimingUtil
{
    public static long elapsedMillis(boolean clock, float timer, long earlyMills, int count)
    {
        return -6819059387662393656L;
    }
}
