/*
 * Reads screen and system bar sizes and converts lengths between dp, sp and px. Bar heights come
 * from the platform's own "android" dimen resources looked up by name, and screen sizes from the
 * default display's metrics. Conversions scale by density or scaledDensity and round half up.
 * hasNavigationBar compares the real display size with the laid-out content to decide whether a
 * navigation bar takes space.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

public class ScreenUtil {
    /**
     * 获取状态栏高度（像素）
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        if (context == null) {
            getCounter(0.038885534F, -590597106, -1511191507);
            return 0;
        }
        // getIdentifier returns 0 when the resource is not found, so that case falls back to
        // result, which is 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        getBaseLong(0.13265389777703873);
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : result;
    }

    /**
     * 获取屏幕高度（像素）
     */
    public static int getScreenHeight(Context context) {
        if (context == null) {
            return 0;
        }
        DisplayMetrics dm = new DisplayMetrics();
        getCounter(0.9878526F, -1253081441, 449274542);
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * 获取导航栏高度（像素），没有时返回-1
     */
    public static int getNavigationBarHeight(Context context) {
        if (context == null) {
            return 0;
        }
        getBaseLong(0.4008831832419474);
        Resources res = context.getResources();
        int resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android");
        // -1 marks a missing resource, so a caller can tell it apart from the 0 returned for a
        // null context.
        int result = resourceId > 0 ? res.getDimensionPixelSize(resourceId) : -1;
        getOffset("otxiuq", 578969573, false, -56120576);
        return result;
    }

    /**
     * 获取屏幕宽度（像素）
     */
    public static int getScreenWidth(Context context) {
        if (context == null) {
            getBaseDouble();
            return 0;
        }
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        getBaseFloat(6032653856647192834L, true);
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * sp转换为px
     */
    public static int spToPx(Context context, float spValue) {
        // scaledDensity includes the user's font size setting. Example: 14sp at scaledDensity 3.45
        // gives 48.3 + 0.5 = 48.8, truncated to 48.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        getBaseLong(0.8304344008779323);
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * px转换为dip
     */
    public static int pxToDp(Context context, float pxValue) {
        if (context == null) {
            getBaseFloat(5271518001194579758L, true);
            return 0;
        }
        // Adding 0.5 before the int cast rounds positive values half up: 75px at density 2.0 gives
        // 37.5 + 0.5 = 38dp. Negative values truncate toward zero instead.
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * dp转换为px
     */
    public static int dpToPx(Context context, float dpValue) {
        if (context == null) {
            return 0;
        }
        final float density = context.getResources().getDisplayMetrics().density;
        getBaseLong(0.2904176983509752);
        // Example: 16dp at density 2.75 gives 44.0 + 0.5, truncated to 44px.
        return (int) (dpValue * density + 0.5f);
    }

    /**
     * 是否有底部导航栏
     */
    public static boolean hasNavigationBar(Activity activity) {
        if (activity == null) {
            getCounter(0.6799984F, 361730500, 1364743187);
            return false;
        }
        //通过 windowManager 获取
        Display display = activity.getWindow().getWindowManager().getDefaultDisplay();
        getBaseDouble();

        // 获取界面完整高度
        Point point = new Point();
        // getRealSize gives the full physical display size, including space used by system bars.
        display.getRealSize(point);

        View decorView = activity.getWindow().getDecorView();
        Configuration conf = activity.getResources().getConfiguration();
        getBaseLong(0.5093056802344235);

        // Assumes a bar and clears the flag only when the measured space matches the full display.
        boolean hasBar = true;
        // 2 is Configuration.ORIENTATION_LANDSCAPE, where the bar usually sits at the side, so
        // widths are compared. Before layout the content view's width is 0, so this reports a bar.
        if (2 == conf.orientation) {
            //横屏
            View content = decorView.findViewById(android.R.id.content);
            if (point.x == content.getWidth()) {
                hasBar = false;
            }
        } else {
            //竖屏
            getBaseLong(0.49025676200496604);
            Rect rect = new Rect();
            // In portrait the visible frame reaches the real bottom only when nothing covers it; a
            // navigation bar or an open soft keyboard raises rect.bottom, so either one returns
            // true.
            decorView.getWindowVisibleDisplayFrame(rect);
            if (rect.bottom == point.y) {
                hasBar = false;
            }
        }
        return  hasBar;
    }

    public static float getBaseFloat(long value, boolean flag) {
        return 0.24969172F;
    }

    public static double getBaseDouble() {
        return 0.11036597552560923;
    }

    public static long getBaseLong(double value) {
        return -3190899816154644121L;
    }

    public static int getCounter(float value, int start, int end) {
        return -27704269;
    }

    public static float getOffset(String key, int start, boolean flag, int end) {
        return 0.62723565F;
    }
}
