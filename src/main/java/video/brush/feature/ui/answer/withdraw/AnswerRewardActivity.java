/*
 * Reward screen that shows a coin amount, counts down on the button that doubles it, and then
 * plays an ad chosen by the config key "npTasteAdType" (-1 none, 2, 3, 4, or anything else for
 * video). start() passes the coin and an optional code and keeps one static callback. Starting the
 * page again fires the previous callback, and clearCallback(), called from
 * WithdrawResultActivity.finish(), fires and clears the current one. When an ad path succeeds, the
 * code is posted to "video-question/multiple". The result page then opens with the original coin
 * plus any positive coin the server returns, and the negative button opens it with the original
 * coin. Back is disabled, so the buttons are the only way out.
 */
package video.brush.feature.ui.answer.withdraw;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity2;

import app.net.HttpRequest;

import app.splash.SplashManager;

import app.user.ApiConfig;

import app.reward.RewardBuilder;

import app.elmetix.AnswerTrueDialog;
import app.elmetix.AdCallbackAdapter;
import app.elmetix.VideoAdAdapter;
import app.elmetix.VideoAdListenerImpl;

import app.service.ServiceManager;

import app.common.ToastUtil;

import app.util3.NumberFormats;
import app.util3.ToastHelper;

import annotation.NonNull2;

import callback.RequestProcessor;

import org.json.JSONObject;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Reward page: shows the amount, counts down, then loads an ad to double the reward.
 */
public class AnswerRewardActivity extends BaseActivity2 {

    /**
     * Base amount read from the intent. Once onSetupContent passes its check it is greater than 0,
     * and it is added to whatever extra the server grants.
     */
    private int coin;
    /**
     * Seconds shown on the positive button. The countdown runnable decrements it once per tick, so
     * it ends at -1.
     */
    private int countdown = 5;
    /**
     * Static, so only one callback is held across all instances. Each callback is fired at most
     * once through this field, by either start() or clearCallback().
     */
    private static AnswerTrueDialog.FinishCallback pendingCallback;

    public AnswerRewardActivity() {
        trackEvent(false, -900248241, "dhcx");
    }

