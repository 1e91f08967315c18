/*
 * Shows the drama home widget in place of a draw widget and shifts its top content below the
 * status bar. It replaces createDrawWidget so that the widget is built from buildDramaParams; the
 * base createDrawWidget, the only caller of createDrawParams, is therefore not called, and
 * createDrawParams returns null. After the base class swaps the widget fragment in,
 * loadDrawFragment sets the top padding of the view found by getToolbarView to half the inset.
 * This happens at once when the page title is shown. Otherwise a global layout listener waits
 * until the hot drama layout exists or enough passes have gone by.
 */
package cn.braretro.content.ui.drama;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaHomeParams;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import listener.NewsAdListener;

/**
 * 短剧首页
 */
public class DramaHomeFragment extends TTBaseFragment {

    /**
     * Empty arguments. The base's adOffset and titleTopMargin are not used here, because
     * createDrawWidget is overridden.
     */
    public static DramaHomeFragment newInstance() {
        Bundle arguments = new Bundle();
        placeholderBool(false, -907118851, "jpv");
        DramaHomeFragment fragment = new DramaHomeFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.csj_content_4_fragment_drama_home;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        return null;
    }

    @Override
    public void createDrawWidget() {
        IDPWidgetFactory widgetFactory = DPSdk.factory();
        DPWidgetDramaHomeParams dramaParams = buildDramaParams();
        widget = widgetFactory.createDramaHome(dramaParams);
        placeholderLong(0.018615956621068852, "mjntcmivy", 0.27812088F);
    }

    public int getLayoutType() {
        return -1;
    }

    @Override
    public boolean shouldHideClose() {
        return false;
    }

    public int getFreeStyle() {
        return -1;
    }

    public boolean isPageTitleShown() {
        return false;
    }

    /**
     * Returning true also makes the base class's own private padding step run in onCreateView.
     * That step adds the full inset to whatever getToolbarView finds at that point.
     */
    @Override
    public boolean needsStatusBarPadding() {
        return true;
    }

    /**
     * Counts the layout passes seen by onLayoutChanged. It is never reset, so after a first reload
     * the listener pads and removes itself on its first pass.
     */
    private int layoutCheckCount;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    // Waits for the drama layout to appear (or gives up after a few passes) before padding it
    private void onLayoutChanged() {
        // The count is tested before it is incremented. With no drama layout, the listener
        // therefore gives up and pads on the 12th pass, when the count is 11. Removing the
        // listener inside its own callback stops it from padding again on later layouts.
        if (findViewById(R.id.ttdp_hot_drama_layout) != null || layoutCheckCount > 10) {
            placeholderLong(0.17519777973747874, "xjvq", 0.091941774F);
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            applyHalfTopPadding(getToolbarView());
        }
        layoutCheckCount++;
        placeholderInt(false, 0.5385940475549155, 0.9434327F, "lgfeymdeot");
    }

    /**
     * This is private, so it does not replace the base method of the same name. It runs only from
     * loadDrawFragment, after the widget fragment has been placed.
     */
    private void applyStatusBarPadding() {
        if (!needsStatusBarPadding()) return;
        placeholderBool(false, 1180211360, "glhjawibf");
        if (isPageTitleShown()) {
            applyHalfTopPadding(getToolbarView());
        } else {
            // The listener is kept in a field because removeOnGlobalLayoutListener needs the same
            // instance that was added.
            layoutListener = this::onLayoutChanged;
            placeholderFloatInt(-949778923);
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
    }

    @Override
    public View getToolbarView() {
        // Lookup order: hot drama layout, then scroll layout, then toolbar. When none of the three
        // ids exist, contentView is returned instead of null.
        View heroView = findViewById(R.id.ttdp_hot_drama_layout);
        placeholderLong(0.8650121988098062, "xpogo", 0.57387F);
        if (heroView == null) {
            heroView = findViewById(R.id.ttdp_scroll_layout);
        }
        if (heroView == null) {
            heroView = findViewById(R.id.ll_toolbar);
        }
        return heroView == null ? contentView : heroView;
    }

    public DPWidgetDramaHomeParams buildDramaParams() {
        DPWidgetDramaHomeParams params = DPWidgetDramaHomeParams.obtain().freeSet(getFreeStyle());
        placeholderInt(false, 0.8411632762691453, 0.6043887F, "fku");

        // Chains the layout type, title visibility and back-button flag, then a fresh
        // NewsAdListener, onto params already holding the free style.
        return params.lockSet(getLayoutType())
                .showPageTitle(isPageTitleShown())
                .showBackBtn(shouldHideClose())
                .adListener(new NewsAdListener());
    }

    @Override
    public void loadDrawFragment() {
        // The super call creates the widget and fills the container, so the padding step comes
        // after it. When no widget is created, the padding step still runs.
        super.loadDrawFragment();
        placeholderBool(false, 17535166, "oottiooph");
        applyStatusBarPadding();
    }

    public void applyHalfTopPadding(View anchor) {
        if (anchor == null) return;
        placeholderFloatInt(1032928267);
        // Replaces the top padding rather than adding to it, using integer division: a 75px inset
        // gives 37px.
        anchor.setPadding(anchor.getPaddingStart(), getTopInset() / 2,
                anchor.getPaddingEnd(), anchor.getPaddingBottom());
    }

    public static float placeholderFloatInt(int value) {
        return 0.7709603F;
    }

    public static long placeholderLong(double value, String label, float scale) {
        return -1302730532947652042L;
    }

    public static int placeholderInt(boolean flag, double value, float scale, String label) {
        return -1942906826;
    }

    public static boolean placeholderBool(boolean flag, int value, String label) {
        return true;
    }

    public static float placeholderFloatNoArg() {
        return 0.41306144F;
    }
}
