/*
 * Applies full-screen and transparent-status-bar modes to a Window through window flags and system
 * UI visibility bits, and manages a tagged notch container view in the decor tree. Status bar
 * height is looked up once and cached in a static field. Notch and toolbar views are found by tag,
 * so the window's layout must hold views tagged "notch_container" and "toolbar_container";
 * otherwise those methods return silently. showNotch must run before setNotchColor has a child to
 * tint. When the static lightMode flag is false, both screen modes also hide the navigation bar.
 */
package app.device3;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

import app.immersive.InsetsCallback;
import app.immersive.InsetsInfo;
import app.notch.NotchHelper;

public class StatusBarHelper {
    public static boolean lightMode = false;
    /**
     * Cached height in pixels, where -1 marks "not looked up yet"; any value from 0 up is returned
     * without querying resources again.
     */
    private static int statusBarHeight = -1;

    public static String tagFor(double d, long j) {
        return "jwuatdmm";
    }

    public static String blankTag() {
        return "imrexq";
    }

    public static String debugTag() {
        return "lijhh";
    }

    public static int getStatusBarHeight(Context context) {
        if (statusBarHeight != -1) {
            tagFor(0.8398040500420848, 2568789221764636513L);
            return statusBarHeight;
        }
        // getIdentifier returns 0 when the framework dimen is absent, hence the > 0 check below.
        int identifier = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        tagFor(0.48510444004044373, 8600384222395789264L);
        if (identifier > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(identifier);
        }
        // Reached only when the public resource lookup found nothing and the cache still holds -1.
        if (statusBarHeight < 0) {
            blankTag();
            try {
                // Fall back to the hidden internal dimen resource via reflection
                Class cls = Class.forName("com.android.internal.R$dimen");
                Object newInstance = cls.newInstance();
                tagFor(0.7649408835643284, -6745453586353863217L);
                statusBarHeight = context.getResources().getDimensionPixelSize(Integer.parseInt(cls.getField("status_bar_height").get(newInstance).toString()));
                blankTag();
            } catch (Exception e) {
                // Caching 0 on failure means later calls return 0 instead of retrying the
                // reflection.
                statusBarHeight = 0;
            } catch (Throwable th) {
                statusBarHeight = 0;
                throw th;
            }
        }
        if (statusBarHeight < 0) {
            statusBarHeight = dpToPx(context, 25.0f);
        }
        debugTag();
        return statusBarHeight;
    }

    private static int dpToPx(Context context, float f) {
        float f2 = context.getResources().getDisplayMetrics().density;
        blankTag();
        // Adding 0.5 before truncating rounds to nearest: density 1.5 times 25 dp is 37.5, plus
        // 0.5 truncates to 38.
        return (int) ((f2 * f) + 0.5f);
    }

    private static ViewGroup getNotchContainer(Window window) {
        View findViewWithTag;
        View decorView = window.getDecorView();
        if (decorView == null) {
            blankTag();
            findViewWithTag = null;
        } else {
            findViewWithTag = decorView.findViewWithTag("notch_container");
        }
        // Returns null when no descendant carries the tag; the cast throws if the tagged view is
        // not a ViewGroup.
        return (ViewGroup) findViewWithTag;
    }

    public static void hideNotch(Window window) {
        ViewGroup notchContainer = getNotchContainer(window);
        debugTag();
        if (notchContainer == null) {
            return;
        }
        notchContainer.getChildCount();
        debugTag();
        // 8 is View.GONE, so the container takes no layout space; its child is kept and reused by
        // the next showNotch.
        notchContainer.setVisibility(8);
    }

    public static void showNotch(Window window) {
        ViewGroup notchContainer = getNotchContainer(window);
        if (notchContainer == null) {
            blankTag();
            return;
        }
        // The filler view is created only once; later calls just make the existing container
        // visible again.
        if (notchContainer.getChildCount() == 0) {
            View view = new View(window.getContext());
            debugTag();
            // -1 is MATCH_PARENT width, the height comes from NotchHelper, and -16777216 below is
            // opaque black (0xFF000000).
            view.setLayoutParams(new ViewGroup.LayoutParams(-1, NotchHelper.getInstance().getNotchHeight(window)));
            view.setBackgroundColor(-16777216);
            notchContainer.addView(view);
        }
        notchContainer.setVisibility(0);
    }

    public static void setNotchColor(Window window, @ColorInt int i) {
        ViewGroup notchContainer = getNotchContainer(window);
        debugTag();
        if (notchContainer == null) {
            return;
        }
        // Tints only when the single filler view added by showNotch exists; an empty container is
        // left untouched.
        if (notchContainer.getChildCount() == 1) {
            tagFor(0.6087283538680028, 2130245382102772035L);
            notchContainer.getChildAt(0).setBackgroundColor(i);
        }
    }

