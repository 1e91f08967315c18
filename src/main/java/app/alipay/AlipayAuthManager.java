/*
 * Gets a user's Alipay authorization code and binds it to the account through the app's backend,
 * then reports one success-or-failure result to an AuthCallback. There are two entry points:
 * startAuth uses OpenAuthTask with an authweb URL, and startSignAuth uses an authV2 string signed
 * by the server. Both first make sure the Alipay platform app id and pid are cached; fetchAppId
 * loads them and then re-enters whichever flow useSignFlow names. The signed flow builds a sorted,
 * URL-encoded parameter string, gets a backend signature, runs AuthTask.authV2 on a worker thread
 * and posts the result to a main-looper Handler that parses the auth code. Both flows end in
 * bindAlipay2, and outcomes are reported through deliverResult.
 */
package app.alipay;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.OpenAuthTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import app.user.ApiConfig;

import auth.ThirdPartyAuth;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * 支付宝授权管理器
 */
public class AlipayAuthManager implements ThirdPartyAuth {
    private final String TAG = AlipayAuthManager.class.getSimpleName();
    /**
     * Must be set through setSdkInfo before any flow starts; while it or its network loader is
     * null, fetchAppId, startZfbAuth2 and bindAlipay2 only log and return, so the callback never
     * hears back.
     */
    private QfqSdkInfo sdkInfo;
    /**
     * Alipay platform app id cached from the AlipayPrivateKeyGet response; distinct from the appId
     * parameters, which are sent as _appid and used in the task id. Empty means fetchAppId must
     * run first.
     */
    private String appId;
    /**
     * Partner id from the same response; buildAuthParams substitutes a fixed value when it is
     * empty.
     */
    private String pid;
    /**
     * The caller's callback for the current request; deliverResult invokes it and then clears it,
     * so each stored callback gets at most one result.
     */
    private AuthCallback callback;
    /**
     * 是否使用签名获取授权信息
     */
    private boolean useSignFlow;
    /**
     * Starts as the sorted, encoded parameter string and gains the sign parameter once the backend
     * replies; the worker thread reads this field when it runs.
     */
    private String authInfo;
    private static Runnable signRunnable;
    /**
     * Static, so shared by every instance; startZfbAuth2 creates it only when it is still null and
     * reuses it afterward.
     */
    private static Handler mainHandler;


