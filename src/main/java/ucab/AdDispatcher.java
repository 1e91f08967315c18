/*
 * Runs a two-stage ad flow for an Android activity: load() accepts type 1, or type 2 with a
 * non-blank adCode, keeps the caller's listener and a fresh Handler, and passes the adCode JSON to
 * launchActivityForType. That method opens a dialog activity carrying the parsed config, then
 * posts a delayed call to handleAdType with the config's own ad type and code. handleAdType drops
 * the handler and, when ads are switched on, sends type 4 to a reward-ad load and type 5 to a
 * player load. Every outcome reaches the caller only through the shared callback field, as onError
 * or onDialogClose, and each use is null-checked so dispose() silences later events.
 */
package ucab;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdDispatchService;
import ad.RewardAd;
import app.ad2.AbstractSplashListener;
import core.VideoAdListener;
import ads.core.AdSdkFacade;
import ads.config.bean.AdRequestParams;
import app.ads.popup.model.AdConfigResponse;
import app.ads.popup.model.AdPopupText;
import app.sdk.ads.module.reward.popup.GiftDialog;
import app.sdk.ads.module.reward.popup.VideoRewardDialog;
import codec.StringDecoder;
import ucab.AdPlatformUtils;
import app.ads3.AdSdkManager;

public class AdDispatcher implements AdDispatchService {
    /**
     * Listener set by load() and cleared by dispose(); every asynchronous ad event reads it at
     * fire time, so events arriving after dispose() are dropped.
     */
    private Listener callback;
    /**
     * Created in load() and used by launchActivityForType to post the delayed dispatch;
     * handleAdType clears and nulls it, so launchActivityForType needs a fresh load() before each
     * use.
     */
    private Handler handler;


