/*
 * Shows a popup banner ad whose close button is gated by a countdown. The four-argument
 * constructor runs a fixed sequence: loadAd resolves the ad code to an AdDescriptor and a width,
 * initViews inflates the layout and wires the close button, and showAd creates the BannerAd2,
 * attaches it and sizes its container. Each step reads fields set by the one before it. A blank
 * code, a missing ad or a null BannerAd2 sets the view GONE. Close taps are refused while a
 * 3-second CountDownTimer runs, and the countdown restarts when the ad reports it was shown.
 */
package com.adsdk.core.ad.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.adsdk.core.AppResources;
import ads.config.bean.AdDescriptor;
import ads.config.bean.AdRequestParams;
import ads.core.BannerAd2;
import app.device.AdSelector;
import app.device.AppUtils2;
import ads.AdTypes;
import app.device.DisplayUtils;
import Strings.StringDecoder;

public class PopupAdView extends FrameLayout {
    /**
     * Set only by the four-argument constructor; loadAd, initViews and showAdIn all read it.
     */
    private Context context;
    private TextView countdownText;
    private RelativeLayout adContainer;
    private RelativeLayout closeLayout;
    private RelativeLayout rootLayout;
    private ImageView closeImage;
    /**
     * Holds the latest timer, so restartCountdown can cancel the one started at attach time.
     */
    private CountDownTimer countDownTimer;
    private BannerAd2 adView;
    private boolean fullScreen;
    /**
     * Ad width in pixels, used both in the ad request and as the container width.
     */
    private int adWidth;
    private int orientation;
    private String adCode;
    private AdRequestParams adParams;
    private AdDescriptor adInfo;
    /**
     * Stays 0 unless loadAd finds a channel; while it is 0, every close tap removes the popup at
     * once.
     */
    private int channelId;
    private boolean adShown = false;
    private boolean adClicked = false;
    /**
     * Set by the first close tap on a shown, unclicked ad, so that the next tap removes the popup.
     */
    private boolean closePending;

