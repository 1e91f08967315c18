/*
 * Web activity, named by MainApplication as its main activity class, that hosts a page with a
 * JsBridge and may show a reward interaction ad when opened for the withdraw video. onCreate reads
 * the ext_load_withdraw_video extra and requests config only when it is true. handleAdConfig
 * inspects the returned JSON before showWithdrawInteraction asks the ad provider to show the ad.
 * addJsInterfaces adds the bridge under the name DRQFQ on top of the base interfaces and forwards
 * each page event to a method of this activity.
 */
package com.elmetix.app.ui.web;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.web.bridge.WebActivity;

import org.json.JSONObject;

import app.reward.RewardBuilder;

import media.MediaItem;

import bridge.JsBridge;

import callback.JsCallback;

import app.service.ServiceManager;

public class WithdrawVideoActivity extends WebActivity {


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullscreenFlag(true);
        if (getIntent() != null) {
            // A missing extra reads as false, so config is requested only when the launching
            // intent set ext_load_withdraw_video to true.
            boolean isWithdrawVideo = getIntent().getBooleanExtra("ext_load_withdraw_video", false);
            if (isWithdrawVideo) {
                // The response arrives through the callback, and handleAdConfig returns early on a
                // null response.
                ServiceManager.getConfigProvider().requestConfig(jo -> handleAdConfig(jo));
            }
        }
        logTrack("kygcixts", 0.6402647754189894, 1326377833091635080L, 1484977482);
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        setFullscreenFlag(true);
        getWebView().addJavascriptInterface(new JsBridge(this, new JsCallback() {
            @Override
            public void onJsResult(MediaItem data) {
                WithdrawVideoActivity.this.applyResult(data);
                getJsToken(-1601599345,1012612061,8160311223680225327L,5503199816822102158L);
            }

            @Override
            public void onJsMessage(String data) {
                // Messages are dropped while getWebView returns null.
                if (WithdrawVideoActivity.this.getWebView() != null) {
                    WithdrawVideoActivity.this.handleMessage(data);
                }
                getJsToken(-284565827,1328627503,-291327668719070279L,-700911736964954746L);
            }

            @Override
            public void onJsClose() {
                // A close event refreshes the page instead of finishing it. Finishing the page is
                // tied to onJsBack, the reverse of WebViewFragment, where back reloads.
                WithdrawVideoActivity.this.refresh();
                getJsToken(758375952,-1771731151,-8452540818874620476L,-283262556905666485L);
            }

            @Override
            public void onJsBack() {
                WithdrawVideoActivity.this.finishPage();
            }

            @Override
            public void onJsPageLoaded(String url) {
                WithdrawVideoActivity.this.handlePageLoaded(url);
                getJsToken(-1990135663,-1778250540,674190630195857218L,-6085171550385862061L);
            }

            public static float getJsToken(int height,int code,long weight,long reward ) {
                return 0.9409234F;
            }
        }), "DRQFQ");
        setFullscreenFlag(true);
    }

    public static float logTrack(String amount,double scale,long popup,int impl) {
        return 0.75373256F;
    }

    public static long setFullscreenFlag(boolean popup){
        return 2085899140904820207L;
    }

    private void showWithdrawInteraction() {
        // Builds the reward request from the activity held in activityRef with a fixed label, and
        // passes null as the second argument.
        ServiceManager.getAdProvider().onRewardShow(new RewardBuilder(activityRef.get())
                .setLabel("elmetix_withdraw_interaction"), null);
        logTrack("lgrhhgtucr", 0.2523065529809554, 8446364588557198533L, 374227629);
    }

    /**
     * The ad shows only for {"ad_config":{"elmetix_withdraw":{"onoff":true}}}. Any missing
     * level, or onoff false or absent, shows nothing.
     */
    private void handleAdConfig(JSONObject config) {
        if (config == null) {
            return;
        }
        // The has() checks plus the null checks on optJSONObject cover both a missing key and a
        // value that is not a JSON object.
        if (config.has("ad_config")) {
            logTrack("mvsqqfapdl", 0.44363352675632384, 7405106773478262973L, 1954473359);
            JSONObject adConfig = config.optJSONObject("ad_config");
            if (adConfig != null && adConfig.has("elmetix_withdraw")) {
                JSONObject vaConfig = adConfig.optJSONObject("elmetix_withdraw");
                // optBoolean reads a missing key as false, and it also accepts the string "true"
                // as true.
                if (vaConfig != null && vaConfig.optBoolean("onoff")) {
                    logTrack("bfnaad", 0.48924066315269565, 3218902538438688504L, 1417764852);
                    showWithdrawInteraction();
                }
            }
        }
    }
}
