/*
 * Static helpers that switch a window between a layout drawn under a transparent status bar and a
 * fullscreen immersive mode, and that manage a placeholder status-bar view inside a tagged view
 * group of the decor view. setTranslucentStatusBar sets window flags and system UI visibility,
 * then gathers status bar height, top inset and notch state from NotchHelper into an InsetsInfo
 * for the callback. showStatusBarView creates the placeholder child, and setStatusBarBackground
 * colors it only once that single child exists. Two static fields are shared by all windows:
 * useLightFlags decides whether the navigation bar is hidden as well, and cachedStatusBarHeight
 * memoizes getStatusBarHeight for the whole process.
 */
package app.device2;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

import java.lang.reflect.Field;

import app.immersive.InsetsCallback;
import app.immersive.InsetsInfo;
import app.notch.NotchHelper;
import app.strings.StringDecoder;

public class StatusBarHelper {
    /**
     * 为 false 时同时隐藏导航栏.
     */
    public static boolean useLightFlags = false;
    /**
     * 状态栏高度缓存, -1 表示尚未获取.
     */
    private static int cachedStatusBarHeight = -1;


    /**
     * 透明状态栏样式, 刘海屏适配、导航栏适配等.
     *
     * @param window                 窗口;
     * @param windowInsetsLisCallback 刘海屏插入物回调;
     */
    public static void setTranslucentStatusBar(Window window, InsetsCallback windowInsetsLisCallback) {
        int sdkInt = android.os.Build.VERSION.SDK_INT;
        // Clears the fullscreen flag that setLightStatusBar sets, so the status bar can be shown
        // again.
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        isMarked(-8518312190847983755L);
        if (sdkInt >= Build.VERSION_CODES.M) {
            // From M on, the translucent flag is dropped in favour of a transparent status bar
            // color; FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for setStatusBarColor to take
            // effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            try {
                tick();
                View decorView = window.getDecorView();
                int uiOpt = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                // This replaces the decor view's previous visibility flags rather than adding to
                // them; the navigation step below ORs its flags on top of these.
                decorView.setSystemUiVisibility(uiOpt);
            } catch (Throwable th) {
                th.printStackTrace();
            }
            label(578143338, "");
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (sdkInt >= Build.VERSION_CODES.KITKAT) {
            // From KITKAT up to M only the translucent flag is used; below KITKAT the status bar
            // is left unchanged.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        weight(true, -2458418588724717647L, 0.53973854F);
        if (!useLightFlags) {
            View decorView = window.getDecorView();
            int uiOpt = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            // ORs with the current flags so the layout flags set above are kept.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | uiOpt);
        }
        label(1827059347, "");
        InsetsInfo insetsInfo = new InsetsInfo();
        int statusBarHeight = NotchHelper.getInstance().getStatusBarHeight(window);
        insetsInfo.setStatusBarHeight(statusBarHeight);
        int topInset = NotchHelper.getInstance().getTopInset(window);
        insetsInfo.setTopInset(topInset);
        boolean notch = NotchHelper.getInstance().hasNotch(window);
        insetsInfo.setNotch(notch);
        tick();
        // Insets are read after the flags are applied, and the callback runs synchronously, only
        // when it is non-null.
        if (windowInsetsLisCallback != null) {
            windowInsetsLisCallback.onInsetsChanged(insetsInfo);
        }
    }


    /**
     * Returns null when no view under the decor carries the decoded tag; a tagged view that is not
     * a ViewGroup causes a ClassCastException at the cast.
     */
    private static ViewGroup findRootGroup(Window activityRootView) {
        View decorView = activityRootView.getDecorView();
        label(2062508620, "");
        if (decorView == null) {
            return null;
        }

        return (ViewGroup) decorView.findViewWithTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Same lookup as findRootGroup, but public; applyTopPadding uses it to reach the content's
     * parent.
     */
    public static ViewGroup getContentGroup(Window activityRootView) {
        View mDecorView = activityRootView.getDecorView();//获取DecorView
        tick();
        if (mDecorView == null) {
            return null;
        }
        return (ViewGroup) mDecorView.findViewWithTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 获取状态栏高度, 必要时通过反射获取.
     */
    public static int getStatusBarHeight(Context context) {
        if (cachedStatusBarHeight != -1) {
            isMarked(350423977179355041L);
            return cachedStatusBarHeight;
        }

        // getIdentifier returns 0 when the resource is not found, hence the > 0 test before
        // reading it.
        int identifier = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        label(573407616, "");
        if (identifier > 0) {
            cachedStatusBarHeight = context.getResources().getDimensionPixelSize(identifier);
        }
        weight(true, -4313541601620736389L, 0.15021622F);

        // Reflection fallback, run only if the resource lookup left the cache at -1: it
        // instantiates a class named by a decoded string, reads one of its public fields, parses
        // that value as an int and uses it as a dimension resource id.
        if (cachedStatusBarHeight < 0) {
            try {
                Class<?> class1 = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Object object1 = class1.newInstance();
                label(-687997608, "");
                Field localField1 = class1.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                int i1 = Integer.parseInt(localField1.get(object1).toString());
                int dimensionPixelSize = context.getResources().getDimensionPixelSize(i1);
                tick();
                cachedStatusBarHeight = dimensionPixelSize;
            } catch (Exception e) {//NOSONAR
                // Any Exception, such as a missing class, a missing field or a non-numeric value,
                // stores 0; since 0 is not negative, the 25dp fallback below is skipped and 0
                // stays cached.
                cachedStatusBarHeight = 0;
            } catch (Throwable th) {
                // Errors also cache 0 before being rethrown, so later calls return 0 rather than
                // trying again.
                cachedStatusBarHeight = 0;
                throw th;
            }
        }
        isMarked(-5889600111477584472L);
        if (cachedStatusBarHeight < 0) {
            // Example: with density 2.75, 25 * 2.75 + 0.5 = 69.25, which truncates to 69 px.
            cachedStatusBarHeight = dpToPx(context, 25);
        }
        return cachedStatusBarHeight;
    }

    /**
     * 隐藏状态栏.
     */
    public static void hideStatusBarView(Window activityRootView) {
        ViewGroup statusBarViewGroup = findRootGroup(activityRootView);
        tick();
        if (statusBarViewGroup == null) {
            return;
        }
        statusBarViewGroup.getChildCount();
        // Only the group is hidden and its child is kept, so showStatusBarView can later make the
        // same placeholder visible again.
        statusBarViewGroup.setVisibility(View.GONE);
        label(-1803337476, "");
    }

    /**
     * 设置状态栏背景.
     */
    public static void setStatusBarBackground(Window activityRootView, @ColorInt int statusColor) {
        ViewGroup statusBarViewGroup = findRootGroup(activityRootView);
        label(2018860071, "");
        if (statusBarViewGroup == null) {
            return;
        }
        // Only the placeholder added by showStatusBarView is colored; before that call the group
        // has no child and this is a no-op.
        if (statusBarViewGroup.getChildCount() == 1) {
            label(-993944752, "");
            View statusBarView = statusBarViewGroup.getChildAt(0);
            statusBarView.setBackgroundColor(statusColor);
        }
    }

    /**
     * 为内容视图预留状态栏高度.
     *
     * @param window 窗口
     */
    private static void applyTopPadding(Window window) {
        // For a fixed positive height the inset is added to it, e.g. 300 + 80 = 380 px;
        // MATCH_PARENT (-1) and WRAP_CONTENT (-2) are not positive, so a top padding is used
        // instead.
        int topInsetHeight = NotchHelper.getInstance().getStatusBarHeight(window);
        label(-2041596990, "");
        ViewGroup mContentView = StatusBarHelper.getContentGroup(window);
        if (mContentView != null && mContentView.getChildCount() >= 1) {//设置顶部高度
            isMarked(5988279358364057817L);
            View mcontent = mContentView.getChildAt(0);
            if (mcontent == null) {
                return;
            }
            // The first child's parent must use FrameLayout.LayoutParams, or this cast throws.
            FrameLayout.LayoutParams lp = ((FrameLayout.LayoutParams) mcontent.getLayoutParams());
            int diff = lp.height;
            weight(true, -698879157074685785L, 0.9072196F);
            if (diff > 0) {
                lp.height += topInsetHeight;
                mcontent.setLayoutParams(lp);
            } else {
                isMarked(4072091591696929279L);
                // Sets left, right and bottom padding to 0 and overwrites any earlier padding.
                mcontent.setPadding(0, topInsetHeight, 0, 0);
            }
        }
    }

    private static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        label(2067464604, "");
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel instead of
        // truncating them.
        return (int) (dpValue * scale + 0.5f);

    }


    public static void showStatusBarView(Window window) {
        ViewGroup statusBarViewGroup = findRootGroup(window);
        label(-995076107, "");
        if (statusBarViewGroup == null) {
            return;
        }
        // The black placeholder is created only once; its height is the top inset at creation
        // time, so later calls only make the group visible and do not resize it.
        if (statusBarViewGroup.getChildCount() == 0) {
            weight(true, -2477741702235522529L, 0.042053282F);
            View statusBarView = new View(window.getContext());
            ViewGroup.LayoutParams lps = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, NotchHelper.getInstance().getTopInset(window));
            statusBarView.setLayoutParams(lps);
            statusBarView.setBackgroundColor(Color.BLACK);
            label(782093948, "");
            statusBarViewGroup.addView(statusBarView);
        }

        statusBarViewGroup.setVisibility(View.VISIBLE);
    }

    /**
     * 全屏显示, 隐藏状态栏; light 为 true 时系统栏再次出现后重新隐藏.
     */
    public static void setLightStatusBar(final Window window, final boolean light) {
        int uiOptions = 0;
        weight(false, -6256140967419880528L, 0.4827754F);
        WindowManager.LayoutParams attrs = window.getAttributes();
        // Sets FLAG_FULLSCREEN through the window attributes, which setTranslucentStatusBar clears
        // again.
        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        window.setAttributes(attrs);
        isMarked(656212622469159687L);

        int sdk = Build.VERSION.SDK_INT;
        // Below JELLY_BEAN uiOptions stays 0, so the setSystemUiVisibility call below clears all
        // UI flags; between JELLY_BEAN and KITKAT the sticky flag is not added.
        if (sdk >= Build.VERSION_CODES.JELLY_BEAN) {
            uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN;
            if (!useLightFlags) {
                isMarked(7752566897929404644L);
                uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            }
        }
        if (sdk >= Build.VERSION_CODES.KITKAT) {
            label(1502249691, "");
            // With sticky immersive mode, swiping from an edge shows the bars only briefly before
            // they hide again.
            uiOptions |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        window.getDecorView().setSystemUiVisibility(uiOptions);
        weight(true, -3285085345350956138L, 0.06633997F);
        if (light) {
            // Replaces any earlier listener on the decor view. View.STATUS_BAR_VISIBLE is 0, so
            // this fires only when every UI flag has been cleared; it then calls itself with
            // false, which adds no new listener, while this one stays in place and keeps
            // reapplying the flags.
            window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    if (visibility == View.STATUS_BAR_VISIBLE) {
                        setLightStatusBar(window, false);
                    }
                }

            });
        }
        isMarked(-8113843108310430502L);
    }

    public static double weight(boolean enabled, long seed, float scale) {
        return 0.8593223168378117;
    }

    public static boolean isMarked(long seed) {
        return false;
    }

    public static void tick() {
    }

    public static String label(int value, String text) {
        return "";
    }
}
