/*
 * Full-screen splash screen base that asks for privacy consent, then starts loading through
 * LoginManager while a timed progress animation runs. Load outcomes arrive through onLoadResult,
 * which moves to the UI thread; on success SplashManager is given the container to show the
 * splash, and on failure the Wx login button is shown or hidden. When the animation ends with no
 * cancel and no success, it retries up to the configured auto-retry count, then shows a tappable
 * error that restarts loading. The animator callbacks and the load paths share retryCount,
 * loadSucceeded and animationCancelled. Subclasses supply the orientation and the result hooks.
 */
package app.sdk.core.splash.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.util.Locale;

import app.core.AppResources;
import app.login.LoginManager;
import app.splash.PrivacyActivity;
import app.splash.SplashConfig;
import app.splash.SplashManager;
import app.wxshare.WxApiHelper;

import callback.RequestProcessor;

import analytics.ActivityCounter;

import listener.SplashLoginListener;

import app.common.AppInitializer2;
import app.common.ToastUtil;

import sdk.AdLoader;

import config.SdkSettings;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.AnimationUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import app.common.AppInfo;

/**
 * 描述：启动页面基类
 */
public abstract class BaseSplashActivity extends FragmentActivity {


    public final String tag = "QfqSplashActivity";

    /**
     * Public so subclasses can reach it, and passed to SplashManager.showSplash as the place the
     * splash is drawn.
     */
    public ViewGroup splashContainer;
    private View progressContainer;
    private ProgressBar progressBar;


    private TextView statusText;
    private ImageView wxLoginButton;

    /**
     * Runs from 1 to 99 over the load timeout and is rebuilt on each startProgressAnimation; its
     * end callback drives the auto-retry.
     */
    public ValueAnimator progressAnimator;
    /**
     * Set by the cancel callback and cleared right after start(), so onAnimationEnd, which also
     * fires after a cancel, can tell a cancel from a natural finish.
     */
    private boolean animationCancelled;


    /**
     * Automatic retries used so far; compared with the config limit, shown in the progress text,
     * and reset to 0 once the error is shown.
     */
    private int retryCount;
    /**
     * Set by a tap on the error view so the next loadSplashData runs initSdk even while a login is
     * pending; it is cleared there.
     */
    private boolean retryRequested;

    /**
     * Set on the first successful result and never cleared here, so later animation ends neither
     * retry nor show an error.
     */
    private boolean loadSucceeded = false;

    /**
     * 启动入口标识
     */
    public String entryCode;

    /**
     * 微信登录回调
     */
    private AdLoader loginListener;

    /**
     * view初始化
     */
    public void initViews() {
        // These lookups need the layout to be set first, which is why onCreate calls this right
        // after setContentView. hideProgress and the animator use progressContainer, progressBar
        // and statusText directly, so the layout must contain them.
        splashContainer = findViewById(AppResources.id.splash_container);
        splashContainer.setTag("SPLASH_CONTAINER_TAG");
        progressContainer = findViewById(AppResources.id.ll_progress_container);
        progressBar = findViewById(AppResources.id.pb_splash);
        statusText = findViewById(AppResources.id.tv_status);
        setupWxLogin();
    }

    /**
     * Static flag set true in onCreate and false in onDestroy, so it follows whichever instance
     * changed it last.
     */
    public static boolean appRunning = false;

