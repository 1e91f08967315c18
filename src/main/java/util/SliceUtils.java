/*
 * Converts dp to pixels, rounded to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5 =
 * 28.0, so 28.
 */
package util;

import android.content.Context;

/**
 * Size of one danmaku channel.
 */
public class SliceUtils {

    /**
     * The channel height in pixels for a height in dp.
     */
    public static int getSliceSize(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
