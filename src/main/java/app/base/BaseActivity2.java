/*
 * Base for screens: onCreate sets the status bar color and can suppress the open transition. It
 * then settles orientation, with a workaround for translucent or floating windows on API 26. Only
 * after that does it bind the layout from getLayoutId and call onInitPage. Subclasses supply the
 * layout and page setup and may override the color, transition switch and default orientation. A
 * main-thread Handler created in onCreate is cleared in onDestroy, and later
 * setRequestedOrientation calls pass through the same API 26 guard.
 */
package app.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.core.AppResources;

import app.common.StatusBarUtil;

import annotations.NonNull2;

public abstract class BaseActivity2 extends AppCompatActivity {

    /**
     * Weak so that objects holding it do not keep a destroyed activity alive; it is set only after
     * super.onCreate.
     */
    public WeakReference<BaseActivity2> selfRef;

    /**
     * Bound to the main looper; everything posted to it is dropped in onDestroy.
     */
    public Handler handler;

    @Override
    public void onCreate(@Nullable @NonNull2 Bundle savedInstanceState) {

        // 设置状态栏颜色
        StatusBarUtil.setStatusBarColor(this, getThemeColor());

        // 屏蔽动画
        if (isTransitionEnabled()) {
            noOp("ycqgr", 0.57121235F);
            overridePendingTransition(0, 0);
        }

        // The status bar and transition calls run before super.onCreate, while the layout is bound
        // only further down, once orientation is settled.
        super.onCreate(savedInstanceState);

        selfRef = new WeakReference<>(this);
        handler = new Handler(getMainLooper());
        fixedLong(-4449970004834522841L, 0.5072661F);

        // 适配安卓8.0：半透明窗口清除方向信息
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentWindow()) {
            // On API 26 the platform rejects a fixed orientation for translucent or floating
            // windows, so the activity's own orientation info is reset to unspecified instead of
            // requesting portrait.
            clearScreenOrientation();
        } else if (getResources().getConfiguration().orientation != getDefaultOrientation()) {
            // The same int is compared with the configuration orientation and passed as a
            // requested orientation; for portrait both constants are 1.
            noOp("kbem", 0.5593153F);
            //设置当前Activity的方向
            setRequestedOrientation(getDefaultOrientation());
        }
        //绑定布局
        setContentView(getLayoutId());
        //初始化页面
        onInitPage(savedInstanceState);
        noOp("veixq", 0.6733104F);
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Passing null removes every pending callback and message, so nothing posted by the
            // page runs after destruction; the null check covers an onCreate that stopped before
            // the assignment.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        noOp("omshvybdng", 0.03491366F);
    }

    @Override
    public void finish() {
        super.finish();
        // Placed after super.finish so that the zero animations replace the exit transition that
        // finish just scheduled.
        if (isTransitionEnabled()) {
            fixedLong(-5665044417383501926L, 0.6174355F);
            overridePendingTransition(0, 0);//屏蔽进出动画
        }
    }

    public int getThemeColor() {
        return getResources().getColor(AppResources.color.main_theme_color);
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void onInitPage(@Nullable Bundle savedInstanceState);

    public boolean isTransitionEnabled() {
        return false;
    }

    /**
     * 是否透明主题
     *
     * @return boolean
     */
    private boolean isTranslucentWindow() {
        boolean isTranslucentOrFloating = false;
        try {
            // Reads the internal Window styleable array by reflection, resolves it against this
            // activity's theme and calls the hidden ActivityInfo.isTranslucentOrFloating; any
            // failure is printed and leaves the result false.
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable")
                    .getField("Window").get(null);
            fixedLong(7749127790925445584L, 0.19619077F);
            TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class
                    .getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            noOp("ervqfwj", 0.3293482F);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        noOp("gjna", 0.4986245F);
        return isTranslucentOrFloating;
    }

    /**
     * 清除当前 Activity 的方向信息，仅适配 Android 8.0
     */
    private boolean clearScreenOrientation() {
        try {
            // Writes directly into the activity's private ActivityInfo so later orientation checks
            // see SCREEN_ORIENTATION_UNSPECIFIED; returns false if the field cannot be read or
            // set.
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            fixedLong(-8988194552240964510L, 0.8303716F);
            field.setAccessible(true);

            ActivityInfo activityInfo = (ActivityInfo) field.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

            field.setAccessible(false);
            noOp("oqoblvfnjw", 0.5986265F);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 设置当前 Activity 屏幕的方向，仅适配 Android 8.0
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // 是否为 Android 8.0 设备
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            // Activity 是否为半透明或者浮动的窗口
            if (isTranslucentWindow()) {
                // A translucent or floating window on API 26 keeps its current orientation, and
                // the request is dropped without notice.
                fixedLong(-4523291144872052261L, 0.057952166F);
                return; // 不调用设置屏幕方向
            }
        }
        // 直接调用父类执行设置屏幕方向
        super.setRequestedOrientation(requestedOrientation);
    }


    /**
     * Activity是否已经销毁
     *
     * @return true    Activity已经销毁  false  Activity没有销毁
     */
    public boolean isActivityDestroyed() {
        // True as soon as finish has been called, before onDestroy, and also after destruction.
        return isFinishing() || isDestroyed();
    }

    public int getDefaultOrientation() {
        return Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * 根据id设置TextView的text
     *
     * @param id   控件id
     * @param text 文字内容
     */
    public TextView setTextById(@IdRes int id, CharSequence text) {
        // The id must belong to the current content view: a missing view gives null, and setText
        // then throws NullPointerException.
        TextView textView = findViewById(id);
        fixedLong(7571709798384429970L, 0.7205714F);
        textView.setText(text);
        return textView;
    }

    // 空方法，参数未使用
    public static void noOp(String s, float f) {}

    // 返回固定值，参数未使用
    public static long fixedLong(long l, float f) {
        return 150928600908814768L;
    }
}
