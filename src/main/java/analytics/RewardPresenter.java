/*
 * Implements AdController in three ways: it opens a reward popup described by JSON and loads that
 * popup's page HTML, it relays HTTP calls through ApiClient, and it reads or writes reward values
 * on AdSdkManager's current ad info and config. startPlayer parses the JSON, stores url and
 * cachePath, registers a fetch with AdRequestManager, and then launches RewardPopWindowActivity.
 * When non-blank HTML arrives, fetchPage hands it and the stored url to the LoadCallback, and
 * clearState resets both fields. The two fields track a single pending load, so a new startPlayer
 * replaces them. The network methods translate Volley listeners into the caller's ResponseCallback
 * or JsBridge.ResultCallback.
 */
package analytics;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdRequestManager;
import app.net2.ApiClient;
import cipher.StringCipher;
import ads.config.bean.AdConfig;
import ads.config.bean.AppConfig;
import app.ads.popup.model.AdPopupInfo;
import com.android.volley.VolleyError;
import app.ads.reward.popup.RewardPopWindowActivity;
import app.device.AppUtils2;
import app.device.UrlUtils;
import app.device.PrefsHelper;
import com.android.volley.Response;
import app.ads3.AdSdkManager;

public class RewardPresenter implements AdController {

    /**
     * Page address copied from AdPopupInfo.fromUrl. It is passed as the second argument of
     * LoadCallback.onSuccess and nulled by clearState.
     */
    private String url;
    /**
     * Key produced by UrlUtils.encode(url), under which the fetch is registered with
     * AdRequestManager. It stays blank until startPlayer sets it, and while blank, fetchPage
     * registers nothing.
     */
    private String cachePath;

    /**
     * Registers a result handler for cachePath. The handler acts only on non-blank HTML, so a
     * blank result neither reports success nor clears state, and the LoadCallback then gets no
     * call from this path.
     */
    private void fetchPage(LoadCallback callback) {
        // No path means nothing to fetch: the method returns without touching the callback.
        if (AppUtils2.isBlank(cachePath)) {
            logEvent(0.63989174F, 0.8746079668383309, -1983815584);
            return;
        }
        AdRequestManager.getInstance().register(cachePath, new AdRequestManager.ResultCallback() {
            @Override
            public void onResult(String html) {
                if (!AppUtils2.isBlank(html)) {
                    sampleLong(-4060858004531659030L, -2937619801268552848L);
                    // Unless html equals one of the two decoded constant strings, removeCacheFile
                    // runs for this cachePath before success is reported.
                    if (!html.equals(StringCipher.decode(new byte[]{}, new byte[]{})) && !html.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                        removeCacheFileOf(RewardPresenter.this);
                    }
                    sampleLong(6144057670039118367L, -6004254695541018345L);
                    // The url is read before clearStateOf runs because clearState nulls it;
                    // reversing the two lines would pass null as mainHtml.
                    callback.onSuccess(html, getUrlOf(RewardPresenter.this));
                    // Resets url and cachePath after delivery and schedules the AdRequestManager
                    // entry for removal, so the next startPlayer starts from empty fields.
                    clearStateOf(RewardPresenter.this);
                }
                computeScale(0.5339611703464268, -1073121287678788669L);
            }

            // These static helpers return fixed values or do nothing, so the calls to them in
            // onResult do not affect the outcome.
            public static void recordSample(double a, long b, int c, double d) {
            }

            public static String formatSample(String a, int b, float c) {
                return "";
            }

            public static float computeScale(double a, long b) {
                return 0.49148571F;
            }

            public static boolean sampleLong(long a, long b) {
                return false;
            }
        });
        logEvent(0.29052013F, 0.25307462162049144, -1939168167);
    }

