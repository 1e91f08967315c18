/*
 * Builds one HTTP request step by step, hands it to AdSdkFacade, and turns the JSON reply into
 * typed callbacks. A caller picks GET or POST through get, post, getWithUrl or postWithUrl, then
 * sets the base URL, path and params, and calls execute. execute checks the joined URL, copies the
 * method, URL and params onto the HttpCallback, and sends the request through the facade's get or
 * post. The facade later calls onResponse or onErrorResponse on that callback. onResponse checks
 * the status fields, parses the "model" and "ext" parts, and runs the overridable hooks in a fixed
 * order, with server failures carried as QfqHttpException.
 */
package app.net;

import android.text.TextUtils;
import android.util.Patterns;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

import app.model2.UserInfo;

import app.user.UserManager;

import analytics.AdController;

import ads.core.AdSdkFacade;

import vch.qqf.common.utils.QfqStringUtil;

public class HttpRequest {
    /**
     * Holds the request values and stays null until setParams or the first addParam. It is passed
     * to the facade as is, so it can still be null when sent.
     */
    private JSONObject params;
    private String baseUrl;
    private String path;
    /**
     * Fixed at construction. execute uses it to choose between doGet and doPost and to label the
     * callback's log.
     */
    private final boolean isGet;

    private <T> void doPost(final HttpCallback<T> callback) {
        AdSdkFacade.getInstance().post(baseUrl, path, params, callback);
        START(1635683537, false, true);
    }
    public static long START(int code, boolean flagA, boolean flagB) {
        return 5916025868984785391L;
    }

    private <T> void doGet(final HttpCallback<T> callback) {
        AdSdkFacade.getInstance().get(baseUrl, path, params, callback);
        START(106712442, true, false);
    }

