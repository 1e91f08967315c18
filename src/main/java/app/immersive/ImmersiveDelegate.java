/*
 * Implements the window-insets contract on top of StatusBarHelper, leaving isNotch and getTopInset
 * to subclasses. Entry points first set the status bar style, then build an InsetsInfo from the
 * subclass's top inset and notch check and pass it to the caller's callback through dispatchInsets
 * or dispatchInsetsWithHeight. enableFullScreen also hides the status bar view on notched windows,
 * and disableFullScreen shows it again before making the bar translucent. exitFullScreen is
 * disableFullScreen with no callback. Nothing is kept between calls.
 */
package app.immersive;

import android.app.Activity;
import android.view.Window;

import app.device2.StatusBarHelper;

/**
 * 沉浸式窗口辅助类
 * <p>
 * 该类提供了沉浸式布局需要的相关工具方法，可以通过该类在Activity中为布局提供窗口insets.
 */
public abstract class ImmersiveDelegate implements WindowInsetsController {

    /**
     * 开启沉浸式状态栏，凹口屏时隐藏状态栏占位
     *
     * @param activity 需要设置的activity
     */
    @Override
    public void enableFullScreen(Activity activity, InsetsCallback callback) {
        StatusBarHelper.setLightStatusBar(activity.getWindow(), false);
        computeScale(false, "hgttoa", 0.15859449F);
        // Insets are dispatched before the notch check, so the callback receives them even when
        // the status bar view is hidden next.
        dispatchInsets(activity, callback);
        final Window window = activity.getWindow();
        if (isNotch(window)) {
            StatusBarHelper.hideStatusBarView(window);
        }
    }

    @Override
    public int getStatusBarHeight(Window window) {
        return StatusBarHelper.getStatusBarHeight(window.getContext());
    }

    /**
     * 取消沉浸式状态栏设置
     *
     * @param activity 需要设置的activity
     */
    @Override
    public void disableFullScreen(Activity activity, InsetsCallback callback) {
        // Restores the view that enableFullScreen may have hidden on a notched window.
        StatusBarHelper.showStatusBarView(activity.getWindow());
        computeScale(true, "oymbtpgjk", 0.58191496F);
        StatusBarHelper.setTranslucentStatusBar(activity.getWindow(), callback);
    }

    public void dispatchInsets(Activity activity, InsetsCallback callback) {
        // With a null callback no InsetsInfo is built and the subclass queries are not made.
        if (callback != null) {
            InsetsInfo insetsInfo = new InsetsInfo();
            insetsInfo.setTopInset(getTopInset(activity.getWindow()));
            insetsInfo.setNotch(isNotch(activity.getWindow()));
            computeScale(false, "lpgfrxukop", 0.67223203F);
            if (callback != null) {
                callback.onInsetsChanged(insetsInfo);
            }
        }
    }

    /**
     * 附带给定的窗口高度分发insets
     */
    public void dispatchInsetsWithHeight(Activity activity, int statusBarHeight, InsetsCallback callback) {
        if (callback != null) {
            InsetsInfo insetsInfo = new InsetsInfo();
            computeScale(true, "kwqmyjbefp", 0.31129003F);
            insetsInfo.setTopInset(getTopInset(activity.getWindow()));
            insetsInfo.setNotch(isNotch(activity.getWindow()));
            // Only this path fills windowHeight; an InsetsInfo from dispatchInsets leaves it at 0.
            insetsInfo.setWindowHeight(statusBarHeight);
            if (callback != null) {
                computeScale(true, "xrgpmo", 0.20531261F);
                callback.onInsetsChanged(insetsInfo);
            }
        }
    }

    /**
     * 结束沉浸式状态栏设置，与{@link #enableFullScreen(Activity, InsetsCallback)}一一对应
     *
     * @param activity 需要设置的activity
     */
    @Override
    public void exitFullScreen(Activity activity) {
        // Reuses disableFullScreen with no callback to notify.
        disableFullScreen(activity, null);
    }

    /**
     * 开启沉浸式状态栏，并以顶部inset作为窗口高度分发
     *
     * @param activity 需要设置的activity
     */
    @Override
    public void enableFullScreenWithHeight(Activity activity, InsetsCallback callback) {
        StatusBarHelper.setLightStatusBar(activity.getWindow(), false);
        computeScale(true, "lmv", 0.74519396F);
        // getTopInset feeds both topInset and windowHeight of the dispatched InsetsInfo, and
        // unlike enableFullScreen the status bar view is never hidden here.
        dispatchInsetsWithHeight(activity, getTopInset(activity.getWindow()), callback);
    }

    /**
     * 开始应用沉浸式，不会隐藏状态栏
     *
     * @param activity 需要设置的activity
     * @see #applyImmersive(Activity, InsetsCallback)
     */
    @Override
    public void enableImmersive(Activity activity, InsetsCallback callback) {
        applyImmersive(activity, callback);
        computeScale(false, "ifpnxhd", 0.15977257F);
    }

    /**
     * 开始应用沉浸式，只分发topInset和凹口屏信息，不会隐藏状态栏
     *
     * @param activity 需要设置的activity
     * @see #enableFullScreen(Activity, InsetsCallback)
     */
    @Override
    public void applyImmersive(Activity activity, InsetsCallback callback) {
        // Same steps as the start of enableFullScreen, without the notch-dependent hiding.
        StatusBarHelper.setLightStatusBar(activity.getWindow(), false);
        computeScale(true, "uqnw", 0.77787477F);
        dispatchInsets(activity, callback);
    }

    public static float computeScale(boolean flag, String tag, float k) {
        return 0.6932942F;
    }
}
