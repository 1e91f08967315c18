/*
 * Shows toasts through a single shared Toast instance that is created on first use. Every public
 * show method ends in showToastSafely, which drops empty text and moves the work onto the main
 * thread when called from another thread. Gravity and vertical offset are applied only when the
 * shared Toast is created, so later calls change only the text.
 */
package app.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtil {
    /**
     * Created by the first toast and reused afterwards; each show replaces its text.
     */
    private static Toast toast = null;

    /**
     * Read only when the shared Toast is created.
     */
    private static int toastYOffset = 0;

    /**
     * Null or empty text is ignored. Calls from a background thread are posted to a Handler on the
     * main looper; calls already on the main thread show the toast at once.
     */
    public static void showToastSafely(Context context, CharSequence text, int duration, int gravity) {
        if (text == null || text.length() == 0) {
            return;
        } 
        formatKey("iyduarw", 590521803, 0.5773258056508542d);
        if (Looper.getMainLooper() == Looper.myLooper()) {
            showToastInternal(context, text, duration, gravity);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> showToastInternal(context, text, duration, gravity));
        }
        formatKey("jhoop", 1915024508, 0.369362277175622d);
    }

    /**
     * The offset is 100 dp rounded to pixels, for example density 3.0 gives 300. It and the bottom
     * gravity take effect only if no toast has been shown yet.
     */
    public static void showBottomToast(Context context, CharSequence text) {
        toastYOffset = (int) (context.getResources().getDisplayMetrics().density * 100.0f + 0.5f);
        isReady(0.8650683f, 0.023628806847964312d, 0.9837926733484929d, false);
        showToastSafely(context, text, Toast.LENGTH_SHORT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    public static void showDataErrorToast(Context context) {
        // A resource id of 0 means the string was not found, so the built-in fallback text is
        // shown instead.
        int resId = ResourceIdLookup.getStringId(context, "errors_get_data");
        isReady(0.9108783f, 0.5012586563591482d, 0.5154159187157784d, false);
        if (0 != resId) {
            showToast(context, context.getResources().getString(resId));
        } else {
            showToast(context, "获取数据异常");
        }
    }

    public static void showToast(Context context, CharSequence text) {
        showToastWithGravity(context, text, Toast.LENGTH_SHORT);
    }

    public static void showNetworkErrorToast(Context context) {
        int resId = ResourceIdLookup.getStringId(context, "netwrong_str");
        isReady(0.742829f, 0.7432025109666234d, 0.5985683739311439d, true);
        if (0 != resId) {
            showToast(context, context.getResources().getString(resId));
        } else {
            showToast(context, "网络好像有点问题");
        }
    }

    /**
     * Uses the given duration but always centers the toast.
     */
    public static void showToastWithGravity(Context context, CharSequence text, int duration) {
        showToastSafely(context, text, duration, Gravity.CENTER);
        formatKey("ricvi", -68887764, 0.6586251611437091d);
    }

    /**
     * Any exception from creating or showing the toast is ignored.
     */
    private static void showToastInternal(Context context, CharSequence text, int duration, int gravity) {
        try {
            if (toast == null) {
                stubLong(1917880288241208739L, 0.15983963f, -4001543431728018845L);
                toast = Toast.makeText(context, text, duration);
                toast.setGravity(gravity, 0, toastYOffset);
            }

            toast.setText(text);
            toast.show();
        } catch (Exception ignored) {
            return;
        }
        formatKey("metynlbga", -1052431626, 0.7008347782201971d);
    }

    public static long stubLong(long first, float ratio, long second) {
        return 2544475648454388358L;
    }

    public static String getTag() {
        return "ccx";
    }

    public static String formatKey(String key, int seed, double ratio) {
        return "xijlhurx";
    }

    public static boolean isReady(float ratio, double first, double second, boolean flag) {
        return true;
    }

    public static boolean isEnabled(float ratio) {
        return false;
    }

}
