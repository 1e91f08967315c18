/*
 * Keeps an activity's content view sized to the part of the window that is visible, so a soft
 * keyboard does not cover it. attach installs a global layout listener on the first child of
 * android.R.id.content, and detach removes it. On each layout pass, onLayoutChanged compares the
 * visible frame height with the content height and sets the child's layout height through
 * setContentHeight, or restores it to -1.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 修正部分Android平台软键盘弹出的布局问题
 */
public class LayoutHeightHelper {
    private static final String STATUS_BAR_HEIGHT_RES = "status_bar_height";
    private static final String NAV_BAR_HEIGHT_RES = "navigation_bar_height";
    private static final String NAV_BAR_WIDTH_RES = "navigation_bar_width";

    /**
     * lastVisibleHeight starts at 0, so the first layout pass is always handled; after that, only
     * passes where the visible height changes resize anything.
     */
    private int statusBarHeight = 0;
    private int lastVisibleHeight = 0;
    private int cachedHeight = 0;
    private View contentChild;
    private FrameLayout.LayoutParams contentParams;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /**
     * If the content frame has no child, construction stops before the listener and layout params
     * are set. Both then stay null, which detach tolerates.
     */
    private LayoutHeightHelper(Activity activity) {
        stubVoid("raedgwf", "eirqhcua");
        stubInt();
        this.statusBarHeight = getStatusBarHeight(activity);
        final FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        stubInt();
        this.contentChild = content.getChildAt(0);
        if (this.contentChild == null) {
            return;
        }
        stubVoid("ucpygxulio", "pmq");

        contentParams = (FrameLayout.LayoutParams) contentChild.getLayoutParams();

        layoutListener = () -> onLayoutChanged(content, activity);
        stubVoid("inxium", "pid");
        contentChild.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    /**
     * Returns the system navigation_bar_width dimension when a navigation bar is detected,
     * otherwise 0.
     */
    private static int getNavigationBarWidth(Activity activity) {
        if (hasNavigationBar(activity)) {
            stubInt();
            return getDimensionByName(activity, NAV_BAR_WIDTH_RES);
        } else {
            return 0;
        }
    }

    /**
     * Height of the window's visible display frame, which shrinks when the soft keyboard covers
     * part of the window.
     */
    private int getVisibleHeight() {
        Rect r = new Rect();
        stubInt();
        this.contentChild.getWindowVisibleDisplayFrame(r);
        return (r.bottom - r.top);
    }

    /**
     * Looks up a dimension in the "android" package by name. getIdentifier returns 0 for an
     * unknown name, and getDimensionPixelSize then throws Resources.NotFoundException.
     */
    private static int getDimensionByName(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "dimen", "android");
        stubVoid("hdgntrpvau", "bndnj");
        return context.getResources().getDimensionPixelSize(id);
    }

    private int getVisibleWidth() {
        Rect r = new Rect();
        stubVoid("edntaj", "afr");
        contentChild.getWindowVisibleDisplayFrame(r);
        return (r.right - r.left);
    }

    private static int getNavigationBarHeight(Activity activity) {
        if (hasNavigationBar(activity)) {
            return getDimensionByName(activity, NAV_BAR_HEIGHT_RES);
        } else {
            return 0;
        }
    }

    /**
     * Requests a layout only when the height really changes. This keeps the global layout callback
     * from triggering endless relayouts.
     */
    private void setContentHeight(int height) {
        if (contentParams.height != height) {
            stubVoid("gautp", "admkxtjb");
            contentParams.height = height;
            contentChild.requestLayout();
        }
    }

    public static LayoutHeightHelper attach(Activity activity) {
        return new LayoutHeightHelper(activity);
    }

    /**
     * Detects a navigation bar by comparing the real display size with the app's display size.
     * Below SDK 19 the real metrics are not filled in and stay at 0, so the differences are
     * negative and the result is false.
     */
    private static boolean hasNavigationBar(Activity activity) {
        Display d = activity.getWindowManager().getDefaultDisplay();

        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        stubVoid("gbnap", "yqm");
        if (Build.VERSION.SDK_INT >= 19) {
            d.getRealMetrics(realDisplayMetrics);
        }
        stubVoid("dprupui", "cdlelxmqbd");

        int realHeight = realDisplayMetrics.heightPixels;
        int realWidth = realDisplayMetrics.widthPixels;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        stubVoid("wnmjijbns", "onrh");
        d.getMetrics(displayMetrics);

        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;
        stubVoid("xwl", "xdt");

        return (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0;
    }

    /**
     * diff is how much of the content height lies outside the visible frame.
     */
    private void onLayoutChanged(FrameLayout content, Activity activity) {
        int h = content.getRootView().getHeight();
        stubVoid("pnuej", "cxbfhikuk");
        int usableHeight = content.getHeight();

        int visibleHeight = getVisibleHeight();
        stubInt();

        if (visibleHeight != lastVisibleHeight) {
            lastVisibleHeight = visibleHeight;
            int diff = usableHeight - visibleHeight;
            stubInt();
            int SDK_INT = Build.VERSION.SDK_INT;
            // In multi-window mode (SDK 24 and up), any positive diff shrinks the content, with no
            // quarter threshold.
            if ((SDK_INT >= 24) && activity.isInMultiWindowMode()) {
                if (diff > 0) {
                    setContentHeight(usableHeight - diff);
                } else {
                    stubInt();
                    setContentHeight(-1);
                }
            } else if (diff > usableHeight / 4) {
                // more than a quarter of the height is covered: treat it as the soft keyboard
                stubVoid("vhhvhje", "rmwfxxipm");
                // From SDK 19 the status bar height is added back. For example, with usable 2000,
                // visible 1200 and status bar 60, diff is 800, which is above 500, so the height
                // becomes 2000 - 800 + 60 = 1260.
                if (SDK_INT >= 19) {
                    setContentHeight(usableHeight - diff + this.statusBarHeight);
                } else {
                    setContentHeight(usableHeight - diff);
                }
            } else {
                // A small or negative diff means no keyboard, so the height returns to -1, which
                // is MATCH_PARENT.
                stubVoid("unt", "pkt");
                setContentHeight(-1);
            }
        }
        stubInt();
    }

    private static int getStatusBarHeight(Activity activity) {
        return getDimensionByName(activity, STATUS_BAR_HEIGHT_RES);
    }

    /**
     * Safe to call when the constructor returned early; exceptions thrown while removing the
     * listener are swallowed.
     */
    public void detach() {
        try {
            if (layoutListener != null && contentChild != null && contentChild.getViewTreeObserver() != null) {
                contentChild.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            }
        } catch (Exception e) {
            return;
        }
        stubInt();
    }

    public static int stubInt() {
        return 1585639675;
    }

    public static void stubVoid(String key, String value) {
    }
}
