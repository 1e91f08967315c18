/*
 * Manages the user session for an ad SDK. It builds the current member from user info cached in
 * AdSdkManager, posts profile data to the server and caches the reply, and sends coin requests
 * whose results update the stored coin balance. Most entry points first check AdSdkManager's
 * initialized flag and, when it is unset, report failure through the caller's callback without
 * sending anything. Profile requests all go through uploadProfile, which stores a successful
 * UserInfoResult so that later getUser calls can build a Member from it. verifyCode and register
 * go through submitCoinRequest, while login and bindAccount go through postRequest, and the two
 * judge success differently.
 */
package ucab;

import android.app.Activity;

import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import ads.config.bean.Member;
import ads.config.bean.RewardInfoResponse;
import ads.config.bean.RewardPreviewResponse;
import ads.config.bean.UserInfoResult;
import ads.core.AdSdkFacade;
import ads.core.UserSession;
import analytics.ServiceLocator;
import app.device.AdJumpUtil;
import app.device.AppUtils2;
import app.device.ChannelNames;
import app.device.LoginNavigator;
import app.net2.ApiClient;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import app.ads3.AdSdkManager;

public class UserAccountApi implements UserSession {
    /**
     * Holds the single callback set by setLoginCallback, and each new call replaces it;
     * updateProfile forwards to it and does nothing while it is null.
     */
    private UserSession.LoginCallback listener;
    /**
     * Failure text passed to callbacks when AdSdkManager is not yet initialized.
     */
    private static final String notLoggedInMessage = ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Failure text passed to callbacks when building a request body throws JSONException.
     */
    private static final String jsonErrorMessage = ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Picks the debug channel only when a config exists and reports debug mode; a null config
     * falls back to the default channel.
     */
    private String resolveChannel() {
        String str = ChannelNames.defaultChannel;
        if (AdSdkManager.getInstance().config != null && AdSdkManager.getInstance().config.isDebugMode()) {
            str = ChannelNames.debugChannel;
        }
        return str;
    }

    @Override
    public Member getUser() {
        // Both the cached info and its model must be present, otherwise null is returned and
        // callers see no logged-in member.
        if (AdSdkManager.getInstance().getAdInfo() == null || AdSdkManager.getInstance().getAdInfo().getModel() == null) {
            return null;
        }
        // createUserInfo can still return null here if the initialized flag is unset.
        return createUserInfo(AdSdkManager.getInstance().getAdInfo());
    }

    @Override
    public void setUserCallback(UserSession.UserCallback callback) {
        // The callback is not stored: this sends one profile request with an empty body and
        // delivers that single result to it.
        uploadProfile(null, callback);
    }

    @Override
    public void setLoginCallback(UserSession.LoginCallback loginCallback) {
        this.listener = loginCallback;
    }

    @Override
    public void updateProfile(String str, String str2) {
        // Reads the field once so the null check and the call use the same callback even if
        // setLoginCallback runs in between.
        LoginCallback loginCallback = this.listener;
        if (loginCallback != null) {
            loginCallback.onLoginResult(str, str2);
        }
    }

