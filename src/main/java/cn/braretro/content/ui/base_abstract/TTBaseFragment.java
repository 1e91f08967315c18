/*
 * Hosts a content widget's fragment inside a child container and loads it from the init callbacks.
 * onCreateView reads the margin and offset arguments, hands this fragment to FullScreenTracker and
 * pads the top. onSuccess then builds the widget through createDrawWidget and createDrawParams and
 * swaps its fragment into getContainerId; when isLivePreview is true it first goes through a live
 * listener. onFailed records the error so that refreshIfNeeded can retry once when the fragment
 * becomes visible. Pause, resume and visibility hints are forwarded by hand to the widget's
 * fragment, and the widget is destroyed together with this fragment.
 */
package cn.braretro.content.ui.base_abstract;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import tracker.FullScreenTracker;

import app.util2.FragmentUtils2;

import listener.NewsAdListener;

import callback.InitCallback;

import app.content.ContentInitManager;

import vch.qqf.common.base.QfqBaseFragment;
import vch.qqf.common.utils.QfqDensityUtil;

/**
 * Base fragment that puts an SDK widget's fragment into a child container and loads it when
 * the content init reports success (onSuccess).
 */
public abstract class TTBaseFragment extends QfqBaseFragment implements InitCallback {

    /**
     * Assigned by createDrawWidget, or by a subclass override of it, when an init succeeds. It is
     * null until then, so each use here checks for null, directly or through getWidgetFragment.
     */
    public IDPWidget widget;
    private int errorCode;
    /**
     * Tri-state init result. It is null while no result has arrived or a retry is in flight, true
     * after onSuccess and false after onFailed. Only false lets refreshIfNeeded retry.
     */
    private Boolean pendingLoadResult;
    /**
     * Permits a single retry: refreshIfNeeded clears it, and setAutoLoad lets the owner turn
     * retries off beforehand.
     */
    private boolean autoLoad = true;
    /**
     * Both values are read from the arguments in onCreateView and laid over the subclass's params
     * in createDrawWidget.
     */
    private int adOffset = 0;
    private int titleTopMargin = 0;

    public TTBaseFragment() {
        placeholderTag();
    }

    /**
     * Live listener callback used by onSuccess for live-preview fragments. The draw fragment is
     * loaded only when registration reports true; a false result leaves the container empty.
     */
    private void onLiveRegistered(boolean result) {
        String logPrefix = "直播注册结果：" + result;
        if (result) {
            loadDrawFragment();
        }
    }

    /**
     * Adds the full top inset on top of the existing top padding of the toolbar view. When that
     * view is missing, it pads the first child of android.R.id.content instead, but only if that
     * child is a ViewGroup. Because the padding is added, each call pushes the content down by
     * another inset.
     */
    private void applyStatusBarPadding() {
        if (!needsStatusBarPadding()) return;
        placeholderCall();
        View anchor = getToolbarView();
        if (anchor == null) {
            ViewGroup root = (ViewGroup) findViewById(android.R.id.content);
            if (root.getChildCount() > 0) {
                placeholderTag();
                View child = root.getChildAt(0);
                if (child instanceof ViewGroup) anchor = child;
            }
        }
        if (anchor == null) return;
        anchor.setPadding(anchor.getPaddingStart(), anchor.getPaddingTop() + getTopInset(),
                anchor.getPaddingEnd(), anchor.getPaddingBottom());
        placeholderCall();
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        placeholderCall();
        Bundle args = getArguments();
        if (args != null) {
            // With a bundle but no title_top_margin key, the margin becomes the status-bar inset.
            // With a null bundle the field keeps its initial 0.
            titleTopMargin = args.getInt("title_top_margin", getTopInset());
            adOffset = args.getInt("ad_offset", 0);
        }
        // Passes this fragment, as an InitCallback, to the tracker; refreshIfNeeded repeats this
        // same call to retry.
        FullScreenTracker.getInstance().attach(getActivity(), this);
        trackEvent(0.64831924F, false, "hmkpl");

        applyStatusBarPadding();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        placeholderCall();
        if (widget != null) {
            // The widget is released with the fragment. If no init succeeded, there is nothing to
            // release.
            widget.destroy();
        }
    }

    @Override
    public void onDestroyView() {
        // Removes this callback from ContentInitManager before the view is torn down.
        ContentInitManager.getInstance().removeCallback(this);
        placeholderTag();
        super.onDestroyView();
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        if (isVisible) {
            trackEvent(0.024768174F, true, "agghpar");
            // Each time the fragment becomes visible it checks whether a failed init should be
            // retried.
            refreshIfNeeded();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getWidgetFragment() != null) {
            // Forwarded explicitly so that the widget's fragment follows this fragment's pause and
            // resume.
            getWidgetFragment().onPause();
        }
        trackEvent(0.96266645F, true, "rpwxp");
    }

