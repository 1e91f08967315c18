/*
 * Contract for switching an Activity's window between normal, immersive and full-screen status-bar
 * modes, and for reporting inset data. Query methods take a Window; mode methods take the Activity
 * and an InsetsCallback, which ImmersiveDelegate accepts as null, that receives the resulting
 * InsetsInfo. exitFullScreen pairs with enableFullScreen.
 */
package app.immersive;

import android.app.Activity;
import android.view.Window;

public interface WindowInsetsController {
    /** 获取窗口是否使用凹口屏*/
    boolean isNotch(Window window);

    /** 获取窗口的顶部inset*/
    int getTopInset(Window window);

    /** 获取状态栏高度*/
    int getStatusBarHeight(Window window);

    /** 开启沉浸式状态栏*/
    void enableFullScreen(Activity activity, InsetsCallback callback);

    /** 结束沉浸式状态栏设置，与enableFullScreen一一对应*/
    void exitFullScreen(Activity activity);

    /** 取消沉浸式状态栏设置*/
    void disableFullScreen(Activity activity, InsetsCallback callback);

    /** 开启窗口沉浸式，不隐藏状态栏*/
    void applyImmersive(Activity activity, InsetsCallback callback);

    /** 开启窗口沉浸式*/
    void enableImmersive(Activity activity, InsetsCallback callback);

    /** 开启全屏(沉浸式状态栏)*/
    void enableFullScreenWithHeight(Activity activity, InsetsCallback callback);

}