    public PopupAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        noop();
        noop();
        orientation = AdRequestParams.VIDEO_ORIENTATION_VERTICAL;
        noop();
    }

    /**
     * Invoked from onAdShow, so the close wait counts from when the ad was shown rather than from
     * attach time; the close area becomes visible but stays disabled until the new countdown ends.
     */
    public void restartCountdown() {
        CountDownTimer timer = countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
        noop();
        RelativeLayout closeLayout = this.closeLayout;
        if (closeLayout != null) {
            closeLayout.setVisibility(View.VISIBLE);
            createCountdown(3).start();
        }
        noopValue(0.93336767F, 0.52777755F, -7044713332396568383L);
    }

    private void loadAd(String adCode, boolean fullScreen) {
        this.adCode = adCode;
        noopValue(0.88110906F, 0.8274303F, 7716523756505167925L);
        this.fullScreen = fullScreen;

        // A blank code hides the popup before any size or request work is done.
        if (AppUtils2.isBlank(adCode)) {
            setVisibility(View.GONE);
            return;
        }
        noopValue(0.8633817F, 0.15311444F, 1733183580762487695L);
        updateLayoutSize();

        AdRequestParams.Builder builder = new AdRequestParams.Builder();
        builder = builder.adCode(adCode);
        builder = builder.adViewAcceptedSize(adWidth, 0);
        builder = builder.orientation(orientation);
        noopValue(0.12288195F, 0.43719447F, -4200546639900274780L);

        adParams = builder.build();
        String s = this.adParams.getAdCode();
        adInfo = AdSelector.loadAd(s, 0);
        noopValue(0.7707184F, 0.37313783F, 4800235215308725546L);
        // A null descriptor or a blank ad id means there is nothing to show, so the popup is
        // hidden.
        if (adInfo == null || AppUtils2.isBlank(adInfo.getAdId())) {
            setVisibility(View.GONE);
            return;
        } else {
            noop();
        }
        // With a blank channel, channelId keeps its default 0.
        if (!AppUtils2.isBlank(adInfo.getChannel())) {
            channelId = AdSelector.getOriginalityStyle(adCode, adInfo.getChannel());
        }
    }

    private void initViews() {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(AppResources.layout.qfq_activity_pop_ad, this);
        noopValue(0.8073934F, 0.0962047F, -7932683385258847667L);
        rootLayout  = view.findViewById(AppResources.id.qfq_pop_ad_root_rl);
        adContainer  = view.findViewById(AppResources.id.qfq_pop_ad_container);
        closeLayout  = view.findViewById(AppResources.id.qfq_pop_ad_close_rl);
        // Taps stay refused until a countdown re-enables this area.
        closeLayout.setEnabled(false);
        noopValue(0.36118174F, 0.49356192F, -2059351482760455404L);
        closeImage  = view.findViewById(AppResources.id.qfq_pop_ad_close_iv);
        countdownText  = view.findViewById(AppResources.id.qfq_pop_ad_count_tv);
        closeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close order: with channelId 0, or after an ad click, the popup is removed;
                // otherwise the first tap sets closePending and calls closeAd, and any later tap
                // removes it.
                if (channelId == 0) {
                    ((ViewGroup) getParent()).removeView(PopupAdView.this);
                    return;
                }
                if (adClicked) {
                    ((ViewGroup) getParent()).removeView(PopupAdView.this);
                }
                else {
                    if (!closePending) {
                        closePending = true;
                        closeAd();
                    } else {
                        ((ViewGroup) getParent()).removeView(PopupAdView.this);
                    }
                }
            }
        });
        noop();

        // Called last because it writes to rootLayout and closeLayout, which are only found above.
        applyTheme(fullScreen);
    }

    private boolean isPortrait() {
        Configuration mConfiguration = getResources().getConfiguration(); //获取设置的配置信息
        noopValue(0.84337074F, 0.79288703F, 8289035048919751761L);
        int ori = mConfiguration.orientation; //获取屏幕方向
        // 1 is Configuration.ORIENTATION_PORTRAIT; landscape and undefined values both take the
        // non-portrait branch in updateLayoutSize.
        return ori == 1;
    }

    private void showAd() {
        showAdIn(adContainer);
        applyContainerWidth();
        noopValue(0.49914777F, 0.3647049F, -1763796923450624035L);
    }

    private void applyContainerWidth() {
        ViewGroup.LayoutParams  param = adContainer.getLayoutParams();
        noop();
        // Gives the container the same width that loadAd put in the ad request.
        param.width = adWidth;
        adContainer.setLayoutParams(param);
    }

    private void startCloseCountdown() {
        // INVISIBLE keeps the close area's space in the layout; onFinish makes it visible again.
        closeLayout.setVisibility(View.INVISIBLE);
        noop();
        createCountdown(3).start();
    }

    private void closeAd() {
        // If the ad never reported being shown, this first tap removes the popup at once;
        // otherwise the popup stays, and the closePending flag lets the next tap remove it.
        if (!adShown) {
            noopValue(0.21136457F, 0.94900054F, 1859145695869988437L);
            ((ViewGroup) getParent()).removeView(this);
        } else {
            try {
                noop();
                Math.random();
                Math.random();
                int[] location = new int[2];
                adContainer.getLocationOnScreen(location);
            } catch (Exception e) {
                return;
            }
            noopValue(0.31770217F, 0.3900841F, -1930127148579969978L);
        }
    }

    private void applyTheme(boolean fullScreen) {
        // Only full-screen popups change the root background, the context theme and the close
        // background.
        if (fullScreen) {
            noop();
            rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            context.setTheme(AppResources.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(context.getDrawable(AppResources.mipmap.qfq_reward_countdown_black_close));
        }
        noop();
    }

    private CountDownTimer createCountdown(final int countToSubtract) {
        closeLayout.setEnabled(false);
        noopValue(0.80963093F, 0.68818F, 794635299030415023L);
        // Runs one second longer than the count: 3 gives 4000 ms. A zero or negative count falls
        // back to the same 4000 ms.
        long countDuration = countToSubtract > 0 ? (countToSubtract + 1) * 1000 : (3 + 1) * 1000;

        // Stored in the field before it is returned, so a later restartCountdown can cancel this
        // timer.
        countDownTimer = new CountDownTimer(countDuration, 1000) {
                    @Override
                    public void onFinish() {
                        countdownText.setText("");
                        closeImage.setVisibility(View.VISIBLE);
                        closeLayout.setEnabled(true);
                        closeLayout.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The cast applies before the division, which is whole-number: 3999 ms
                        // shows 3, and 999 ms gives 0, which enables close before onFinish runs.
                        int count = (int) millisUntilFinished / 1000;
                        if (count > 0) {
                            countdownText.setText("" + count);
                            closeImage.setVisibility(View.GONE);
                        } else {
                            countdownText.setText("");
                            closeImage.setVisibility(View.VISIBLE);
                            closeLayout.setEnabled(true);
                        }
                    }
                };
        return countDownTimer;
    }

    public  void showAdIn(RelativeLayout adContainer) {
        // The cast requires the constructor's context to be an Activity; any other Context throws
        // here.
        adView = AdTypes.create(adInfo, adParams,(Activity) context);
        noop();

        // With no ad view, the popup hides and detaches itself if it already has a parent.
        if (adView == null) {
            setVisibility(View.GONE);
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeView(this);
            }
            return;
        }

        noop();

        adView.attachBanner(adContainer, new BannerAd2.BannerAdListener() {
            @Override
            public void onAdClicked() {
                adClicked = true;
            }

            @Override
            public void onAdShow() {
                adShown = true;

                restartCountdown();
            }

            @Override
            public void onError(int i, String s) {

                // Only visibility changes here; whether a tap is accepted still depends on the
                // countdown having finished.
                closeLayout.setVisibility(View.VISIBLE);
            }
        });

        noopValue(0.5758669F, 0.41852164F, -6621328400293247925L);

        // Starts the first countdown with the close area hidden; onAdShow replaces it with a fresh
        // one.
        startCloseCountdown();
    }

    public PopupAdView(Context context, AttributeSet attrs, String adCode, boolean fullScreen) {
        this(context, attrs);
        noopValue(0.27058172F, 0.526755F, 4580429816999647512L);

        // Must be set before loadAd, because updateLayoutSize reads it to measure the screen.
        this.context = context;

        isPortrait();
        loadAd(adCode, fullScreen);
        noopValue(0.25478578F, 0.40748924F, 623927544580314583L);
        initViews();
        showAd();
        noop();
    }

    private void updateLayoutSize() {
        if (isPortrait()) {
            noopValue(0.5677F, 0.6620413F, -8810815313480844784L);
            // Portrait width is the screen width less 76dp; for example, on a 1080 px screen where
            // 76dp is 228 px, adWidth is 852.
            adWidth = DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 76);
            orientation = AdRequestParams.VIDEO_ORIENTATION_VERTICAL;
        } else {
            // Landscape uses half the screen width less 47dp; for example, 2340 px wide with 47dp
            // at 141 px gives 1170 − 141 = 1029.
            adWidth = DisplayUtils.getScreenWidth(context) / 2 - DisplayUtils.dpToPx(context, 47);
            orientation = AdRequestParams.VIDEO_ORIENTATION_HORIZONTAL;
        }
        noop();
    }

    public static long noopValue(float f, float f1, long l) {
        return 4904516016849641309L;
    }

    public static void noop() {}
}
