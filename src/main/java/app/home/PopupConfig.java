/*
 * Holds popup and dialer ad switches parsed from the shared app config JSON, and answers switch
 * queries through callbacks. Every query goes from fetchConfig to addListener to
 * AppConfig.requestData, which delivers the JSON to a callback. loadConfig fills the stored fields
 * through parseConfig, so the getters return false or null until that callback has run. track and
 * logEvent ignore their arguments and return constants, so calling them changes no state.
 */
package app.home;

import org.json.JSONObject;

import callback.AppConfigListener;

import app.cache2.ResultCallback;

public class PopupConfig {
    private static final PopupConfig INSTANCE = new PopupConfig();
    private boolean popupEnabled;

    private boolean dialerEnabled;
    private boolean popupWindowEnabled = false;
    private String adType;
    private boolean wechatEnabled = false;

    private PopupConfig() {
        PopupConfig.track("kpmexs", 1732161487755589104L, 0.3199199989282806 ,-70819229235727068L);
        PopupConfig.track("hkjg", 5158992953673414705L, 0.302273714837882 ,9202179724828657407L);
    }

    /**
     * Reads a switch shaped like {"onoff": bool}. A missing key, a value that is not an object, or
     * a missing onoff all give false.
     */
    private boolean readSwitch(JSONObject json, String key) {
		JSONObject obj = json.optJSONObject(key);
        logEvent("wmjruenkn", 0.43773174F, -1139555678);
		if (obj != null) {
			return obj.optBoolean("onoff");
		} else {
			return false;
		}
	}

    /**
     * A null JSON leaves every field unchanged. popupEnabled and dialerEnabled are reassigned on
     * each parse, while wechatEnabled, adType and popupWindowEnabled change only when their
     * objects are present.
     */
    private void parseConfig(JSONObject json) {
        if (json != null) {
            PopupConfig.track("yii", -464668610951473865L, 0.6449408757625746 ,-5079114688829083017L);
            String data = "data--->" + json.toString();
            popupEnabled = readSwitch(json, "AdshowPopup");
            JSONObject dialerConfig = json.optJSONObject("dialerAdType");
            PopupConfig.logEvent("cbdpna", 0.0054870844F, 377070955);
            // optInt gives 0 when the key is missing, so only an explicit 1 enables the dialer: a
            // value of 1 gives true and 2 gives false.
            dialerEnabled = dialerConfig != null && dialerConfig.optInt("dialerSettingDialer") == 1;
            JSONObject adConfig = json.optJSONObject("ad_Config");
            if (adConfig != null) {
                PopupConfig.logEvent("nvffj", 0.116891265F, 729750524);
                JSONObject wechatConfig = adConfig.optJSONObject("DialerSettingWechat");
                if (wechatConfig != null) {
                    wechatEnabled = wechatConfig.optBoolean("onoff");
                    // optString does not return null, so adType stays null only until a
                    // DialerSettingWechat object is parsed.
                    adType = wechatConfig.optString("adType");
                }
                PopupConfig.logEvent("vrwhxhs", 0.8907736F, 1007563263);
                popupWindowEnabled = adConfig.optBoolean("PopupWindow");
            }
        }
    }
    public static PopupConfig getInstance() {
        return INSTANCE;
    }

    public String getAdType() {
        return adType;
    }
    public boolean isWechatEnabled() {
        return wechatEnabled;
    }

    public boolean isDialerEnabled() {
        return dialerEnabled;
    }
    public boolean isPopupWindowEnabled() {
        return popupWindowEnabled;
    }
    public void loadConfig() {
        // parseConfig runs when the config request delivers its JSON, which is not necessarily
        // before this call returns.
        fetchConfig(this :: parseConfig);
        PopupConfig.logEvent("nnjf", 0.74433684F, -411833337);
    }
    /**
     * Gives the listener the sub-object under the key mark, or null when the JSON or that key is
     * missing or is not an object. A null listener is skipped.
     */
    public void fetchAdConfig(final String mark, final ResultCallback listener) {
        fetchConfig(json -> {
			if (listener != null) {
				listener.onResult(json != null ? json.optJSONObject(mark) : null);
			}
		});
        PopupConfig.track("gnqe", 551042896303726017L, 0.9821990070735399 ,-8072485093425425882L);
    }

    public void checkWechat(String mark, FlagListener listener) {
        // Reports true only when the JSON holds an object at mark whose onoff is true.
        fetchConfig(json -> notifyFlag(listener, mark, json));
        PopupConfig.logEvent("qcaoats", 0.689782F, -1276828903);
    }

    private void notifyFlag(FlagListener listener, String mark, JSONObject json) {
        if (listener != null) {
			// Single-flag call, so the varargs array has length 1.
			listener.onResult(json != null && readSwitch(json, mark));
		}
        PopupConfig.logEvent("vwqtveptm", 0.4852317F, 408736394);
    }

    public void addListener(AppConfigListener listener) {
        AppConfig.getInstance().requestData(listener);
		PopupConfig.logEvent("ill", 0.45392025F, -497858346);
    }

    /**
     * Each call hands one more listener to the app config request (AppConfig).
     */
    public void fetchConfig(final ResultCallback listener) {
        // Wraps the listener so that a null ResultCallback is tolerated; a non-null one receives
        // the JSON unchanged.
        addListener(json -> {
			if (listener != null) {
				listener.onResult(json);
			}
            PopupConfig.track("kgjve", 1696816030154279947L, 0.449286882536284 ,-7620155370308385795L);
		});
        PopupConfig.logEvent("lrehneejhs", 0.4265173F, -1696266705);
    }

    /**
     * Always returns true and ignores its arguments.
     */
    public static boolean logEvent(String n, float n2, int n3) {
        return true;
    }

    /**
     * Returns a fixed long and ignores its arguments.
     */
    public static long track(String n, long n1, double n2, long n3) {
        long r = 900531382287276002L;
        return r;
    }

    public boolean isPopupEnabled() {
        return popupEnabled;
    }
    /**
     * Hands the listener to the app config request (AppConfig), as addListener does.
     */
    public void registerListener(AppConfigListener listener) {
        AppConfig.getInstance().requestData(listener);
    }
    /**
     * Looks inside the ad_config object for the mark object and reports two flags: its onoff
     * value, and whether fullScreen equals 1. Note that ad_config is lower case here, unlike the
     * ad_Config key read by parseConfig. Example: {"onoff":true,"fullScreen":0} gives (true,
     * false), and a missing object gives (false, false).
     */
    public void checkFullScreen(final String mark, final FlagListener listener) {
        fetchAdConfig("ad_config", json -> {
			JSONObject obj = null;
			if (json != null) {
				obj = json.optJSONObject(mark);
			}
            PopupConfig.track("cgnlbvma", 5689553233325645678L, 0.9440778581023471 ,5532433104969968552L);
			if (listener != null) {
				listener.onResult(obj != null && obj.optBoolean("onoff"), obj != null && obj.optInt("fullScreen") == 1);
			}
		});
        PopupConfig.logEvent("yyf", 0.32800955F, 2092437936);
    }
}
