/*
 * Builds a tabbed pager with one ShowSubFragment page per label, using the label list returned by
 * the show repository. onCreateView starts loadLabels. Its callback fills labels and labelShows,
 * then installs the pager adapter inside a post to the tab layout. Page selection, the label popup
 * and a LabelSelectEvent each move to a page and can ask that page's ShowSubFragment to load page
 * 1 when it holds no items. The static visible2 flag publishes this fragment's visibility to its
 * sub-pages. EventBus registration in onCreateView is paired with unregistration in onDestroy.
 */
package app.dialer.feature.ui.show;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import cn.app_dialer.library.R;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.tencent.mmkv.MMKV;

import app.ui.base.BaseFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import zenvozo.fqfxpvidh6.aaljbeqq4.hpjdeomfh6.ApiResponse.Label;
import zenvozo.fqfxpvidh6.aaljbeqq4.hpjdeomfh6.ApiResponse.Model;
import zenvozo.fqfxpvidh6.aaljbeqq4.hpjdeomfh6.ApiResponse.Show;
import app.dialer.library.widget.LabelPopupWindow;

import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

import analytics.ServiceLocator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import app.show.ResultCallback;
import app.show.ShowRepository;

import app.dialer.LocalDialerCache;

import event.BusEvent;
import event.LabelSelectEvent;

public class ShowFragment extends BaseFragment {

    /**
     * Static so ShowSubFragment.loadIfVisible can read it without a reference to this fragment; it
     * is written in onFragmentVisible.
     */
    public static boolean visible2 = false;
    private SmartTabLayout tabLayout;
    private FragmentPagerItemAdapter pagerAdapter;
    private ViewPager viewPager;
    /**
     * Filled in server order in the same loop that creates the pages, so labels.get(position)
     * matches the page at that tab position.
     */
    private List<Label> labels = new ArrayList<>();
    private LinearLayout popupAnchor;
    /**
     * Keyed by label text; it holds a list only for the label whose id equalled labelId when the
     * labels loaded. onPageSelected treats a missing entry as "not preloaded".
     */
    private HashMap<String, List<Show>> labelShows = new HashMap<>();
    /**
     * Starts at 1, so the first request fetches page 1 of label 1; page selection and selectLabel
     * update it.
     */
    private int labelId = 1;
    /**
     * Set by the first non-null LabelSelectEvent so that every later event is ignored.
     */
    private boolean initialized;

    @Override
    public int getContentLayoutId() {
        return R.layout.layout_show_fragment;
    }

    public static ShowFragment newInstance() {
        Bundle args = new Bundle();

        ShowFragment fragment = new ShowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        loadLabels();

        tabLayout = (SmartTabLayout) findViewById(R.id.viewpagerTab);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        popupAnchor = (LinearLayout) findViewById(R.id.tabStrPopLl);
        tabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // For example, selecting tab 0 with id 1 finds the cached list and skips loading;
                // selecting a tab with id 5 and an empty page calls loadShows(5, 1).
                Label label = labels.get(position);
                List<Show> shows = labelShows.get(label.getText());
                labelId = label.getId();
                if (shows == null) {
                    ShowSubFragment subFragment = (ShowSubFragment) pagerAdapter.getPage(position);
                    if (subFragment.getItemCount2() == 0) {
                        subFragment.loadShows(labelId, 1);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The clicked view is not used as the anchor; showLabelPopup anchors to the tab layout's
        // parent.
        popupAnchor.setOnClickListener(v -> showLabelPopup(v));

        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * One request returns both the full label list and the shows for labelId, so a single call
     * builds every tab.
     */
    private void loadLabels() {
        ShowRepository.getInstance().getShowsByLabel(labelId, 1, new ResultCallback<Model>() {
            @Override
            public void onSuccess(Model model) {
                if (model != null) {
                    FragmentPagerItems.Creator creator = FragmentPagerItems.with(getContext());
                    labels.addAll(model.getLabel());
                    for (Label label : model.getLabel()) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("labelid", label.getId());
                        // Only label 1 receives the preloaded shows and the detail flag.
                        if (1 == label.getId()) {
                            bundle.putSerializable("show", (Serializable) model.getShow());
                            bundle.putBoolean("isOpenDetail", model.isOpenDetail());
                        }
                        creator.add(label.getText(), ShowSubFragment.class, bundle);
                        // Only the label matching labelId has its list cached, so the other tabs
                        // load on demand.
                        if (label.getId() == labelId) {
                            labelShows.put(label.getText(), model.getShow());
                        }
                    }
                    // pagerAdapter stays null until this runnable runs. The pager is bound before
                    // the tab layout, because setViewPager reads the pager's adapter for tab
                    // titles.
                    tabLayout.post(() -> {
                        pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(), creator.create());
                        viewPager.setAdapter(pagerAdapter);
                        tabLayout.setViewPager(viewPager);
                    });
                }
            }

            // On failure no tabs are built and labels stays empty.
            @Override
            public void error() {
            }
        });
    }

    private void showLabelPopup(View anchor) {
        // Passes the current item so the popup can mark it. Both ints from the popup's callback
        // are forwarded to selectLabel unchanged.
        BasePopupWindow popup = new LabelPopupWindow(getContext(), labels, viewPager.getCurrentItem(), (labelId, pn) -> {
            selectLabel(labelId, pn);
        });
        popup.showPopupWindow((View) tabLayout.getParent());
    }

    /**
     * Moves the pager to pos and loads page 1 for that page when its adapter has no items.
     */
    private void selectLabel(int pos, int labelId) {
        this.labelId = labelId;
        viewPager.setCurrentItem(pos);
        ShowSubFragment fragment = (ShowSubFragment) pagerAdapter.getPage(pos);
        if (fragment.getItemCount2() == 0) {
            fragment.loadShows(labelId, 1);
        }
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        // Written before the isAdded check, so the flag follows visibility even while detached.
        ShowFragment.visible2 = visible;
        if (isAdded()) {
            if (visible) {
                // Posts the withdraw-window event only when an ad config exists, the stored
                // "withdraw_window_is_show" flag is false (absent reads as false), and
                // LocalDialerCache.useCustom is true.
                if (ServiceLocator.getStorage().hasAdConfig()) {
                    MMKV mmkv = MMKV.defaultMMKV();
                    boolean withdraw_window_is_show = mmkv.decodeBool("withdraw_window_is_show", false);
                    if (!withdraw_window_is_show && LocalDialerCache.useCustom) {
                        EventBus.getDefault().post(new BusEvent("WITHDRAW_WINDOW_SHOW", null));
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLabelSelectEvent(LabelSelectEvent event) {
        // If the event arrives before the labels load, it is still consumed with no effect,
        // because initialized is set before the empty-list check.
        if (event == null || initialized) {
            return;
        }
        initialized = true;
        if (labels != null && !labels.isEmpty()) {
            for (int i = 0; i < labels.size(); i++) {
                if (event.labelId == labels.get(i).getId()) {
                    // Clicking the tab lets the tab layout move the pager, so the switch goes
                    // through onPageSelected and its lazy load.
                    tabLayout.getTabAt(i).performClick();
                    break;
                }
            }
        }
    }

}
