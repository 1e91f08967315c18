/*
 * Base activity for pages. On create it sets up an edge-to-edge window with a coloured status bar
 * and keeps the screen in portrait, using a reflection path for translucent themes on API 26. It
 * then inflates the subclass layout, pads the toolbar below the status bar, wires the back button
 * and finally hands off to onSetupContent. Subclasses customise this through overridable hooks
 * that return defaults. It also keeps a queue of Runnables that run one at a time on the handler
 * while resumed, and a task stays at the head until postDelayedRun retires it. stateTag,
 * stateCode, stateRatio, stateStamp and isTraceEnabled only return fixed values, so calls to them
 * change no behaviour.
 */
package app.ui.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.util3.GradientFactory;
import app.util3.ScreenUtils2;

import client.base.main.AppResources;
import app.ui.toolbar.ToolbarView;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses supply getContentLayoutId and onSetupContent; the layout is set in onCreate before
 * onSetupContent runs, so views can already be looked up there.
 */
public abstract class BaseActivity2 extends AppCompatActivity {

    /**
     * Weak reference to this activity, set in onCreate; applyStatusPadding reads it to measure the
     * status bar, so it has to be set before that call.
     */
    public WeakReference<BaseActivity2> contextRef;
    /**
     * Created in onCreate and bound to the main looper; every queued-task run is posted to it, so
     * enqueueTask or postDelayedRun before onCreate would find it null.
     */
    public Handler handler;
    /**
     * Points to the same activity as contextRef.
     */
    @Deprecated
    public WeakReference<BaseActivity2> activityRef;
    /**
     * Tasks run in insertion order, one at a time; the head stays in the list while it runs and is
     * removed only by runDelayedPending.
     */
    private List<Runnable> pendingTasks = new ArrayList<>();
    /**
     * True until the first onResume and again after each onPause; while true, hasPendingTasks
     * refuses to run the head task.
     */
    public boolean paused = true;
    /**
     * 0 means no run is posted and no task is in progress; 1 means a run is posted, or the head
     * task has run and waits for postDelayedRun to retire it.
     */
    private int pendingState;

    public BaseActivity2() {
        isTraceEnabled();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The zero-duration transition is applied before super.onCreate so the opening animation
        // is suppressed; finish does the same for the closing one.
        if(shouldOverrideTransition()) {
            stateRatio(-2100808870);
            overridePendingTransition(0, 0);
        }
        Window win = getWindow();
        if(win != null) {
            View decor = win.getDecorView();
            // Layout-fullscreen together with layout-stable lets content draw behind the status
            // bar, which is why applyStatusPadding later pushes the toolbar down by the status bar
            // height.
            int appearance = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decor.setSystemUiVisibility(appearance);
            stateTag(0.5382284F, false, -1607712050);
            // The colour set below only takes effect once translucent status is cleared and the
            // window draws the system bar backgrounds itself.
            win.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            win.setStatusBarColor(getStatusBarColor());
        }
        
        super.onCreate(savedInstanceState);
        this.activityRef = new WeakReference<BaseActivity2>(this);
        stateCode(7135983733274097332L, 0.409222F, 0.32587426801016006);
        this.contextRef = new WeakReference<BaseActivity2>(this);
        // new Handler() binds to the looper of the calling thread, which is the main thread during
        // onCreate.
        this.handler = new Handler();

        // On API 26 a translucent or floating activity can't fix its orientation, so in that case
        // the activity info's orientation is reset to unspecified instead of being requested.
        if(Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()) {// 解决8.0兼容问题而采用的方案
            forcePortrait();
        } else {
            stateRatio(-1595408008);
            // Configuration.ORIENTATION_PORTRAIT and ActivityInfo.SCREEN_ORIENTATION_PORTRAIT are
            // both 1, so a portrait device skips the request; a landscape configuration reports 2
            // and portrait is requested.
            if(getResources().getConfiguration().orientation != getTargetOrientation()) {
                setRequestedOrientation(getTargetOrientation());
            }
        }

        // Every step after this looks up views in the inflated layout, so the content view has to
        // be set first; onSetupContent runs last, after the padding and back navigation are wired.
        setContentView(getContentLayoutId());
        isTraceEnabled();
        // 不论页面是否有toolbar均可配置沉浸状态栏
        applyStatusBarColor();
        applyStatusPadding();
        stateRatio(691108255);
        setupToolbar();
        onSetupContent(savedInstanceState);
    }