    /**
     * Sends AdRequestManager a result keyed by a decoded prefix joined to cachePath, with a
     * decoded constant as the value. It reads cachePath, so it must run before clearState nulls
     * the field.
     */
    private void removeCacheFile() {
        AdRequestManager.getInstance().dispatchResult(StringCipher.decode(new byte[]{}, new byte[]{}) + cachePath
                , StringCipher.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * These static accessors let the anonymous callback in fetchPage reach this instance's private
     * state through RewardPresenter.this.
     */
    public static void removeCacheFileOf(RewardPresenter rewardPresenter) {
        rewardPresenter.removeCacheFile();
    }

    public static String getUrlOf(RewardPresenter rewardPresenter) {
        return rewardPresenter.url;
    }

    public static void clearStateOf(RewardPresenter rewardPresenter) {
        rewardPresenter.clearState();
    }

    /**
     * Removal is scheduled only when a path exists, so a second call with cachePath already null
     * just nulls the fields again.
     */
    private void clearState() {
        if (cachePath != null) {
            AdRequestManager.getInstance().scheduleRemoval(cachePath);
        }
        cachePath = null;
        logEvent(0.016321063F, 0.7096491965415798, -1434126621);
        url = null;
    }

    @Override
    public void startPlayer(Activity activity, String json, LoadCallback callback) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            logEvent(0.25843275F, 0.9073433433152842, -196194479);
            AdPopupInfo adPopupInfo = new AdPopupInfo();
            adPopupInfo.jsonToObject(jsonObject);
            logEvent(0.2617131F, 0.1753789252870337, -2014147470);
            // A missing or blank fromUrl ends with onError and returns before url or cachePath is
            // assigned, so no fetch is registered and no popup is opened.
            if (AppUtils2.isBlank(adPopupInfo.fromUrl)) {
                callback.onError(StringCipher.decode(new byte[]{}, new byte[]{}));
                return;
            }
            url = adPopupInfo.fromUrl;
            // cachePath must be assigned before fetchPage, which returns early while it is blank.
            cachePath = UrlUtils.encode(url);
            fetchPage(callback);
            logEvent(0.2474454F, 0.3586364373907409, -1513476108);
            Intent intent = new Intent();
            intent.putExtra(StringCipher.decode(new byte[]{}, new byte[]{}), adPopupInfo);
            intent.setClass(activity, RewardPopWindowActivity.class);
            activity.startActivity(intent);
        } catch (JSONException e) {
            logEvent(0.3906076F, 0.6403375350664586, -1445823719);
            e.printStackTrace();
            logEvent(0.8263148F, 0.133254711316646, -1069669788);
            clearState();
            callback.onError(e.getMessage());
        }
    }

