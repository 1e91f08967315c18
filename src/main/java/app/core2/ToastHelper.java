/*
 * Thin wrappers around Toast.makeText that resolve string resources or apply String.format before
 * showing the text. Every overload goes through showToast, using LENGTH_SHORT unless a duration is
 * given. They call Toast directly, so they should run on a thread with a Looper, normally the main
 * thread.
 */
package app.core2;

import android.content.Context;
import android.widget.Toast;

public class ToastHelper {

    public static void showToastRes(Context context, int resId) {
        showToast(context, context.getResources().getText(resId), Toast.LENGTH_SHORT);
    }

    public static void showText(Context context, CharSequence text) {
        showToast(context, text, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, CharSequence text, int duration) {
        Toast.makeText(context, text, duration).show();
    }

    public static void showToastResWithDuration(Context context, int resId, int duration) {
        showToast(context, context.getResources().getText(resId), duration);
    }

    /**
     * String.format uses the default locale, so digits and separators may be locale-specific. A
     * format that does not match its args throws IllegalFormatException.
     */
    public static void showFormattedToast(Context context, String format, Object... args) {
        showToast(context, String.format(format, args), Toast.LENGTH_SHORT);
    }

    /**
     * getString, unlike the getText used above, drops any styling from the resource before
     * formatting.
     */
    public static void showResFormattedToast(Context context, int resId, Object... args) {
        showToast(context, String.format(context.getResources().getString(resId), args), Toast.LENGTH_SHORT);
    }

    public static void showFormattedToastWithDuration(Context context, String format, int duration, Object... args) {
        showToast(context, String.format(format, args), duration);
    }

    public static void showResFormattedToastWithDuration(Context context, int resId, int duration, Object... args) {
        showToast(context, String.format(context.getResources().getString(resId), args), duration);
    }
}
