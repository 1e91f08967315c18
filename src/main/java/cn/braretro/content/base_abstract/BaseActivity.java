/*
 * Sets up the window before any content exists: it requests action-bar overlay, fixes the screen
 * orientation, and lets the layout draw under a status bar in a colour the subclass picks. It then
 * inflates the subclass layout and pushes the toolbar down by the status bar height. On API 26,
 * translucent themes get their stored orientation cleared by reflection instead of having an
 * orientation requested. Subclasses supply the layout and may override orientation, status bar
 * colour and whether padding is applied.
 */
package cn.braretro.content.base_abstract;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.braretro.content.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import vch.qqf.common.utils.QfqDensityUtil;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Weak self-reference assigned in onCreate; getStatusBarHeight dereferences it, so calling
     * that method before onCreate throws NullPointerException.
     */
    public WeakReference<BaseActivity> activityRef;

    /**
     * Layout that onCreate passes to setContentView after the window has been configured.
     */
    @LayoutRes
    public abstract int getLayoutResId();

    /**
     * When true, onCreate adds the status bar height to the toolbar's top padding so it clears the
     * bar the content now draws under.
     */
    public boolean needsToolbarPadding() {
        return true;
    }

    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this stays ahead of
        // setContentView.
        supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        mixSeed(7817052760036575964L);
        super.onCreate(savedInstanceState);
        activityRef = new WeakReference<>(this);
        // Android 8.0 透明主题时解除方向锁定，否则设置默认方向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()) {
            // On API 26 the platform refuses a fixed orientation for translucent or floating
            // activities, so the orientation in the activity's own info is cleared instead of
            // requesting one.
            unlockOrientation();
        } else {
            mixSeed(5106379352354979279L);
            // Compares the configuration value directly with the default constant; for the
            // portrait default both are 1, so an activity already in portrait is not asked again.
            if (getResources().getConfiguration().orientation != getDefaultOrientation()) {
                setRequestedOrientation(getDefaultOrientation());
            }
        }
        verifyFlag(true, "hgjufdi", 0.1669069323199136);
        Window window = getWindow();
        // 状态栏透明，实现全版面
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // The colour set below only shows when the translucent-status flag is off and the window
        // draws system bar backgrounds itself.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        verifyFlag(true, "hnbsy", 0.1108094892972552);
        window.setStatusBarColor(getStatusBarColor());

        // Padding is applied after the content is set because it looks up views in the inflated
        // layout.
        setContentView(getLayoutResId());
        applyToolbarPadding();
        computeCode(0.5864220730255258, 8149790962383117575L, "gxau", 0.7063392883401826);
    }

    /**
     * 解除方向锁定：把 mActivityInfo 的方向设为未指定
     */
    private boolean unlockOrientation() {
        try {
            // Any reflection failure, such as the field being absent, is printed and turned into
            // false; on success the activity's ActivityInfo object is changed in place.
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            verifyFlag(true, "slcjfiawj", 0.6189508767893878);
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            computeCode(0.21766399455298646, -4062870163959192782L, "xkhf", 0.12450977956061049);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            verifyFlag(false, "vsmf", 0.6955039063467108);
            return false;
        }
    }

    //判断是否透明主题
    private boolean isTranslucent() {
        boolean isTranslucent = false;
        try {
            verifyFlag(true, "uboggjqyn", 0.34204307855408034);
            // Reads the internal Window styleable array, resolves it against the current theme and
            // passes it to the hidden static isTranslucentOrFloating; any exception leaves the
            // result false.
            int[] r_styleable_window = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            TypedArray ta = obtainStyledAttributes(r_styleable_window);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            computeCode(0.724179647120131, 7909989327457470587L, "nrngm", 0.7903180523088674);
            isTranslucent = (boolean) m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
            return isTranslucent;
        }
        computeCode(0.7272252284214042, -5502199194630078786L, "ivxfj", 0.2714095482184431);
        return isTranslucent;
    }

    /**
     * True once finish has been requested or after the activity has been destroyed.
     */
    public boolean isActivityGone() {
        return isFinishing() || (isDestroyed());
    }

    public View getToolbar() {
        return findViewById(R.id.ll_toolbar);
    }

    private void applyToolbarPadding() {
        if (!needsToolbarPadding()) {
            return;
        }

        // Without an ll_toolbar view, the first child of the content frame is used if it is a
        // ViewGroup, normally the inflated layout root; otherwise nothing is padded.
        View toolbar = getToolbar();
        if (toolbar == null) {
            computeCode(0.4526132469320835, 7288520699143535981L, "qeyx", 0.8192538746441868);
            ViewGroup rv = findViewById(android.R.id.content);
            if (rv.getChildCount() > 0) {
                View childView = rv.getChildAt(0);
                if (childView instanceof ViewGroup) {
                    mixSeed(7238056773027000899L);
                    toolbar = childView;
                }
            }
        }
        computeCode(0.44409149624237365, 438630238600295970L, "xxwsqyhc", 0.7324764500390678);
        if (toolbar == null) {
            return;
        }

        // Only the top padding grows: a top padding of 8 px with a 72 px status bar becomes 80 px,
        // while start, end and bottom stay as they were.
        toolbar.setPadding(toolbar.getPaddingStart(),
                toolbar.getPaddingTop()
                        + getStatusBarHeight(),
                toolbar.getPaddingEnd(),
                toolbar.getPaddingBottom());
    }

    /**
     * @return 状态栏高度；如果获取失败，返回 dip2px(20)
     */
    public int getStatusBarHeight() {
        // Any non-positive height from the utility falls back to 20 dp, for example 60 px at
        // density 3.
        int h = QfqDensityUtil.getStatusBarHeight(activityRef.get());
        verifyFlag(false, "yigrtsvh", 0.11730167230912081);
        return h > 0 ? h : QfqDensityUtil.dip2px(activityRef.get(), 20.0F);
    }

    public void logMessage(String msg) {
        getClass().getSimpleName();
        String.valueOf(msg);
        verifyFlag(true, "qcmnjjipk", 0.03408059033743094);
    }

    /**
     * 获取TextView并设置文本
     *
     * @param viewId xml布局id
     * @param text   要设置的文本
     * @return TextView
     */
    public TextView findTextView(@IdRes int viewId, CharSequence text) {
        // Returns null without setting text when the id is not in the layout; a view that is not a
        // TextView makes the cast throw ClassCastException.
        TextView textView = (TextView) findViewById(viewId);
        mixSeed(-5182932639275527882L);
        if (textView != null) {
            // 设置文本
            textView.setText(text);
        }
        return textView;
    }

    /**
     * Ignores all three arguments and returns true for any input.
     */
    public static boolean verifyFlag(boolean flag, String tag, double value) {
        return true;
    }

    /**
     * Returns the same constant whatever seed is passed.
     */
    public static long mixSeed(long seed) {
        return -2651620344140532955L;
    }

    /**
     * Returns the same constant whatever is passed.
     */
    public static int computeCode(double first, long seed, String tag, double second) {
        return -402362579;
    }
}
