/*
 * Runs a user-center screen whose layout comes from a subclass. onCreateView inflates that layout,
 * reads ad settings from saved state or arguments, builds a settings list, shows ads and requests
 * extra task entries from the server. The settings list is filled from a subclass cache or, when
 * that is empty, from a LiveData in UserManager. Item clicks go first to an optional listener,
 * then to built-in routes, then to a subclass hook. Feed and interstitial ads are throttled by two
 * flags that the shared Handler sets again after their gap times, and onDestroy drops those
 * pending resets.
 */
package app.checkin;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.main.core.R;
import app.reward.core.widget.holder.InfoViewHolder;
import com.ads.sdk.helper.AdLoadHelper;
import app.model2.ActionItem;
import app.ui.permission.PermissionActivity;
import app.ui.permission.AboutActivity;

import app.user.MenuItem2;
import app.device.ImageLoader;
import app.user.ApiConfig;
import app.user.UserManager;

import analytics.ServiceLocator;
import analytics.ActivityCounter;
import analytics.AdController;

import app.update.UpdateChecker;

import app.common.WebPageRouter;

import ads.core.InterstitialAdListenerHost;
import ads.core.AdSdkFacade;

import vch.qqf.common.base.QfqBaseFragment;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class UserCenterFragment extends QfqBaseFragment {

    /**
     * The four keys serve both the arguments bundle and the saved state; gaps read from arguments
     * are in seconds, while saved values are already in milliseconds.
     */
    public static final String FEED_AD_GAP_TIME_KEY = "feedAdGapTime";
    public static final String DIALOG_AD_GAP_TIME_KEY = "dialogAdGapTime";
    public static final String FEED_AD_CODE_KEY = "feedAdCode";
    public static final String INTERACTION_AD_CODE_KEY = "interationAdCode";

    private View rootView;

    /**
     * Time of the last tap on the version row and the length of the streak of taps each under 800
     * ms apart, used to open the debug page after seven quick taps.
     */
    private long lastClickTime = 0;
    private long clickCount = 0;

    /**
     * Backing list for the adapter; when cached or observed items arrive it is replaced by
     * reference, not copied, and then notifyDataSetChanged is called.
     */
    private List<MenuItem2> items = new ArrayList<>();
    private RecyclerView.Adapter<InfoViewHolder> adapter;

    // 沉浸式Banner（feed广告）刷新间隔
    private int feedAdGapTime = 0;
    // 插屏刷新间隔
    private int dialogAdGapTime = 0;

    // banner id
    private String feedAdCode;
    // 插屏 id
    private String interactionAdCode;

    /**
     * feedAdVisible allows the next feed ad load and dialogAdPending the next interstitial;
     * showAdvert clears each one when it requests that ad, and delayed tasks on handler set them
     * again.
     */
    private boolean feedAdVisible = true;
    private boolean dialogAdPending = true;

    /**
     * Runs the delayed re-enable tasks for both ad flags; its callbacks are removed in onDestroy.
     */
    private Handler handler = new Handler();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView must be set first, because findViewById, used by every later step, reads from
        // it and returns null until then.
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        // Ad codes and gap times are read here, before showAdvert uses them.
        onCreateView(savedInstanceState);
        initSettingList();
        setupViews();

        showAdvert();

        loadOtherTabs();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Passing null removes every pending enableFeedAd and allowDialogAd task, so none of
            // them runs after the fragment is destroyed.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        // Each time the fragment becomes visible the ads are tried again; the two flags decide
        // whether anything actually loads.
        if (isVisible) {
            showAdvert();
        }
    }

    private void showAdvert() {
        try {
            // Returns early when detached, before the view exists, when the layout has no advertIv
            // container, or when storage has no ad config.
            if (!isAdded() || rootView == null) {
                return;
            }
            if (findViewById(R.id.advertIv) == null) {
                return;
            }
            if (!ServiceLocator.getStorage().hasAdConfig()) {
                return;
            }

            if (feedAdVisible) {
                FrameLayout container = (FrameLayout) findViewById(R.id.advertIv);
                container.setVisibility(View.VISIBLE);
                AdLoadHelper.loadFeedWithContainer(getActivity(), container, feedAdCode, null);
                // Blocks further feed loads for feedAdGapTime ms; with the default 60 s gap,
                // showing the tab twice within a minute loads only one feed ad.
                disableFeedAd();
            }

            if (isVisible && dialogAdPending) {
                // Cleared before the request, so another visibility change while the interstitial
                // loads or shows does not request a second one.
                dialogAdPending = false;

                AdLoadHelper.loadInteractionAd(getActivity(), 2, interactionAdCode, true, new InterstitialAdListenerHost.Listener() {
                    @Override
                    public void onError(int code, String message) {
                        // Both an error and a dismissal start the wait before the next
                        // interstitial may load.
                        scheduleDialogAd();
                    }

                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onDismiss() {
                        scheduleDialogAd();
                    }
                });
            }
        } catch (Exception e) {
            // Any exception from the checks or the load calls is printed and otherwise ignored.
            e.printStackTrace();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Gaps are saved in the milliseconds already computed, so the restore path must not
        // convert them again.
        outState.putInt(FEED_AD_GAP_TIME_KEY, feedAdGapTime);
        outState.putInt(DIALOG_AD_GAP_TIME_KEY, dialogAdGapTime);
        outState.putString(FEED_AD_CODE_KEY, feedAdCode);
        outState.putString(INTERACTION_AD_CODE_KEY, interactionAdCode);
        super.onSaveInstanceState(outState);
    }

    // 设置列表的数据刷新
    private void initSettingList() {
        UserManager store = UserManager.getInstance();

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RecyclerView.Adapter<InfoViewHolder>() {
            @Override
            public int getItemCount() {
                return items.size();
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                MenuItem2 item = items.get(position);
                holder.setInfoWithIcon(item.title, item.iconRes);
                // The arrow icon shows only when the item has no moreText; otherwise the text
                // takes its place.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(item.moreText) ? View.VISIBLE : View.GONE);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(item.moreText) ? "" : item.moreText);

                // The listener captures the position and item of this particular bind.
                holder.itemView.setOnClickListener(v -> {
                    UserManager.ItemClickListener listener = store.getItemClickListener();
                    if (listener != null) {
                        // A listener that returns true takes over the click and skips the built-in
                        // routes below.
                        boolean consumed = listener.onItemClick(position, item);
                        if (consumed) {
                            return;
                        }
                    }

                    // 分解各项的单独点击行为
                    switch (item.key) {
                        // 版本号
                        case "version": {
                            // Example: a tap more than 800 ms after the previous one starts a new
                            // streak at 1 and checks for updates. Six more taps, each within 800
                            // ms of the last, raise the count to 7, which opens the debug page and
                            // resets the count to 0.
                            if (System.currentTimeMillis() - lastClickTime > 800) {
                                clickCount = 1;
                                UpdateChecker.getInstance().checkUpdate(getActivity(), true);
                            } else {
                                // 连续快速点击7次打开调试页
                                ++clickCount;
                                if (clickCount == 7) {
                                    clickCount = 0;
                                    WebPageRouter.openDebugPage(getActivity());
                                }
                            }
                            lastClickTime = System.currentTimeMillis();
                            break;
                        }
                        // 设置
                        case "settings":
                            startActivity(new Intent(getContext(), AboutActivity.class));
                            break;
                        // 个人信息绑定
                        case "person":
                            WebPageRouter.openMemberBind(getActivity());
                            break;
                        // 反馈建议
                        case "feedback":
                            WebPageRouter.openFeedback(getActivity());
                            break;
                        // 提现明细
                        case "withdraw":
                        // Both keys open the same cash-out list.
                        case "beanDetail":
                            WebPageRouter.openCashoutList(getActivity());
                            break;
                        // 隐私政策
                        case "privacy":
                            WebPageRouter.openPrivacyPolicy(getActivity());
                            break;
                        // 用户协议
                        case "agreement":
                            WebPageRouter.openUserProtocol(getActivity());
                            break;
                        // 权限说明
                        case "permission":
                            startActivity(new Intent(getContext(), PermissionActivity.class));
                            break;
                        default: {
                            // Keys not listed here go to the subclass hook, which does nothing by
                            // default.
                            onCustomSettingClick(item.key);
                            break;
                        }
                    }
                });

                // Called after the default binding and click listener are set, so a subclass can
                // override either for its own items.
                onBindSettingItem(holder, item);
            }

            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new InfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_usercenter_setting_item, parent, false));
            }
        };
        recyclerView.setAdapter(adapter);

        ArrayList<MenuItem2> menuItems = loadCachedItems();
        // Non-empty cached items are shown at once and the LiveData is never observed. Otherwise
        // the list fills whenever UserManager publishes items, for as long as the view lifecycle
        // lasts.
        if (menuItems == null || menuItems.isEmpty()) {
            LiveData<List<MenuItem2>> menuItemsLiveData = store.getMenuItemsLiveData();
            menuItemsLiveData.observe(getViewLifecycleOwner(), (list) -> {
                onItemsLoaded(list);
            });
        } else {
            items = menuItems;
            adapter.notifyDataSetChanged();
        }
    }

    private void onItemsLoaded(List<MenuItem2> list) {
        // A null emission keeps the current items.
        if (list == null) {
            return;
        }
        items = list;
        adapter.notifyDataSetChanged();
    }

    private void disableFeedAd() {
        feedAdVisible = false;

        // The flag comes back after feedAdGapTime ms; since this runs only while the flag is true,
        // one reset at most is pending from this path.
        handler.postDelayed(() -> enableFeedAd(), feedAdGapTime);
    }

    private void enableFeedAd() {
        feedAdVisible = true;
    }

    private void scheduleDialogAd() {
        // A negative gap, such as -1 for not set, leaves dialogAdPending false for good, so no
        // further interstitial loads.
        if (dialogAdGapTime < 0) {
            return;
        }

        dialogAdPending = false;

        handler.postDelayed(() -> allowDialogAd(), dialogAdGapTime);
    }

    private void allowDialogAd() {
        dialogAdPending = true;
    }

    private void reportStatistic(String statisticId, String eventName) {
        // Without a statistic id nothing is sent.
        if (TextUtils.isEmpty(statisticId)) {
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("statisticid", statisticId);
            jsonObject.put("eventName", eventName);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Fire-and-forget: both the response and any error are ignored.
        AdSdkFacade.getController().sendRequest(ApiConfig.getBaseUrl(), "home/Recommend2Summary0602", jsonObject, new AdController.ResponseCallback() {
            @Override
            public void onResponse(JSONObject response) {

            }

            @Override
            public void onErrorResponse(String errorMsg) {

            }
        });
    }

    private void loadOtherTabs() {
        // Like the ads, the task entries are requested only when storage has an ad config.
        if (!ServiceLocator.getStorage().hasAdConfig()) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("flags", "usercenter");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AdSdkFacade.getController().sendRequest(ApiConfig.getBaseUrl(), "v1/OtherTabs", jsonObject, new AdController.ResponseCallback() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject data = null;
                    if (response != null) {
                        JSONObject model = response.optJSONObject("model");
                        // Entries are read from response.model.tabs.usercenter and parsed as a
                        // list of ActionItem.
                        data = model.optJSONObject("tabs");
                    }

                    if (data == null || !data.has("usercenter")) {
                        return;
                    }

                    List<ActionItem> list = QfqStringUtil.fromJson(data.opt("usercenter").toString(), new TypeToken<ArrayList<ActionItem>>() {
                    }.getType());
                    if (list == null || list.isEmpty()) {
                        return;
                    }

                    LinearLayout pannel = (LinearLayout) findViewById(R.id.taskPnl);
                    // Old entries are cleared before adding, so a repeated response replaces the
                    // panel content rather than appending to it.
                    pannel.removeAllViews();
                    for (ActionItem item : list) {
                        // At most two entries are shown. For example, with three items where the
                        // first is an already installed app, the second and third are shown.
                        if (pannel.getChildCount() >= 2) {
                            return;
                        }
                        int action = item.action;
                        // Download items whose package is already installed are skipped and do not
                        // count toward the two.
                        if (action == 4 && item.actionSetting != null && ActivityCounter.isAppInstalled(getActivity(), item.actionSetting.packageName, "{}")) {
                            continue;
                        }
                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_usercenter_task_item, null);
                        TextView titleTv = (TextView) view.findViewById(R.id.titleTv);
                        titleTv.setText(item.title);
                        TextView descTv = (TextView) view.findViewById(R.id.descTv);
                        descTv.setText(item.desc);
                        TextView moreTv = (TextView) view.findViewById(R.id.moreTv);
                        // Action 4 gets the download label and every other action gets the view
                        // label.
                        moreTv.setText(action == 4 ? "下载领取" : "立即查看");

                        ImageView imageIv = (ImageView) view.findViewById(R.id.imageIv);
                        ImageLoader.loadImage(getActivity(), imageIv, item.icon);
                        view.setOnClickListener(v -> {
                            // Items without actionSetting do nothing on click and are not
                            // reported.
                            if (item.actionSetting == null) {
                                return;
                            }
                            switch (action) {
                                case 4: { // 下载应用-跳转到应用详情页
                                    ActivityCounter.openAppDetail(getActivity(), item.actionSetting.url, item.actionSetting.name, "", "{}");
                                    break;
                                }
                                case 6: { // 浏览网页
                                    WebPageRouter.openWebPageWithTitle(getActivity(), item.actionSetting.url, item.title);
                                    break;
                                }
                                case 7: { // 打开链接
                                    ActivityCounter.openLink(1, item.actionSetting.url, null, getActivity());
                                    break;
                                }
                                // Other action values open nothing but are still reported below.
                                default:
                                    break;
                            }
                            // The statistic id is the item id with a usercenter_ prefix.
                            reportStatistic("usercenter_" + item.id, "");
                        });
                        pannel.addView(view);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }

            @Override
            public void onErrorResponse(String errorMsg) {

            }
        });
    }

    @Nullable
    public View findViewById(int id) {
        // Looks up only within the inflated root, and returns null before onCreateView has set it.
        if (rootView != null) {
            return rootView.findViewById(id);
        }

        return null;
    }

    // region 抽象方法，方便继承
    // 内容view的布局资源文件
    public abstract int getContentLayoutId();

    // 初始化界面
    public abstract void setupViews();

    /**
     * Hook for setting keys the built-in switch does not handle; empty by default.
     */
    public void onCustomSettingClick(String key) {

    }

    /**
     * Hook run at the end of every bind; empty by default.
     */
    public void onBindSettingItem(InfoViewHolder holder, MenuItem2 item) {

    }

    /**
     * A null or empty result makes the list wait for the UserManager LiveData instead.
     */
    public abstract ArrayList<MenuItem2> loadCachedItems();

    // endregion

    public void onCreateView(Bundle savedInstanceState) {
        // Saved values are already in milliseconds, so they are restored without the floor or the
        // conversion. feedAdVisible and dialogAdPending are not saved; dialogAdPending is cleared
        // when the dialog gap is the -1 "not set" marker.
        if (savedInstanceState != null) {
            feedAdGapTime = savedInstanceState.getInt(FEED_AD_GAP_TIME_KEY);
            dialogAdGapTime = savedInstanceState.getInt(DIALOG_AD_GAP_TIME_KEY);
            if (dialogAdGapTime == -1) {
                dialogAdPending = false;
            }
            feedAdCode = savedInstanceState.getString(FEED_AD_CODE_KEY);
            interactionAdCode = savedInstanceState.getString(INTERACTION_AD_CODE_KEY);
        } else {
            Bundle arguments = getArguments();
            if (arguments != null) {
                // Argument gaps are in seconds with a floor of 60: an argument of 30, or a missing
                // one read as 0, gives 60000 ms, and 120 gives 120000 ms.
                feedAdGapTime = Math.max(arguments.getInt(FEED_AD_GAP_TIME_KEY), 60) * 1000;
                // A default of -1 marks an unset dialog gap, which stays -1 and is not converted.
                dialogAdGapTime = arguments.getInt(DIALOG_AD_GAP_TIME_KEY, -1);
                feedAdCode = arguments.getString(FEED_AD_CODE_KEY);
                interactionAdCode = arguments.getString(INTERACTION_AD_CODE_KEY);
                if (dialogAdGapTime != -1) {
                    // For example, 0 becomes 60000 ms and 90 becomes 90000 ms.
                    dialogAdGapTime = Math.max(dialogAdGapTime, 60) * 1000;
                } else {
                    // 未设置插屏间隔，不展示插屏
                    dialogAdPending = false;
                }
            } else {
                // Without arguments both gaps default to one minute and fixed ad codes are used.
                feedAdGapTime = 60_000;
                dialogAdGapTime = 60_000;
                feedAdCode = "usercenter_feed";
                interactionAdCode = "usercenter_interaction";
            }
        }
    }

}
