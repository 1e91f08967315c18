/*
 * Binds a list of shows to one of four video item layouts, chosen once for the whole adapter by
 * viewType, and plays, stops, resumes or pauses the video of the item at a given or current
 * position. A tap on a set-ring control starts a chain of asynchronous steps: the current show is
 * validated, an ad or tip dialog runs, storage and write-settings permissions are gathered, the
 * video is downloaded or taken from local storage, ring records are saved and the audio track is
 * extracted on a background thread. These steps share three flags (ringReady, ringPending,
 * pendingRingSet) and downloadState. finishPendingSet applies the ringtone only after the ad side
 * and the permission side have both set their flag and the file work has produced a result. The
 * adapter registers with EventBus when it is built, so it receives permission and storage events,
 * and it posts REFRESH_INDEX_DATA after a like changes.
 */
package app.dialer.feature.ui.show;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import zenvozo.fqfxpvidh6.aaljbeqq4.hpjdeomfh6.ApiResponse;
import app.dialer.core.model.RefreshIndexEventConfig;
import zenvozo.fqfxpvidh6.aaljbeqq4.hpjdeomfh6.UserRingModel;
import com.aldevan.main.ui.main.popup.StoragePermissionPopup;
import com.aldevan.main.ui.main.popup.CoinWithdrawPopup;
import app.dialer.ui.permission.PermissionActivity;
import app.dialer.library.widget.SettingShowPopup;
import app.dialer.library.widget.VideoPlayerView;
import app.dialer.library.widget.RingSettingPopup;
import app.dialer.core.view.layout.DetailLayoutManager;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import com.ads.sdk.helper.AdLoadHelper;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import analytics.ActivityCounter;
import analytics.ServiceLocator;

import app.ad2.VideoPlayListener;
import app.ad2.VideoShowListener;

import app.home.PopupConfig;

import app.permission2.PermissionHelper;

import app.service.ServiceManager;

import support.BoolListener;
import support.StringSink;
import support.Pauser;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import app.common.AdCacheUtil;

import app.core2.RingtoneUtils;
import app.core2.ToastHelper;
import app.core2.DownloadHelper;
import app.core2.EventReporter;

import event.BusEvent;
import event.EventCode;

import app.util3.ChannelUtils;
import app.util3.NumberFormats;

import ads.core.AdSdkFacade;

import com.bumptech.glide.Glide;

import app.dialer.LocalDialerCache;

import dialer.store.PhoneDbUtils;
import dialer.store.UnknownPhoneCache;

import app.show.ShowRepository;