    /**
     * 设置微信登录
     */
    private void setupWxLogin() {
        wxLoginButton = findViewById(AppResources.id.btn_wx_login);
        // The checkbox depends on the combined channel and config check, while the padding below
        // depends on the config flag alone.
        boolean wxloginBtnShow = isWxLoginEnabled();
        CheckBox checkboxPrivacy = findViewById(AppResources.id.cb_privacy);
        if (wxloginBtnShow && checkboxPrivacy != null) {
            checkboxPrivacy.setVisibility(View.VISIBLE);
        }
        if (wxLoginButton != null) {
            wxLoginButton.setOnClickListener(v -> onWxLoginClick(wxloginBtnShow, checkboxPrivacy, v));
        }
        // A one-shot preference turns Wx login on in the config and is removed at once, so it is
        // used only once.
        if (QfqPreferencesUtil.getBoolean(getApplicationContext(), "login_with_wx_once")) {
            LoginManager.getInstance().getSdkConfig().setWxLoginEnabled(true);
            QfqPreferencesUtil.remove(getApplicationContext(), "login_with_wx_once");
        }
        // This check runs after the one-shot flag is applied, so a forced login also clears the
        // top and container padding.
        if (LoginManager.getInstance().getSdkConfig().isWxLoginEnabled()) {
            findViewById(AppResources.id.iv_splash_top).setPadding(0, 0, 0, 0);
            findViewById(AppResources.id.splash_container).setPadding(0, 0, 0, 0);
        }
    }

    /**
     * 微信登录点击事件
     *
     * @param wxloginBtnShow 微信登录配置是否开启
     * @param checkboxPolicy 用户协议选择
     * @param v              被点击btn
     */
    private void onWxLoginClick(boolean wxloginBtnShow, CheckBox checkboxPolicy, View v) {
        // Step 2 is the value this handler sets before requesting auth, so repeated taps while in
        // that step do nothing.
        if (LoginManager.getInstance().getLoginStep() == 2) {
            return;
        }
        QfqStatistics.create("wechatLogin").params("login_state", "登陆点击").send();
        // The agreement box blocks login only when it was made visible, that is when
        // wxloginBtnShow is true.
        if (wxloginBtnShow && checkboxPolicy != null && !checkboxPolicy.isChecked()) {
            ToastUtil.showToast(getApplicationContext(), "请勾选同意协议");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,未勾选同意协议").send();
            return;
        }
        // The step is set before the checks below, so each later early return leaves it at 2 as
        // far as this method is concerned.
        LoginManager.getInstance().setLoginStep((byte) 2);
        if (TextUtils.isEmpty(LoginManager.getInstance().getWeChatAppId(getApplicationContext()))) {
            LoginManager.getInstance().onLoginError("未绑定微信APPId");
            ToastUtil.showToast(getApplicationContext(), "请联系客服绑定微信APPId");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,缺少APPID").send();
            return;
        }
        if (WxApiHelper.getApi(getApplicationContext(), LoginManager.getInstance().getWeChatAppId(getApplicationContext())) == null) {
            LoginManager.getInstance().onLoginError("登陆取消,没有微信");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,没有微信").send();
            return;
        }
        // A stored account-closed flag stops login with a toast; unlike the two checks above, it
        // does not call onLoginError.
        if (QfqPreferencesUtil.getBoolean(getApplicationContext(), "logout_close_account", false)) {
            ToastUtil.showToast(getApplicationContext(), getResources().getString(AppResources.string.qfq_logout));
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,账户已注销").send();
            return;
        }
        // The button is hidden once auth is sent; handleLoadResult shows it again when a failure
        // arrives while login is pending.
        wxLoginButton.clearAnimation();
        wxLoginButton.invalidate();
        wxLoginButton.setVisibility(View.GONE);
        WxApiHelper.sendAuth(getApplicationContext(), LoginManager.getInstance().getWeChatAppId(getApplicationContext()));
        // A running animator is kept rather than restarted, so the progress continues from its
        // current value.
        if (progressAnimator == null || !progressAnimator.isRunning()) {
            startProgressAnimation();
        }
    }

    public boolean isWxLoginEnabled() {
        // True only when the channel meta-data is exactly the string "0" and the config flag is
        // on.
        return ("0".equals(AppInfo.getMetaData(getApplicationContext(), "UMENG_CHANNEL")) && LoginManager.getInstance().getSdkConfig().isWxLoginEnabled());
    }

    /**
     * 启动页布局ID
     *
     * @return 布局ID
     */
    public int getLayoutResId() {
        // Subclasses may return another layout, but it must still hold the views that initViews
        // and setupWxLogin look up.
        return AppResources.layout.activity_qfq_splash;
    }