    @Override
    public void fetchUser(String str, UserCallback userCallback) {
        // A blank value fails at once through onUserLoaded, without a request.
        if (AppUtils2.isBlank(str)) {
            userCallback.onUserLoaded(ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        JSONObject jSONObject = new JSONObject();
        try {
            // The value goes under a decoded key, and uploadProfile then adds the cached device
            // values to the same object.
            jSONObject.put(ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), str);
            uploadProfile(jSONObject, userCallback);
        } catch (JSONException e) {
            e.printStackTrace();
            userCallback.onUserLoaded(ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void postData(String str, JSONObject jSONObject, UserCallback userCallback) {
        // A null body fails at once; a blank str sends the body unchanged; otherwise str is added
        // to the caller's own JSONObject, which is therefore changed by this call.
        if (jSONObject == null) {
            userCallback.onUserLoaded(ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (AppUtils2.isBlank(str)) {
            uploadProfile(jSONObject, userCallback);
        } else {
            try {
                jSONObject.put(ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), str);
                uploadProfile(jSONObject, userCallback);
            } catch (JSONException e) {
                e.printStackTrace();
                userCallback.onUserLoaded(ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void verifyCode(String str, int i, String str2, ResultCallback resultCallback) {
        // Same initialization guard as the other request methods: the callback gets
        // notLoggedInMessage and nothing is sent.
        if (!AdSdkManager.getInstance().isInitialized().get()) {
            resultCallback.onFailure(notLoggedInMessage);
        } else {
            // The fourth argument is the request path that submitCoinRequest hands to ApiClient.
            submitCoinRequest(str, i, str2, ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), resultCallback);
        }
    }

    @Override
    public void register(String str, int i, String str2, ResultCallback resultCallback) {
        if (!AdSdkManager.getInstance().isInitialized().get()) {
            resultCallback.onFailure(notLoggedInMessage);
        } else {
            submitCoinRequest(str, i, str2, ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), resultCallback);
        }
    }

    @Override
    public void login(String str, int i, String str2, ResultCallback resultCallback) {
        if (!AdSdkManager.getInstance().isInitialized().get()) {
            resultCallback.onFailure(notLoggedInMessage);
        } else {
            // Unlike verifyCode and register, this uses postRequest, which treats a positive model
            // coin as success instead of checking status.
            postRequest(str, i, str2, ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), resultCallback);
        }
    }

    @Override
    public void logout() {
        // Clearing the cached info makes getUser return null and makes openLogin show the login
        // screen next time.
        AdSdkManager.getInstance().setAdInfo(null);
    }

    @Override
    public void openLogin(Activity activity, String str) {
        // Without cached user info the login screen opens; with it, str is opened as a web page.
        if (AdSdkManager.getInstance().getAdInfo() == null) {
            LoginNavigator.navigate(activity, ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            AdJumpUtil.openWebPage(activity, str);
        }
    }

    @Override
    public void bindAccount(String str, int i, String str2, ResultCallback resultCallback) {
        if (!AdSdkManager.getInstance().isInitialized().get()) {
            resultCallback.onFailure(notLoggedInMessage);
        } else {
            postRequest(str, i, str2, ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), resultCallback);
        }
    }

    /**
     * Sends i and z in the request body and reports the reward list, or an error, through
     * listCallback.
     */
    @Override
    public void queryList(int i, boolean z, ListCallback listCallback) {
        if (!AdSdkManager.getInstance().isInitialized().get()) {
            listCallback.onListError(notLoggedInMessage);
            return;
        }
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), i);
            jSONObject.put(ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), z);
            ApiClient.getInstance().sendPost(null, ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), jSONObject, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject jSONObject) {
                    // A null response body is ignored without notifying the callback
                    if (jSONObject != null) {
                        // Gson maps the whole reply onto RewardPreviewResponse; the status field
                        // is not checked here.
                        RewardPreviewResponse rewardPreviewResponse = new Gson().fromJson(jSONObject.toString(), RewardPreviewResponse.class);
                        if (rewardPreviewResponse != null && rewardPreviewResponse.getModel() != null) {
                            // A missing model or a null or empty list yields an empty ArrayList
                            // instead of an error, so any non-null reply ends in onListLoaded.
                            if (rewardPreviewResponse.getModel().getRewardList() != null && rewardPreviewResponse.getModel().getRewardList().size() > 0) {
                                listCallback.onListLoaded(rewardPreviewResponse.getModel().getRewardList());
                                return;
                            }
                        }
                        listCallback.onListLoaded(new ArrayList<>());
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError networkError) {
                    // Only network errors reach onListError; see the note above for a null body.
                    listCallback.onListError(ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
            // Failing to build the body is reported without sending a request.
            listCallback.onListError(jsonErrorMessage);
        }
    }

    /**
     * Takes coin from the ext part and id, new-member flag and time from the model; it returns
     * null while the SDK is not initialized.
     */
    private Member createUserInfo(UserInfoResult userInfoResult) {
        if (!AdSdkManager.getInstance().isInitialized().get()) {
            return null;
        }
        Member member = new Member();
        member.setCoin(userInfoResult.getExt().getCoin());
        member.setId(userInfoResult.getModel().getId());
        member.setNewMember(userInfoResult.getModel().isNewMember());
        try {
            // The time string is parsed with a decoded pattern; on ParseException the registration
            // time stays unset and the member is still returned.
            member.setRegistTime(new SimpleDateFormat(ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{})).parse(userInfoResult.getModel().getTime()));
        } catch (ParseException unused) {
        }
        return member;
    }

    private void uploadProfile(JSONObject jSONObject, UserCallback userCallback) {
        // The initialization check happens before the body is touched, so a caller's JSONObject is
        // left unchanged on this path.
        if (!AdSdkManager.getInstance().isInitialized().get()) {
            userCallback.onUserLoaded(ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // A null body becomes a new empty object; a non-null one is changed in place by the puts
        // below.
        JSONObject jSONObject2 = jSONObject == null ? new JSONObject() : jSONObject;
        try {
            // Each cached value is added only when not blank, and a JSONException while adding is
            // logged while the request still goes out.
            String cachedSystemSetting = AppUtils2.getCachedSystemSetting(AdSdkManager.getInstance().getContext());
            String placeholder = AppUtils2.getPlaceholder(AdSdkManager.getInstance().getContext());
            if (!AppUtils2.isBlank(cachedSystemSetting)) {
                jSONObject2.put(ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), cachedSystemSetting);
            }
            if (!AppUtils2.isBlank(placeholder)) {
                jSONObject2.put(ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), placeholder);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiClient.getInstance().sendPost(null, ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), jSONObject2, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jSONObject) {
                UserInfoResult userInfoResult;
                // Success needs a non-null reply that parses with a model and status 0; any other
                // combination takes the failure branch.
                if (jSONObject != null && (userInfoResult = new Gson().fromJson(jSONObject.toString(), UserInfoResult.class)) != null && userInfoResult.getModel() != null && userInfoResult.getStatus() == 0) {
                    // Caching happens before the callback so that createUserInfo and any getUser
                    // call made inside it see the new info.
                    AdSdkManager.getInstance().setAdInfo(userInfoResult);
                    // The caller gets the built Member and also the raw reply as a string.
                    userCallback.onUserUpdated(UserAccountApi.this.createUserInfo(userInfoResult), jSONObject.toString());
                    // Through short-circuiting, nothing is scheduled if the notice was shown
                    // today; otherwise scheduleNotice(true) is tried, and scheduleCheck runs only
                    // when it returns false.
                    if (!AdSdkFacade.getConfig().wasShownToday() && !AdSdkFacade.getConfig().scheduleNotice(true)) {
                        AdSdkFacade.getConfig().scheduleCheck();
                    }
                } else {
                    // A parse failure, a missing model or a nonzero status are all reported the
                    // same way.
                    userCallback.onUserLoaded(ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError networkError) {
                userCallback.onUserLoaded(ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    /**
     * The body carries str, i and str2 under decoded keys; a JSONException fails the callback and
     * returns before any request.
     */
    private void submitCoinRequest(String str, int i, String str2, String str3, ResultCallback resultCallback) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), str);
            jSONObject.put(ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), i);
            jSONObject.put(ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), str2);
        } catch (JSONException e) {
            e.printStackTrace();
            resultCallback.onFailure(jsonErrorMessage);
            return;
        }
        // str3 is used as the request path, so this one method serves several endpoints.
        ApiClient.getInstance().sendPost(null, str3, jSONObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jSONObject) {
                if (jSONObject != null) {
                    RewardInfoResponse coinResponse = new Gson().fromJson(jSONObject.toString(), RewardInfoResponse.class);
                    // Success needs status 0 and both ext and model. The stored balance comes from
                    // ext while the reported value comes from model; for example, a model coin of
                    // 50 gives onSuccess("50").
                    if (coinResponse != null && coinResponse.getStatus() == 0 && coinResponse.getExt() != null && coinResponse.getModel() != null) {
                        ServiceLocator.getStorage().setCoin2(coinResponse.getExt().getCoin());
                        resultCallback.onSuccess(coinResponse.getModel().getCoin() + "");
                        return;
                    }
                }
                // A null reply, a failed parse or a failed check all end here with the same
                // decoded message.
                resultCallback.onFailure(ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError networkError) {
                resultCallback.onFailure(ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    /**
     * Builds the same three-field body as submitCoinRequest but applies a different success rule
     * to the reply.
     */
    private void postRequest(String str, int i, String str2, String str3, ResultCallback resultCallback) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), str);
            jSONObject.put(ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), i);
            jSONObject.put(ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}), str2);
        } catch (JSONException e) {
            e.printStackTrace();
            resultCallback.onFailure(jsonErrorMessage);
            return;
        }
        ApiClient.getInstance().sendPost(null, str3, jSONObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jSONObject) {
                if (jSONObject != null) {
                    RewardInfoResponse rewardInfoResponse = new Gson().fromJson(jSONObject.toString(), RewardInfoResponse.class);
                    if (rewardInfoResponse != null) {
                        // Status is ignored: only a model coin above zero counts as success, so a
                        // coin of 0 sends the server's msg to onFailure.
                        if (rewardInfoResponse.getModel() == null || rewardInfoResponse.getModel().getCoin() <= 0) {
                            resultCallback.onFailure(rewardInfoResponse.getMsg());
                        } else {
                            // Unlike submitCoinRequest, ext is optional here, and the stored
                            // balance is updated only when ext is present.
                            if (rewardInfoResponse.getExt() != null) {
                                ServiceLocator.getStorage().setCoin2(rewardInfoResponse.getExt().getCoin());
                            }
                            resultCallback.onSuccess(rewardInfoResponse.getModel().getCoin() + "");
                        }
                        return;
                    }
                }
                // Reached only for a null reply or a failed parse, since every parsed reply
                // returns above.
                resultCallback.onFailure(ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError networkError) {
                // Network errors use a fixed decoded message, not the VolleyError details.
                resultCallback.onFailure(ByteStringDecoder.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }
}
