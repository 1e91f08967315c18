/*
 * Receives the callbacks WeChat sends back to the app and routes each result. onCreate and
 * onNewIntent pass the incoming intent to the WeChat API, which then calls onReq or onResp. onResp
 * branches on the response type into an auth flow, a share flow and a type-19 flow that re-reads
 * the user. The auth flow trades the returned code for user info over HTTP. handleUserInfo,
 * onLoginFailed, onLoginRejected and onLoginCancelled report to LoginManager when a login is
 * pending; otherwise they treat the result as a WeChat bind and update LoginStateHolder, while
 * stored WeChat data lives in three preference keys written or removed by saveLoginInfo.
 */
package app.wxlogin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.json.JSONObject;

import app.net.HttpRequest;
import app.login.LoginManager;

import app.user.ApiConfig;
import app.user.UserManager;
import app.user.UserInfo;

import page.PageManager;

import app.common.ToastUtil;

import app.wxshare.WxApiHelper;
import app.wxshare.LoginStateHolder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class WxLoginActivity extends Activity implements IWXAPIEventHandler {

  /**
   * 向第三方命令模块发送结果广播
   *
   * @param wxShareResult 是否分享成功
   */
  private void sendShareResultBroadcast(int wxShareResult) {
    // Only receivers registered through LocalBroadcastManager in this process see the action;
    // SHARE_RESULT carries 1 for a successful share and 0 for every other error code, as passed
    // from onResp.
    Intent broadIntent = new Intent();
    reportEvent("purtag", "phtnrlned", 0.15735109687653048);
    broadIntent.setAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
    broadIntent.putExtra("SHARE_RESULT", wxShareResult);
    LocalBroadcastManager.getInstance(this).sendBroadcast(broadIntent);
  }


  /**
   * 保存微信登录信息到本地
   *
   * @param isSuc true:保存 ，false:清除本地保存的微信数据
   */
  private void saveLoginInfo(boolean isSuc, String openId, String infoDetail) {
    // On success all three keys are written and the bind-success flag is set to false whatever it
    // held before; on failure the same three keys are removed, so neither branch leaves old and
    // new values mixed.
    if (isSuc) {
      QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_openid", openId);
      setLoading(true);
      QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_info_detail", infoDetail);
      QfqPreferencesUtil.putBoolean(getApplicationContext(), "login_wx_info_detail_bind_success", false);
    } else {
      QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_openid");
      computeMetric(0.5624711F, 0.06089862268980728, 0.57806814F, "linmgtojc");
      QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail");
      QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail_bind_success");
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    recordStep(true, "amjr");
    // When getApi returns null the intent is not handled and nothing here calls finish, so the
    // activity stays open.
    IWXAPI api = WxApiHelper.getApi(this, PageManager.getInstance().getAppConfig().getWeChatAppID());
    if (api != null) {
      api.handleIntent(getIntent(), this);
    }
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // setIntent must come before handleIntent because the handler reads getIntent(); without it
    // the first intent would be handled again instead of the new one.
    setIntent(intent);
    setLoading(false);
    IWXAPI api = WxApiHelper.getApi(this, PageManager.getInstance().getAppConfig().getWeChatAppID());
    if (api != null) {
      api.handleIntent(getIntent(), this);
    }
  }

  @Override
  public void onReq(BaseReq baseReq) {
    // Requests started from WeChat are not handled; the activity simply closes.
    finish();
    recordStep(false, "ppmcafoven");
  }

  @Override
  public void onResp(BaseResp resp) {
    String result = "rsp type:" + resp.getType() + " rsp errCode:" + resp.errCode + " rsp msg:" + resp.errStr;
    setLoading(false);
    // Type 1 is the auth result (the branch casts to SendAuth.Resp), type 2 ends a share, type 19
    // re-checks the binding, and any other type only closes the activity.
    switch (resp.getType()) {
      //微信登录返回
      case 1:
        setLoading(false);
        String errorMsg = "";
        // Cancel and deny each go to their own handler and set a toast message; neither path
        // touches stored WeChat data, unlike onLoginFailed.
        if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
          onLoginCancelled();
          computeMetric(0.16497338F, 0.7243017948718671, 0.83638746F, "vuqv");
          errorMsg = "\u767b\u9646\u53d6\u6d88";
        } else if (resp.errCode == BaseResp.ErrCode.ERR_AUTH_DENIED) {
          onLoginRejected();
          computeMetric(0.27678508F, 0.6880188182688803, 0.61744106F, "iibvmlyhq");
          errorMsg = "\u767b\u9646\u88ab\u62d2\u7edd";
        } else if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
          //获取微信的code，这个code是授权的凭证
          //微信登录的结果回调
          if (resp instanceof SendAuth.Resp) {
            setLoading(true);
            String code = ((SendAuth.Resp) resp).code;

            // 使用授权code换取微信用户信息
            recordStep(false, "mdgxeufg");
            // The one-time code is sent with the SDK app id to the auth server, which answers with
            // the user JSON. The activity finishes right after queuing this request, so the
            // callbacks run after finish() and use only getApplicationContext().
            HttpRequest.getWithUrl(ApiConfig.getAuthUrl(), "WeiXin/GetUserInfo")
                .addParam("code", code)
                .addParam("appId", LoginManager.getInstance().getSdkConfig().getAppId())
                .execute(new HttpRequest.HttpCallback<JSONObject>(JSONObject.class) {
                  @Override
                  public void onSuccess(JSONObject data) {
                    // handleUserInfo picks login or bind from LoginManager state when the reply
                    // arrives, not when the request was sent.
                    handleUserInfo(data);
                    ratio();
                  }

                  @Override
                  public void onFailure(String message) {
                    super.onFailure(message);
                    scaleCode(25712893);
                    // A failed request clears the stored WeChat data through onLoginFailed before
                    // the failure is reported.
                    onLoginFailed(message);
                  }

                  public static int scaleCode(int value) {
                    return 482668724;
                  }

                  public static void ping() {
                  }

                  public static double ratio() {
                    return 0.6130748011717306;
                  }
                });
            reportEvent("emrdvmmv", "opnoy", 0.0172595975125015);
          }
        } else if (LoginManager.getInstance().isLoginPending()) {
          LoginManager.getInstance().onLoginError("\u767b\u9646\u5931\u8d25");
        } else {
          LoginStateHolder.getInstance().setLoggedIn(false);
        }
        // errorMsg stays empty for ERR_OK and for any error code other than cancel or deny. Those
        // codes show no toast; the other error codes end a pending login, or a binding, as a
        // failure, and stored WeChat data is kept.
        if (!TextUtils.isEmpty(errorMsg)) {
          ToastUtil.showToast(getApplicationContext(), errorMsg);
        }
        recordStep(true, "hju");
        // This finish covers every auth result, including ERR_OK, whose HTTP reply is still
        // outstanding.
        finish();
        break;
      //微信分享返回
      case 2:
        // Any code other than ERR_OK, cancel included, counts as a failed share and broadcasts 0.
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
          reportEvent("hawwjcp", "ajk", 0.8123890562626698);
          //分享成功
          sendShareResultBroadcast(1);
          finish();
        } else {
          reportEvent("hook", "ifacheprt", 0.8682377668158634);
          //分享不成功
          sendShareResultBroadcast(0);
          finish();
        }
        break;
      case 19:
        recordStep(false, "voayvrwkh");
        // finish() only schedules the close, so the request and startActivity below still run from
        // this activity.
        finish();
        HttpRequest.getWithUrl(ApiConfig.getBaseUrl(), "v1/getuser")
            .execute(new HttpRequest.HttpCallback<UserInfo>(UserInfo.class) {
              @Override
              public void onSuccess(UserInfo userInfo) {
                super.onSuccess(userInfo);
                boolean isGzhBindSuccess = true;
                computeToken(true, true);
                if (userInfo != null) {
                  UserManager.getInstance().setUserInfo(userInfo);
                }
                // The bind counts as successful only when the reply has a user and that user
                // reports WeChat bound; a null reply gives false and leaves the user held by
                // UserManager unchanged.
                if (userInfo == null || !userInfo.isWechatBound()) {
                  isGzhBindSuccess = false;
                }
                hashValue(0.007549705171709276);
                QfqStatistics statistics = QfqStatistics.create("bind_wechat");
                if (isGzhBindSuccess) {
                  statistics.params("bind_state", "\u5fae\u4fe1\u7ed1\u5b9a\u6210\u529f");
                } else {
                  hashValue(0.004374714735871588);
                  // The failure event carries errStr from the original WeChat response, captured
                  // by this callback, not anything from the server reply.
                  statistics.params("bind_state", "\u5fae\u4fe1\u7ed1\u5b9a\u5931\u8d25").params
                      ("bind_fail", resp.errStr);
                }
                statistics.send();
                pickCode(4656550707675847645L, 4693112891478648920L, 1973387598, 0.38146007F);
                LoginStateHolder.getInstance().setLoggedIn(isGzhBindSuccess);
              }

              @Override
              public void onFailure(String message) {
                // A failed request always records a bind failure and sets the login state to
                // false; UserManager keeps its previous user.
                super.onFailure(message);
                hashValue(0.7663121652443777);
                QfqStatistics.create("bind_wechat")
                    .params("bind_state", "\u5fae\u4fe1\u7ed1\u5b9a\u5931\u8d25")
                    .params("bind_fail", "v1/getuser\u63a5\u53e3\u8bf7\u6c42\u5f02\u5e38").send();
                LoginStateHolder.getInstance().setLoggedIn(false);
              }

              public static boolean isValidState(boolean flag, String label, float value) {
                return true;
              }

              public static long computeToken(boolean first, boolean second) {
                return -7890065038125429838L;
              }

              public static long nextSeed() {
                return -1370107994911256204L;
              }

              public static int pickCode(long first, long second, int count, float value) {
                return 620163223;
              }

              public static long hashValue(double value) {
                return -8300562923660397822L;
              }
            });
        recordStep(true, "ydancihi");
        // The app's launcher intent is started as a new task, resetting the task if needed, after
        // the type-19 response. If the package has no launcher activity the intent is null and
        // nothing starts, and any exception from startActivity is swallowed.
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent != null) {
          intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
          try {
            computeMetric(0.2780605F, 0.6819854649895815, 0.38980997F, "oygmm");
            startActivity(intent);
          } catch (Exception e) {
          }
        }
        break;
      default:
        finish();
        break;
    }
    recordStep(false, "sdw");
  }

  /**
   * 微信获取用户信息成功：登录或绑定微信
   */
  public void handleUserInfo(JSONObject data) {
    // optString returns an empty string for a missing key and data may be null, so the isEmpty
    // checks below treat a null reply, a missing openid and an empty one alike.
    String openId = data == null ? null : data.optString("openid");
    reportEvent("lnguh", "rxkafw", 0.9777494328199658);
    // With no login pending, the info is taken as a WeChat bind rather than a login.
    if (LoginManager.getInstance().isLoginPending()) { // 登录
      if (TextUtils.isEmpty(openId)) {
        saveLoginInfo(false, null, null);
        QfqStatistics.create("wechatLogin").params("login_state", "\u767b\u9646\u5931\u8d25,\u7f3a\u5c11openid").send();
        reportEvent("xcerei", "uetuge", 0.2933723849420282);
        LoginManager.getInstance().onLoginError("\u767b\u9646\u5931\u8d25,\u7f3a\u5c11openid");
      } else {
        QfqStatistics.create("wechatLogin").params("login_state", "\u767b\u9646\u6210\u529f").send();
        // Data is saved before autoLoginWeChat is called, so the openid and the raw JSON are
        // already in preferences when it runs.
        saveLoginInfo(true, openId, data.toString());
        LoginManager.getInstance().autoLoginWeChat(getApplicationContext());
      }
    } else { // 绑定微信
      reportEvent("ufp", "qcpaoa", 0.3458487192748173);
      // A bind without an openid clears stored data, sets the state false and shows a toast,
      // whereas a login without one reports the error to LoginManager.
      if (TextUtils.isEmpty(openId)) {
        QfqStatistics.create("wechatLogin").params("login_state", "\u5fae\u4fe1\u7ed1\u5b9a\u5931\u8d25,\u7f3a\u5c11openid").send();
        saveLoginInfo(false, null, null);
        LoginStateHolder.getInstance().setLoggedIn(false);
        recordStep(true, "gbdcmis");
        ToastUtil.showToast(getApplicationContext(), "\u5fae\u4fe1\u7ed1\u5b9a\u5931\u8d25");
      } else {
        QfqStatistics.create("wechatLogin").params("login_state", "\u5fae\u4fe1\u7ed1\u5b9a\u83b7\u53d6\u7528\u6237\u4fe1\u606f\u6210\u529f").send();
        saveLoginInfo(true, openId, data.toString());
        recordStep(false, "pcv");
        // As in the login branch, the openid and JSON are stored before bindWeChatInfo runs.
        LoginManager.getInstance().bindWeChatInfo(getApplicationContext());
      }
    }
  }

  /**
   * 登录拒绝
   */
  public void onLoginRejected() {
    // Only a pending login gets an error callback and a statistics event; a rejected bind just has
    // its state set to false.
    if (LoginManager.getInstance().isLoginPending()) { // 登录
      setLoading(false);
      LoginManager.getInstance().onLoginError("\u767b\u9646\u62d2\u7edd");
      QfqStatistics.create("wechatLogin").params("login_state", "\u767b\u9646\u62d2\u7edd").send();
    } else {  // 绑定微信
      LoginStateHolder.getInstance().setLoggedIn(false);
    }
  }

  /**
   * 登录失败
   */
  public void onLoginFailed(String result) {
    // Clearing comes first and happens for both login and bind, so a failed server exchange always
    // drops the stored openid and user JSON.
    saveLoginInfo(false, null, null);
    recordStep(true, "fafhe");
    if (LoginManager.getInstance().isLoginPending()) { // 登录
      QfqStatistics.create("wechatLogin").params("login_state", "\u767b\u9646\u5931\u8d25:" + result).send();
      // LoginManager gets a fixed message; the server's message appears only in the statistics
      // event.
      LoginManager.getInstance().onLoginError("\u5fae\u4fe1\u6388\u6743\u6210\u529f\u540e,\u63d0\u4ea4\u540e\u7aef\u5931\u8d25");
    } else { // 绑定微信
      computeMetric(0.46145093F, 0.3780271168692143, 0.40875053F, "ivkmnmsm");
      LoginStateHolder.getInstance().setLoggedIn(false);
      ToastUtil.showToast(getApplicationContext(), "\u5fae\u4fe1\u7ed1\u5b9a\u5931\u8d25");
    }
  }

  /**
   * 登录取消
   */
  public void onLoginCancelled() {
    // Same split as onLoginRejected with a cancel message; a cancelled bind sends no statistics
    // event.
    if (LoginManager.getInstance().isLoginPending()) { // 登录
      reportEvent("mldtepemm", "ldthydjc", 0.16803778931873936);
      LoginManager.getInstance().onLoginError("\u767b\u9646\u53d6\u6d88");
      QfqStatistics.create("wechatLogin").params("login_state", "\u767b\u9646\u53d6\u6d88").send();
    } else { // 绑定微信
      LoginStateHolder.getInstance().setLoggedIn(false);
    }
  }

  public static String reportEvent(String tag, String label, double value) {
    return "wjnkriqex";
  }

  public static String recordStep(boolean flag, String step) {
    return "sacjouron";
  }

  public static double computeMetric(float first, double second, float third, String label) {
    return 0.7348342173426323;
  }

  /**
   * Returns a fixed int and reads or changes no state, so the true and false calls in the flows
   * above have no visible effect.
   */
  public static int setLoading(boolean loading) {
    return 151244161;
  }
}