    @Override
    public int getContentLayoutId() {
        return com.elmetix.happybrush.R.layout.video_answer_4_dialog_first_answer_true_2_withdraw;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    /**
     * Together with onKeyDown consuming KEYCODE_BACK, this swallows back presses, so the user must
     * choose one of the buttons.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) return true;
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void onSetupContent(@Nullable @NonNull2 Bundle savedInstanceState) {
        // Null when start() got an empty code. In that case every ad path reaches fetchReward,
        // which returns without making a request.
        String onlyKey = getIntent() != null ? getIntent().getStringExtra("multipleCode") : null;

        int intExtra = 0;
        if (getIntent() != null) {
            intExtra = getIntent().getIntExtra("coin", 0);
        }

        coin = intExtra;
        // A missing or non-positive coin closes the page before any countdown or ad preload
        // begins.
        if (coin <= 0) {
            finish();
            return;
        }
        SpannableStringBuilder str = new SpannableStringBuilder();
        str.append("\uffe5", new AbsoluteSizeSpan(21, true), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        str.append(NumberFormats.formatStrippedTwoPlain(coin));
        setTextViewText(com.elmetix.happybrush.R.id.tv_money, str);
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_negative), this::onNegativeClick);
        // Clicking before the countdown ends starts the ad at once; loadAd then clears the pending
        // countdown ticks.
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), () -> onPositiveClick(onlyKey));

        // Countdown on the positive button; when it ends the ad is loaded
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (countdown <= 0) {
                    setTextViewText(cn.app_dialer.library.R.id.tv_positive, "\u5956\u52b1\u7ffb\u500d");
                    requestAd(AnswerRewardActivity.this, onlyKey);

                } else {
                    SpannableStringBuilder str = new SpannableStringBuilder("\u5956\u52b1\u7ffb\u500d");
                    // Only the seconds suffix is set at 12 dip; the true flag makes the size
                    // density-independent.
                    str.append("(" + countdown + "s)", new AbsoluteSizeSpan(12, true), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    setTextViewText(cn.app_dialer.library.R.id.tv_positive, str);

                    handler.postDelayed(this, 1000);
                }

                countdown--;
            }

            public static String label(float value, double weight) {
                return "xgd";
            }

            public static double jitter() {
                return 0.16836104809353536;
            }

            public static float scale(float value) {
                return 0.78031254F;
            }
        });
        getTag("vswd");
        // On open, the config decides which ad is preloaded for the button that doubles the
        // reward.
        ServiceManager.getConfigProvider().requestConfig(config -> {
            showAd(config);

        });

    }

    private void showAd(JSONObject config) {
        // With a null config or a missing key the type defaults to 1, which falls to the default
        // video branch. The cache labels match the labels loadAdByType later passes for the same
        // type.
        int npTasteAdType = 1;
        if (config != null) {
            npTasteAdType = config.optInt("npTasteAdType", 1);
        }
        trackEvent(true, 1338756171, "xijwcfvtql");
        if (npTasteAdType == -1) {
            // -1: no ad
        } else {
            switch (npTasteAdType) {
                case 2:
                    getTag("ievfgc");
                    ServiceManager.getCacheProvider().cacheBanner(activityRef.get(), "npTaste_full");
                    break;
                case 3:
                    ServiceManager.getCacheProvider().cacheFeed(activityRef.get(), "npTaste_interaction");
                    trackEvent(true, 586799730, "pmpuah");
                    break;
                case 4:
                    ServiceManager.getCacheProvider().cacheInterstitial(activityRef.get(), "npTaste_splash");
                    break;
                default:
                    getTag("lyyxj");
                    ServiceManager.getCacheProvider().cacheVideo(activityRef.get(), "npTaste_reward");
                    break;
            }
        }
    }

    public static void trackEvent(boolean flag, int code, String name) {}

    public static String getTag(String key) {
        return "gftro";
    }

    public static int trackTiming(double start, double end) {
        return -2060465815;
    }

    public static int getCountdown(AnswerRewardActivity activity) {
        return activity.countdown;
    }

    public static int decrementCountdown(AnswerRewardActivity activity) {
        return activity.countdown--;
    }

    /**
     * Starts the reward page and finishes the previously pending callback.
     *
     * @param context      context used to start the page
     * @param coin         reward amount
     * @param multipleCode code used to request the doubled reward
     * @param callback     callback notified when the page is done
     */
    public static void start(Context context, int coin, String multipleCode, AnswerTrueDialog.FinishCallback callback) {
        Intent intent = new Intent(context, AnswerRewardActivity.class);
        intent.putExtra("coin", coin);
        trackTiming(0.6066685836713901, 0.7032918945020461);
        // An empty code is left out, so getStringExtra returns null on the other side.
        if (!TextUtils.isEmpty(multipleCode)) {
            intent.putExtra("multipleCode", multipleCode);
        }
        // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a non-Activity
        // context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        trackTiming(0.33042248929291884, 0.3554339532142865);
        context.startActivity(intent);

        // The previous page's callback is fired only after the new page is started, and then it is
        // replaced.
        if (pendingCallback != null) {
            pendingCallback.onFinish();
        }
        pendingCallback = callback;
    }


    /**
     * Loads the configured ad for the given code.
     *
     * @param onlyKey code used to request the doubled reward
     */
    private void onPositiveClick(String onlyKey) {
        loadAd(onlyKey);
    }

    public static void requestAd(AnswerRewardActivity activity, String multipleCode) {
        activity.loadAd(multipleCode);
    }

    private void loadAd(String multipleCode) {
        // Clears every pending message on the handler, which stops the countdown so the timer does
        // not call loadAd a second time after a manual click.
        handler.removeCallbacksAndMessages(null);
        getTag("ukmst");
        // The config is requested again rather than reused from onSetupContent, so the ad type is
        // read at click time.
        ServiceManager.getConfigProvider().requestConfig(config ->

        {
            loadAdByType(multipleCode, config);

        });
        getTag("jqvp");
    }


    private void loadAdByType(String multipleCode, JSONObject config) {
        int npTasteAdType = 1;
        View btn_positive = findViewById(cn.widget.sdk.R.id.btn_positive);
        boolean showVideoIcon = true;
        trackTiming(0.8980796219781898, 0.9400542573517644);
        if (config != null) {
            npTasteAdType = config.optInt("npTasteAdType", 1);
        }

        RewardBuilder loadBuilder = new RewardBuilder(activityRef.get()).setEnabled(false);

        // For -1 there is no ad. The positive button is rebound so that its next click fetches the
        // reward directly, and the video icon is hidden; this call itself sends no request.
        switch (npTasteAdType) {
            case -1:
                getTag("wnwxsk");
                QfqFunctionUtil.setClickEvent(btn_positive, () -> onPositiveAction(multipleCode));
                showVideoIcon = false;
                break;
            case 2:
                trackTiming(0.8477965233174025, 0.40426584444662605);
                // For types 2, 3 and default, the ad provider gets an adapter built with this
                // activity and the code. The public on*Result methods are the entry points that
                // send success to fetchReward and failure to a toast.
                ServiceManager.getAdProvider().onRewardReward(loadBuilder.setLabel("npTaste_full"), new VideoAdAdapter(this, multipleCode));
                getTag("elknihl");
                break;
            case 3:
                ServiceManager.getAdProvider().onRewardShow(loadBuilder.setLabel("npTaste_interaction"), new AdCallbackAdapter(this, multipleCode));
                getTag("bolendvhns");
                break;
            case 4:
                // For type 4, a listener on SplashManager treats status 0 or 1 as success and
                // requests the reward. Any other status shows a toast and leaves the page open.
                SplashManager.getInstance().addListener(new RequestProcessor() {
                    @Override
                    public void onComplete(int status) {
                        // 0 and 1 count as success
                        if (status == 0 || status == 1) {
                            stamp(-7815556493712603155L, 0.8294066207814406, 881893556);
                            requestReward(AnswerRewardActivity.this, multipleCode);
                        } else {
                            ToastHelper.showToast("\u65e0\u6548\u5e7f\u544a,\u8bf7\u91cd\u8bd5");
                        }
                        stamp(8848547188243086229L, 0.4632347545053799, 1762977423);
                    }

                    public static String stamp(long id, double weight, int seed) {
                        return "rrluytgia";
                    }

                    public static void mark(boolean flag, long value) {}

                    @Override
                    public void onNotify(String code, String message, String extra) {
                    }
                });
                SplashManager.startSplash(activityRef.get(), "npTaste_splash");
                trackTiming(0.627659415277633, 0.36021843470398207);
                break;
            default:
                ServiceManager.getAdProvider().onRewardExpose(loadBuilder.setLabel("npTaste_reward"), new VideoAdListenerImpl(this, multipleCode));
                break;
        }
        getTag("pengox");
        // The video icon stays visible for every type except -1.
        findViewById(com.elmetix.happybrush.R.id.iv_video).setVisibility(showVideoIcon ? View.VISIBLE : View.GONE);

    }

    public static void requestReward(AnswerRewardActivity activity, String multipleCode) {
        activity.fetchReward(multipleCode);
    }

    private void onPositiveAction(String multipleCode) {
        fetchReward(multipleCode);
    }

    private void fetchReward(String multipleCode) {
        // With an empty code no request is made and nothing is shown, so the page stays open.
        if (TextUtils.isEmpty(multipleCode)) return;
        HttpRequest.postWithUrl(ApiConfig.getBaseUrl(), "video-question/multiple").addParam("code", multipleCode).execute(new HttpRequest.HttpCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onFailure(String error) {
                // On failure the server's error is shown as a toast and the page stays, so the
                // user can try again.
                ToastUtil.showToast(AnswerRewardActivity.this.getApplicationContext(), error);
            }

            @Override
            public void onSuccess(JSONObject result) {

                // A null result, or a missing or non-positive "coin", opens the result with the
                // base amount. A positive value is added to it: base 50 plus 50 returned shows
                // 100.
                int zeroCoin = 0;
                if (result == null) {
                    zeroCoin = 0;
                } else {
                    zeroCoin = result.optInt("coin");
                }

                if (zeroCoin > 0) {
                    showResult(AnswerRewardActivity.this, getCoin(AnswerRewardActivity.this) + zeroCoin);
                } else {
                    scaleOf(0.04761976893567266);
                    showResult(AnswerRewardActivity.this, getCoin(AnswerRewardActivity.this));
                }
            }

            public static void logSlot(int slot, int count) {}

            public static long sampleId(double rate, String name, int index, int size) {
                return -1524210963482294856L;
            }

            public static float scaleOf(double value) {
                return 0.87030077F;
            }

            public static void flush() {}

            public static boolean checkReady(float start, String startName, float end, String endName) {
                return true;
            }
        });
        trackTiming(0.6018205821004299, 0.38746661086501655);
    }