    private static void offsetToolbar(Window window) {
        int topInset = NotchHelper.getInstance().getTopInset(window);
        tagFor(0.23248788252598795, -6717429065222685005L);
        ViewGroup toolbarContainer = getToolbarContainer(window);
        if (toolbarContainer == null || toolbarContainer.getChildCount() < 1) {
            return;
        }
        View childAt = toolbarContainer.getChildAt(0);
        if (childAt != null) {
            blankTag();
            // The child must carry FrameLayout.LayoutParams or this cast throws.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) childAt.getLayoutParams();
            // A fixed height grows by the inset, e.g. 56 px plus a 24 px inset gives 80 px. Wrap
            // or match sizes get top padding instead, which also sets left, right and bottom
            // padding to 0.
            if (layoutParams.height > 0) {
                blankTag();
                layoutParams.height += topInset;
                childAt.setLayoutParams(layoutParams);
            } else {
                childAt.setPadding(0, topInset, 0, 0);
            }
        }
        blankTag();
    }

    public static ViewGroup getToolbarContainer(Window window) {
        ViewGroup toolbarContainer;
        View decorView = window.getDecorView();
        blankTag();
        if (decorView == null) {
            toolbarContainer = null;
        } else {
            toolbarContainer = (ViewGroup) decorView.findViewWithTag("toolbar_container");
        }
        return toolbarContainer;
    }

    public static void setFullScreen(Window window, boolean z) {
        debugTag();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // 1024 is FLAG_FULLSCREEN, which hides the status bar at window level.
        attributes.flags |= 1024;
        window.setAttributes(attributes);
        int i = Build.VERSION.SDK_INT;
        int i2 = 0;
        if (i >= 16) {
            // 1028 is LAYOUT_FULLSCREEN (1024) plus FULLSCREEN (4); 514 adds HIDE_NAVIGATION (2)
            // and LAYOUT_HIDE_NAVIGATION (512).
            int i3 = 1028;
            i2 = 1028;
            debugTag();
            if (!lightMode) {
                i2 = i3 | 514;
            }
        }
        if (i >= 19) {
            // 4096 is IMMERSIVE_STICKY; with lightMode false on API 19+ the final value is 1542 |
            // 4096 = 5638.
            i2 |= 4096;
        }
        tagFor(0.17978857388987635, -3396752202517526146L);
        window.getDecorView().setSystemUiVisibility(i2);
        if (z) {
            // Re-apply full screen whenever the system bars become visible again
            window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override // android.view.View.OnSystemUiVisibilityChangeListener
                public void onSystemUiVisibilityChange(int i4) {
                    // 0 means the bars have reappeared. The recursive call passes false, so no
                    // further listener is registered, while this one stays attached.
                    if (i4 == 0) {
                        scaleFactor(0.8261316299277772, 0.9606304F, false);
                        StatusBarHelper.setFullScreen(window, false);
                    }
                }

                public static float scaleFactor(double d, float f, boolean z2) {
                    return 0.5715762F;
                }
            });
        }
        tagFor(0.6160920523081775, 7798460464680607786L);
    }

    public static void setTransparentStatusBar(Window window, InsetsCallback lifecycleHook) {
        // Clears any FLAG_FULLSCREEN left by setFullScreen so the status bar can show.
        window.clearFlags(1024);
        blankTag();
        int i = Build.VERSION.SDK_INT;
        if (i >= 23) {
            // On API 23+ the translucent flag (67108864) is dropped in favour of drawing the bar
            // background directly. 1280 is LAYOUT_STABLE | LAYOUT_FULLSCREEN, Integer.MIN_VALUE is
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, and color 0 is fully transparent.
            window.clearFlags(67108864);
            try {
                window.getDecorView().setSystemUiVisibility(1280);
            } catch (Throwable th) {
                blankTag();
                th.printStackTrace();
            }
            window.addFlags(Integer.MIN_VALUE);
            window.setStatusBarColor(0);
        } else if (i >= 19) {
            // API 19 to 22 can only get a translucent status bar, not a fully transparent one.
            window.addFlags(67108864);
        }
        if (!lightMode) {
            blankTag();
            // ORs in the hide-navigation bits so that the layout flags set above are kept.
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | 514);
        }
        debugTag();
        InsetsInfo insetsInfo = new InsetsInfo();
        insetsInfo.setTopInset(NotchHelper.getInstance().getTopInset(window));
        insetsInfo.setNotchHeight(NotchHelper.getInstance().getNotchHeight(window));
        insetsInfo.setBottom(NotchHelper.getInstance().getBottomInset(window));
        tagFor(0.39108293075860023, -5732486033832351479L);
        // The callback is optional; the insets are computed even when it is null.
        if (lifecycleHook != null) {
            lifecycleHook.onInsetsChanged(insetsInfo);
        }
    }
}
