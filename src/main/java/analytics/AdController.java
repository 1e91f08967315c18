/*
 * Declares the contract a host uses to open a reward page, send HTTP requests with JSON
 * parameters, and read or update reward and config values. Results that arrive asynchronously come
 * back through the nested ResponseCallback and LoadCallback.
 */
package analytics;

import android.app.Activity;

import org.json.JSONObject;

import ads.config.bean.AppConfig;

public interface AdController {


    /**
     * Takes a JSON description of the page and reports either the loaded HTML or an error message
     * through the callback.
     */
    void startPlayer(Activity activity, String json, LoadCallback callback);

    void postRequest(String url, String requestName, JSONObject param, ResponseCallback callback);

    double getBonusCash2();

    AppConfig getTemplate2();

    void setCoin2(int coin);

    void requestReward(JsBridge.ResultCallback callback);

    boolean hasTurns();

    void sendRequest(String url, String requestName, JSONObject param, ResponseCallback callback);

    void setBonusCash2(double bonusCash);

    boolean hasAdConfig();

    void sendGetRequest(String url, String requestName, JSONObject param, ResponseCallback callback);

    public interface ResponseCallback {
        public void onResponse(JSONObject response);

        public void onErrorResponse(String error);
    }

    public interface LoadCallback {
        void onSuccess(String html, String mainHtml);

        void onError(String error);
    }

    void setFullscreen(boolean fullscreen);

    void setSoundEnabled(boolean enabled);
}
