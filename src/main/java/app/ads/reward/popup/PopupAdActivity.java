/*
 * Shows a single banner ad in a popup activity whose close button unlocks only after a countdown.
 * onCreate reads the ad code and display flag from the intent, sizes the ad for the current
 * orientation, and looks up an ad descriptor through AdSelector. It then binds the views and
 * attaches the banner. A CountDownTimer shared through the countDownTimer field drives the close
 * control: it starts when the ad is attached and restarts when the ad reports it was shown. The
 * close click handler decides between finishing at once and asking for a second tap, based on
 * channelId and the ad state flags.
 */
package app.ads.reward.popup;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import ixnovex.njwlkkwap4.vqfqgiwtm7.AppResources;
import ads.config.bean.AdRequestParams;
import ads.config.bean.AdDescriptor;

import app.device.AdSelector;
import ads.AdTypes;
import app.device.AppUtils2;
import app.device.DisplayUtils;

import Strings.StringDecoder;

import ads.core.BannerAd2;

public class PopupAdActivity extends AppCompatActivity {
    private RelativeLayout rootLayout;
    private RelativeLayout closeLayout;
    private ImageView closeImage;
    private TextView countText;
    private RelativeLayout adContainer;
    /**
     * Set by the first close tap when channelId is non-zero, so that the next tap finishes.
     */
    private boolean closeRequested;
    private CountDownTimer countDownTimer;
    private boolean adShown = false;
    private boolean adClicked = false;
    private int adWidth;
    /**
     * Vertical by default; computeAdSize replaces it before the request parameters are built.
     */
    private int orientation = AdRequestParams.VIDEO_ORIENTATION_VERTICAL;
    private boolean fullTranslucent;
    private BannerAd2 adInstance;
    /**
     * Stays 0 when the descriptor has no channel, and then any close tap finishes at once.
     */
    private int channelId;
    private String adCode;
    private AdDescriptor adInfo;
    private AdRequestParams adOptions;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        // The intent is read before the views are bound so that fullTranslucent is known when
        // initViews applies the theme. initViews must also run before setupAd, because loadAd
        // hides the close layout and starts the timer.
        setContentView(AppResources.layout.qfq_activity_pop_ad);

