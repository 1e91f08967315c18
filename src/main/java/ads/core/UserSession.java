/*
 * Declares the user account contract. Opening login from an Activity, registering, logging in,
 * binding an account and verifying a phone code report through ResultCallback. User lookups and
 * JSON posts answer through UserCallback, and coin-detail queries through ListCallback.
 * setLoginCallback and setUserCallback install a listener rather than passing one with each call.
 */
package ads.core;

import android.app.Activity;

import java.util.List;

import org.json.JSONObject;

import ads.config.bean.CoinInfo;
import ads.config.bean.Member;

/**  用户会话 */
public interface UserSession {

    void openLogin(Activity activity, String type);

    /**
     * register, login and bindAccount share the same parameters (type, btnStatus, lastLeftNav) and
     * the same result callback shape.
     */
    void register(String type, int btnStatus, String lastLeftNav, ResultCallback callback);

    void login(String type, int btnStatus, String lastLeftNav, ResultCallback cb);

    void verifyCode(String phone, int scene, String uniqueId, ResultCallback callback);


    /** 获取当前登录用户 */
    public Member getUser();

    /** 退出登录 */
    public void logout();

    /** 设置登录回调 */
    public void setLoginCallback(LoginCallback cb);

    /** 获取用户信息 */
    public void fetchUser(String uid, UserCallback cb);

    /** 设置用户回调 */
    public void setUserCallback(UserCallback cb);

    /**
     * 查询金币明细列表
     */
    void queryList(int type, boolean reload, ListCallback cb);

    /** 更新用户资料 */
    void updateProfile(String firstName, String lastName);

    /** 绑定账号 */
    void bindAccount(String type, int btnStatus, String lastLeftNav, ResultCallback callback);

    /**
     * Sends a JSON payload under the given subhead and answers through UserCallback, not
     * ResultCallback.
     */
    void postData(String subhead, JSONObject jsonObject, UserCallback userCallback);



    /** 登录回调 */
    interface LoginCallback {
        void onLoginResult(String token, String msg);
    }

    /** 用户回调 */
    interface UserCallback {
        /**
         * onUserLoaded receives only a string, while onUserUpdated receives a Member together with
         * a scene string.
         */
        void onUserLoaded(String placementName);
        void onUserUpdated(Member user, String scene);
    }

    /** 通用结果回调 */
    interface ResultCallback {
        void onSuccess(String message);
        void onFailure(String error);
    }

    /** 金币明细列表回调 */
    interface ListCallback {
        /** 列表加载完成 */
        void onListLoaded(List<CoinInfo> list);
        void onListError(String error);
    }
}
