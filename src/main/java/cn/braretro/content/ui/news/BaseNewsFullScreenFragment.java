/*
 * Embeds a news content widget from the DP SDK as a child fragment and keeps it in step with the
 * host fragment. When its view is created, the fragment attaches itself to FullScreenTracker, and
 * the InitCallback results then drive it. onSuccess builds the widget through the subclass's
 * createWidget and puts the widget's fragment into the container named by getContainerId. onFailed
 * records the code so that reloadIfNeeded can try once more when the fragment becomes visible.
 * Visibility, pause and resume are forwarded by hand to the widget's fragment, and the widget is
 * destroyed with the host.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.IDPNewsListener;
import com.bytedance.sdk.dp.IDPWidget;

import java.util.List;
import java.util.Map;

import tracker.FullScreenTracker;

import interaction.NewsInteractionManager;

import listener.NewsAdListener;

import callback.InitCallback;

import app.content.ContentInitManager;

import app.util2.LogUtils;

import vch.qqf.common.base.QfqBaseFragment;
import vch.qqf.common.utils.QfqDensityUtil;

/**
 * Hosts a news widget's fragment as a child inside getContainerId(). Subclasses choose the widget
 * type. loadState is null before any result and while a retry is pending, true once onSuccess() has
 * run, and false after onFailed().
 */
public abstract class BaseNewsFullScreenFragment extends QfqBaseFragment implements InitCallback {

    /**
     * Gates the automatic retry in reloadIfNeeded; it is cleared after one retry, so a second
     * failure stays failed until setAutoLoad(true) is called again.
     */
    private boolean               mAutoLoad = true;
    /**
     * Created in onSuccess through loadNewsWidget and null until then, which is why every use of
     * the widget's fragment checks getWidgetFragment() for null.
     */
    private IDPWidget             mWidget;
    public  Boolean               loadState;
    /**
     * Last failure code from onFailed; a value of 404 blocks any automatic retry.
     */
    private int                   errorCode;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // 全屏注册
        FullScreenTracker.getInstance().attach(getActivity(),this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mWidget stays null when no success ever arrived, so the check covers fragments that
        // never loaded.
        if (mWidget != null)
            mWidget.destroy();
    }