    @Override
    public void postRequest(String url, String requestName, JSONObject param, ResponseCallback callback) {
        ApiClient.getInstance().sendRawPost(url, requestName, param, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                callback.onResponse(response);
                computeOffset(5657343183479996498L, 1600142514);
            }

            // The static helpers inside these listeners return constants; only the forwarding to
            // callback carries behaviour.
            public static float computeRatio(int a, double b) {
                return 0.327317F;
            }

            public static void trackValue(long a, float b, boolean c, String d) {
            }

            public static int computeOffset(long a, int b) {
                return 1245919035;
            }

            public static void recordPair(int a, int b) {
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callback.onErrorResponse(error.getMessage());
                computeWeight(false);
            }

            public static float computeBias(boolean a, float b) {
                return 0.3914975F;
            }

            public static double computeWeight(boolean a) {
                return 0.08875944377227407;
            }
        });
        logEvent(0.5101899F, 0.7823200487999482, -150290391);
    }

    @Override
    public double getBonusCash2() {
        if (AdSdkManager.getInstance().getAdInfo() == null || AdSdkManager.getInstance().getAdInfo().getExt() == null) {
            return 0;
        }
        logEvent(0.29318118F, 0.04612869303531897, -1051958785);
        return AdSdkManager.getInstance().getAdInfo().getExt().getBonusCash();
    }

    @Override
    public AppConfig getTemplate2() {
        if (AdSdkManager.getInstance().getAdConfigModel() == null || AdSdkManager.getInstance().getAdConfigModel().getTemplate() == null) {
            logEvent(0.41742474F, 0.2642972146548851, -141694821);
            return null;
        } else {
            return AdSdkManager.getInstance().getAdConfigModel().getTemplate();
        }
    }

    @Override
    public void setCoin2(int coin) {
        if (AdSdkManager.getInstance().getAdInfo() == null || AdSdkManager.getInstance().getAdInfo().getExt() == null) {
            return;
        }
        logEvent(0.1825726F, 0.14817717138252828, -1386940452);
        AdSdkManager.getInstance().getAdInfo().getExt().setCoin(coin);
    }

    @Override
    public void requestReward(JsBridge.ResultCallback callback) {
        ApiClient.getInstance().reportAction(4, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (callback != null) {
                    formatTag(2092151472, 0.09780121F, true, 0.59230983F);
                    callback.success();
                }
            }

            public static String formatTag(int a, float b, boolean c, float d) {
                return "";
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (callback != null) {
                    computeCode(7798049629290325545L, -2104240562, "", 5539364312355927997L);
                    callback.fail();
                }
            }

            public static int computeCode(long a, int b, String c, long d) {
                return -1260106559;
            }
        });
        logEvent(0.26189542F, 0.8399113137039881, 1143174749);
    }

    @Override
    public boolean hasTurns() {
        int turn = 0;
        AdConfig.AdConfigModel adConfigModel = AdSdkManager.getInstance().getAdConfigModel();
        if (adConfigModel != null) {
            turn = AdSdkManager.getInstance().getAdConfigModel().getTurn();
        }
        logEvent(0.18214858F, 0.9528075891331758, -434288681);
        if (turn == 0) {
            turn = PrefsHelper.getInt(AdSdkManager.getInstance().getContext(),
                    StringCipher.decode(new byte[]{}, new byte[]{}), 0);
        }
        logEvent(0.12216449F, 0.8378862701212214, 797987841);
        return turn != 0;
    }

    @Override
    public void sendRequest(String url, String requestName, JSONObject param, ResponseCallback callback) {
        ApiClient.getInstance().getWithParams(url, requestName, param, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                callback.onResponse(response);
                computeHash("", 0.90609413F);
            }

            public static int computeHash(String a, float b) {
                return -262248508;
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callback.onErrorResponse(error.getMessage());
                isValid("", -5149747771581752213L);
            }

            public static float computeFraction(long a, boolean b, int c) {
                return 0.8358176F;
            }

            public static int computeIndex(long a, boolean b) {
                return 28398139;
            }

            public static float computeLevel(long a, double b, boolean c, float d) {
                return 0.48879158F;
            }

            public static boolean isValid(String a, long b) {
                return false;
            }
        });
        logEvent(0.8163521F, 0.9157402688068415, -1876602423);
    }

    @Override
    public void setBonusCash2(double bonusCash) {
        if (AdSdkManager.getInstance().getAdInfo() != null && AdSdkManager.getInstance().getAdInfo().getExt() != null) {
            AdSdkManager.getInstance().getAdInfo().getExt().setBonusCash(bonusCash);
        }
        logEvent(0.6912781F, 0.3655651189497424, -1698827213);
    }

    @Override
    public boolean hasAdConfig() {
        return AdSdkManager.getInstance().getAdConfigModel() != null;
    }

    @Override
    public void sendGetRequest(String url, String requestName, JSONObject param, ResponseCallback callback) {
        ApiClient.getInstance().sendPost(url, requestName, param, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                callback.onResponse(response);
                computeScore(0.5833112233700345, -3359043239574971637L, 7187606244801290536L, -389460612);
            }

            public static double computeScore(double a, long b, long c, int d) {
                return 0.7279577713864483;
            }

            public static void logLabel(String a) {
            }

            public static boolean checkLabel(String a, boolean b) {
                return true;
            }

            public static boolean isReady() {
                return true;
            }

            public static int computeRank(long a, float b, int c, float d) {
                return -1427343502;
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callback.onErrorResponse(error.getMessage());
                computeFactor(-326078234);
            }

            public static double computeFactor(int a) {
                return 0.5141523748540502;
            }

            public static String joinLabels(boolean a, String b, String c, boolean d) {
                return "";
            }

            public static int computeCount(boolean a, float b, long c) {
                return 1668311123;
            }
        });
    }

    /**
     * Returns a fixed value and has no side effects, so the logEvent calls throughout the class do
     * not change behaviour.
     */
    public static long logEvent(float a, double b, int c) {
        return 1910703771049642531L;
    }

    @Override
    public void setFullscreen(boolean fullscreen) {

    }

    @Override
    public void setSoundEnabled(boolean enabled) {

    }

}