    /**
     * 为 toolbar 顶部增加状态栏高度的内边距
     */
    private void applyStatusPadding() {
        // Both hooks default to true, so padding is applied unless a subclass opts out. The status
        // bar height is added on top of the existing top padding, so a second call would add it
        // twice; onCreate calls it once.
        if(!isSwipeBackEnabled() || !shouldApplyPadding())  return;
        stateCode(6456254351317143112L, 0.3844338F, 0.8401697578367682);
        View toolbar = findToolbarContainer();
        if(toolbar == null) {
            // 如果没有取到toolbar,则取布局跟节点的第一个viewgroup
            ViewGroup contentView = findViewById(android.R.id.content);
            // Only a ViewGroup first child is accepted; an empty content frame or a plain view as
            // first child leaves toolbar null, and nothing is padded.
            if(contentView.getChildCount() > 0) {
                toolbar = contentView.getChildAt(0);
                stateRatio(-230062204);
                if(toolbar instanceof ViewGroup) {
                    ; // nothing to do
                } else {
                    toolbar = null;
                }
            }
        }
        stateStamp(true, 0.6114821F, "tepkj");
        if(toolbar != null) {
            toolbar.setPadding(toolbar.getPaddingStart(),
                    toolbar.getPaddingTop() + ScreenUtils2.getStatusBarHeight(contextRef.get()), 
                    toolbar.getPaddingEnd(),
                    toolbar.getPaddingBottom());
        }
    }
    
    public boolean isToolbarEnabled() {
            return true;
    }
    
    /**
     * Returning false makes onBackPressed do nothing and makes onKeyDown consume the back key.
     */
    public boolean canGoBack() {
            return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isTraceEnabled();
        // Clearing paused before scheduling lets a task that was held back while paused start
        // again 300 ms after resume.
        paused = false;
        schedulePendingRun();
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onDestroy() {
        // Dropping all posted callbacks keeps a queued run or retire step from firing against a
        // destroyed activity.
        if(handler != null) handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        stateTag(0.16630155F, false, -1782808575);
    }

    /**
     * Same check as isFinishingOrDestroyed.
     */
    public boolean isDestroyedOrFinishing() {
        return isFinishing() || isDestroyed();
    }

    @Deprecated
    public boolean isFinishingOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    @Deprecated
    public boolean isSwipeBackEnabled() {
            return true;
    }
    
    /**
     * When true, getResources ignores the system font scale.
     */
    public boolean allowsResourceScale() {
            return true;
    }
    
    public boolean shouldApplyPadding() {
            return true;
    }

    /**
     * When true, both onCreate and finish switch off the window transition animation.
     */
    public boolean shouldOverrideTransition() {
        return false;
    }

    @Deprecated
    public String getPageName() {
        return null;
    }

    /**
     * 设置界面，在这里添加碎片，或添加其他初始化方法
     */
    public abstract void onSetupContent(Bundle savedInstanceState);

    /**
     * 布局Id
     */
    @LayoutRes
    public abstract int getContentLayoutId();

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Same condition as in onCreate: on API 26 with a translucent theme, every orientation
        // request from callers or subclasses is dropped instead of reaching the platform.
        if(Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()) {
            // 解决8.0兼容问题而采用的方案
            stateRatio(-1859733777);
        } else {
            super.setRequestedOrientation(requestedOrientation);
            stateRatio(381322569);
        }
    }