    /**
     * 展示用户信息
     */

    public void showUserInfo() {
        SdkSettings sdkSettings = LoginManager.getInstance().getSdkConfig();
        // Returns without touching the view when the config is null, the flag is off or no login
        // name is stored.
        if (sdkSettings == null || !sdkSettings.isShowUserInfo()) return;
        String userLogin = ActivityCounter.getUserLogin();
        if (TextUtils.isEmpty(userLogin)) return;

        final TextView snackBarTipView = findViewById(AppResources.id.tv_user);
        snackBarTipView.setVisibility(View.VISIBLE);
        // For a login name "abc" and a count of 3, the text reads 【abc + 3】 and is hidden again
        // after 500 ms.
        snackBarTipView.setText(QfqStringUtil.format("【%s + %d】", userLogin, ActivityCounter.getUserCount()));
        snackBarTipView.postDelayed(() -> snackBarTipView.setVisibility(View.GONE), 500L);
    }

    /**
     * 启动屏结果回调
     *
     * @param success 是否成功
     */
    public abstract void onSplashResult(boolean success);

    /**
     * 启动屏结果回调
     *
     * @param success 是否成功
     */
    public void onLoadResult(boolean success) {
        // Callers may be on any thread; postLoadResult moves the work to the UI thread before any
        // view is touched.
        postLoadResult(success);
    }

    /**
     * 发送结果
     *
     * @param success 是否成功
     */
    private void postLoadResult(boolean success) {
        // 回到主线程处理UI
        runOnUiThread(() -> handleLoadResult(success));
    }

    /**
     * UI处理结果
     *
     * @param success 是否成功
     */
    private void handleLoadResult(boolean success) {
        // Setting loadSucceeded first stops the running animator from retrying. isAdEnabled
        // returns false here, so loadSplash runs unless a subclass overrides it; bindShareCode
        // follows either way.
        if (success) {
            loadSucceeded = true;
            if (isAdEnabled()) {
                proceedToLoad();

            } else {
                loadSplash();
            }
            LoginManager.getInstance().bindShareCode(getApplicationContext());
        } else {
            // 根据登录状态显示或隐藏微信登录按钮
            if (wxLoginButton != null) {
                // While a login is pending, the progress is hidden and the button shown again, and
                // the failure text is added at step 3; otherwise the button is hidden.
                if (LoginManager.getInstance().isLoginPending()) {
                    hideProgress();
                    if (3 == LoginManager.getInstance().getLoginStep()) {
                        showLoginFailed();
                    }
                    wxLoginButton.setVisibility(View.VISIBLE);
                } else {
                    wxLoginButton.setVisibility(View.GONE);
                }
            }
        }
        // The subclass hook runs in both branches, after the UI has been updated.
        onSplashResult(success);
    }

    /**
     * 退出App
     */
    private void exitApp() {
        // Broadcasts the EXIT_APP action, then finishes this activity.
        sendBroadcast(new Intent("EXIT_APP"));
        finish();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String result = "onActivityResult[requestCode=" + requestCode + ", resultCode=" + resultCode + "]";
        // Only request 70 is handled: a cancel exits the app, and OK runs the app initializer and
        // then onLoginResult. Other result codes do nothing.
        if (requestCode == 70) {
            String resultCodeMessage = "resultCode=" + resultCode + "]";
            if (resultCode == RESULT_CANCELED) {
                exitApp();
            } else if (resultCode == RESULT_OK) {
                AppInitializer2.initApp(getApplication());
                onLoginResult();
            }
        }
    }

    /**
     * 登录完成
     */
    public abstract void onLoginResult();