        isPortrait();
        readIntentAndLoadAd();
        initViews();
        setupAd();
    }

    private void updateContainerWidth() {
        ViewGroup.LayoutParams lp = adContainer.getLayoutParams();
        lp.width = adWidth;
        adContainer.setLayoutParams(lp);
    }

    /**
     * When AdTypes cannot create an ad for the descriptor, the activity finishes instead of
     * showing an empty popup.
     */
    public void loadAd(RelativeLayout adLayout) {
        adInstance = AdTypes.create(adInfo, adOptions, this);
        if (adInstance == null) {
            finish();
            return;
        }
        adInstance.attachBanner(adLayout, new BannerAd2.BannerAdListener() {
            @Override
            public void onAdShow() {
                adShown = true;
                // Restarts the countdown from the moment the ad becomes visible, so the close
                // control unlocks about three seconds after display rather than after attachment.
                resetCountDown();
            }

            @Override
            public void onAdClicked() {
                adClicked = true;
            }

            @Override
            public void onError(int code, String msg) {
                // On an ad error the close area becomes visible so the user can leave. It stays
                // disabled until the running timer unlocks it.
                closeLayout.setVisibility(View.VISIBLE);
            }
        });
        hideCloseAndStartTimer();
    }

    private void setupAd() {
        loadAd(adContainer);
        updateContainerWidth();
    }

    private void initViews() {
        rootLayout = (RelativeLayout) findViewById(AppResources.id.qfq_pop_ad_root_rl);
        adContainer = (RelativeLayout) findViewById(AppResources.id.qfq_pop_ad_container);
        closeLayout = (RelativeLayout) findViewById(AppResources.id.qfq_pop_ad_close_rl);
        // Disabled until a countdown finishes, so early taps are ignored.
        closeLayout.setEnabled(false);
        closeImage = (ImageView) findViewById(AppResources.id.qfq_pop_ad_close_iv);
        countText = (TextView) findViewById(AppResources.id.qfq_pop_ad_count_tv);
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (channelId == 0) {
                    finish();
                } else {
                    if (adClicked) {
                        finish();
                        return;
                    }
                    // Once an ad has been shown, the first tap does not close the popup and a
                    // second tap is required. Without a shown ad, the first tap finishes.
                    if (!closeRequested) {
                        closeRequested = true;
                        finishIfAdNotShown();
                    } else {
                        finish();
                        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
                    }
                }
            }
        });
        applyTheme(fullTranslucent);
    }

    private void hideCloseAndStartTimer() {
        closeLayout.setVisibility(View.INVISIBLE);
        createCountDownTimer(3).start();
    }

    public void resetCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        closeLayout.setVisibility(View.VISIBLE);
        createCountDownTimer(3).start();
    }

    private CountDownTimer createCountDownTimer(int delay) {
        closeLayout.setEnabled(false);
        // A delay of 3 gives 4000 ms, ticking every second. Ticks show roughly 3, 2 and 1, and the
        // close image and button enable once the remaining time rounds to 0 or onFinish runs. A
        // non-positive delay falls back to the same 4000 ms.
        long durationMs = delay > 0 ? (delay + 1) * 1000L : 4000;

        // The new timer is stored in the field so that resetCountDown can cancel it before
        // starting another.
        countDownTimer = new CountDownTimer(durationMs, 1000L) {
            @Override
            public void onTick(long remainingMs) {
                int remainingSeconds = (int) remainingMs / 1000;
                if (remainingSeconds > 0) {
                    countText.setText("" + remainingSeconds);
                    closeImage.setVisibility(View.GONE);
                } else {
                    countText.setText("");
                    closeImage.setVisibility(View.VISIBLE);
                    closeLayout.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                countText.setText("");
                closeImage.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
                closeLayout.setVisibility(View.VISIBLE);
            }
        };

        return countDownTimer;
    }

    private void applyTheme(boolean useDarkTheme) {
        if (useDarkTheme) {
            // Only the translucent mode changes the background colour, the theme and the close
            // icon; otherwise the layout defaults remain.
            rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.getLabelWeight(new byte[]{}, new byte[]{})));
            setTheme(AppResources.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(getDrawable(AppResources.mipmap.qfq_reward_countdown_black_close));
        }
    }

    private void finishIfAdNotShown() {
        if (adShown) {
            try {
                int[] location = new int[2];
                adContainer.getLocationOnScreen(location);
            } catch (Exception e) {}
        } else {
            finish();
        }
    }

    private void readIntentAndLoadAd() {
        // Both extras are looked up by keys produced by StringDecoder. A blank ad code ends the
        // activity.
        adCode = getIntent().getExtras().getString(StringDecoder.getLabelWeight(new byte[]{}, new byte[]{}));
        fullTranslucent = getIntent().getBooleanExtra(StringDecoder.getLabelWeight(new byte[]{}, new byte[]{}), false);
        if (AppUtils2.isBlank(adCode)) {
            finish();
            return;
        }
        // The width must be computed first, because it goes into the request parameters as the
        // accepted view width, with height 0.
        computeAdSize();
        adOptions = new AdRequestParams.Builder().adCode(adCode).adViewAcceptedSize(adWidth, 0).orientation(orientation).build();
        adInfo = AdSelector.loadAd(adOptions.getAdCode(), 0);
        if (adInfo == null || AppUtils2.isBlank(adInfo.getAdId())) {
            finish();
            return;
        }
        if (!AppUtils2.isBlank(adInfo.getChannel())) {
            // The style comes from AdSelector for this ad code and channel, and it selects the
            // close behaviour in the click handler.
            channelId = AdSelector.getOriginalityStyle(adCode, adInfo.getChannel());
        }
    }

    private boolean isPortrait() {
        int orientation = getResources().getConfiguration().orientation;
        return orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    private void computeAdSize() {
        if (isPortrait()) {
            // In portrait the ad spans the screen width minus 76dp. For example, on a 1080px
            // screen where 76dp converts to 228px, the width is 852px.
            adWidth = DisplayUtils.getScreenWidth(this) - DisplayUtils.dpToPx(this, 76f);
            orientation = AdRequestParams.VIDEO_ORIENTATION_VERTICAL;
        } else {
            // In landscape the ad takes half the screen width minus 47dp, and the orientation is
            // switched to horizontal.
            adWidth = DisplayUtils.getScreenWidth(this) / 2 - DisplayUtils.dpToPx(this, 47f);
            orientation = AdRequestParams.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

}
