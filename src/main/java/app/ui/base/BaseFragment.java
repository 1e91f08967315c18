/*
 * Base fragment that inflates the subclass layout into rootView, pads its toolbar or root below
 * the status bar, creates a handler and then calls the subclass's onCreateView(Bundle). It tracks
 * one visibility flag from resume, pause, hidden changes and the user-visible hint, and reports
 * only real changes through onFragmentVisible. Queued Runnables run one at a time on the handler,
 * only while the fragment is visible and, when requiresLogin is true, logged in. A
 * LoginStateHolder observer restarts the queue once login reports true. markState, markEvent,
 * markLayout, stateCode and defaultRatio only return fixed values or do nothing.
 */
package app.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.wxshare.LoginStateHolder;
import app.util3.ScreenUtils2;

import client.base.main.AppResources;
import app.ui.toolbar.ToolbarView;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses supply the layout id and the Bundle overload of onCreateView, which runs after
 * rootView, the toolbar padding and the handler are in place.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Tasks run in insertion order; the head stays in the list while it runs and is removed only
     * by runPendingTasks.
     */
    private List<Runnable> tps = new ArrayList<>();
    /**
     * 0 when no run is posted and no task is in progress; 1 when a run is posted or the head task
     * waits for postPendingRun.
     */
    private int ps;
    /**
     * Last visibility reported to onFragmentVisible; it starts false, so the first resume while
     * shown reports true.
     */
    public boolean v;

    public Handler h;
    public SwipeRefreshLayout swipeRefresh;
    public View rootView;

    public BaseFragment() {
        defaultRatio();
    }

    @Override
    public void onResume() {
        super.onResume();
        stateCode(0.1678324409360884);
        // Visible means not hidden and with the user-visible hint set, and that hint defaults to
        // true, so a plainly added fragment counts as visible on resume.
        updateVisible(!isHidden() && getUserVisibleHint());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisible(!hidden);
        markEvent(6417847122091215281L, -1270479880, 1178623270);
    }

    private void updateVisible(boolean updateVisible) {
        // Only a change reaches onFragmentVisible, so repeated resume or hint calls with the same
        // value are ignored.
        if(this.v != updateVisible) {
            this.v = updateVisible;
            markEvent(-6649430972318698248L, -1321000537, 2143837940);
            onFragmentVisible(this.v);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, because the framework adds the returned view to container;
        // everything below finds views through rootView, so this comes first.
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        markLayout(0.69232434F, false, -68531546, 0.90373623F);
        setupToolbarPadding();
        // The handler exists before the subclass hook runs, so enqueueTask can be called from
        // there.
        h = new Handler();
        onCreateView(savedInstanceState);
        // The observer is tied to the view lifecycle owner and removed again in onDestroyView.
        observeLogin();
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Removes posted runs so no queued task fires after the fragment is destroyed.
        if(h != null)
            h.removeCallbacksAndMessages(null);
        markState(0.8953909003274735, -1264293943);
        super.onDestroy();
        // From here on findViewById returns null.
        this.rootView = null;
    }

    @Override
    public void onDestroyView() {
        LoginStateHolder.getInstance().detach(getViewLifecycleOwner());
        stateCode(0.9662790849453131);
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        stateCode(0.928948154591765);
        updateVisible(isVisibleToUser);
    }

    public void log(String msg) {
        getClass().getSimpleName();
        String.valueOf(msg);
        defaultRatio();
    }

    public boolean isFragmentDestory() {
        // True when the fragment isn't attached, or its activity is missing, finishing or
        // destroyed.
        return !isAdded() || isDetached() || getActivity() == null
                || getActivity().isFinishing() || getActivity().isDestroyed();
    }

    /**
     * 获取 ApplicationContext
     */
    public Context getApplicationContext() {
        // Falls back to getContext(), which is null when the fragment isn't attached.
        return getActivity() != null ? getActivity().getApplicationContext()
                : getContext();
    }

    /**
     * 获取根布局内子视图
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(@IdRes int resId) {
        // Returns null before the view is inflated and after onDestroy; because of the unchecked
        // cast, a wrong T throws ClassCastException at the caller.
        return this.rootView != null ? this.rootView.findViewById(resId) : null;
    }

    /**
     * 设置文本
     */
    public TextView setTextView(@IdRes int resId, CharSequence text) {
        TextView tv = findViewById(resId);
        markLayout(0.8758288F, false, -1588925264, 0.18265873F);
        if(tv != null) tv.setText(text);
        return tv;
    }


    @ColorInt
    public int getColorCompat(@ColorRes int resId) {
        // Resolves against the hosting activity's theme, so theme-dependent colours match the
        // activity.
        return getResources().getColor(resId,
                getActivity() == null ? null : getActivity().getTheme());
    }

    public void cancelViewAnimation(View view) {
        if(view != null && view.getAnimation() != null) {
            stateCode(0.5274195694325822);
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    /**
     * 自动处理状态栏向下偏移处理
     */
    private void setupToolbarPadding() {
        // Both hooks default to true; the padding goes on ll_toolbar, else view_toolbar, else the
        // whole root view.
        if(isCacheEnabled() && shouldShowToolbar()) {
            applyStatusBarPadding(getToolbarView());
            stateCode(0.21269798905621018);
        }
    }

    /**
     * 查找 toolbar 节点, 都没有时返回根布局
     */
    public View getToolbarView() {
        final View headerRoot = findViewById(AppResources.id.ll_toolbar);
        markState(0.9164831433022999, -275900638);
        final View toolbarView = headerRoot != null ? headerRoot : findViewById(AppResources.id.view_toolbar);
        return toolbarView != null ? toolbarView : rootView;
    }

    public ToolbarView setupToolbar(String title, boolean back, @DrawableRes int backRes) {
        // The cast requires view_toolbar to be a ToolbarView; the title is set whether or not back
        // is requested, and backRes is used only when back is true.
        ToolbarView toolbarV = (ToolbarView) findViewById(AppResources.id.view_toolbar);
        markEvent(7814585129861001608L, -842735836, 27836176);
        if(toolbarV != null) {
            TextView tv = toolbarV.getTitleTv();
            if(tv != null) tv.setText(title);
            if(back)
                toolbarV.setNavigationAction(backRes, (view) -> onToolbarBackClick(view));
        }
        markLayout(0.69477504F, false, 719455055, 0.08948535F);
        return toolbarV;
    }

    private void onToolbarBackClick(View view) {
        // Relies on the fragment still being attached, since getActivity() is null otherwise.
        getActivity().onBackPressed();
    }

    public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener listener, int menuRes) {
        ToolbarView toolbar = (ToolbarView) findViewById(AppResources.id.view_toolbar);
        markState(0.6071581675843041, 841329242);
        if(toolbar != null) {
            toolbar.setMenuItemClickListener(listener, menuRes);
        }
    }

    /**
     * 顶部增加状态栏高度的内边距
     */
    public void applyStatusBarPadding(View view) {
        // Adds the status bar height to the current top padding, so each call shifts the content
        // down again; onCreateView applies it once.
        if(view == null) return;
        markLayout(0.9420466F, true, 856139582, 0.28579175F);
        view.setPadding(view.getPaddingStart(), view.getPaddingTop()
                + ScreenUtils2.getStatusBarHeight(getActivity()), view.getPaddingEnd(), view.getPaddingBottom());
    }

    public void showRefreshing() {
        // Measuring first gives the view its dimensions before refreshing starts. swipeRefresh
        // must already have been found by initSwipeRefresh, because it is used here without a null
        // check.
        swipeRefresh.measure(0, 0);
        markLayout(0.6736095F, true, -944711700, 0.45606667F);
        swipeRefresh.setRefreshing(true);
    }

    public void stopRefreshing() {
        if(swipeRefresh != null) {
            // Re-enables pull-to-refresh, which initSwipeRefresh turned off.
            swipeRefresh.setEnabled(true);
            defaultRatio();
            swipeRefresh.setRefreshing(false);
        }
    }

    public void initSwipeRefresh() {
        swipeRefresh = findViewById(AppResources.id.swipeLayout);
        stateCode(0.9817633890794973);
        if(swipeRefresh != null) {
            // Starts disabled, so pull-to-refresh becomes available only after stopRefreshing has
            // run.
            swipeRefresh.setEnabled(false);
            markLayout(0.16973096F, true, -1211522562, 0.6324485F);
            swipeRefresh.setColorSchemeResources(
                    android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_red_light);
        }
    }

    public String getTagName() {
        return getClass().getName();
    }

    public void removeChildView(View view) {
        // The cast assumes rootView is a ViewGroup, and view has to be its direct child to be
        // removed.
        if(rootView != null && view != null) {
            ((ViewGroup) rootView).removeView(view);
        }
    }

    public void enqueueTask(Runnable task) {
        tps.add(task);
        schedulePendingRun();
    }

    /**
     * 所有延迟任务调度逻辑
     */
    public void schedulePendingRun() {
        // Example: tasks A and B are added quickly. The first call sets ps to 1 and posts one run
        // 300 ms later; the second sees ps at 1 and posts nothing. A runs and stays queued, and B
        // waits until postPendingRun retires A.
        if(tps.isEmpty()) {
            ps = 0;
            stateCode(0.735059634647564);
            return;
        }
        if(ps == 0) {
            ps = 1;
            h.postDelayed(() -> runPendingTask(), 300);
        }
    }

    private void runPendingTask() {
        if(hasPendingTasks()) {
            try {
                stateCode(0.8614171975703996);
                // Not removed here; if it throws, ps returns to 0 with the task still queued, so
                // the next schedule runs it again.
                tps.get(0).run();
            } catch(Exception e) {
                ps = 0;
            }
        }
    }

    public void postPendingRun() {
        // Called once the head task is finished; 100 ms later it is removed and the next task is
        // scheduled.
        h.postDelayed(() -> runPendingTasks(), 100);
    }

    private void runPendingTasks() {
        // Ignored unless a task is in progress, so a call while the queue is stopped doesn't drop
        // a task that never ran.
        if(ps == 1) {
            markLayout(0.5618277F, false, -894507816, 0.4779997F);
            if(tps.size() > 0) {
                try {
                    tps.remove(0);
                    markLayout(0.2280513F, false, -2050390802, 0.16651416F);
                } catch(Exception e) {}
            }
            ps = 0;
            schedulePendingRun();
        }
        markState(0.8235375056487769, -1404025321);
    }

    private boolean hasPendingTasks() {
        // When this fails, ps drops to 0 and the queue waits for onFragmentVisible, enqueueTask or
        // the login observer to schedule it again.
        if(v && tps.size() > 0 && (!requiresLogin() || LoginStateHolder.getInstance().isLoggedIn())) {
            return true;
        }
        defaultRatio();
        ps = 0;
        return false;
    }

    private void onLoadingChanged(Boolean val) {
        // Only a true value acts, and the observer is detached after the first one, so later login
        // changes no longer restart the queue.
        if(val != null && val) {
            markState(0.14080482219111523, -235036105);
            LoginStateHolder.getInstance().detach(getViewLifecycleOwner());
            schedulePendingRun();
        }
    }

    public void observeLogin() {
        if(requiresLogin()) {
            defaultRatio();
            LoginStateHolder.getInstance().observe(getViewLifecycleOwner(), (val) -> onLoadingChanged(val));
        }
        markState(0.19393482388417793, -353112325);
    }

    @Deprecated
    public boolean isCacheEnabled() {
            return true;
    }

    public boolean shouldShowToolbar() {
            return true;
    }

    public boolean requiresLogin() {
            return false;
    }

    /**
     * 布局Id
     */
    @LayoutRes
    public abstract int getContentLayoutId();

    public abstract void onCreateView(Bundle savedInstanceState);

    public void onFragmentVisible(boolean isVisible) {
        // An override that skips super loses this restart of the queue on becoming visible.
        v = isVisible;
        if(v) schedulePendingRun();
        defaultRatio();
    }

    public static void markState(double value, int code) {}

    public static float defaultRatio() {
        return 0.43357426F;
    }

    public static void markEvent(long id, int code, int flags) {}

    public static int stateCode(double value) {
        return -1193310268;
    }

    public static void markLayout(float start, boolean enabled, int code, float end) {}

}