    @Override
    public abstract int getRequestedOrientation();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Orientation comes from the subclass. requestWindowFeature must come before
        // setContentView, as Android requires.
        setRequestedOrientation(getRequestedOrientation());
        appRunning = true;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(getLayoutResId());
        initViews();
        // A missing or empty "code" extra falls back to "splash", the only entry that runs the
        // progress animation and keeps the container padding.
        entryCode = getIntent() != null ? getIntent().getStringExtra("code") : null;
        if (TextUtils.isEmpty(entryCode)) {
            entryCode = "splash";
        }
        // When this returns false, onCreate stops before any loading or statistics.
        boolean privacy = PrivacyActivity.requestPrivacyIfNeeded(this);
        if (!privacy) {
            return;
        }
        loadSplashData(false);
        QfqStatistics.create("app_init_w").params("init_state_w", "启动页展示").send();
    }

    /**
     * 广告是否开启
     *
     * @return true 开启 false 关闭
     */
    public boolean isAdEnabled() {
        // Subclasses override this to send success through proceedToLoad instead of loadSplash.
        return false;
    }

    /**
     * ad屏幕
     */
    public void proceedToLoad() {
        // By default this does the same as the non-ad path.
        loadSplash();
    }

    @Override
    public void onDestroy() {
        // hideProgress cancels the animator; its end callback still fires, but the cancel flag
        // stops a retry unless a login is pending.
        appRunning = false;
        hideProgress();
        // 清理资源
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here and onBackPressed is empty, so Back cannot leave the
        // splash.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {}

    /**
     * 隐藏进度
     */
    public void hideProgress() {
        // Cancelling sets animationCancelled, so the end callback will neither retry nor show an
        // error.
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        progressContainer.setVisibility(View.GONE);
    }

    /**
     * 加载进度动画
     */
    private void startProgressAnimation() {
        // The old animator is cancelled first; its cancel callback sets animationCancelled, which
        // is cleared only after the new start().
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
        // The bar stops at 99 at most; only showLoginFailed sets PROGRESS_COMPLETE.
        progressAnimator = ValueAnimator.ofInt(1, 99);
        SplashConfig config = SplashManager.getInstance().getConfig();
        progressContainer.setVisibility(View.VISIBLE);
        progressAnimator.addUpdateListener(animator -> updateProgressText(config, animator));
        progressAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationCancel(Animator animation) {
                animationCancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // A pending login shows the failure view, which acts only at step 3. Otherwise a
                // natural end with no success retries while retryCount is below the limit: with a
                // limit of 2, two retries run, and the third timeout shows the error and resets
                // the count.
                if (LoginManager.getInstance().isLoginPending()) {
                    showLoginFailed();
                } else {
                    if (!animationCancelled && !loadSucceeded) {
                        if (retryCount < SplashManager.getInstance().getConfig().getAutoRetryTimes()) {
                            retryCount++;
                            loadSplashData(true);
                        } else {
                            showLoadError();
                            retryCount = 0;
                        }
                    }
                }
            }
        });
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        // Falls back to 15000 ms when the config is null or its timeout is zero or negative; a
        // configured 8000 makes the bar take 8 seconds.
        long timeout = (config != null && config.getLoadSplashTimeout() > 0) ? config.getLoadSplashTimeout() : 15 * 1000L;
        progressAnimator.setDuration(timeout);
        AnimationUtil.fixDurationScale();
        progressAnimator.start();
        // Cleared after start so that a cancel of the previous animator does not leave the flag
        // set for this one.
        animationCancelled = false;
    }

    /**
     * 更新进度文字
     *
     * @param config    启动屏配置
     * @param animation 事件
     */
    private void updateProgressText(SplashConfig config, ValueAnimator animation) {
        // The animator is built with ofInt, so the animated value casts to int.
        int value = (int) animation.getAnimatedValue();
        progressBar.setProgress(value);
        String text;
        if (LoginManager.getInstance().isLoginPending()) {
            text = String.format("微信登录中…%d%%", value);
        } else {
            // Custom tips are format strings: the retry tip takes retryCount and then the percent,
            // and the load tip only the percent. A mismatched template or a null config throws,
            // and the catch uses the built-in text, so retry 2 at 40% gives 正在重试加载第2次…40%.
            if (retryCount > 0) {
                try {
                    text = String.format(Locale.getDefault(), TextUtils.isEmpty(config.getReloadSplashTips()) ?
                            "正在重试加载第%d次…%d%%" : config.getReloadSplashTips(), retryCount, value);
                } catch (Exception ignored) {
                    text = String.format(Locale.getDefault(),
                            "正在重试加载第%d次…%d%%", retryCount, value);
                }
            } else {
                try {
                    text = String.format(Locale.getDefault(), TextUtils.isEmpty(config.getLoadSplashTips()) ?
                            "正在加载资源…%d%%" : config.getLoadSplashTips(), value);
                } catch (Exception ignored) {
                    text = String.format(Locale.getDefault(),
                            "正在加载资源…%d%%", value);
                }
            }
        }
        statusText.setText(text);
    }

    /**
     * 显示加载失败
     */
    private void showLoadError() {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        SplashConfig config = SplashManager.getInstance().getConfig();
        String tips = config.getLoadSplashErrorTips();
        // Empty tips fall back to getDefaultErrorTips, which subclasses may override.
        String buttonText = TextUtils.isEmpty(tips) ? getDefaultErrorTips() : tips;
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(buttonText);
        // A tap on the progress area becomes the retry trigger.
        progressContainer.setOnClickListener(this::onRetryClick);
    }

    /**
     * 微信登录失败
     */
    private void showLoginFailed() {
        // Acts only at login step 3, where it pins the bar to 100 and shows the tap-to-retry text.
        if (LoginManager.getInstance().getLoginStep() != 3) {
            return;
        }
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        progressBar.setProgress(PROGRESS_COMPLETE);
        statusText.setVisibility(View.VISIBLE);
        statusText.setText("微信登录失败, 点击重试");
        progressContainer.setVisibility(View.VISIBLE);
    }

    /**
     * 默认错误信息
     *
     * @return 错误信息
     */
    public String getDefaultErrorTips() {
        return "加载失败，点击重试";
    }


    /**
     * 点击重试
     *
     * @param view 点击view
     */
    private void onRetryClick(View view) {
        // The listener is removed first so extra taps cannot start overlapping loads, and
        // retryRequested makes loadSplashData run initSdk.
        progressContainer.setOnClickListener(null);
        retryRequested = true;
        loadSplashData(true);
    }

    /**
     * 显示广告
     */
    public void loadSplash() {
        // Entries other than "splash" clear the container padding and pass true as the last
        // showSplash argument.
        if (!"splash".equals(entryCode)) {
            splashContainer.setPadding(0, 0, 0, 0);
        }

        // A new listener is added on each call. Completion finishes this activity with a fade,
        // while a notify only hides the progress and shows user info.
        SplashManager.getInstance().addListener(new RequestProcessor() {
            @Override
            public void onComplete(int appStartTimes) {
                showUserInfo();
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }

            @Override
            public void onNotify(String adTag, String error, String data) {
                hideProgress();
                showUserInfo();
            }
        });
        SplashManager.getInstance().showSplash(this,
                splashContainer,
                entryCode,
                !"splash".equals(entryCode));
    }


    private static final int PROGRESS_COMPLETE = 100;

    /**
     * 加载处理开始
     */
    public void loadSplashData(boolean isRetry) {
        // Only the "splash" entry runs the progress animation, so auto-retry and the error view
        // apply only there; other entries show user info at once.
        if ("splash".equals(entryCode)) {
            startProgressAnimation();
        } else {
            showUserInfo();
        }
        // The login callback is registered once per activity and reused across retries.
        if (loginListener == null) {
            loginListener = new SplashLoginListener(this);
            LoginManager.getInstance().addCallback(loginListener);
        }
        // initSdk runs on every retry; on a first load it is skipped while a login is pending.
        if (retryRequested || retryCount > 0) {
            retryRequested = false;
            LoginManager.getInstance().initSdk(getApplication());
        } else if (!LoginManager.getInstance().isLoginPending()) {
            LoginManager.getInstance().initSdk(getApplication());
        }
        // The subclass hook runs on every call, retries included, after loading has started.
        onSplashReady();
    }

    /**
     * 启动页数据准备完成
     */
    public abstract void onSplashReady();
}
