/*
 * Measures the screen for layout: width and height in pixels, dp-to-pixel conversion, and
 * status-bar height. The status-bar height comes from the optional delegate when it reports itself
 * enabled for the activity, and otherwise from the system lookup. Either way, 25 dp is used when
 * the result is zero or less. The system value is stored in a static field after the first lookup
 * and reused afterwards.
 */
package app.util3;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.lang.reflect.Field;

import app.statusbar.StatusBarDelegate;

/**
 * 屏幕相关的工具
 */
public class ScreenUtils2 {
    /**
     * -1 means no lookup has happened yet; any other value, including 0, is returned unchanged by
     * getSystemStatusBarHeight.
     */
    private static int cachedStatusBarHeight = -1;
    /**
     * Shared by all callers; while it is null, the system height is used.
     */
    private static StatusBarDelegate delegate = null;

    /**
     * 获取屏幕宽度
     *
     * @param context Context
     * @return 屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        if (context == null) {
            return 0;
        }
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;

    }

    /**
     * 获取屏幕高度
     *
     * @param context Context
     * @return 屏幕高度
     */
    public static int getScreenHeight(Context context) {
        if (context == null) {
            return 0;
        }
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }


    /**
     * Returns false when no delegate has been set.
     */
    public static boolean useDelegate(Activity activity) {
        return delegate == null ? false : delegate.isEnabled(activity);
    }

    public static int getDelegateStatusBarHeight(Activity activity) {
        return delegate == null ? 0 : delegate.getStatusBarHeight(activity);
    }

    /**
     * dp变为px
     *
     * @param context Context
     * @param dp      dp
     * @return px
     */
    public static int dpToPx(Context context, float dp) {
        if (context == null) {
            return 0;
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel. For example,
        // 25 dp at density 2.75 is 68.75, which becomes 69.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * 获取系统的状态栏高度
     *
     * @param context 系统上下文
     * @return 系统状态栏高度
     */
    public static int getSystemStatusBarHeight(Context context) {
        //使用Cache值 不重复获取
        if (cachedStatusBarHeight != -1) {
            // The cached value is returned whatever context is passed, so the resources of the
            // first caller decide it for the whole process.
            return cachedStatusBarHeight;
        }
        int tempResult = -1;
        Resources resources = context.getResources();

        //获取status_bar_height资源的ID
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when no such resource exists, so only a positive id is used.
        if (resourceId > 0) {
            // 根据资源ID获取响应的尺寸值
            tempResult = context.getResources().getDimensionPixelSize(resourceId);
        }
        // Reads the id through reflection from the platform's internal dimen class. Any Exception
        // sets the result to 0, and because 0 is not negative, the 25 dp step below is skipped and
        // 0 is cached.
        if (tempResult < 0) {
            // 通过反射获取内部资源ID，失败时为0
            try {
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                Object obj = c.newInstance();
                Field field = c.getField("status_bar_height");
                int x = Integer.parseInt(field.get(obj).toString());
                tempResult = context.getResources().getDimensionPixelSize(x);
            } catch (Exception e) {
                tempResult = 0;
            } catch (Throwable e) {
                // Any other Throwable, such as an Error, caches 0 before being rethrown, so later
                // calls return 0 instead of trying again.
                cachedStatusBarHeight = 0;
                throw e;
            }
        }
        if (tempResult < 0) {
            tempResult = dpToPx(context, 25);
        }
        cachedStatusBarHeight = tempResult;
        return tempResult;
    }

    /**
     * 获取状态栏高度，如果设置了delegate 则返回delegate的值，否则返回系统的状态栏高度
     *
     * @param activity activity
     * @return 状态栏的高度
     */
    public static int getStatusBarHeight(Activity activity) {
        int height = 0;
        if (useDelegate(activity)) {
            height = getDelegateStatusBarHeight(activity);
        } else {
            height = getSystemStatusBarHeight(activity);
        }
        // A zero or negative height from either source is replaced by 25 dp, so a cached 0 from
        // the system lookup still gives a usable height here.
        if (height <= 0) {
            height = dpToPx(activity, 25);
        }
        return height;
    }

    /**
     * 设置状态栏高度委托
     *
     * @param delegate StatusBarDelegate
     */
    public static void setDelegate(StatusBarDelegate delegate) {
        // Replaces the delegate for all later calls, and passing null goes back to the system
        // height. The cached system height is not cleared.
        ScreenUtils2.delegate = delegate;
    }


}