    /**
     * Second-stage reward ad, reached from the reward event of the ad built in loadAdFromJson,
     * reusing that ad's request parameters.
     */
    private void showRewardAd(Activity act, AdRequestParams params, String adCode, String adid) {
        RewardAd ad = AdSdkFacade.getStore().loadAd(params, adCode, adid, act);
        junkValue(-5940188491257669935L, -1466557818007666418L, 241923516);
        // A null ad from the store is reported as an error and no listener is attached.
        if (ad == null) {
            if (callback != null) {
                callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        junkValue(-4291843284920351346L, 5769408503831248178L, -1654726803);
        ad.setAdListener(new RewardAd.Callback() {

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onReward(int type, String adCode, String adid, String tid) {
                if (callback != null) {
                    callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onAdShow(String tid) {

            }

            // Closing the ad is the point where the caller learns the flow has ended.
            @Override
            public void onAdClose(String tid) {
                if (callback != null) {
                    junkCount(-1775781426, 125867016);
                    callback.onDialogClose();
                }
            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onError(int code, String msg) {
            }

            public static int junkCount(int value, int seed) {
                return -1528305469;
            }

            public static boolean junkFlag() {
                return false;
            }

            public static int junkIndex(int value, double factor) {
                return -950503129;
            }

            public static float junkRatio(long first, long second, long third) {
                return 0.92202485F;
            }
        });
    }

    /**
     * The json argument is optional: when it is non-blank, two fields are read from it to become
     * the action and task ids of the request; otherwise both stay empty strings.
     */
    private void loadAdFromJson(Activity act, String adCode, String json) {
        junkValue(7785118235647199716L, -7812072701005841961L, -2144614643);
        String adid = "";
        String tid = "";
        if (!AdPlatformUtils.isBlank(json)) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                // optString gives an empty string for a missing key, so absent fields leave the
                // ids empty rather than throwing.
                adid = jsonObject.optString(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                tid = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {

                e.printStackTrace();
            }
            junkValue(8419755468753192075L, -7775373141043179569L, 1149398900);
        }

        // The view size is fixed at 1080x1920 whatever the device, and the user id comes from the
        // SDK manager's ad id.
        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getAdId())
                .actionId(adid)
                .taskId(tid)
                .build();
        junkValue(-5330947761551386632L, 3103690776731491741L, 1860571007);
        RewardAd ad = AdSdkFacade.getStore().loadInstance(params, act);
        junkValue(-2565534815046321802L, 5353445816820665255L, -818846999);
        // Without an instance there is nothing to listen to, so the caller gets onError and the
        // method stops.
        if (ad == null) {
            if (callback != null) {
                junkValue(-6489620349053429016L, 1787358056724940914L, -599411339);
                callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        ad.setAdListener(new RewardAd.Callback() {

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onReward(int type, String adCode, String adid, String tid) {
                // Follow-up action: load the reward ad it names
                showRewardAd(act, params, adid, tid);
            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onAdShow(String tid) {

            }

            @Override
            public void onAdClose(String tid) {
                if (callback != null) {
                    junkStep(0.14276079081334847, "");
                    callback.onDialogClose();
                }
            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onError(int code, String msg) {

            }

            public static String junkText(boolean flag, long value, int count) {
                return "";
            }

            public static void junkStep(double value, String text) {
            }

            public static float junkRatio(String text) {
                return 0.039671898F;
            }
        });
    }

    /**
     * Runs on the handler's delayed callback. Any adType other than 4 or 5 with ads on does
     * nothing and reports nothing to the callback.
     */
    private void handleAdType(Activity act, int adType, String adCode, String adid) {
        if (handler != null) {
            junkValue(2232423051952316838L, -6692465136470739592L, 64150647);

            // Clears any other pending posts and releases the handler once the scheduled dispatch
            // has fired.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        junkValue(-6260556445311370548L, -8524808974683882644L, -1429806610);
        // With ads switched off the flow ends as a normal close rather than an error.
        if (!AdPlatformUtils.isAdTurnOn()) {
            if (callback != null) {

                callback.onDialogClose();
            }
        } else {
            junkValue(-6759093910449528162L, -5285175123270867083L, -1475207951);
            if (adType == 4) {
                // The delayed callers pass null here, so the JSON argument reaching loadAdFromJson
                // is null.
                loadAdFromJson(act, adCode, adid);
            } else if (adType == 5) {
                loadType5Ad(act, adCode, adid);
            }
        }
        junkValue(1963569893756830364L, -8278547079946604617L, 1135141266);
    }

    /**
     * Same request building as loadAdFromJson, but the store returns a player that is loaded with
     * a splash-style listener instead of a reward ad.
     */
    private void loadType5Ad(Activity act, String adCode, String json) {
        junkValue(-216817858012073079L, -6214670601796920769L, 1028318611);
        String adid = "";
        String tid = "";
        if (!AdPlatformUtils.isBlank(json)) {
            try {
                junkValue(7121348106346314131L, -1931729081115119987L, 108061377);
                JSONObject jsonObject = new JSONObject(json);
                adid = jsonObject.optString(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                tid = jsonObject.optString(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            junkValue(5669464394005522808L, 3905712075636240232L, 1294459436);
        }

        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getAdId())
                .actionId(adid)
                .taskId(tid)
                .build();
        junkValue(-2388281972643820642L, -9129781813059509132L, -182604937);
        // A null player is reported as an error and ends the flow.
        VideoAdListener player = AdSdkFacade.getStore().loadPlayer(params, act);
        junkValue(-4123014795496870648L, 6939001520790806612L, -881525125);
        if (player == null) {
            if (callback != null) {

                callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            junkValue(-729060023194624738L, -1930523057608719003L, 1516010473);
            return;
        }
        player.load(new AbstractSplashListener() {

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onSkippedVideo() {

            }

            // Player errors are forwarded as onError; closes are forwarded as onDialogClose.
            @Override
            public void onError(int code, String msg) {
                if (callback != null) {

                    callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                junkMark(0.044400333151900506);
            }

            @Override
            public void onAdClose(String tid) {
                if (callback != null) {
                    callback.onDialogClose();
                }
                junkText();
            }

            @Override
            public void onAdShow(String tid) {

            }

            public static void junkStep(boolean flag, long value, double factor, boolean flag2) {
            }

            public static double junkRatio(float value, String text) {
                return 0.617409580082899;
            }

            public static void junkMark(double value) {
            }

            public static String junkText() {
                return "";
            }

            public static int junkCount(double first, double second, double third, String text) {
                return 99413322;
            }
        });
        junkValue(-2144687857157595985L, -5299620070539074842L, -402194897);
    }

    /**
     * The callback and handler are stored only on the accepted branch, so a rejected call leaves
     * any earlier callback in place.
     */
    @Override
    public void load(Activity act, int adType, String adCode, Listener callback) {
        // Types 1 and 2 open a popup first; anything else fails right away
        if ((adType == 1) || ((adType == 2) && !(AdPlatformUtils.isBlank(adCode)))) {
            junkValue(4808506774262692406L, -4352941164199584980L, -1180180983);
            this.callback = callback;
            this.handler = new Handler();
            junkValue(-7541201861496421315L, 4088302774192103814L, -760501792);
            launchActivityForType(act, adType, adCode);

        } else {
            junkValue(-6831659842228029217L, -1512764295273208955L, 1345748710);
            if (callback != null) {
                callback.onError(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
        junkValue(1231534049356862038L, -4665297091447112774L, -2054998258);
    }

    @Override
    public void dispose() {
        if (callback != null) {
            junkValue(1728092046019392634L, 3610680140378629576L, 819924842);
            callback = null;
        }
    }

    // Shows the popup, then dispatches its configured ad after adConfig.time seconds (3 by default)
    public void launchActivityForType(final Activity act, int adType, String adid) {
        try {
            if (adType == 1) {
                junkValue(5619909791435225907L, -2611450687934044392L, -1836241375);
                // A JSON parse error jumps to the catch below before any activity starts, and
                // nothing is reported to the callback.
                JSONObject jo = new JSONObject(adid);
                final AdConfigResponse info = new AdConfigResponse();
                junkValue(1975978125140127462L, -2035231579721037688L, -1442149179);
                info.jsonToObject(jo);
                Intent intent = new Intent();
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        info);
                // Type 1 opens VideoRewardDialog with the parsed AdConfigResponse as an extra;
                // type 2 below opens GiftDialog with an AdPopupText.
                intent.setClass(act, VideoRewardDialog.class);
                junkValue(-2860397775572616163L, 1084371222812654830L, 1311145452);
                act.startActivity(intent);

                int times = 3;
                if (info.adConfig.time > 0) {
                    junkValue(3133489194948177946L, 6113983822860805204L, 646361935);

                    times = info.adConfig.time;
                }
                // If handler is null (no preceding load()), this throws after the dialog has
                // already started; the catch below swallows it and no dispatch follows.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The second stage uses the ad type and code from the popup config, not
                        // the type that opened the popup.
                        handleAdType(act, info.adConfig.adType, info.adConfig.adCode, null);
                        junkMark(0.6383842978729592, -768992237, false, -715544045);
                    }

                    public static void junkStep(double value, long seed, boolean flag, long seed2) {
                    }

                    public static float junkRatio(long seed, double value, String text) {
                        return 0.26945335F;
                    }

                    public static void junkMark(double value, int seed, boolean flag, int seed2) {
                    }

                    public static long junkSeed(boolean flag, String text, boolean flag2) {
                        return 8741694890866394879L;
                    }
                }, times * 1000);

            } else if (adType == 2) {
                JSONObject jo = new JSONObject(adid);
                junkValue(1410741702303776930L, 5691875819947649813L, -599599842);
                final AdPopupText info = new AdPopupText();
                info.jsonToObject(jo);
                Intent intent = new Intent();
                junkValue(1705064851275765871L, -3012289557595481684L, 1913028695);
                intent.putExtra(StringDecoder.decode(new byte[]{},
                        new byte[]{}), info);
                intent.setClass(act, GiftDialog.class);
                act.startActivity(intent);
                junkValue(-4087999243024405271L, 6458999134498088624L, -637452893);
                // Same fallback as type 1: a non-positive time means a 3-second delay.
                int times = info.adConfig.time > 0 ? info.adConfig.time : 3;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        handleAdType(act, info.adConfig.adType, info.adConfig.adCode, null);

                    }

                    public static double junkRatio(boolean flag, float value) {
                        return 0.24107764427365797;
                    }

                    public static boolean junkFlag() {
                        return true;
                    }
                }, times * 1000);
            }
        } catch (Exception exc) {
            junkValue(4680480293542323092L, 8045433619751435389L, -399480552);
        }
        junkValue(6479656417934210315L, 90139173199646779L, -1991230206);
    }

    public static double junkValue(long arg0_long, long arg1_long, int arg2_int) {
        return 0.4171593613274195;

    }
}
