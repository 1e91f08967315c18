/*
 * Web fragment that applies the same text zoom rule and optional mixed content to its WebView, and
 * injects a JsBridge as DRQFQ. It derives visibility from resume, pause and hidden changes, and
 * calls onVisible or stopWork only when visibility actually flips. When page config allows
 * pull-to-refresh, a scroll listener keeps the swipe layout enabled only while the page is at its
 * top.
 */
package app.core.sdk.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import app.web.qfq.fragment.QfqWebViewFragment;
import ads.config.bean.PageUiConfig;
import com.adsdk.core.ad.view.QfqWebView;

import app.login.LoginManager;

import bridge.JsBridge;

import app.common.ScreenStatusChecker;

import config.SdkSettings;

@SensorsDataFragmentTitle(title = "QfqCommonWebFragment")
public class CommonWebFragment extends QfqWebViewFragment {
    private static final String TAG = CommonWebFragment.class.getSimpleName();

    /**
     * Last visibility reported to onFragmentVisible; it starts false, so the first onResume counts
     * as becoming visible.
     */
    public boolean visible;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        boolean keepWebFontScale = true;
        SdkSettings settings = LoginManager.getInstance().getSdkConfig();
        if (settings != null) {
            if (settings.isMixedContentEnabled()) {
                // MIXED_CONTENT_ALWAYS_ALLOW lets pages loaded over HTTPS also load HTTP
                // subresources, and it is set only when the SDK settings enable it.
                getWebView().getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
            if (settings.getCustomConfig() != null) {
                keepWebFontScale = settings.getCustomConfig().optBoolean("KEEP_WEB_FONT_SCALE", true);
            }
        }
        // As in BaseWebActivity, zoom stays pinned unless KEEP_WEB_FONT_SCALE is explicitly false.
        if (keepWebFontScale) {
            getWebView().getSettings().setTextZoom(100);
        }
        ScreenStatusChecker.stubView(getWebView());
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Show and hide, as in tab switching, do not pass through onResume or onPause, so they
        // feed the same visibility tracking.
        updateVisible(!hidden);
    }


    @Override
    public void onResume() {
        super.onResume();
        updateVisible(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible(false);
    }

    private void updateVisible(boolean visible) {
        // Only real changes fire the callback. For example, being hidden and then paused calls
        // stopWork once; the second report of false is ignored.
        if (this.visible != visible) {
            this.visible = visible;
            onFragmentVisible(this.visible);
        }
    }

    /**
     * A direct call skips the change check in updateVisible and always runs onVisible or stopWork.
     */
    public void onFragmentVisible(boolean fragmentVisible) {
        this.visible = fragmentVisible;
        if (this.visible) {
            onVisible();
        } else {
            stopWork();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void applyPageConfig(PageUiConfig uiConfig) {
        super.applyPageConfig(uiConfig);
        // Pull-to-refresh defaults to on when the config or its button info is missing; otherwise
        // hasPullToRefresh decides.
        boolean pullToRefresh = uiConfig == null || uiConfig.getButtonInfo() == null ? true : uiConfig.getButtonInfo().hasPullToRefresh();
        if (getSwipeRefresh() != null && pullToRefresh) {
            // canScrollVertically(-1) is true when the page is not at its top, so refresh starts
            // disabled for a page already scrolled down.
            if (getWebView().canScrollVertically(-1)) {
                ((QfqWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefresh(), false);
            }
            // Each later scroll re-checks the position, so refresh turns back on once the page
            // returns to the top.
            getWebView().setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                updateSwipeRefresh(v, scrollX, scrollY, oldScrollX, oldScrollY);
            });
        }
    }

    // Pull-to-refresh is only enabled while the page is scrolled to the top
    private void updateSwipeRefresh(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        boolean result = getWebView().canScrollVertically(-1);
        if (result) {
            // The swipe layout is reset only when its enabled state differs from the wanted one,
            // so steady scrolling makes no repeated calls.
            if (getSwipeRefresh().isEnabled()) {
                ((QfqWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefresh(), false);
            }
        } else {
            if (!getSwipeRefresh().isEnabled()) {
                ((QfqWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefresh(), true);
            }
        }
    }

    @Override
    public void initWebView() {
        super.initWebView();
        // The bridge receives both the activity and this fragment.
        getWebView().addJavascriptInterface(new JsBridge(getActivity(), this), "DRQFQ");
    }

}