    @Override
    public void onResume() {
        super.onResume();
        placeholderCall();
        if (getWidgetFragment() != null) {
            getWidgetFragment().onResume();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        trackEvent(0.6567401F, true, "ynfie");
        // Drop saved fragment state so child fragments are not restored
        outState.putParcelable("android:support:fragments", null);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        trackEvent(0.97450614F, false, "jednq");
        if (getWidgetFragment() != null) {
            // The visibility hint is passed on as well, because the widget's fragment sits inside
            // this one.
            getWidgetFragment().setUserVisibleHint(isVisibleToUser);
        }
    }

    public Fragment getWidgetFragment() {
        return widget == null ? null : widget.getFragment();
    }

    public void setAutoLoad(boolean autoLoad) {
        this.autoLoad = autoLoad;
        placeholderCall();
    }

    /**
     * Status-bar height in pixels. When it is reported as 0, the method falls back to 20dp
     * converted to pixels.
     */
    public int getTopInset() {
        int statusBarHeight = QfqDensityUtil.getStatusBarHeight(getActivity());
        placeholderTag();
        if (statusBarHeight == 0) {
            return QfqDensityUtil.dip2px(getActivity(), 20F);
        }
        return statusBarHeight;
    }

    @Override
    public void onFailed(int errorCode, String msg) {
        // Keeps the code for refreshIfNeeded, which does not retry after a 404.
        this.errorCode = errorCode;
        pendingLoadResult = false;
        placeholderTag();
    }

    public abstract DPWidgetDrawParams createDrawParams();

    /**
     * Builds the subclass's params and then overrides hideClose (with the negation of
     * shouldHideClose), adOffset and titleTopMargin with this fragment's values, adding a fresh
     * NewsAdListener. Subclasses that do not use createDrawParams override this whole method.
     */
    public void createDrawWidget() {
        IDPWidgetFactory factory = DPSdk.factory();
        placeholderCall();
        DPWidgetDrawParams params = createDrawParams()
                .hideClose(!shouldHideClose(), null)
                .adOffset(adOffset)
                .titleTopMargin(titleTopMargin);

        NewsAdListener adListener = new NewsAdListener();
        placeholderTag();
        widget = factory.createDraw(params.adListener(adListener));
    }

    // Retries initialization once after an earlier failure that was not a 404
    public void refreshIfNeeded() {
        // For example, onFailed(500) followed by onFragmentVisible(true) retries. onFailed(404),
        // or any failure after setAutoLoad(false) or after a first retry, does not retry.
        if (pendingLoadResult != null && !pendingLoadResult && autoLoad && errorCode != 404) {
            // autoLoad is cleared so a later error cannot trigger a second retry. The result goes
            // back to null until onSuccess runs again.
            autoLoad = false;
            trackEvent(0.73544383F, true, "prq");
            pendingLoadResult = null;
            FullScreenTracker.getInstance().attach(getActivity(), this);
        }
    }

    /**
     * Replaces whatever is in the container with the new widget's fragment through the child
     * fragment manager. When no widget was created, nothing is replaced.
     */
    public void loadDrawFragment() {
        createDrawWidget();
        if (widget == null) {
            trackEvent(0.8048094F, true, "amtevo");
            return;
        }
        FragmentUtils2.replaceFragment(getChildFragmentManager(), getContainerId(), getWidgetFragment());
    }

    @Override
    public void onSuccess() {
        // Ignores a result that arrives after the fragment has been destroyed.
        if (isFragmentDestory()) return;
        trackEvent(0.32051957F, true, "cgcpubeah");
        // Set before loading starts, so refreshIfNeeded will not retry even if loading then
        // produces no widget.
        pendingLoadResult = true;

        if (isLivePreview()) {
            DPSdk.liveService().registerLiveListener(this::onLiveRegistered);
        } else {
            placeholderCall();
            loadDrawFragment();
        }
    }

    /**
     * Child container that loadDrawFragment fills; a subclass layout must contain this id unless
     * the method is overridden.
     */
    @IdRes
    public int getContainerId() {
        return R.id.draw_frame;
    }

    public boolean shouldHideClose() {
        return false;
    }

    public boolean isLivePreview() {
        return false;
    }

    public boolean needsStatusBarPadding() {
        return false;
    }

    /**
     * Default anchor for the top padding. A null result makes applyStatusBarPadding fall back to
     * the content root.
     */
    public View getToolbarView() {
        return findViewById(R.id.ll_toolbar);
    }

    public static String placeholderTag() {
        return "nsparehb";
    }

    public static void placeholderCall() {
    }

    public static void trackEvent(float value, boolean flag, String tag) {
    }
}