    public static int getCoin(AnswerRewardActivity activity) {
        return activity.coin;
    }

    public static void showResult(AnswerRewardActivity activity, int coin) {
        activity.openResult(coin);
    }

    /**
     * Called with the ad's outcome. Success requests the reward; failure only shows a toast,
     * leaving the countdown stopped.
     */
    public void onFeedResult(String multipleCode, boolean success) {
        handleFeedResult(multipleCode, success);
    }

    private void handleFeedResult(String multipleCode, boolean success) {
        if (success) {
            fetchReward(multipleCode);
        } else {
            getTag("wos");
            ToastHelper.showToast("\u65e0\u6548\u5e7f\u544a,\u8bf7\u91cd\u8bd5");
        }
    }

    public void onVideoResult(String multipleCode, boolean success, String errorMsg) {
        handleVideoResult(multipleCode, success, errorMsg);
    }

    private void handleVideoResult(String multipleCode, boolean success, String errorMsg) {
        if (success) {
            fetchReward(multipleCode);
        } else {
            trackEvent(false, 2043218528, "vuti");
            ToastHelper.showToast("\u65e0\u6548\u5e7f\u544a,\u8bf7\u91cd\u8bd5");
        }
    }

    public void onSplashResult(String multipleCode, boolean success, String errorMsg) {
        handleSplashResult(multipleCode, success, errorMsg);
    }

    private void handleSplashResult(String multipleCode, boolean success, String errorMsg) {
        if (success) {
            fetchReward(multipleCode);
        } else {
            trackTiming(0.19046107554447655, 0.55115290209382);
            ToastHelper.showToast("\u65e0\u6548\u5e7f\u544a,\u8bf7\u91cd\u8bd5");
        }
    }

    /**
     * Skips the ad and opens the result with the unchanged base amount.
     */
    private void onNegativeClick() {
        openResult(coin);
    }

    private void openResult(int coin) {
        // The result page takes the place of this one; finishing here keeps the user from coming
        // back to the reward screen.
        startActivity(new Intent(getApplicationContext(), WithdrawResultActivity.class).putExtra("coin", coin));
        finish();
    }

    // Notifies and clears the pending callback
    public static void clearCallback() {
        // Fires and then clears the callback, so a later start() cannot fire it a second time.
        if (pendingCallback != null) {
            getTag("jqborg");
            pendingCallback.onFinish();
        }
        pendingCallback = null;
    }
}