    @Override
    public void fetchAppId(Activity activity, String appId, int guardMode) {
        if (sdkInfo == null) {
            Log.e(TAG, " getThirdAppId()>> QfqSdkInfo is null！！");
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(TAG, " getThirdAppId()>> QfqNetworkLoader is null！！");
            return;
        }
        // Only fetches while the platform app id is unknown; when it is already cached this call
        // does nothing at all.
        if (TextUtils.isEmpty(this.appId)) {
            JSONObject param = new JSONObject();
            try {
                param.put("_appid", appId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // This lookup passes a null base path, unlike the sign and bind posts, which pass
            // getBaseUrl().
            sdkInfo.getQfqNetworkLoader().getQfqDataWithPath(null, "AlipayPrivateKeyGet", param, new QfqNetworkLoader.QfqNetworkCallback() {
                @Override
                public void onResponse(JSONObject dataObj) {
                    try {
                        // A missing body or a non-zero status is handled exactly like a network
                        // error.
                        if (dataObj == null || dataObj.optInt("status") != 0) {
                            onErrorResponse("");
                            return;
                        }
                        // If model is absent, data is null and the next line throws; the catch
                        // below turns that into onErrorResponse.
                        JSONObject data = dataObj.optJSONObject("model");
                        AlipayAuthManager.this.appId = data.optString("aliPayId");
                        AlipayAuthManager.this.pid = data.optString("pid");
                        if (TextUtils.isEmpty(AlipayAuthManager.this.appId)) {
                            Log.e(TAG, "getThirdAppId 支付宝授权失败：支付宝平台应用id为空");
                            deliverResult(false, "支付宝平台应用id为空");
                            return;
                        }
                        // Resumes the flow that triggered the fetch with the stored callback;
                        // because this.appId is now set, the re-entered method skips fetching and
                        // starts authorization.
                        if (useSignFlow) {
                            startSignAuth(activity, appId, guardMode, callback);
                        } else {
                            startAuth(activity, appId, guardMode, callback);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        onErrorResponse(e.getMessage());
                    }
                }

                @Override
                public void onErrorResponse(String message) {
                    Log.e(TAG, "getThirdAppId 支付宝授权失败：" + message);
                    deliverResult(false, "获取支付宝平台应用id失败");
                }
            });
        }
    }

    @Override
    public void startAuth(Activity activity, String appId, int guardMode, AuthCallback callback) {
        this.callback = callback;
        this.useSignFlow = false;
        // A missing platform id hands the work to fetchAppId, whose response calls back into this
        // method once the id is cached.
        if (TextUtils.isEmpty(this.appId)) {
            fetchAppId(activity, appId, guardMode);
        } else {
            Map<String, String> map = new HashMap<>();
            // The URL carries the cached platform id, while the task id below uses the caller's
            // appId parameter, e.g. appId "123" gives "qfq_alipay_123".
            map.put("url", "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=" + this.appId + "&scope=auth_user&state=init");
            String taskId = "qfq_alipay_" + appId;
            // The SDK's answer is routed to onAuthResult, which reads the auth code on result code
            // 9000.
            new OpenAuthTask(activity).execute(taskId, OpenAuthTask.BizType.AccountAuth, map,
                    (resultCode, resultInfo, resultData) -> onAuthResult(activity, resultCode, resultInfo, resultData),
                    false);
        }
    }

    @Override
    public void setSdkInfo(QfqSdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
    }

    @Override
    public void startSignAuth(Activity activity, String appId, int guardMode, AuthCallback callback) {
        // The flag is set before any fetch so that fetchAppId's response resumes this signed flow
        // rather than startAuth.
        this.useSignFlow = true;
        this.callback = callback;
        if (TextUtils.isEmpty(this.appId)) {
            fetchAppId(activity, appId, guardMode);
        } else {
            startZfbAuth2(activity, callback);
        }
    }

    public void startZfbAuth2(Activity activity, AuthCallback callback) {
        if (sdkInfo == null) {
            Log.e(TAG, " startZfbAuth()>> QfqSdkInfo is null！！");
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(TAG, " startZfbAuth()>> QfqNetworkLoader is null！！");
            return;
        }
        // Parameters use sign_type RSA2 and a fresh 15-character target_id from generateRequestId.
        Map<String, String> map = buildAuthParams(generateRequestId(), true);
        authInfo = buildSignString(map);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("_appid", sdkInfo.getAppId());
            // The backend receives the unsigned content string and is expected to return its
            // signature in model.sign.
            jsonObject.put("content", authInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e(TAG, "请求参数：" + jsonObject.toString());
        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(getBaseUrl(), "Share/AlipayRsaSign", jsonObject, new QfqNetworkLoader.QfqNetworkCallback() {

            @Override
            public void onResponse(JSONObject dataObj) {
                Log.e(TAG, "onResponse: sign" + dataObj);
                try {
                    if (dataObj == null || dataObj.optInt("status") != 0) {
                        onErrorResponse("");
                        return;
                    }
                    JSONObject obj = dataObj.optJSONObject("model");
                    String sign = obj.optString("sign");
                    if (TextUtils.isEmpty(sign)) {
                        Log.e(TAG, " 支付宝授权失败：支付宝签名为空");
                        deliverResult(false, "支付宝签名为空");
                        return;
                    }
                    // The signature is appended as returned, after the URL-encoded fields, forming
                    // the final string passed to authV2.
                    authInfo += "&sign=" + sign;
                    Log.e(TAG, "startZfbAuth()>> sign:" + authInfo);
                    // authV2 runs on a new thread and its result map is posted to mainHandler, so
                    // the parsing in handleMessage runs on the main looper.
                    signRunnable = () -> {
                        AuthTask authTask = new AuthTask(activity);
                        Map<String, String> result = authTask.authV2(authInfo, true);
                        Message msg = new Message();
                        msg.what = 0;
                        msg.obj = result;
                        mainHandler.sendMessage(msg);
                    };
                    new Thread(signRunnable).start();
                } catch (Exception e) {
                    e.printStackTrace();
                    onErrorResponse(e.getMessage());
                }
            }

            @Override
            public void onErrorResponse(String message) {
                Log.e(TAG, "getThirdAppId 支付宝签名为空：" + message);
                deliverResult(false, "获取支付宝签名为空");
            }
        });


        // Created only when absent; being static, later calls and other instances reuse the first
        // handler.
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper()) {

                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    Object obj = msg.obj;
                    Map<String, String> result = (Map<String, String>) obj;
                    // An empty or missing resultStatus delivers nothing, so the callback stays
                    // pending.
                    String resultStatus = result.get("resultStatus");
                    //通过resultStatus状态来判断成功或者失败
                    if (!TextUtils.isEmpty(resultStatus)) {
                        String resultInfo = result.get("result");
                        if (resultStatus.equals("9000")) {
                            //SUCCESS   支付宝验签成功
                            String[] res = splitParams(resultInfo);
                            String succ = "";
                            String auth_code = "";
                            for (String inforArray : res) {
                                if (inforArray.contains("result_code")) {
                                    succ = inforArray.split("=")[1];
                                } else if (inforArray.contains("auth_code")) {
                                    auth_code = inforArray.split("=")[1];
                                }
                            }
                            // Binding happens only when resultStatus is 9000 and result_code is
                            // 200; anything else is reported as a generic failure.
                            if (succ.equals("200")) {
                                bindAlipay2(activity, auth_code);
                            } else {
                                //支付宝授权失败
                                deliverResult(false, "系统异常");
                            }
                        } else if (resultStatus.equals("6001")) {
                            // 用户取消授权
                            deliverResult(false, "用户中途取消");
                        } else {
                            // 支付宝授权失败
                            deliverResult(false, "系统异常");
                        }
                    }
                }
            };
        }
    }

    private void onAuthResult(Activity activity, int resultCode, String resultInfo, Bundle resultData) {
        String result = String.format("结果码: %s\n结果信息: %s\n结果数据: %s", resultCode, resultInfo, bundleToString(resultData));
        // 9000 means success with the code in the auth_code bundle entry, 4001 is reported as
        // Alipay not installed, and any other code as a plain failure.
        if (resultCode == 9000) {
            //SUCCESS：用授权码绑定支付宝
            String code = resultData.getString("auth_code");
            bindAlipay2(activity, code);
        } else if (resultCode == 4001) {
            deliverResult(false, "未安装支付宝");
        } else {
            //支付宝授权失败
            deliverResult(false, "支付宝授权失败！");
        }
    }

    /**
     * Sorts the keys alphabetically and joins key=URL-encoded-value pairs with '&', e.g. {scope:
     * kuaijie, app_id: 1} becomes app_id=1&scope=kuaijie. The last key is appended outside the
     * loop to avoid a trailing '&', so the map must be non-empty; buildAuthParams supplies 12
     * entries.
     */
    private String buildSignString(Map<String, String> params) {
        String content;
        List<String> keys = new ArrayList<String>(params.keySet());
        // key排序
        Collections.sort(keys);

        StringBuilder authInfo = new StringBuilder();
        for (int i = 0; i < keys.size() - 1; i++) {
            String key = keys.get(i);
            authInfo.append(buildParam(key, params.get(key), true)).append("&");
        }

        String tailKey = keys.get(keys.size() - 1);
        authInfo.append(buildParam(tailKey, params.get(tailKey), true));
        content = authInfo.toString();
        return content;
    }

    /**
     * Concatenates a ten-digit MMddHHmmss timestamp with a random int's decimal text and keeps the
     * first 15 characters, e.g. 0315142530 plus 123456789 gives 031514253012345.
     */
    private static String generateRequestId() {
        String format = new SimpleDateFormat("MMddHHmmss",
                Locale.getDefault()).format(new Date());
        return (format + new Random().nextInt()).substring(0, 15);
    }

    private String buildParam(String key, String value, boolean urlEncode) {
        StringBuilder sb = new StringBuilder();
        sb.append(key).append("=");
        if (urlEncode) {
            try {
                sb.append(URLEncoder.encode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                sb.append(value);
            }
        } else {
            sb.append(value);
        }
        return sb.toString();
    }

    /**
     * Builds the fixed parameter set for alipay.open.auth.sdk.code.get from the cached app id and
     * pid; needSign only switches sign_type between RSA2 and RSA, and startZfbAuth2 passes true.
     */
    private Map<String, String> buildAuthParams(String requestId, boolean needSign) {
        Map<String, String> params = new HashMap<>();
        params.put("app_id", appId);
        params.put("pid", TextUtils.isEmpty(pid) ? "ALIPAY_PID_PLACEHOLDER" : pid);

        params.put("apiname", "com.alipay.account.auth");
        params.put("method", "alipay.open.auth.sdk.code.get");
        params.put("app_name", "mc");
        params.put("biz_type", "openservice");
        params.put("product_id", "APP_FAST_LOGIN"); // 此处固定

        params.put("scope", "kuaijie");//固定
        params.put("target_id", requestId);

        params.put("halfScreenAuth", "true"); // 是否使用半屏授权框
        params.put("auth_type", "AUTHACCOUNT");

        params.put("sign_type", needSign ? "RSA2" : "RSA"); // 签名方式
        return params;
    }


    /**
     * Drops the final character of the result text and splits the rest on '&', e.g. "a=1&b=2x"
     * becomes ["a=1", "b=2"]; txt must be non-null and non-empty.
     */
    private String[] splitParams(String txt) {
        // 去掉末尾字符后按 & 拆分
        String[] data = txt.substring(0, txt.length() - 1).split("&");
        return data;
    }

    /**
     * 绑定支付宝
     */
    private void bindAlipay2(Activity activity, String code) {
        if (sdkInfo == null) {
            Log.e(TAG, " bindAlipay()>> QfqSdkInfo is null！！");
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(TAG, " bindAlipay()>> QfqNetworkLoader is null！！");
            return;
        }
        JSONObject param = new JSONObject();
        try {
            param.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Sends the auth code to Share/BindAlipay; status 0 means bound, and any other status is
        // reported as the status number followed by the server's msg.
        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(getBaseUrl(), "Share/BindAlipay", param, new QfqNetworkLoader.QfqNetworkCallback() {
            @Override
            public void onResponse(JSONObject dataObj) {
                try {
                    if (dataObj == null) {
                        onErrorResponse("");
                        return;
                    }
                    // With no pending callback the response is dropped, because there is nobody
                    // left to notify.
                    if (callback == null) {
                        return;
                    }
                    int status = dataObj.optInt("status");
                    if (status == 0) {
                        deliverResult(true, "支付宝绑定成功");
                    } else {
                        deliverResult(false, status + "：" + dataObj.optString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onErrorResponse(e.getMessage());
                }
            }

            @Override
            public void onErrorResponse(String message) {
                Log.e(TAG, "bindAlipay 支付宝授权失败: " + message);
                deliverResult(false, "绑定支付宝失败！");
            }
        });
    }

    /**
     * Invokes the stored callback once and clears it, so later errors or duplicate responses for
     * the same request are ignored.
     */
    private void deliverResult(boolean success, String message) {
        if (callback != null) {
            callback.onResult(success, message);
            callback = null;
        }
    }

    /**
     * Renders each entry as key=>value on its own line and a null bundle as "null"; only
     * onAuthResult's formatted text uses it.
     */
    private String bundleToString(Bundle bundle) {
        if (bundle == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            sb.append(key).append("=>").append(bundle.get(key)).append("\n");
        }
        return sb.toString();
    }

    /**
     * The backend's address, from the app's setting (ApiConfig)
     */
    private String getBaseUrl() {
        return ApiConfig.getBaseUrl();
    }
}