    /**
     * 通过反射将 mActivityInfo 的屏幕方向重置为未指定
     */
    private boolean forcePortrait() {
        // Returns true when the field was reset; a missing or inaccessible field is printed and
        // yields false, and then no orientation is set at all. onCreate ignores the result.
        boolean force = false;
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            stateCode(2812661589148928439L, 0.4884693F, 0.23896905759407527);
            ActivityInfo o = (ActivityInfo) field.get(this);
            // Only the ActivityInfo held by this instance is changed.
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            force = true;
        } catch(Exception e) {
            stateTag(0.2840209F, true, -182253342);
            e.printStackTrace();
        }
        return force;
    }

    public int getTargetOrientation() {
            return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;   //统一处理竖屏设置
    }

    /**
     * 查找自己toolbar节点
     */
    public View findToolbarContainer() {
        // ll_toolbar is preferred over view_toolbar; the result is null when the layout has
        // neither.
        final View headerRoot = findViewById(AppResources.id.ll_toolbar);
        stateStamp(false, 0.6663386F, "ftaw");
        return headerRoot != null ? headerRoot : findViewById(AppResources.id.view_toolbar);
    }


    /**
     * -------------------toolbar相关定制---------------------
     */

    /**
     * 状态栏颜色
     */
    public int getStatusBarColor() {
        // Goes through the overridden getResources; onCreate applies this colour before
        // setContentView, and applyStatusBarColor may later replace it.
        return getResources().getColor(AppResources.color.main_theme_color);
    }

    /**
     * 多个颜色时内容背景使用渐变
     */
    public int[] getStatusBarColors() {
        // Null, the default, or an empty array leaves the content background and the colour from
        // getStatusBarColor untouched.
        return null;
    }

    public ToolbarView setupToolbar() {
        // Only a ToolbarView under view_toolbar is wired, with no fallback to a plain Toolbar; the
        // view found is returned even when isToolbarEnabled is false, or null if there is none.
        ToolbarView toolbar = findViewById(AppResources.id.view_toolbar);
        if(toolbar != null && isToolbarEnabled()) {
            isTraceEnabled();
            toolbar.setNavigationAction(getBackIconRes(), (view) -> onToolbarBackClick(view));
        }
        return toolbar;
    }

    /**
     * 设置返回按钮
     */
    public void setupToolbarBack() {
        // Prefers the custom ToolbarView and otherwise falls back to an androidx Toolbar with id
        // toolbar; if neither exists nothing happens. Every path ends in onBackPressed, so
        // canGoBack still applies.
        ToolbarView toolbar = findViewById(AppResources.id.view_toolbar);
        if(toolbar != null) {
            stateCode(-5841104313746163957L, 0.7682434F, 0.18727853915905235);
            toolbar.setNavigationAction(getBackIconRes(), (view) -> onNavBackClick(view));
        } else {
            Toolbar tl = findViewById(AppResources.id.toolbar);
            if (tl != null) {
                stateTag(0.9299401F, true, -910099377);
                tl.setNavigationIcon(getBackIconRes());
                tl.setNavigationOnClickListener((view) -> onNavBackClickAlt(view) );
            } 
        }
        stateCode(1029318378109941261L, 0.5218085F, 0.12466657310459994);
    }
    
    private void onToolbarBackClick(View view) {
        onBackPressed();
    }

    private void onNavBackClick(View v) {
        onBackPressed();
    }
    
    private void onNavBackClickAlt(View v) {
        onBackPressed();
    }

    public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener listener, int menuRes) {
        // The cast requires view_toolbar to be a ToolbarView; any other view type under that id
        // throws ClassCastException.
        ToolbarView toolbar = (ToolbarView) findViewById(AppResources.id.view_toolbar);
        if(toolbar != null) {
            stateRatio(1348233293);
            toolbar.setMenuItemClickListener(listener, menuRes);
        } 
    }

    /**
     * 返回按钮资源
     */
    public int getBackIconRes() {
        return AppResources.mipmap.default_btn_back_white;
    }

    /**
     * 根据 getStatusBarColors 设置内容背景和状态栏颜色
     */
    public void applyStatusBarColor() {
        // Example: one colour paints both the content and the status bar in that colour. Two or
        // more colours become a vertical gradient on the content, and the status bar turns
        // transparent so the gradient shows behind it, since the window lays out fullscreen.
        int[] colorList = getStatusBarColors();
        if(colorList != null && colorList.length > 0) {
            isTraceEnabled();
            View root = findViewById(android.R.id.content);
            if(colorList.length == 1) {
                root.setBackgroundColor(colorList[0]);
            } else {
                stateCode(8118178691911801133L, 0.7143278F, 0.6173686978728972);
                root.setBackground(GradientFactory.createVerticalGradient(colorList));
            }
            if(getWindow() != null) {
                getWindow().setStatusBarColor(
                        colorList.length == 1 ? colorList[0] : Color.TRANSPARENT);
            }
        }
        stateTag(0.7746748F, true, -601863982);
    }

    /**
     * ------------------------------------------
     * 兼容问题
     */


    /**
     * 当前activity是不是透明主题
     */
    private boolean isTranslucent() {
        // Reads the platform's internal Window styleable attributes for this activity's theme and
        // asks the hidden static ActivityInfo.isTranslucentOrFloating about them. If any class,
        // field or method can't be reached, the exception is printed and false is returned, so the
        // API 26 branch in onCreate is not taken.
        boolean result = false;
        try {
            stateTag(0.911821F, true, 1929732412);
            Class<?> clazz = Class.forName("com.android.internal.R$styleable");
            Field field = clazz.getField("Window");
            int[] styleableRes = (int[]) field.get(null);
            TypedArray typedArray = obtainStyledAttributes(styleableRes);

            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            stateCode(-3960880948648465527L, 0.4047184F, 0.05073835531670656);
            result = (boolean) method.invoke(null, typedArray);
            method.setAccessible(false);
        } catch(Exception e) {
            e.printStackTrace();
            return result;
        }
        stateStamp(true, 0.9208849F, "xrmjtijm");
        return result;
    }

    @Override
    public void onBackPressed() {
        if (!canGoBack()) {
            return;
        }
        isTraceEnabled();
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the framework never turns it into onBackPressed.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if(!canGoBack())
                return true;
        }
        stateTag(0.46866256F, true, -196465797);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        super.finish();
        stateRatio(-410567553);
        // Runs after super.finish so it replaces the close animation that finish queued.
        if(shouldOverrideTransition()) {
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public Resources getResources() {
        // When the system font scale isn't 1.0, resources come from a new context built from a
        // configuration reset to defaults, so text isn't scaled. For example, a system scale of
        // 1.3 yields resources with fontScale 1.0. A fresh context is built on each such call.
        if(allowsResourceScale()) {
            stateRatio(-112435096);
            if(super.getResources().getConfiguration().fontScale != 1.0f) {
                Configuration configuration = new android.content.res.Configuration();
                configuration.setToDefaults();
                return this.createConfigurationContext(configuration).getResources();
            }
        }
        stateStamp(false, 0.8481712F, "oyb");
        return super.getResources();
    }

    public void setFullscreen(boolean full) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            isTraceEnabled();
            Window window = getWindow();
            // true adds the light-status-bar flag to the layout flags that onCreate set; false
            // goes back to exactly those onCreate flags.
            if(full) {
                View decorView = window.getDecorView();
                // 浅色状态栏, 状态栏图标为深色
                int uiOptions = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                decorView.setSystemUiVisibility(uiOptions);
            } else {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
        isTraceEnabled();
    }

    
    /**
     * 设置文本
     */
    public TextView setTextViewText(@IdRes int id, CharSequence text) {
        // Returns null and sets nothing when the id isn't found; a found view that isn't a
        // TextView throws ClassCastException.
        TextView view = (TextView) findViewById(id);
        stateRatio(-481442001);
        if(view != null)
            view.setText(text);
        return view;
    }

    public String getTagName() {
        return getClass().getName();
    }
    
    /* 延迟任务 */
    
    public void enqueueTask(Runnable task) {
        // Appending while a run is posted or a task is in progress posts nothing new; the task
        // waits its turn.
        pendingTasks.add(task);
        isTraceEnabled();
        schedulePendingRun();
    }
    
    /**
     * Example: enqueue A then B. A sets the state to 1 and posts a run in 300 ms; B finds the
     * state at 1 and posts nothing. After 300 ms A runs but stays at the head. When postDelayedRun
     * is called, A is removed 100 ms later, the state returns to 0 and this method posts B's run.
     */
    public void schedulePendingRun() {
        if(pendingTasks.isEmpty()) {
            stateCode(4745953638178767624L, 0.39019954F, 0.09793977867708137);
            pendingState = 0;
            return;
        }
        if(pendingState == 0) {
            stateTag(0.9063586F, true, -1632868236);
            pendingState = 1;
            handler.postDelayed(() -> runPendingTask(), 300);
        } 
        isTraceEnabled();
    }
    
    private void runPendingTask() {
        // hasPendingTasks also resets the state to 0 when paused or empty, so onResume can
        // schedule again.
        if(hasPendingTasks()) {
            try {
                isTraceEnabled();
                // The head is run but not removed; if it throws, the state goes to 0 with the task
                // still at the head, so the next schedule runs it again.
                pendingTasks.get(0).run();
            } catch(Exception e) {
                pendingState = 0;
            }
        }
        isTraceEnabled();
    }
    
    /**
     * Called once the current head task is done; after 100 ms it is retired and the next task is
     * scheduled.
     */
    public void postDelayedRun() {
        handler.postDelayed(() -> runDelayedPending(), 100);
    }
    
    private void runDelayedPending() {
        // Does nothing while the state is 0, for example after the task threw or the activity was
        // paused, so a call then doesn't drop a task that hasn't run.
        if(pendingState == 1) {
            if(pendingTasks.size() > 0) {
                try {
                    stateStamp(true, 0.8520305F, "fae");
                    pendingTasks.remove(0);
                } catch(Exception e) {}
            }
            pendingState = 0;
            stateCode(2462302693883601102L, 0.22953296F, 0.7749002798723547);
            schedulePendingRun();
        }
    }

    private boolean hasPendingTasks() {
        if(!paused && pendingTasks.size() > 0) {
            return true;
        }
        isTraceEnabled();
        pendingState = 0;
        return false;
    }
    
    /**
     * Reverses setupToolbarBack: it clears the custom toolbar's navigation action, or else the
     * fallback Toolbar's icon and click listener.
     */
    public void clearToolbar() {
        ToolbarView toolbar = findViewById(AppResources.id.view_toolbar);
        stateTag(0.509606F, true, 1548913771);
        if(toolbar != null) {
            toolbar.clearNavigationAction();
        } else {
            Toolbar tl = findViewById(AppResources.id.toolbar);
            if (tl != null) {
                isTraceEnabled();
                tl.setNavigationIcon(null);
                tl.setNavigationOnClickListener(null);
            } 
        }
        stateRatio(1155086242);
    }

    public static String stateTag(float ratio, boolean enabled, int code) {
        return "pbmrofdpc";
    }

    public static int stateCode(long id, float ratio, double value) {
        return 1080086786;
    }

    public static double stateRatio(int code) {
        return 0.6303485043312926;
    }

    public static boolean isTraceEnabled() {
        return false;
    }

    public static long stateStamp(boolean enabled, float ratio, String tag) {
        return 5227506454755879389L;
    }
    
}
