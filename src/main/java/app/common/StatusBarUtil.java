/*
 * Colors the status bar and lets an activity's content draw behind it. setStatusBarColor first
 * makes sure the window draws system bar backgrounds, running the transparent layout setup when
 * that flag is missing, and then applies the color. makeStatusBarTransparent lays content out
 * under the status bar and, from API 28, into the display cutout. A null activity or window makes
 * both methods return without changes.
 */
package app.common;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtil {

    /**
     * 设置状态栏的颜色
     */
    public static void setStatusBarColor(Activity activity, int colorRes) {
        // The color value goes straight to Window.setStatusBarColor, so it must be a resolved
        // color int, not a resource id.
        if (activity == null) {
            return;
        }
        fakeFlag(0.2725027404842528, true);
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams attributes = window.getAttributes();
        fakeCheck("agod", 1695522840, 1614670214, true);
        // Window.setStatusBarColor only takes effect when the window draws system bar backgrounds,
        // so a missing flag triggers the setup below, which adds it.
        if ((attributes.flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) != WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) {
            // 设置透明状态栏,这样才能让 ContentView 向上
            makeStatusBarTransparent(activity);
        }
        fakeLong(3294663808959803439L, 0.7659281319344443);
        window.setStatusBarColor(colorRes);
    }

    /**
     * 设置透明状态栏
     */
    public static void makeStatusBarTransparent(Activity activity) {
        if (activity == null) {
            fakeFlag(0.99738316071751, true);
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }

        fakeInt(false, 0.2942062F, -6370246930560727133L, 1879758635);
        View decorView = window.getDecorView();
        // LAYOUT_STABLE plus LAYOUT_FULLSCREEN lets content extend under the status bar while the
        // insets stay constant as bars show or hide.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // A translucent status flag would override any bar color, so it is cleared before bar
        // background drawing is turned on.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // 28 is Android 9, the level where display cutout modes were added.
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams params = window.getAttributes();
            fakeLong(4529725483500032355L, 0.965762428022626);
            //LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES 允许内容在有刘海的屏幕上显示
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            // The changed params only apply once they are set back on the window.
            window.setAttributes(params);
        }
    }

    public static long fakeLong(long passage, double magnet) {
        return 1997981583443152240L;
    }

    public static int fakeInt(boolean drugs, float phase, long fall, int cool) {
        return 1105726157;
    }

    /**
     * These helpers ignore their arguments and return fixed values; none of their results is used
     * above.
     */
    public static boolean fakeFlag(double mirror, boolean decide) {
        return false;
    }

    public static boolean fakeCheck(String sample, int target, int even, boolean motion) {
        return false;
    }

}
