/*
 * Screen that pairs a banner entry point with a tabbed pager of show lists, one page per label.
 * onCreateView looks up the views and wires the listeners, then requests the labels. Each label
 * with non-empty text becomes a tab title in labels and a VerifyItemFragment page in the same loop
 * step, so tab position i names page i. TabLayoutMediator is attached only after the adapter is
 * set, and each tab gets a custom view whose look updateTabStyle switches on selection. A banner
 * tap opens CustomDialerActivity directly when read permission is granted, and otherwise through
 * PermissionDialog, whose listener opens it.
 */
package app.dialer.show.ui.search;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import zenvozo.fqfxpvidh6.aaljbeqq4.hpjdeomfh6.ApiResponse;
import app.dialer.library.ui.feature.dialog.PermissionDialog;
import app.dialer.module.ui.show.adapter.ShowPagerAdapter;
import app.dialer.module.ui.show.activity.CustomDialerActivity;
import app.dialer.main.ui.verify.fragment.VerifyItemFragment;

import app.show.ResultCallback;
import app.show.ShowRepository;

import annotation.NonNullAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ShowTabFragment extends BaseFragment {
    private static final String TAG = ShowTabFragment.class.getSimpleName();
    private ImageView banner;
    private TabLayout tabLayout;
    private ViewPager2 viewPager;
    private ShowPagerAdapter pagerAdapter;
    /**
     * Indexed by tab position in setupTabs, so it must hold exactly one entry per fragment in
     * pagerAdapter, in the same order.
     */
    private List<String> labels;
    /**
     * Created on the first banner tap without permission and reused after that.
     */
    private PermissionDialog permissionDialog;

    public static ShowTabFragment newInstance() {
        Bundle arguments = new Bundle();
        ShowTabFragment fragment = new ShowTabFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_verify_4_dialer_show_v3;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        findViews();
        bindListeners();
        initData();
    }

    /**
     * 绑定视图
     */
    private void findViews() {
        banner = findViewById(R.id.banner);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.vp2);
    }

    /**
     * 绑定事件
     */
    private void bindListeners() {
        // Banner taps go to onBannerClick, which checks permission before opening the custom page.
        QfqFunctionUtil.setClickEvent(banner, () -> onBannerClick());

        //tab的选中事件
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs only get a custom view in setupTabs, so the checks skip selection events
                // for tabs without one.
                if (tab != null && tab.getCustomView() != null) {
                    updateTabStyle(tab.getCustomView(), true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    updateTabStyle(tab.getCustomView(), false);
                }
            }
            // Tapping the selected tab again changes nothing.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * 请求后台数据
     */
    private void initData() {
        loadTabData();
    }

    /**
     * 请求后台数据
     */
    private void loadTabData() {
        ShowRepository.getInstance().getShowsByLabel(1, 1, new ResultCallback<ApiResponse.Model>() {
            @Override
            public void onSuccess(ApiResponse.Model model) {
                if (model != null) {
                    GsonUtils.toJson(model, ApiResponse.Model.class);
                    //标签列表
                    if (labels == null) {
                        labels = new ArrayList<>();
                    }
                    // The label list is cleared and the pager adapter is built anew, so titles
                    // and pages both come from this response only, also when the view is recreated.
                    labels.clear();
                    //Fragment Adapter
                    pagerAdapter = new ShowPagerAdapter(getActivity());
                    //构建ViewPager2
                    if (model.getLabel() != null) {
                        // A label with empty text adds neither a title nor a page, which keeps the
                        // two lists the same length.
                        for (ApiResponse.Label label : model.getLabel()) {
                            if (!StringUtils.isEmpty(label.getText())) {
                                labels.add(label.getText());
                                VerifyItemFragment fragment = VerifyItemFragment.newInstance(label.getId(), 6);
                                pagerAdapter.addFragment(fragment);
                            }
                        }
                        //ViewPager2的设置
                        viewPager.setAdapter(pagerAdapter);
                        // Keeps every page alive offscreen, e.g. 4 labels give a limit of 4. With
                        // no labels the default is used, because ViewPager2 rejects a limit of 0.
                        viewPager.setOffscreenPageLimit(labels.size() == 0 ? ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT : labels.size());
                        //TabLayout设置
                        setupTabs();
                    }
                }
            }

            // A failed request is ignored, so the pager and the tabs stay empty.
            @Override
            public void error() {
            }
        });
    }

    /**
     * 设置标签数据布局
     */
    private void setupTabs() {
        // The mediator creates one tab per adapter item and calls onConfigureTab with that tab's
        // position.
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull @NonNullAnnotation TabLayout.Tab tab, int position) {
                if (tab != null) {
                    // Inflates with tabLayout as the parent for layout params but does not attach,
                    // since setCustomView adds the view.
                    View tabView = LayoutInflater.from(getContext()).inflate(R.layout.tab_item_view, tabLayout, false);
                    tab.setCustomView(tabView);
                    //获取标题的view
                    TextView titleView = tabView.findViewById(R.id.tv_label);
                    // Would go out of range if labels held fewer entries than the adapter has
                    // pages.
                    titleView.setText(labels.get(position));
                }
            }
        });
        mediator.attach();
    }

    /**
     * 更新TabLayout的样式
     *
     * @param view     布局
     * @param selected 是否选中
     */
    private void updateTabStyle(View view, boolean selected) {
        if (view == null) {
            return;
        }
        TextView textView = view.findViewById(R.id.tv_label);
        View indicator = view.findViewById(R.id.view_indicator);
        // Selected tabs get 17sp text and the tab_bg indicator; unselected tabs get 15sp text and
        // no indicator background, so only one tab shows the indicator.
        if (selected) {
            //选中时字体设置
            textView.setTextColor(Color.parseColor("#2C2C2C"));
            textView.setTextSize(17);
            indicator.setBackground(getResources().getDrawable(R.drawable.tab_bg));
        } else {
            //未选中时字体设置
            textView.setTextColor(Color.parseColor("#838383"));
            textView.setTextSize(15);
            indicator.setBackground(null);
        }
    }

    /**
     * 获取是否有读写权限
     */
    private boolean hasStoragePermission() {
        boolean result = false;
        // On Android 13 and later this checks READ_MEDIA_VIDEO; on older versions it asks
        // PermissionUtils about the STORAGE group.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            result = PermissionUtils.isGranted("android.permission.READ_MEDIA_VIDEO");
        } else {
            result = PermissionUtils.isGranted("STORAGE");
        }
        return result;
    }

    /**
     * 点击banner事件
     */
    private void onBannerClick() {
        if (hasStoragePermission()) {
            openDetail();
        } else {
            showPermissionDialog();
        }
    }

    /**
     * 打开自定义页面
     */
    private void openDetail() {
        Intent intent = new Intent(getContext(), CustomDialerActivity.class);
        startActivity(intent);
    }

    /**
     * The dialog is shown only while the child FragmentManager is not destroyed and the dialog is
     * not already added, so repeated taps do not stack copies.
     */
    private void showPermissionDialog() {
        if (permissionDialog == null) {
            permissionDialog = new PermissionDialog();
            // The listener is set once, when the dialog is created, and opens the same page as a
            // tap made with permission already granted.
            permissionDialog.setListener(() -> openDetail());
        }
        if (getChildFragmentManager() != null && !getChildFragmentManager().isDestroyed()
                && !permissionDialog.isAdded()) {
            permissionDialog.show(getChildFragmentManager(), "showPermission");
        }
    }
}
