/*
 * Runs a popup's lifecycle on top of AdBaseActivity's shared state (adConfig, packId, adLoader,
 * adSlot, adView, countDownTimer, remainSeconds, ready). onCreate fixes the order: layout, intent
 * content, the subclass's initViews, the title, bindData, then the pack fetch and the ad request.
 * Without an ad slot, the popup marks itself ready and starts the close countdown at once; with a
 * slot, loadAd takes over the container.
 */
package ixnovex.njwlkkwap4.vqfqgiwtm7.kxcmwb8.kqnpuik5.reward;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.io.Serializable;

import ads.config.bean.AdRequestParams;
import app.ads.popup.model.AdPageInfo;
import app.ads.popup.model.AdPopupInfo;
import app.device.AdSelector;
import app.device.AppUtils2;
import app.device.UrlUtils;
import cipher.StringCipher;
import ixnovex.njwlkkwap4.vqfqgiwtm7.kxcmwb8.kqnpuik5.adbase.AdBaseActivity;

/**
 * Base of the reward popups: the page content comes from the Serializable extra (an AdPopupInfo,
 * as RewardPresenter.startPlayer puts it, or an AdPageInfo for the red packet). An ad is shown in
 * packAdContainer, the close button appears after the close time, and the buttons' actions go back
 * to the page that opened the popup through AdRequestManager (key: the page URL's key).
 */
public abstract class RewardPopupBase extends AdBaseActivity implements View.OnClickListener {

    /** The extra that holds the popup's content (the key that RewardPresenter.startPlayer uses). */
    public static final String EXTRA_INFO = StringCipher.decode(new byte[]{}, new byte[]{});

    public TextView rewardText;
    public RelativeLayout packAdContainer;
    public ImageView packCloseButton;
    public AdPageInfo packInfo;

    /**
     * Runs after the content is parsed. packCloseButton and packAdContainer must be assigned by
     * the end of it, because startCountdown and applyStyle use them directly.
     */
    public abstract void initViews();

    public abstract void bindData();

    public abstract int getLayoutId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        Serializable info = getIntent().getSerializableExtra(EXTRA_INFO);
        // An AdPopupInfo goes to adConfig and an AdPageInfo to packInfo. Any other extra, or none,
        // leaves both null, so the fetch and ad request are skipped and the countdown runs from 0.
        if (info instanceof AdPopupInfo) {
            adConfig = (AdPopupInfo) info;
        } else if (info instanceof AdPageInfo) {
            packInfo = (AdPageInfo) info;
        }
        initViews();
        // Only the red-packet content puts its title into rewardText, and only if initViews
        // assigned that view.
        if (packInfo != null && rewardText != null) {
            rewardText.setText(packInfo.title);
        }
        bindData();
        // Takes the source URL from whichever content object was set; its UrlUtils encoding
        // becomes packId before fetchPackInfo runs.
        String fromUrl = adConfig != null ? adConfig.fromUrl : packInfo != null ? packInfo.fromUrl : null;
        if (!AppUtils2.isBlank(fromUrl)) {
            packId = UrlUtils.encode(fromUrl);
            fetchPackInfo();
        }
        String adCode = adConfig != null ? adConfig.adCode : packInfo != null ? packInfo.adCode : null;
        if (!AppUtils2.isBlank(adCode)) {
            // The accepted ad width is 4/5 of the screen width, with a height of 0; for example, a
            // 1080 px screen gives 864 px.
            adLoader = new AdRequestParams.Builder().adCode(adCode)
                    .adViewAcceptedSize(getResources().getDisplayMetrics().widthPixels * 4 / 5, 0).build();
            // A null slot from AdSelector sends the popup down the no-ad branch below.
            adSlot = AdSelector.loadAd(adCode, 0);
        }
        if (adSlot != null) {
            loadAd(packAdContainer);
        } else {
            onAdDone();
            startCountdown();
        }
    }

    /** The ad area keeps the given width:height ratio; the page behind shows through black of the given alpha. */
    public void applyStyle(float ratio, int alpha) {
        // Alpha runs from 0 (fully see-through) to 255 (opaque black).
        getWindow().getDecorView().setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        ViewGroup.LayoutParams lp = packAdContainer.getLayoutParams();
        // The height matches the ad width above divided by ratio: on a 1080 px screen, ratio 1.5
        // gives 864 / 1.5 = 576 px. The integer 864 is computed before the float division.
        lp.height = (int) (getResources().getDisplayMetrics().widthPixels * 4 / 5 / ratio);
        packAdContainer.setLayoutParams(lp);
    }

    /** Marks a button whose action plays a video ad. */
    public void markVideo(TextView button) {
        // Sets the platform play icon on the start side of the text; the zeros leave the other
        // three sides empty.
        button.setCompoundDrawablesWithIntrinsicBounds(android.R.drawable.ic_media_play, 0, 0, 0);
    }

    @Override
    public void onClick(View v) {
        // The close button runs the close action of whichever content is set, checking adConfig
        // first, and always finishes the popup, even with no action. Any other clicked view runs
        // the red packet's top-button action and keeps the popup open.
        if (v == packCloseButton) {
            if (adConfig != null && adConfig.closeButton != null) {
                handleAction(adConfig.closeButton.data);
            } else if (packInfo != null && packInfo.closeButton != null) {
                handleAction(packInfo.closeButton.data);
            }
            finishWithAnimation();
        } else if (packInfo != null && packInfo.topButtonInfo != null) {
            handleAction(packInfo.topButtonInfo.data);
        }
    }

    @Override
    public void prepareAdView() {
        packAdContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void startCountdown() {
        // The close delay in seconds: adConfig's close time, else packInfo's, else 0.
        remainSeconds = adConfig != null && adConfig.closeButton != null ? adConfig.closeButton.time
                : packInfo != null && packInfo.closeButton != null ? packInfo.closeButton.time : 0;
        packCloseButton.setVisibility(View.INVISIBLE);
        // Each tick only keeps remainSeconds current. The button stays invisible but keeps its
        // space until onFinish, so a time of 5 shows it after about 5 s and a time of 0 almost at
        // once.
        countDownTimer = new CountDownTimer(remainSeconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division rounds down, so 4.9 s remaining is stored as 4.
                remainSeconds = (int) (millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                packCloseButton.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    @Override
    public void onAdDone() {
        // The no-ad path calls this too, so a popup without an ad still counts as ready.
        ready = true;
    }

    @Override
    public void releaseAd() {
        // Detaches the banner once and clears the reference, so a repeated call does nothing.
        if (adView != null) {
            adView.detachBanner();
            adView = null;
        }
    }
}