    @Override
    public void onDestroyView() {
        // 移除回调
        ContentInitManager.getInstance().removeCallback(this);
        super.onDestroyView();
    }

    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);
        // The widget's fragment is a child of this one, so its visibility hint is set here
        // explicitly; this is skipped while no widget exists yet.
        if (((getWidgetFragment() != null))){
            getWidgetFragment().setUserVisibleHint(isVisibleToUser);
        }
        // Each visibility change is also a chance to retry a failed load.
        reloadIfNeeded();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume are mirrored onto the widget's fragment, which happens only once
        // onSuccess has created it.
        if (getWidgetFragment() != null) {
            getWidgetFragment().onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getWidgetFragment() != null) {
            getWidgetFragment().onResume();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The null below is written after super has filled outState, so it overwrites whatever
        // super stored under that key.
        super.onSaveInstanceState(outState);
        // 不保存子 Fragment 状态
        outState.putParcelable("android:support:fragments", null);
    }

    /**
     * Retries at most once per setAutoLoad(true), and only after a failure, while mAutoLoad holds
     * and the code is not 404. For example, after onFailed(500) a visibility change clears
     * mAutoLoad, resets loadState to null and attaches again. If that attempt also fails,
     * loadState becomes false but no further retry happens. After onFailed(404) it never retries.
     */
    public void reloadIfNeeded() {
        if (loadState!=null &&
                !loadState &&
                mAutoLoad &&
                errorCode !=404){
            // Clearing the flag before attaching keeps repeated visibility events from starting
            // several attempts.
            mAutoLoad = false;
            loadState = null;
            FullScreenTracker.getInstance().attach(getActivity(),this);
        }
    }

    @Override
    public void onFailed(int code, String msg) {
        // Only the failure is recorded here; the retry waits for reloadIfNeeded.
        errorCode = code;
        loadState = false;
    }

    @Override
    public void onSuccess() {
        // Returns before touching loadState or any views when the fragment is already destroyed,
        // so a late result creates no widget.
        if (isFragmentDestory()) {
            return;
        }
        loadState = true;

        // loadNewsWidget assigns mWidget, which getWidgetFragment below depends on.
        loadNewsWidget();
        if (getWidgetFragment() != null) {
            // commitAllowingStateLoss lets the widget be added even if the result arrives after
            // the host's state was saved.
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(getContainerId(), getWidgetFragment())
                    .commitAllowingStateLoss();
            // The cast requires the container to be a FrameLayout. Padding is applied in a posted
            // runnable because the replace transaction is committed asynchronously; if the
            // widget's view is still not in the container then, applyStatusBarPadding does
            // nothing.
            FrameLayout frameLayout = (FrameLayout) findViewById(getContainerId());
            // 处理栏沉浸样式的高度问题
            frameLayout.post(()->applyStatusBarPadding(frameLayout));
        }
    }

    /**
     * Passing true re-enables one automatic retry after a failure; passing false stops retries.
     */
    public void setAutoLoad(boolean autoLoad) {
        mAutoLoad = autoLoad;
    }

    private Fragment getWidgetFragment() {
        return mWidget == null ? null : mWidget.getFragment();
    }

    private void loadNewsWidget() {
        DPWidgetNewsParams paramsBuilder = DPWidgetNewsParams.obtain();

        // The listener mostly logs SDK events; only like and favor events change state elsewhere.
        paramsBuilder = paramsBuilder
                .offscreenPageLimit(3)
                .listener(new IDPNewsListener() {
                    @Override
                    public void onDPRequestStart(@Nullable Map<String, Object> extraInfo) {
                        log("onDPRequestStart");
                    }

                    @Override
                    public void onDPRequestSuccess(List<Map<String, Object>> dramaList) {
                        // A null list is ignored; otherwise each entry is logged with its index.
                        if (dramaList == null) return;
                        for (int i = 0; i < dramaList.size(); i++) {
                            log("onDPRequestSuccess i = " + i + ", map = " + dramaList.get(i).toString());
                        }
                    }

                    @Override
                    public void onDPRequestFail(int errorCode, String msg, @Nullable Map<String, Object> extraInfo) {
                        // extraInfo may be null, so it is appended only when present.
                        if (extraInfo == null) {
                            log("onDPRequestFail code = " + errorCode + ", msg = " + msg);
                            return;
                        }
                        log("onDPRequestFail  code = " + errorCode + ", msg = " + msg + ", map = " + extraInfo.toString());
                    }

                    @Override
                    public void onDPRefreshFinish() {
                        log("onDPRefreshFinish");
                    }

                    @Override
                    public void onDPVideoPlay(Map<String, Object> map) {
                        log("onDPVideoPlay map = " + map.toString());
                    }

                    @Override
                    public void onDPVideoPause(Map<String, Object> map) {
                        log("onDPVideoPause map = " + map.toString());
                    }

                    @Override
                    public void onDPVideoContinue(Map<String, Object> map) {
                        log("onDPVideoContinue map = " + map.toString());
                    }

                    @Override
                    public void onDPVideoOver(Map<String, Object> map) {
                        log("onDPVideoOver map = " + map.toString());
                    }

                    @Override
                    public void onDPNewsItemClick(Map<String, Object> map) {
                        log("onDPNewsItemClick map = " + map.toString());
                    }

                    @Override
                    public void onDPNewsDetailEnter(Map<String, Object> map) {
                        log("onDPNewsDetailEnter map = " + map.toString());
                    }

                    @Override
                    public void onDPNewsDetailExit(Map<String, Object> map) {
                        log("onDPNewsDetailExit map = " + map.toString());
                    }

                    @Override
                    public void onDPNewsLike(@Nullable Map<String, Object> map, @Nullable IDPNativeData nativeData) {
                        log("onDPNewsLike data = " + nativeData);
                        // Mirrors the item's current like state into NewsInteractionManager:
                        // isLike true adds it and false removes it; a null item is only logged.
                        if (nativeData == null) {
                            return;
                        }
                        if (nativeData.isLike()) {
                            NewsInteractionManager.getInstance().addLike(nativeData);
                        } else {
                            NewsInteractionManager.getInstance().removeLike(nativeData);
                        }
                    }

                    @Override
                    public void onDPNewsFavor(@Nullable Map<String, Object> map, @Nullable IDPNativeData nativeData) {
                        log("onDPNewsFavor data = " + nativeData);
                        // Same pattern as likes, driven by isFavor.
                        if (nativeData == null) {
                            return;
                        }
                        if (nativeData.isFavor()) {
                            NewsInteractionManager.getInstance().addFavor(nativeData);
                        } else {
                            NewsInteractionManager.getInstance().removeFavor(nativeData);
                        }
                    }

                    @Override
                    public void onDPReportResult(boolean success, Map<String, Object> map) {

                    }
                })
                .adListener(new NewsAdListener());

        // The subclass decides which widget type the shared parameters build.
        mWidget = createWidget(paramsBuilder);
    }

    /**
     * Subclasses return the widget to host, built from the parameters prepared in loadNewsWidget.
     */
    public abstract IDPWidget createWidget(DPWidgetNewsParams builder);

    /**
     * Must name a FrameLayout in the content layout, because onSuccess both places the widget
     * there and casts it.
     */
    public abstract int getContainerId();

    /**
     * All listener output goes through here.
     */
    private void log(String msg) {
        LogUtils.verifyNotEmpty(msg);
    }

    /**
     * Pads only the first child's top by the status bar height and resets its other padding to 0;
     * an empty container is left unchanged.
     */
    private void applyStatusBarPadding(FrameLayout frameLayout){
        if (frameLayout.getChildCount()>0){
            View view = frameLayout.getChildAt(0);
            int statusBarHeight = QfqDensityUtil.getStatusBarHeight(getActivity());
            view.setPadding(0, statusBarHeight, 0,0);
        }
    }
}