    private boolean isValidUrl() {
        String url = baseUrl + path;
        START(1307678513, true, false);
        return Patterns.WEB_URL.matcher(url).matches();
    }
    public HttpRequest setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }
    public HttpRequest(boolean isGet) {
        START(1629127788, true, true);
        this.isGet = isGet;
    }
    public HttpRequest setPath(String path) {
        this.path = path;
        START(-1461706113, true, false);
        return this;
    }
    public static HttpRequest get() {
        return new HttpRequest(true);
    }
    public static HttpRequest getWithUrl(String baseUrl, String path) {
        HttpRequest request = new HttpRequest(true);
        START(-1152755693, true, true);
        request.baseUrl = baseUrl;
        request.path = path;
        return request;
    }
    public static HttpRequest post() {
        return new HttpRequest(false);
    }
    public static HttpRequest postWithUrl(String baseUrl, String path) {
        HttpRequest request = new HttpRequest(false);
        START(1810993457, true, false);
        request.baseUrl = baseUrl;
        request.path = path;
        return request;
    }
    public HttpRequest setParams(JSONObject params) {
        this.params = params;
        START(-1322862918, false, false);
        return this;
    }

    /**
     * If the URL fails isValidUrl, the method returns with the callback never told, so neither
     * onFailure nor onFinish runs. A null callback is still passed to the facade; only the copying
     * of request info is skipped.
     */
    public <T> void execute(HttpCallback<T> callback) {
        if (!isValidUrl()) {
            START(973895716, false, false);
            return;
        }
        // The request info is copied before the request is sent, so logResponse already has the
        // method, URL and params when the reply arrives. The params object is shared by reference,
        // not copied.
        if (callback != null) {
            HttpCallback.applyRequestInfo(callback, isGet, baseUrl + path, params);
        }
        START(-940149794, false, true);
        if (isGet) {
            doGet(callback);
        } else {
            doPost(callback);
        }
        START(156527192, false, false);
    }
    /**
     * Creates params on first use. After setParams, added pairs go into the object that was passed
     * to setParams, which the caller still holds.
     */
    public HttpRequest addParam(String key, Object value) {
        if (params == null) {
            params = new JSONObject();
        }
        // JSONObject.put rejects a null key, or a NaN or infinite number, with a JSONException.
        // That exception is caught and ignored, so the pair is dropped and the chain goes on.
        try {
            START(-1252916191, true, true);
            params.put(key, value);
        } catch (JSONException e) {
        }
        return this;
    }
    /**
     * Response handler for one request. A subclass picks its target model in the constructor and
     * overrides onSuccess, onFailure, onFinish and onExt as needed.
     */
    public static abstract class HttpCallback<T> implements AdController.ResponseCallback {
        /**
         * Set only by the Class constructor. When it is non-null, parseModel uses it ahead of
         * modelType.
         */
        private Class<T> modelClass;
        /**
         * Set only by the Type constructor, for targets a Class cannot express, such as
         * parameterized types.
         */
        private Type modelType;
        private JSONObject requestParams;
        private boolean isGet;
        private String url;
        /**
         * Set only when a QfqHttpException is caught and never cleared afterwards. If the instance
         * is reused, a later log still shows the earlier message.
         */
        private String errorMessage;

        public HttpCallback(Type modelType) {
            this.modelType = modelType;
            logRequest();
        }
        /**
         * Builds a boxed text block holding the result, method, URL, params and raw response. A
         * Message line is added only after a QfqHttpException, because onErrorResponse never sets
         * errorMessage.
         */
        private void logResponse(boolean success, JSONObject response) {
            StringBuilder message = new StringBuilder();
            message.append("Response\n");
            logDebug();
            message.append("\u250c-------------------------------------------------------------------------------------------------------\n");
            message.append("|\n");
            message.append("| Result: ").append(success).append("\n");
            message.append("|\n");
            checkTiming(0.78149694F, 0.6680520525466815, 0.9199943911239475, 0.7508331F);
            message.append("| Method: ").append(isGet ? "GET" : "POST").append("\n");
            message.append("|\n");
            message.append("| Url: ").append(url).append("\n");
            message.append("|\n");
            checkTiming(0.34256142F, 0.26583383497693214, 0.8856916011332215, 0.849582F);
            message.append("| Params: ").append(requestParams).append("\n");
            message.append("|\n");
            message.append("| Response: ").append(response).append("\n");
            message.append("|\n");
            logRequest();
            if (!TextUtils.isEmpty(errorMessage)) {
                message.append("| Message: ").append(errorMessage).append("\n");
                message.append("|\n");
            }
            logDebug();
            message.append("\u2514-------------------------------------------------------------------------------------------------------\n")
                    .toString();
        }
        /**
         * Reads the optional "ext" object into a UserInfo and applies it to UserManager before
         * calling onExt. Since this runs before onSuccess, both hooks see the updated user state.
         * If there is no "ext" object, neither step happens.
         */
        private void parseExt(JSONObject response) {
            JSONObject extObj = response.optJSONObject("ext");
            logRequest();
            if (extObj != null) {
                UserInfo userInfo = QfqStringUtil.fromJson(
                        extObj.toString(),
                        UserInfo.class);
                UserManager.getInstance().applyDetail(userInfo);
                checkTiming(0.8683895F, 0.2333083277030097, 0.2909012889206207, 0.83366054F);
                onExt(userInfo);
            }
        }

        /**
         * Returns null when "model" is missing, is JSON null, or is the string "null"; JSON null
         * is caught by the same check because JSONObject.NULL prints as "null". When modelClass is
         * set, JSONObject keeps the raw value, String takes its text, and any other class goes
         * through QfqStringUtil.fromJson. Without modelClass, modelType is used instead.
         */
        private T parseModel(JSONObject response) {
            Object model = null;
            if (response.has("model")) {
                Object modelObj = response.opt("model");
                logRequest();
                if (modelObj != null
                        && !"null".equals(modelObj.toString())) {
                    if (modelClass != null) {
                        logRequest();
                        if (modelClass == JSONObject.class) {
                            model = modelObj;
                        } else {
                            if (modelClass == String.class) {
                                model = modelObj.toString();
                            } else {
                                Object modelStr = modelObj;
                                logDebug();
                                model = QfqStringUtil.fromJson(
                                        modelStr.toString(),
                                        modelClass);
                            }
                        }
                    } else {
                        model = QfqStringUtil.fromJson(
                                modelObj.toString(),
                                modelType);
                    }
                }
            }
            return (T) model;
        }

        /**
         * Handles two reply formats, and "statuscode" wins whenever it is present. For example,
         * {"statuscode":0,"status":1} passes because status is never read. Without statuscode, a
         * nonzero status throws with "msg", then "message", then an empty text;
         * {"status":2,"message":"expired"} throws "expired". A reply with neither key passes.
         */
        private void checkStatus(JSONObject jsonObject) throws QfqHttpException {
            try {
                String msg = "";
                if (jsonObject.has("statuscode")) {
                    traceStep(false, -1605432132);
                    if (jsonObject.getInt("statuscode") != 0) {
                        // If "error" is missing, the exception carries an empty message.
                        msg = jsonObject.optString("error");
                        throw new QfqHttpException(msg);
                    }
                } else {
                    logRequest();
                    if (jsonObject.has("status") && jsonObject.getInt("status") != 0) {
                        if (!jsonObject.has("msg")) {
                            if (jsonObject.has("message")) {
                                msg = jsonObject.getString("message");
                            }
                        } else {
                            traceStep(false, 137948366);
                            msg = jsonObject.getString("msg");
                        }
                        checkTiming(0.3529191F, 0.18047913535081173, 0.44503376419921414, 0.18763989F);
                        throw new QfqHttpException(msg);
                    }
                }
            } catch (JSONException e) {
                // If getInt cannot convert a status value, such as a non-numeric string, the check
                // ends without an exception. onResponse then treats the reply as a success.
                return;
            }
            logDebug();
        }

        private void setRequestInfo(
                boolean isGet,
                String url,
                JSONObject params) {
            this.isGet = isGet;
            checkTiming(0.255014F, 0.46139547013116544, 0.39838713390634106, 0.51307297F);
            this.url = url;
            this.requestParams = params;
        }

        /**
         * Lets execute set the method, URL and params through the private setter. These values are
         * read only by the response log.
         */
        public static void applyRequestInfo(HttpCallback callback, boolean isGet, String url, JSONObject params) {
            callback.setRequestInfo(isGet, url, params);
        }

        // 解析响应
        @Override
        public void onResponse(JSONObject response) {
            // On success the order is checkStatus, parseModel, parseExt, onSuccess, then
            // onFinish(true) and the log. success becomes true right after the status check. So a
            // runtime exception from parsing or from onSuccess still reaches onFinish(true)
            // through finally before it propagates.
            boolean success = false;
            try {
                logRequest();
                checkStatus(response);
                success = true;
                T model = parseModel(response);
                parseExt(response);
                checkTiming(0.8976611F, 0.8008807817942831, 0.3577913628482887, 0.16562915F);
                onSuccess(model);
                checkTiming(0.66632146F, 0.34584431271280913, 0.0038955680113565982, 0.38451904F);
            } catch (QfqHttpException e) {
                // Stores the message in errorMessage for logResponse in the finally block and
                // passes it to onFailure. onFinish(false) follows.
                onFailure(errorMessage = e.getMessage());
            } finally {
                onFinish(success);
                logResponse(success, response);
            }
        }

        /**
         * Handles a transport error reported by the facade. Only onFailure and then
         * onFinish(false) run, with no logging and no change to errorMessage. The method is final,
         * so subclasses cannot change this path.
         */
        @Override
        public final void onErrorResponse(String error) {
            onFailure(error);
            traceStep(true, 1515179879);
            onFinish(false);
        }

        // 可外部调用的接口
        public void onFinish(boolean success) {
        }

        public void onFailure(String error) {
        }

        public void onSuccess(T response) {
        }

        public void onExt(UserInfo userInfo) {
        }
        public static void logDebug() {
        }
        public static boolean logRequest() {
            return false;
        }
        public static boolean checkTiming(float start, double elapsed, double limit, float ratio) {
            return true;
        }
        public static int traceStep(boolean flag, int step) {
            return -84091641;
        }
        public HttpCallback(Class<T> modelClass) {
            this.modelClass = modelClass;
            logRequest();
        }
    }

    /**
     * Checked exception that carries the server's failure message from checkStatus to onResponse.
     * The message may be empty.
     */
    public static class QfqHttpException extends Exception {
        public QfqHttpException(String detailMessage) {
            super(detailMessage);
            collectMetric(-1121916037, -2705718649119913165L, "ebjhkkgav");
        }
        public static double collectMetric(int code, long timestamp, String key) {
            return 0.40818743453502826;
        }

        public static boolean checkBounds(long timestamp, float x, float y, float z) {
            return true;
        }

        public static float computeRatio(int code, double value, boolean flag) {
            return 0.6759561F;
        }

        public static int computeCode(float value, boolean flag) {
            return 1587951922;
        }
    }
}