import media.audio.AudioTools;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class ShowDetailAdapter extends RecyclerView.Adapter {

    /**
     * Both are set just before the Android 13+ media permission prompt, from
     * shouldShowRequestPermissionRationale for video and for audio. Taking them before request()
     * means they describe the state before this prompt, not after the user answers it.
     */
    public boolean showAudioRationale;
    public boolean showVideoRationale;

    /**
     * These are the numbers that ring records are bound to. When the list is null or empty,
     * saveRingRecords writes a single record with no number to UnknownPhoneCache instead of one
     * row per number.
     */
    private List<String> phoneNumbers;

    /**
     * The fragment is held weakly. The UI steps call get() on it to reach the context, the
     * activity, the fragment manager or startActivity.
     */
    private WeakReference<Fragment> fragmentRef;
    /**
     * The caller's list is stored by reference, so appendShows adds to that same list. Positions
     * from the layout manager index straight into it.
     */
    private List<ApiResponse.Show> shows;
    private RecyclerView recyclerView;
    /**
     * One mute flag serves the whole adapter. toggleMute flips it and applies it only to the
     * holder whose sound button was tapped.
     */
    private boolean muted = false;
    /**
     * Gives the page position the adapter acts on. findLastVisibleItemPosition picks the show for
     * ring setting, and getCurrentPosition picks the holder for pausing and resuming.
     */
    private DetailLayoutManager layoutManager;
    private boolean initialized = true;
    /**
     * These are the values of downloadState. In-progress states are zero or above and results are
     * negative (RESULT_SUCCESS -1, RESULT_FAILED -2), so finishPendingSet keeps waiting on any
     * value >= 0 except STATE_DENIED.
     */
    private final int STATE_IDLE = 0;
    private final int STATE_LOADING = 1;
    private final int STATE_DENIED = 2;
    private final int RESULT_SUCCESS = -1;
    private final int RESULT_FAILED = -2;
    private final int STATE_DONE = 3;
    /**
     * Starts at STATE_IDLE and becomes STATE_LOADING while a download runs. It then holds a result
     * or STATE_DENIED until finishPendingSet acts and resets it to STATE_IDLE. Local shows skip
     * STATE_LOADING and stay idle until extraction reports.
     */
    private int downloadState = STATE_IDLE;
    /**
     * Target file of the download, or the show's own path when the show is local. It is built by
     * buildVideoPaths and read by extraction and by the ring records.
     */
    private String videoPath;
    /**
     * File that extraction writes the audio track to. It is handed to RingtoneUtils unless the
     * PermissionHelper device check selects the video file instead.
     */
    private String audioPath;
    /**
     * Holds the source URL when the download reports the code "denied".
     */
    private String downloadUrl;
    /**
     * The ad-side gate for finishPendingSet. It is set when the set-dialer ad responds, or
     * straight away when no ad config exists.
     */
    private boolean ringReady;
    /**
     * The permission-side gate for finishPendingSet. It is set by ensureStoragePermission,
     * onPermissionChanged and the tip popup callbacks. Both gates are cleared together when the
     * ringtone step runs.
     */
    private boolean ringPending;
    /**
     * Set to true together with ringReady and passed as the second argument of
     * RingtoneUtils.setRingtoneWithCallback.
     */
    private boolean pendingRingSet;

    /**
     * Created lazily by getTipPopup. Its callbacks can release the pending ringtone step.
     */
    private SettingShowPopup tipPopup;
    /**
     * Created once in showAdTips and reused afterwards. Its listener sends the choice back to the
     * set-dialer ad or the bell ad.
     */
    private AdTipsDialogFragment tipFragment;
    private RingSettingPopup ringSettingPopup;
    private BoolListener listener;

    private int viewType = 1; // 默认是普通视频布局

    /**
     * Reused so that repeated video toasts share one Toast instance with the same gravity.
     */
    private Toast toast;

    /**
     * Calls the four-argument constructor first, so EventBus registration happens here too, and
     * then replaces the default layout type.
     */
    public ShowDetailAdapter(Fragment fragment, List<ApiResponse.Show> list, RecyclerView rv, DetailLayoutManager llm, int viewType) {
        this(fragment, list, rv, llm);
        this.viewType = viewType;
    }

    public ShowDetailAdapter(Fragment fragment, List<ApiResponse.Show> list, RecyclerView rv, DetailLayoutManager llm) {
        fragmentRef = new WeakReference<>(fragment);
        this.shows = list;
        this.recyclerView = rv;
        this.layoutManager = llm;
        // Paired with the EventBus.getDefault().unregister(this) call in onDetachedFromRecyclerView.
        EventBus.getDefault().register(this);
    }

    /**
     * The id is the adapter position, so it follows the position and not the show stored there.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The layout comes from the adapter's viewType field, not from the viewType argument, so all
     * items share one layout. Type 1 uses ShowDetailViewHolder, types 2 to 6 share the video
     * detail layout, types 8 and 9 use the verify_5 layout with the same holder class, and type 7
     * uses VerifyShowDetailViewHolder2.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;

        switch (this.viewType) {
            case 1:
                View view = LayoutInflater.from(fragmentRef.get().getContext()).inflate(R.layout.item_show_detail, parent, false);
                viewHolder = new ShowDetailViewHolder(view);
                break;
            case 2:
            case 4:
            case 5:
            case 3:
            case 6:
                View videoDetailView = LayoutInflater.from(fragmentRef.get().getContext()).inflate(R.layout.item_video_detail, parent, false);
                viewHolder = new VerifyShowDetailViewHolder(videoDetailView);
                break;
            case 8:
            case 9:
                View videoDetailView5 = LayoutInflater.from(fragmentRef.get().getContext()).inflate(R.layout.item_show_detail_verify_5, parent, false);
                viewHolder = new VerifyShowDetailViewHolder(videoDetailView5);
                break;
            case 7:
                View videoDetailView4 = LayoutInflater.from(fragmentRef.get().getContext()).inflate(R.layout.item_show_detail_verify_4, parent, false);
                viewHolder = new VerifyShowDetailViewHolder2(videoDetailView4);
                break;
        }

        return viewHolder;

    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);

        EventBus.getDefault().unregister(this);
    }

    /**
     * Binds using the same grouping as onCreateViewHolder, so the holder cast inside each bind
     * method matches. Types 8 and 9 bind like 2 to 6 because they share a holder class.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ApiResponse.Show show = shows.get(position);

        switch (this.viewType) {

            case 1:
                bindShowDetail(holder, show);
                break;

            case 2:
            case 4:
            case 5:
            case 3:
            case 6:
            case 8:
            case 9:
                bindVerifyHolder(holder, show);
                break;

            case 7:
                bindVerifyHolder2(holder, show);
                break;

        }

    }

    /**
     * Partial refresh for the verify layouts. A non-empty payload list only hides the play icon,
     * and only when it contains the exact string "刷新播放按钮"; other payloads change nothing. An empty
     * list falls back to a full bind. Type 1 uses the default, which also does a full bind.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        if (viewType != 1) {
            ImageView playIcon = holder.itemView.findViewById(R.id.iv_play_icon);
            if (payloads != null && payloads.size() > 0) {
                // 局部刷新：只隐藏播放按钮
                for (Object payload : payloads) {
                    if (payload instanceof String && ((String) payload).equals("刷新播放按钮")) {
                        if (playIcon != null) {
                            playIcon.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            } else {
                onBindViewHolder(holder, position);
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    // 绑定普通详情页
    private void bindShowDetail(RecyclerView.ViewHolder holder, ApiResponse.Show show) {
        // Any other holder type, or a null show, leaves the views untouched.
        if (holder instanceof ShowDetailViewHolder && show != null) {

            ShowDetailViewHolder showDetailViewHolder = ((ShowDetailViewHolder) holder);

            // 博主昵称
            showDetailViewHolder.nicknameView.setText("@" + show.getNickname());

            showDetailViewHolder.titleView.setText(show.getTitle());

            if (!StringUtils.isEmpty(show.getDetailcover())) {
                Glide.with(fragmentRef.get().getContext()).load(show.getDetailcover()).into(showDetailViewHolder.coverView);
            }

            if (show.getStar() != null) {
                // The like count is shown in units of ten thousand with two decimals. For example,
                // 12345 becomes 1.2345 and is printed as "1.23w"; the leading spaces pad the text
                // in the view.
                showDetailViewHolder.likeCountView.setText("  " + String.format("%.2f", show.getStar().getCount() / 10000.0) + "w");

                // A liked show starts the heart animation at frame 47, an unliked one at frame 0.
                // toggleLike later plays the animation or resets it to frame 0.
                int frameNumber = show.getStar().isIslike() ? 47 : 0;
                showDetailViewHolder.heartAnim.setFrame(frameNumber);  // 按收藏状态设置动画帧
            }
            // The set-ring button and the bell layout are visible only while
            // LocalDialerCache.useCustom is true at bind time.
            showDetailViewHolder.setRingButton.setVisibility(LocalDialerCache.useCustom ? View.VISIBLE : View.GONE);

            ShowDetailViewHolder.getWechatBellLayout(showDetailViewHolder).setVisibility(LocalDialerCache.useCustom ? View.VISIBLE : View.GONE);

            // The count and the heart both call toggleLike, so a tap on either flips the like
            // state once.
            QfqFunctionUtil.setClickEvent(showDetailViewHolder.likeCountView, () ->
                    onLikeCountClick(showDetailViewHolder, show));

            QfqFunctionUtil.setClickEvent(showDetailViewHolder.heartAnim, () -> {
                onLikeIconClick(showDetailViewHolder, show);

            });

            QfqFunctionUtil.setClickEvent(showDetailViewHolder.soundButton, () -> {
                toggleMute(showDetailViewHolder);
            });

            // onSetRingClicked acts on the last visible show, not on the show bound to this
            // holder.
            QfqFunctionUtil.setClickEvent(showDetailViewHolder.setRingButton, () ->
                    onSetRingBtnClick());

            QfqFunctionUtil.setClickEvent(ShowDetailViewHolder.getWechatBellLayout(showDetailViewHolder), () ->
                    onRingAdClicked());
        }
    }


    private void onLikeIconClick(ShowDetailViewHolder holder, ApiResponse.Show show) {
        toggleLike(holder, show);
    }

    private void onLikeCountClick(ShowDetailViewHolder holder, ApiResponse.Show show) {
        toggleLike(holder, show);
    }


    /**
     * Binds the cover, the style and visibility of the set-dialer button, and a tap on the whole
     * item that pauses or resumes playback. The play icon stays visible only while the video is
     * paused.
     */
    private void bindVerifyHolder(RecyclerView.ViewHolder holder, ApiResponse.Show show) {
        if (holder instanceof VerifyShowDetailViewHolder && show != null) {

            VerifyShowDetailViewHolder showDetailViewHolder = (VerifyShowDetailViewHolder) holder;
            //展示视频的封面
            if (!StringUtils.isEmpty(show.getDetailcover())) {
                Glide.with(fragmentRef.get().getContext()).load(show.getDetailcover()).into(VerifyShowDetailViewHolder.getCoverView(showDetailViewHolder));
            }

            // 按布局类型设置按钮背景
            if (viewType == 2 || viewType == 3|| viewType == 4) {
                // Types 2, 3 and 4 share one background, and types 5 and 6 share another. Types 8
                // and 9 keep the background from their layout.
                VerifyShowDetailViewHolder.getSetDialerButton(showDetailViewHolder).setBackground(fragmentRef.get().getContext().getDrawable(R.drawable.radius_8dp_setting_dialer));
            } else if (viewType == 5 || viewType == 6) {
                VerifyShowDetailViewHolder.getSetDialerButton(showDetailViewHolder).setBackground(fragmentRef.get().getContext().getDrawable(R.drawable.radius_10dp_ff802e_to_ff26ce_bg));
            }

            VerifyShowDetailViewHolder.getSetDialerButton(showDetailViewHolder).setVisibility(LocalDialerCache.useCustom ? View.VISIBLE : View.GONE);

            // The icon starts hidden and is shown again only after the item tap pauses the video.
            VerifyShowDetailViewHolder.getPlayIcon(showDetailViewHolder).setVisibility(View.INVISIBLE);
            QfqFunctionUtil.setClickEvent(VerifyShowDetailViewHolder.getSetDialerButton(showDetailViewHolder), () -> {

                onVerifySetRingClick();
            });

            QfqFunctionUtil.setClickEvent(showDetailViewHolder.itemView, () -> {

                // isPlaying decides the direction of the tap: a playing video pauses, and anything
                // else is resumed.
                if (VerifyShowDetailViewHolder.getVideoView(showDetailViewHolder).isPlaying()) {
                    VerifyShowDetailViewHolder.getVideoView(showDetailViewHolder).pause();
                    VerifyShowDetailViewHolder.getPlayIcon(showDetailViewHolder).setVisibility(View.VISIBLE);
                } else {
                    VerifyShowDetailViewHolder.getVideoView(showDetailViewHolder).resume();
                    VerifyShowDetailViewHolder.getPlayIcon(showDetailViewHolder).setVisibility(View.INVISIBLE);
                }
            });
        }
    }

    /**
     * Same pattern as bindVerifyHolder, for layout 7, plus title, nickname and a star-shaped like
     * control. That control updates the model and ShowRepository but, unlike toggleLike, posts no
     * refresh event.
     */
    private void bindVerifyHolder2(RecyclerView.ViewHolder holder, ApiResponse.Show show) {
        if (holder instanceof VerifyShowDetailViewHolder2 && show != null) {

            VerifyShowDetailViewHolder2 showDetailViewHolder = (VerifyShowDetailViewHolder2) holder;
            VerifyShowDetailViewHolder2.getTitleView(showDetailViewHolder).setText(show.getTitle());
            VerifyShowDetailViewHolder2.getNicknameView(showDetailViewHolder).setText("@" + show.getNickname());

            VerifyShowDetailViewHolder2.getPlayIcon(showDetailViewHolder).setVisibility(View.INVISIBLE);

            if (show.getStar() != null) {
                VerifyShowDetailViewHolder2.getLikeCountView(showDetailViewHolder).setText(String.format("%.2f", show.getStar().getCount() / 10000.0) + "w");
                VerifyShowDetailViewHolder2.getLikeIcon(showDetailViewHolder).setImageResource(
                        show.getStar().isIslike()
                                ? R.drawable.dialer_show_like_star_icon
                                : R.drawable.dialer_show_unlike_star_icon
                );
            }

            QfqFunctionUtil.setClickEvent(VerifyShowDetailViewHolder2.getLikeIcon(showDetailViewHolder), () -> {

                // Flips the like flag and moves the count by one: a liked count of 9999 becomes
                // 10000 and shows "1.00w". ShowRepository.toggleLike runs even when getStar() is
                // null.
                if (show.getStar() != null) {
                    show.getStar().setIslike(!show.getStar().isIslike());

                    if (show.getStar().isIslike()) {
                        VerifyShowDetailViewHolder2.getLikeIcon(showDetailViewHolder).setImageResource(R.drawable.dialer_show_like_star_icon);
                        show.getStar().setCount(show.getStar().getCount() + 1);
                    } else {
                        VerifyShowDetailViewHolder2.getLikeIcon(showDetailViewHolder).setImageResource(R.drawable.dialer_show_unlike_star_icon);
                        show.getStar().setCount(show.getStar().getCount() - 1);

                    }
                    VerifyShowDetailViewHolder2.getLikeCountView(showDetailViewHolder).setText(String.format("%.2f", show.getStar().getCount() / 10000.0) + "w");
                }

                ShowRepository.getInstance().toggleLike(show.getId(), show.isLocalData());

            });
            QfqFunctionUtil.setClickEvent(VerifyShowDetailViewHolder2.getSetDialerButton(showDetailViewHolder), () -> {

                onSetRingTapped();
            });

            QfqFunctionUtil.setClickEvent(showDetailViewHolder.itemView, () -> {

                if (VerifyShowDetailViewHolder2.getVideoView(showDetailViewHolder).isPlaying()) {
                    VerifyShowDetailViewHolder2.getVideoView(showDetailViewHolder).pause();
                    VerifyShowDetailViewHolder2.getPlayIcon(showDetailViewHolder).setVisibility(View.VISIBLE);
                } else {
                    VerifyShowDetailViewHolder2.getVideoView(showDetailViewHolder).resume();
                    VerifyShowDetailViewHolder2.getPlayIcon(showDetailViewHolder).setVisibility(View.INVISIBLE);
                }

            });

        }
    }

    /**
     * The set-ring controls of the layouts lead here, and all of them end in onSetRingClicked.
     */
    private void onSetRingTapped() {
        onSetRingClicked();
    }

    private void onVerifySetRingClick() {
        onSetRingClicked();
    }

    private void onSetRingBtnClick() {
        onSetRingClicked();
    }

    /**
     * A missing or disabled info provider, or a config with the bell switch off or an empty ad
     * type, opens the guide activity directly. Otherwise the tip dialog (type 2) or the ad runs
     * first, and the ad's response opens the guide activity afterwards.
     */
    private void onRingAdClicked() {

        if (ServiceManager.getInfoProvider() == null || !ServiceManager.getInfoProvider().isEnabled()) {
            openSettingsActivity();
            return;
        }

        if (PopupConfig.getInstance().isWechatEnabled() && !StringUtils.isEmpty(PopupConfig.getInstance().getAdType())) {
            if (PopupConfig.getInstance().isPopupWindowEnabled()) {
                showAdTips(2);
            } else {
                openRewardOrFullscreenAd();
            }
        } else {
            openSettingsActivity();
        }
    }


    /**
     * Validates the show at the last visible position: an empty video path, a missing local file
     * or a video with no audio track each stop here with a toast. The rest of the work goes
     * through QfqFunctionUtil.throttle under the key callOnSetRingBtnClicked with 800 ms, not
     * straight into setRingtoneForShow.
     */
    public void onSetRingClicked() {

        ApiResponse.Show show = shows.get(layoutManager.findLastVisibleItemPosition());
        if (show != null && !QfqStringUtil.isStringEmpty(show.getVideo())) {

            // Only local shows are checked for the file on disk. Remote paths go straight to the
            // audio-track check.
            if (show.isLocalData()) {
                if (!FileUtils.isFileExists(show.getVideo())) {
                    ToastHelper.showText(fragmentRef.get().getContext(), "本地文件路径不存在!");
                    return;
                }
            }

            // 校验视频是否包含音频
            if (!isVideoValid(show.getVideo())) {
                ToastUtils.showShort("该视频文件不存在音频,请检查视频源");
                return;
            }

            QfqFunctionUtil.throttle("callOnSetRingBtnClicked", () -> {
                setRingtoneForShow(show);
            }, 800);

        } else {
            ToastHelper.showText(fragmentRef.get().getContext(), "视频路径不存在!");
        }

    }

    // 验证视频是否包含音频
    private static boolean isVideoValid(String videoPath) {

        // Empty paths are rejected here, so AudioTools.hasAudioTrack only ever receives non-empty
        // paths.
        if (StringUtils.isEmpty(videoPath)) {
            return false;
        }

        return AudioTools.hasAudioTrack(videoPath);
    }

    /**
     * Refuses a show whose last playback attempt failed, because playVideoAt clears canPlay when
     * the player reports an error. It then preloads a native feed ad under the
     * dialer_permission_nativefeed key before choosing a route.
     */
    private void setRingtoneForShow(ApiResponse.Show show) {

        if (!show.isCanPlay()) {
            ToastUtils.showShort("无法解析该视频，请检查视频格式是否正确");
            return;
        }

        AdCacheUtil.loadNativeFeedAd(fragmentRef.get().getActivity(), "dialer_permission_nativefeed");

        // If storage exists but has no ad config, the ad is skipped: both ad-side flags are set
        // here and permissions are requested at once. A null storage falls through to the ad
        // routes below.
        if (ServiceLocator.getStorage() != null && !ServiceLocator.getStorage().hasAdConfig()) {
            ringReady = true;
            pendingRingSet = true;
            requestStoragePermission();

            return;
        }

        if (PopupConfig.getInstance().isPopupWindowEnabled()) {
            showAdTips(1);
        } else {
            showSetDialerDialog();
        }
    }

    private void showSetDialerDialog() {

        boolean isDefaultDialer = ChannelUtils.isDefaultChannel(fragmentRef.get().getContext());

        // enabled is true for a default-channel build. Otherwise, if the integer resource
        // ABTEST_4_SHOW_VIDEO_TYPE_ON_SET_DIALER is positive, LocalDialerCache.enabled decides,
        // and if not, PopupConfig's dialer flag decides. For example, a non-default channel with
        // resource 0 and the dialer flag off gives false and the reward unit.
        boolean enabled = isDefaultDialer || (NumberFormats.getContextIntResource(fragmentRef.get().getContext(), "ABTEST_4_SHOW_VIDEO_TYPE_ON_SET_DIALER") > 0
                ? LocalDialerCache.enabled
                : PopupConfig.getInstance().isDialerEnabled());

        String adUnitId = enabled ? "dialer_settingdialer_fullscreen" : "dialer_settingdialer_reward";

        AdLoadHelper.loadVideoAd(fragmentRef.get().getActivity(), enabled, adUnitId
                , new VideoShowListener() {
                    // Runs whatever the success value is, so the flow goes on even when the ad
                    // failed. It sets the ad-side flags and then lets the ABTEST_4_SET_DIALER
                    // config value choose the next step.
                    @Override
                    public void onResponse(boolean success, String abTag) {

                        ringReady = true;
                        pendingRingSet = true;

                        ServiceManager.getConfigProvider().fetchConfigByKey("ABTEST_4_SET_DIALER", s -> {
                            // Group B requests permission when any activity is visible or the
                            // manufacturer matches the listed one; group C requests it only when
                            // an activity is visible. Otherwise both show the success popup. Any
                            // other value requests permission.
                            switch (s) {

                                case "dialer_setting_ABtest_groupB":
                                    // HUAWEI 机型直接走权限流程
                                    if (ActivityCounter.isAnyActivityVisible() ||
                                            "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER)) {
                                        requestStoragePermission();
                                    } else {
                                        showSuccessPopup();
                                    }
                                    break;

                                case "dialer_setting_ABtest_groupC":
                                    if (ActivityCounter.isAnyActivityVisible()) {
                                        requestStoragePermission();
                                    } else {
                                        showSuccessPopup();
                                    }
                                    break;

                                default:
                                    requestStoragePermission();
                                    break;
                            }
                        });
                    }

                    @Override
                    public void onVideoShow() {

                        // Called when the ad video appears; showVideoToast applies its own daily
                        // limit.
                        showVideoToast();

                    }

                    @Override
                    public void onVideoSkip() {
                    }
                });

    }


    /**
     * Extracts the audio of videoPath into audioPath on a cached background thread and turns the
     * outcome into RESULT_SUCCESS or RESULT_FAILED; a null result counts as a failure. Success,
     * cancel and failure all end by posting finishPendingSet to the UI thread, which then either
     * sets the ringtone or shows the retry popup.
     */
    private void verifyVideoFile() {

        ThreadUtils.executeByCached(new ThreadUtils.Task<Boolean>() {
            @Override
            public Boolean doInBackground() {
                return AudioTools.extractAudio(videoPath, audioPath);
            }

            @Override
            public void onSuccess(Boolean result) {
                if (result != null) {
                    if (result) {
                        downloadState = RESULT_SUCCESS;
                    } else {
                        downloadState = RESULT_FAILED;
                    }
                } else {
                    downloadState = RESULT_FAILED;
                }

                // 在主线程中执行成功逻辑
                ThreadUtils.runOnUiThread(() -> {
                    notifySuccess();
                });
            }

            @Override
            public void onCancel() {

                downloadState = RESULT_FAILED;

                // 在主线程中执行取消逻辑
                ThreadUtils.runOnUiThread(() -> {
                    notifyCancelled();
                });
            }

            @Override
            public void onFail(Throwable t) {

                downloadState = RESULT_FAILED;
                // The failure message is logged under the tag iws and shown in a short toast
                // before the pending step runs.
                Log.e("iws", "" + t.getMessage());
                ToastUtils.showShort("onFail->" + t.getMessage());

                // 在主线程中执行失败逻辑
                ThreadUtils.runOnUiThread(() -> {
                    notifyFailed();
                });
            }

            private void notifySuccess() {
                finishPendingSet();
            }

            private void notifyFailed() {
                finishPendingSet();
            }

            private void notifyCancelled() {
                finishPendingSet();
            }

        });
    }

    /**
     * On Android 13+ both READ_MEDIA_VIDEO and READ_MEDIA_AUDIO are needed; below that, the
     * STORAGE permission group. Already granted, or newly granted, leads to
     * requestStoragePermissionOrSet. A permanent denial offers a popup that opens app settings
     * with request code 101, and an ordinary denial shows the retry popup.
     */
    private void requestStoragePermission() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // Android 13+
            if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)) {

                {
                    requestStoragePermissionOrSet();
                }

            } else {

                // Taken before request() so the values describe the state before this prompt.
                showVideoRationale = fragmentRef.get().shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_VIDEO);
                showAudioRationale = fragmentRef.get().shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_AUDIO);

                PermissionUtils.permission(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO).callback(new PermissionUtils.FullCallback() {

                    @Override
                    public void onGranted(@NonNull List<String> permissionsGranted) {
                        // Continues only when both media permissions are in the granted list.
                        if (permissionsGranted != null && permissionsGranted.size() == 2) {
                            requestStoragePermissionOrSet();
                        }
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                        if (permissionsDeniedForever != null && !permissionsDeniedForever.isEmpty()) {
                            new StoragePermissionPopup(fragmentRef.get().getContext(), null, () -> {
                                openSettings();
                            }).showPopupWindow();

                        } else if (permissionsDenied != null && !permissionsDenied.isEmpty()) {
                            // 显示拒绝重试的popup
                            showRetryPopup();

                        }

                    }

                    private void openSettings() {
                        PermissionHelper.getInstance().openSettingsFromFragment(fragmentRef.get(), 101);
                    }
                }).request();

            }
        } else { // Android 12及以下

            // Below Android 13, the group name STORAGE is passed to PermissionUtils in place of
            // single permissions.
            if (PermissionUtils.isGranted("STORAGE")) {

                requestStoragePermissionOrSet();

            } else {

                PermissionUtils.permission("STORAGE").callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissionsGranted) {
                        requestStoragePermissionOrSet();
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                        if (permissionsDeniedForever != null && !permissionsDeniedForever.isEmpty()) {
                            new StoragePermissionPopup(fragmentRef.get().getContext(), null, () -> {
                                openSettings();
                            }).showPopupWindow();

                        } else if (permissionsDenied != null && !permissionsDenied.isEmpty()) {
                            // 显示拒绝重试的popup
                            showRetryPopup();
                        }
                    }

                    private void openSettings() {
                        PermissionHelper.getInstance().openSettingsFromFragment(fragmentRef.get(), 101);
                    }

                }).request();
            }
        }
    }

    public void setListener(BoolListener listener) {
        this.listener = listener;
    }

    /**
     * On Android 11+, when the PermissionHelper device check holds, all-files access has to be
     * granted first; in every other case ensureStoragePermission has to pass. Either way,
     * setRingtoneNow runs only after every check succeeds.
     */
    public void requestStoragePermissionOrSet() {

        if (PermissionHelper.getInstance().isHuaweiPie() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            requestAllFilesAccess();

        } else if (ensureStoragePermission()) {

            setRingtoneNow();
        }

    }

    /**
     * Returns true only when all required permissions and write access to system settings are
     * held, and in that case sets the permission-side gate. A missing permission starts
     * PermissionActivity, and missing write access opens the write-settings request. Both of those
     * return false, so the caller stops.
     */
    private boolean ensureStoragePermission() {

        Context context = fragmentRef.get().getContext();

        if (!PermissionHelper.getInstance().hasAllRequiredPermissions(context)) {

            PermissionActivity.start(context);

            return false;
        }

        if (!PermissionHelper.getInstance().canWriteSystemSettings(context)) {

            PermissionHelper.getInstance().requestWriteSettingsFromFragment(fragmentRef.get());

            return false;
        }

        ringPending = true;

        return true;
    }

    @RequiresApi(api = Build.VERSION_CODES.R)
    private void requestAllFilesAccess() {
        // Without external-storage-manager access, a popup offers the settings screen and nothing
        // more happens here. With access, the normal permission check follows.
        if (!Environment.isExternalStorageManager()) {

            new StoragePermissionPopup(fragmentRef.get().getContext(), "前往开启所有文件管理权限", () -> {
                openAllFilesSettings();
            }).showPopupWindow();
            return;
        }
        if (ensureStoragePermission()) {
            setRingtoneNow();
        }

    }

    @RequiresApi(api = Build.VERSION_CODES.R)
    public void onAllFilesAccessResult() {
        // Same checks as requestAllFilesAccess, except that missing access shows the retry popup
        // instead of the settings prompt.
        if (!Environment.isExternalStorageManager()) {

            showRetryPopup();

        } else if (ensureStoragePermission()) {

            setRingtoneNow();
        }
    }

    /**
     * Starts the guide activity from the fragment. The bell flow uses it directly and again after
     * its ad responds.
     */
    private void openSettingsActivity() {
        Intent intent = new Intent(fragmentRef.get().getContext(), WechatBellGuideActivity.class);
        fragmentRef.get().startActivity(intent);
    }

    /**
     * Opens the system all-files access screen with request code 4000, so the result comes back to
     * the fragment's onActivityResult.
     */
    private void openAllFilesSettings() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);

        fragmentRef.get().startActivityForResult(intent, 4000);
    }

    /**
     * Starts the file work for the last visible show. It shows the tip popup, builds file paths
     * from the title and id (title Rain with id 42 gives the name Rain-42), uses a local video as
     * it is or downloads a remote one, and reports the set event. Extraction and finishPendingSet
     * follow later, through saveRingRecords.
     */
    public void setRingtoneNow() {

        ApiResponse.Show show = shows.get(layoutManager.findLastVisibleItemPosition());

        if (show != null) {

            getTipPopup().showWithText("");

            buildVideoPaths(show.getTitle() + "-" + show.getId());

            if (show.isLocalData()) {
                videoPath = show.getVideo();
                // A local video is used in place, so records and extraction start at once and
                // downloadState stays STATE_IDLE until extraction reports.
                saveRingRecords();

            } else {
                downloadVideo(show.getVideo());
            }

            // The id becomes a string by concatenation; the third argument is empty and the last
            // says whether this is the default channel.
            EventReporter.reportDialerSetShow(show.getId() + "", show.getTitle(), "", ChannelUtils.isDefaultChannel(fragmentRef.get().getContext()));

        } else {
            ToastUtils.showShort("资源不存在");
        }

    }

    /**
     * The parameter is the source URL, and this.videoPath is the destination built by
     * buildVideoPaths. STATE_LOADING keeps finishPendingSet waiting until extraction or a failure
     * code sets a result.
     */
    private void downloadVideo(String videoPath) {

        downloadState = STATE_LOADING;

        new DownloadHelper().download(this.fragmentRef.get().getContext(), videoPath, this.videoPath, new StringSink() {

            @Override
            public void append(String filePath) {

                // Called with the saved file path on success. Records and extraction start before
                // the media scan broadcast is sent.
                saveRingRecords();

                // 华为手机创建文件后需要广播通知刷新媒体文件库
                if (Build.BRAND.equalsIgnoreCase("Huawei")) {
                    File file = new File(filePath);
                    fragmentRef.get().getContext().sendBroadcast(
                            new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getAbsolutePath())));
                }
            }

            @Override
            public void prepend(String code) {


                // The code "denied" keeps the URL and sets STATE_DENIED, which finishPendingSet
                // lets through to the retry popup. Any other code counts as a plain failure. In
                // both cases no extraction runs.
                if("denied".equals(code)) {

                    downloadUrl = videoPath;
                    downloadState = STATE_DENIED;

                } else {
                    downloadState = RESULT_FAILED;
                }
                String msg = "downloadFail popSuccessTipFace code:" + code;

                finishPendingSet();
            }
        });
    }

    /**
     * With no phone numbers, one UserRingModel without a number goes to UnknownPhoneCache.
     * Otherwise each number gets its own row through PhoneDbUtils, so two numbers give two rows
     * with the same two paths. The rows are written before the audio file exists, and extraction
     * starts only afterwards.
     */
    private void saveRingRecords() {

        if (phoneNumbers == null || phoneNumbers.size() == 0) {
            UserRingModel userRingModel = new UserRingModel();
            userRingModel.setVideoLocalPath(videoPath);
            userRingModel.setAudioLocalPath(audioPath);
            UnknownPhoneCache.getInstance().savePhone(userRingModel);
        } else {
            for (String mobileNumber : phoneNumbers) {
                UserRingModel userRingModel = new UserRingModel();
                userRingModel.setVideoLocalPath(videoPath);
                userRingModel.setAudioLocalPath(audioPath);
                userRingModel.setPhoneNumber(mobileNumber);
                PhoneDbUtils.insert(fragmentRef.get().getContext(), userRingModel);
            }
        }

        // 记录保存后提取音频
        verifyVideoFile();
    }

    /**
     * Builds both target paths from one file name. The video goes under the public Movies
     * directory for the brand in the check, or the app's external files directory otherwise; the
     * audio goes under Download/<package>/audio on external storage. Any exception, such as
     * getExternalFilesDir returning null, makes both paths fall back to the app's internal files
     * directory.
     */
    private void buildVideoPaths(String fileName) {
        try {

            if (Build.BRAND.equalsIgnoreCase("Huawei")) {
                videoPath = String.format("%s/video/%s.mp4",
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), fileName);

            } else {
                videoPath = String.format("%s/video/%s.mp4", fragmentRef.get().getContext().getExternalFilesDir(null).getAbsolutePath(), fileName);
            }
            audioPath = String.format("%s/Download/%s/audio/%s.aac",
                    Environment.getExternalStorageDirectory().getAbsolutePath(), fragmentRef.get().getContext().getPackageName(), fileName);
        } catch (Exception e) {
            videoPath = String.format("%s/video/%s.mp4", fragmentRef.get().getContext().getFilesDir().getAbsolutePath(), fileName);
            audioPath = String.format("%s/audio/%s.aac", fragmentRef.get().getContext().getFilesDir().getAbsolutePath(), fileName);
        }

    }


    /**
     * Ends the ring flow by finishing the host activity and storing RINGTONE in BottomTabManager.
     */
    private void finishWithRingtone() {

        fragmentRef.get().getActivity().finish();
        BottomTabManager.getInstance().putValue("RINGTONE");
    }


    // 广告回调与下载/音频提取都结束后才继续设置铃声
    private void finishPendingSet() {


        // Returns unless both gates are set and downloadState is negative or STATE_DENIED. For
        // example, -1 passes, while 1 (loading) and 0 (idle) wait. Passing clears both gates
        // first, so later calls return early, and downloadState goes back to STATE_IDLE at the
        // end.
        if (!ringReady || !ringPending || (downloadState >= 0 && downloadState != STATE_DENIED)) {
            return;
        }

        ringReady = false;
        ringPending = false;

        SettingShowPopup popup = getTipPopup();

        popup.showWithText("");


        // The ringtone is applied only after a successful extraction with both permission checks
        // still true. The device check picks the video file over the extracted audio, and the last
        // argument is true for every layout except type 1. Any other outcome ends in the retry
        // popup.
        if (downloadState == RESULT_SUCCESS
                && PermissionHelper.getInstance().hasAllRequiredPermissions(fragmentRef.get().getContext())
                && PermissionHelper.getInstance().canWriteSystemSettings(fragmentRef.get().getContext())) {

            // onRingSetFinished finishes the activity once RingtoneUtils reports back.
            RingtoneUtils.setRingtoneWithCallback(fragmentRef.get().getContext(), pendingRingSet,
                    PermissionHelper.getInstance().isHuaweiPie()
                            ? videoPath
                            : audioPath,
                    this::onRingSetFinished,
                    viewType != 1);
        }
        else {

            showRetryPopup();

        }

        downloadState = STATE_IDLE;
    }

    /**
     * Type 0 without all required permissions shows the retry popup and hands the permission-back
     * ad to QfqFunctionUtil.throttle under dialer_permissback_newinteraction with 2000 ms. Type 4
     * without write access also shows the retry popup. Otherwise, missing write access is
     * requested; with everything granted, the permission gate is set and setRingtoneNow restarts
     * the file work for the last visible show.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPermissionChanged(EventCode eventCode) {
        Context context = fragmentRef.get().getContext();

        if (eventCode.getType() == 0 && !PermissionHelper.getInstance().hasAllRequiredPermissions(context)) {
            //回退释放广告
            showRetryPopup();

            QfqFunctionUtil.throttle("dialer_permissback_newinteraction", () ->
                    showPermissionBackAd(), 2000L);

            return;
        }

        if (eventCode.getType() == 4 && !PermissionHelper.getInstance().canWriteSystemSettings(fragmentRef.get().getContext())) {
            showRetryPopup();
            return;
        }

        if (!PermissionHelper.getInstance().canWriteSystemSettings(fragmentRef.get().getContext())) {
            PermissionHelper.getInstance().requestWriteSettingsFromFragment(fragmentRef.get());
            return;
        }
        ringPending = true;

        setRingtoneNow();
    }

    /**
     * The permission-back ad is considered only when AdSdkFacade is ready, and the choice waits
     * for PopupConfig to fetch its config.
     */
    private void showPermissionBackAd() {
        if (AdSdkFacade.getInstance().isReady()) {
            PopupConfig.getInstance().fetchConfig(object -> onPermissionBackConfig(object));
        }
    }

    // 按远程配置展示权限回退广告
    private void onPermissionBackConfig(JSONObject object) {
        // Needs ad_Config.PermissionBack with onoff set to true. The adType reward loads the
        // rewarded unit and fullscreen shows the interaction ad; any other or empty value does
        // nothing.
        if (object != null) {
            JSONObject adConfig = object.optJSONObject("ad_Config");
            if (adConfig != null) {
                JSONObject permissionBack = adConfig.optJSONObject("PermissionBack");
                if (permissionBack != null && permissionBack.optBoolean("onoff")) {
                    String adType = permissionBack.optString("adType");
                    if (!StringUtils.isEmpty(adType)) {
                        if (adType.equals("reward")) {
                            AdLoadHelper.loadRewardedVideoByCode(fragmentRef.get().getActivity(), "dialer_permissionback_reward", null);
                        } else if (adType.equals("fullscreen")) {
                            AdLoadHelper.showInteractionAd(fragmentRef.get().getActivity(), 0, "dialer_permissback_newinteraction", false);
                        }
                    }
                }
            }
        }
    }


    /**
     * Marks the show as playable, finds its holder and VideoPlayerView, and prepares a looping
     * video. Nothing happens if no holder is laid out at the position, the view is not a
     * VideoPlayerView, the player is already playing or the show has no video path. A destroyed or
     * finishing activity releases the player instead.
     */
    public void playVideoAt(int position) {

        Activity activity = null;
        if (recyclerView.getContext() instanceof Activity) {
            activity = (Activity) recyclerView.getContext();
        }

        ApiResponse.Show show = shows.get(position);

        if (show != null) {
            // canPlay is set back to true before each attempt. The error listener below clears it,
            // and setRingtoneForShow refuses shows where it stays false.
            show.setCanPlay(true);
        }

        // 通过 ViewHolder 拿到视频控件来播放
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(position);
        if (holder != null) {
            View container = holder.itemView.findViewById(R.id.video_view);
            if (container instanceof VideoPlayerView) {

                VideoPlayerView tempVideoView = (VideoPlayerView) container;
                if (activity != null && (activity.isDestroyed() || activity.isFinishing())) {
                    tempVideoView.stopAndRelease();
                    return;
                }
                if (holder != null && !tempVideoView.isPlaying()) {
                    if (QfqStringUtil.isStringEmpty(show.getVideo())) {
                        return;
                    }

                    tempVideoView.setVideoPath(show.getVideo());
                    // The cover stays over the video until the first frame renders. Returning
                    // false reports the info event as not consumed.
                    tempVideoView.getMediaPlayer().setOnInfoListener((mp, what, extra) -> {
                        if (what == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                            View imageView = holder.itemView.findViewById(R.id.iv_video_cover);
                            if (imageView != null) {
                                imageView.setVisibility(View.INVISIBLE);
                            }
                        }
                        return false;
                    });

                    tempVideoView.setOnVideoProgressUpdateListener((currentTime, duration) -> {
                    });

                    if (tempVideoView.getMediaPlayer() != null) {
                        // 播放失败时提示
                        tempVideoView.getMediaPlayer().setOnErrorListener(new IMediaPlayer.OnErrorListener() {
                            @Override
                            public boolean onError(IMediaPlayer iMediaPlayer, int i, int i1) {
                                ToastUtils.showShort("无法播放该视频，请检查视频格式是否正确");
                                if (show != null) {
                                    show.setCanPlay(false);
                                }
                                // Returning true tells the player that this listener handled the
                                // error.
                                return true;
                            }
                        });
                    }
                    tempVideoView.sendShowStatistics(show);

                    // 循环播放
                    tempVideoView.setLooping(true);
                    tempVideoView.prepare();
                }
            }
        }
    }

    /**
     * 停止播放并重新显示封面
     */
    public void stopVideoAt(int position) {

        // Any failure, including a position with no laid-out holder, is caught and printed.
        try {
            RecyclerView.ViewHolder holder = findHolderAt(position);

            VideoPlayerView videoPlayerView = holder.itemView.findViewById(R.id.video_view);
            if (videoPlayerView != null) {
                videoPlayerView.stopAndRelease();
            }

            ImageView imageView = holder.itemView.findViewById(R.id.iv_video_cover);
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works on the holder at the layout manager's current position: it resumes that player and
     * hides the play icon, which undoes a pause from an item tap.
     */
    public void pauseVideoAt() {
        try {
            RecyclerView.ViewHolder holder = findHolderAt(-1);

            if (holder != null) {
                VideoPlayerView videoPlayerView = holder.itemView.findViewById(R.id.video_view);
                if (videoPlayerView != null) {
                    videoPlayerView.resume();
                }
                View playPauseImageView = holder.itemView.findViewById(R.id.iv_play_icon);
                if (playPauseImageView != null) {
                    playPauseImageView.setVisibility(View.INVISIBLE);
                }
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Pauses the player at the current position without releasing it. Errors, including a missing
     * holder, are printed.
     */
    public void releaseVideo() {

        try {
            RecyclerView.ViewHolder holder = findHolderAt(-1);

            VideoPlayerView videoPlayerView = holder.itemView.findViewById(R.id.video_view);
            if (videoPlayerView != null) {
                videoPlayerView.pause();
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * A negative position means the layout manager's current position, and if that is negative too
     * the result is null. For example, findHolderAt(-1) with current position 3 returns the holder
     * laid out at 3, or null if there is none.
     */
    private RecyclerView.ViewHolder findHolderAt(int position) {
        int currentPosition = position;
        if (position < 0) {
            currentPosition = layoutManager.getCurrentPosition();
        }
        return currentPosition >= 0 ? recyclerView.findViewHolderForLayoutPosition(currentPosition) : null;
    }

    /**
     * Does nothing when show.getStar() is null. Otherwise it flips the like state, adjusts the count by one,
     * syncs ShowRepository and posts REFRESH_INDEX_DATA with the show and the holder position.
     */
    private void toggleLike(ShowDetailViewHolder holder, ApiResponse.Show show) {

        if (show.getStar() == null) {
            return;
        }
        show.getStar().setIslike(!show.getStar().isIslike());
        if (show.getStar().isIslike()) {
            holder.heartAnim.playAnimation();
            show.getStar().setCount(show.getStar().getCount() + 1);

        } else {
            holder.heartAnim.cancelAnimation();
            holder.heartAnim.setFrame(0);
            show.getStar().setCount(show.getStar().getCount() - 1);

        }

        // Uses the same ten-thousand format as binding: 20000 shows "2.00w".
        holder.likeCountView.setText("  " + String.format("%.2f", show.getStar().getCount() / 10000.0) + "w");

        ShowRepository.getInstance().toggleLike(show.getId(), show.isLocalData());


        // 发送更新通知到首页 数组下标 + 配置
        RefreshIndexEventConfig refreshIndexEventConfig = new RefreshIndexEventConfig();

        refreshIndexEventConfig.setShow(show);
        refreshIndexEventConfig.setPosition(holder.getPosition());

        EventBus.getDefault().post(new BusEvent("REFRESH_INDEX_DATA", refreshIndexEventConfig));
    }

    /**
     * Reacts to REQUEST_STORAGE_PERMISSION only when the media permissions (Android 13+) or the
     * STORAGE group are already granted. It never prompts, so an event arriving without those
     * grants is ignored, as are null events and empty keys.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRequestStoragePermission(BusEvent event) {

        if (event == null || StringUtils.isEmpty(event.key)) {
            return;
        }

        if (event.key.equals("REQUEST_STORAGE_PERMISSION")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // Android 13+
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO)) {

                    requestStoragePermissionOrSet();

                }
            } else {

                if (PermissionUtils.isGranted("STORAGE")) {

                    requestStoragePermissionOrSet();

                }
            }
        }
    }

    /**
     * The icon and the volume follow the adapter-wide flag: muted sets both channels to 0 and
     * unmuted sets them to 1. A holder whose player has not been created yet keeps its current
     * volume.
     */
    private void toggleMute(ShowDetailViewHolder holder) {

        muted = !muted;

        holder.soundButton.setImageDrawable(ResourcesCompat.getDrawable(fragmentRef.get().getContext().getResources(), muted ? R.drawable.show_detail_nosound : R.drawable.show_detail_sound, null));

        float volume = muted ? 0 : 1;
        if (holder.videoView.getMediaPlayer() != null) {
            holder.videoView.getMediaPlayer().setVolume(volume, volume);
        }

    }

    /**
     * Appends in place and refreshes every item. The list has to be non-null here, although
     * getItemCount treats null as empty.
     */
    public void appendShows(List<ApiResponse.Show> data) {
        shows.addAll(data);

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return shows != null ? shows.size() : 0;
    }


    /**
     * Holder for type 1. Views are looked up once by id, and the private bell layout is read
     * through a static getter during binding.
     */
    public class ShowDetailViewHolder extends RecyclerView.ViewHolder {

        public VideoPlayerView videoView;
        public ImageView coverView;
        public ImageButton soundButton;

        public TextView likeCountView;
        public TextView titleView;
        public TextView nicknameView;
        public LottieAnimationView setRingButton;
        public LottieAnimationView heartAnim;
        private LinearLayout wechatBellLayout;

        public ShowDetailViewHolder(View itemView) {
            super(itemView);

            videoView = itemView.findViewById(R.id.video_view);
            coverView = itemView.findViewById(R.id.iv_video_cover);
            soundButton = itemView.findViewById(R.id.soundIb);
            nicknameView = itemView.findViewById(R.id.tv_nick_name);

            titleView = itemView.findViewById(R.id.tv_title);
            likeCountView = itemView.findViewById(R.id.tv_like_count);
            setRingButton = itemView.findViewById(R.id.setPRingBtn);
            heartAnim = itemView.findViewById(R.id.anim_heart);

            wechatBellLayout = itemView.findViewById(R.id.ll_wechat_bell);
        }

        public static LinearLayout getWechatBellLayout(ShowDetailViewHolder detailViewHolder) {
            return detailViewHolder.wechatBellLayout;
        }
    }

    /**
     * Holder for types 2 to 6, 8 and 9. Its fields are private and read through static getters
     * that take the holder.
     */
    public class VerifyShowDetailViewHolder extends RecyclerView.ViewHolder {

        private VideoPlayerView videoView;
        private ImageView coverView;
        private ImageView playIcon;
        private TextView setDialerButton;

        public VerifyShowDetailViewHolder(View itemView) {
            super(itemView);

            videoView = itemView.findViewById(R.id.video_view);
            coverView = itemView.findViewById(R.id.iv_video_cover);
            playIcon = itemView.findViewById(R.id.iv_play_icon);
            setDialerButton = itemView.findViewById(R.id.tv_set_dialer);
        }

        public static TextView getSetDialerButton(VerifyShowDetailViewHolder detailViewHolder) {
            return detailViewHolder.setDialerButton;
        }

        public static ImageView getPlayIcon(VerifyShowDetailViewHolder detailViewHolder) {
            return detailViewHolder.playIcon;
        }

        public static VideoPlayerView getVideoView(VerifyShowDetailViewHolder detailViewHolder) {
            return detailViewHolder.videoView;
        }

        public static ImageView getCoverView(VerifyShowDetailViewHolder detailViewHolder) {
            return detailViewHolder.coverView;
        }
    }

    /**
     * Holder for type 7. It adds title, nickname and like views to the video, cover, play icon and
     * set-dialer button.
     */
    public class VerifyShowDetailViewHolder2 extends RecyclerView.ViewHolder {

        private VideoPlayerView videoView;

        // 视频封面
        private ImageView coverView;

        // 播放状态图标
        private ImageView playIcon;

        // 设置炫铃按钮
        private TextView setDialerButton;

        // 视频标题
        private TextView titleView;

        // 博主昵称
        private TextView nicknameView;

        // 收藏图标
        private ImageView likeIcon;

        // 点赞数量
        private TextView likeCountView;

        public VerifyShowDetailViewHolder2(View itemView) {
            super(itemView);
            videoView = itemView.findViewById(R.id.video_view);
            coverView = itemView.findViewById(R.id.iv_video_cover);
            playIcon = itemView.findViewById(R.id.iv_play_icon);

            setDialerButton = itemView.findViewById(R.id.tv_set_dialer);

            titleView = itemView.findViewById(R.id.tv_title);
            nicknameView = itemView.findViewById(R.id.tv_nick_name);
            likeIcon = itemView.findViewById(R.id.iv_like_status);
            likeCountView = itemView.findViewById(R.id.tv_like_count);
        }

        public static TextView getSetDialerButton(VerifyShowDetailViewHolder2 detailViewHolder) {
            return detailViewHolder.setDialerButton;
        }

        public static VideoPlayerView getVideoView(VerifyShowDetailViewHolder2 detailViewHolder) {
            return detailViewHolder.videoView;
        }

        public static TextView getLikeCountView(VerifyShowDetailViewHolder2 detailViewHolder) {
            return detailViewHolder.likeCountView;
        }

        public static TextView getNicknameView(VerifyShowDetailViewHolder2 detailViewHolder) {
            return detailViewHolder.nicknameView;
        }

        public static ImageView getPlayIcon(VerifyShowDetailViewHolder2 detailViewHolder) {
            return detailViewHolder.playIcon;
        }

        public static TextView getTitleView(VerifyShowDetailViewHolder2 detailViewHolder) {
            return detailViewHolder.titleView;
        }

        public static ImageView getLikeIcon(VerifyShowDetailViewHolder2 detailViewHolder) {
            return detailViewHolder.likeIcon;
        }
    }

    /**
     * These static setters and triggers expose private state and steps to any code holding an
     * instance. Each setter returns the value it stored; for example, setDownloadState(a,
     * RESULT_FAILED) returns -2.
     */
    public static boolean setRingReady(ShowDetailAdapter instance, boolean ready) {
        instance.ringReady = ready;
        return ready;
    }

    public static boolean setPendingRingSet(ShowDetailAdapter instance, boolean pendingRingSet) {
        instance.pendingRingSet = pendingRingSet;
        return pendingRingSet;
    }

    public static boolean setRingPending(ShowDetailAdapter instance, boolean ringPending) {
        instance.ringPending = ringPending;
        return ringPending;
    }

    public static String getVideoPath(ShowDetailAdapter instance) {
        return instance.videoPath;
    }

    public static String getAudioPath(ShowDetailAdapter instance) {
        return instance.audioPath;
    }

    public static String setDownloadUrl(ShowDetailAdapter instance, String downloadUrl) {
        instance.downloadUrl = downloadUrl;
        return downloadUrl;
    }

    public static int setDownloadState(ShowDetailAdapter instance, int downloadState) {
        return instance.downloadState = downloadState;
    }

    public static WeakReference getFragmentRef(ShowDetailAdapter instance) {
        return instance.fragmentRef;
    }

    /**
     * Each trigger forwards to the private step of the same name without adding checks of its own.
     * triggerFinishPending still goes through the finishPendingSet gate.
     */
    public static void triggerSetDialer(ShowDetailAdapter instance) {
        instance.showSetDialerDialog();
    }

    public static void triggerRewardAd(ShowDetailAdapter instance) {
        instance.openRewardOrFullscreenAd();
    }

    public static void triggerSuccessPopup(ShowDetailAdapter instance) {
        instance.showSuccessPopup();
    }

    public static void triggerVideoToast(ShowDetailAdapter instance) {
        instance.showVideoToast();
    }

    public static void triggerPermissionRequest(ShowDetailAdapter instance) {
        instance.requestStoragePermission();
    }

    public static void triggerOpenSettings(ShowDetailAdapter instance) {
        instance.openSettingsActivity();
    }

    public static void triggerFinishPending(ShowDetailAdapter instance) {
        instance.finishPendingSet();
    }

    public static void triggerSaveRecords(ShowDetailAdapter instance) {
        instance.saveRingRecords();
    }

    /**
     * Maps PopupConfig's ad type to a unit and a mode: reward gives the reward unit with mode 4,
     * fullscreen gives the fullscreen unit with mode 5, and any other or empty type returns
     * without loading. Whatever the ad response is, the guide activity opens afterwards.
     */
    private void openRewardOrFullscreenAd() {
        String abType = PopupConfig.getInstance().getAdType();
        String adUnitId = null;
        int adMode = -1;
        if (!StringUtils.isEmpty(abType)) {
            switch (abType) {
                case "reward":
                    adUnitId = "dialer_wechat_reward";
                    adMode = 4;
                    break;
                case "fullscreen":
                    adUnitId = "dialer_wechat_fullscreen";
                    adMode = 5;
                    break;
                default:
                    break;
            }
        }
        if (adMode == -1 || StringUtils.isEmpty(adUnitId)) {
            return;
        }

        AdLoadHelper.loadVideoByType(
                fragmentRef.get().getActivity()
                , adMode, adUnitId, new VideoPlayListener() {
                    @Override
                    public void onResponse(boolean succ, String tag) {
                        openSettingsActivity();
                    }

                    @Override
                    public void onVideoShow(String videoId) {
                    }

                    @Override
                    public void onVideoSkip() {
                    }
                });
    }

    /**
     * The success and retry popups are the same CoinWithdrawPopup, told apart by the second
     * argument (true here, false in showRetryPopup). The third argument says whether the layout is
     * other than type 1.
     */
    private void showSuccessPopup() {
        CoinWithdrawPopup taskPopup = new CoinWithdrawPopup(fragmentRef.get().getContext(), true, isNotPlainType());
        taskPopup.showPopupWindow();

    }

    private boolean isNotPlainType() {
        return viewType != 1;
    }

    /**
     * Shown for ordinary permission denials, failed or denied file work, and the failed checks in
     * onPermissionChanged and onAllFilesAccessResult.
     */
    public void showRetryPopup() {
        CoinWithdrawPopup taskPopup = new CoinWithdrawPopup(fragmentRef.get().getContext(), false, isNotPlainType());
        taskPopup.showPopupWindow();
    }

    /**
     * Shows a centered custom toast at most three times a day while PopupConfig's popup switch is
     * on. The stored value is today's formatted day followed by the count, so removing today's day
     * leaves only digits. For example, a stored count of 2 reads as 2, the toast shows and 3 is
     * stored, after which the next call returns. A value from an earlier day keeps its dashes, is
     * not digits-only and counts as 0.
     */
    private void showVideoToast() {
        if (!PopupConfig.getInstance().isPopupEnabled()) {
            return;
        }

        Context context = fragmentRef.get().getContext();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String date = sdf.format(new Date());

        String videoToastDailyCount = QfqPreferencesUtil.getString(context, "video_toast_daily_count", "");
        videoToastDailyCount = videoToastDailyCount.replace(date, "");

        try {

            int currentCount = !TextUtils.isEmpty(videoToastDailyCount) && TextUtils.isDigitsOnly(videoToastDailyCount) ?
                    Integer.valueOf(videoToastDailyCount) :
                    0;


            if (currentCount > 2) {
                return;
            }

            // The Toast is created once with center gravity, while its view is inflated again on
            // every show.
            if (toast == null) {
                toast = new Toast(context);

                toast.setGravity(Gravity.CENTER, 0, 0);
            }
            toast.setDuration(Toast.LENGTH_LONG);


            View view = LayoutInflater.from(context).inflate(R.layout.dialog_video_toast, null);

            toast.setView(view);
            toast.show();

            // 每日记录
            QfqPreferencesUtil.putString(context, "video_toast_daily_count", String.format("%s%d", date, currentCount + 1));

        } catch (Exception e) {
            // Any error, such as a count too large to parse, skips both the toast and the stored
            // update.
            return;
        }

    }

    /**
     * Creates the tip dialog once. Its listener answers 1 with the set-dialer ad and 2 with the
     * bell ad; setRingtoneForShow passes type 1 and onRingAdClicked passes type 2. The dialog is
     * not shown while the child fragment manager is destroyed or the dialog is already added, so
     * the same fragment is never added twice.
     */
    private void showAdTips(int type) {
        if (tipFragment == null) {
            tipFragment = new AdTipsDialogFragment();

            tipFragment.setListener(experiment -> {
                if (experiment == 1) {
                    showSetDialerDialog();
                } else if (experiment == 2) {
                    openRewardOrFullscreenAd();
                }
            });
        }

        if (!fragmentRef.get().getChildFragmentManager().isDestroyed() && !tipFragment.isAdded()) {
            tipFragment.showDialog(fragmentRef.get().getChildFragmentManager(), "adTips", type);
        }

    }


    private void onRingSetFinished() {
        finishWithRingtone();
    }

    /**
     * Lazily creates the shared progress popup. Its wake and suspend callbacks both set
     * ringPending and call finishPendingSet, so either one can release the ring step once
     * ringReady and a file result are already in place.
     */
    private SettingShowPopup getTipPopup() {

        if (tipPopup == null) {

            tipPopup = new SettingShowPopup(fragmentRef.get().getContext(), new Pauser() {
                @Override
                public void wake() {
                    stopProgress();
                }

                @Override
                public void suspend() {
                    stopProgress();
                }

                private void stopProgress() {
                    setRingPending(ShowDetailAdapter.this, true);
                    triggerFinishPending(ShowDetailAdapter.this);
                }
            });

        }

        return tipPopup;
    }

}
