/*
 * Shows a one-time guide over the show detail screen and reports through an activity result
 * whether the user completed it. The static starters check a preference flag, and onSetupContent
 * sets that flag to 1, so callers launch the guide only the first time. The first button fetches
 * an A/B config value that either reveals a second step or finishes the guide. That second step
 * may fetch popup config that starts a five-second auto-finish countdown, which is cancelled in
 * onPause and onDestroy and restarted from remainingMillis in onResume. The back key is swallowed,
 * so the guide closes only through its buttons, skip or the timer.
 */
package app.dialer.feature.ui.show;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import analytics.ServiceLocator;

import app.dialer.LocalDialerCache;

import app.home.PopupConfig;

import app.service.ServiceManager;

import cn.app_dialer.library.R;

import app.ui.base.BaseActivity2;

import org.json.JSONObject;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * Guide page for the show detail screen.
 */
public class DetailGuideActivity extends BaseActivity2 {

    private TextView tvSkip;
    private TextView tvTips;
    private CountDownTimer countDownTimer;
    /**
     * Milliseconds left on the countdown. It stays 0 until the help config enables it, so onResume
     * restarts only a timer that was actually begun. It is updated on every tick, so a pause and
     * resume continue from the last tick rather than from 5000.
     */
    private long remainingMillis = 0;
    private String hintText = "点击下方按钮，设为来电秀吧";

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_show_detail_guide;
    }

    @Override
    public void onSetupContent(Bundle savedInstanceState) {
        tvSkip = findViewById(R.id.tv_skip);
        tvTips = findViewById(R.id.tv_tips);
        // Marks the guide as shown as soon as it is set up, so startGuideIfNeeded and
        // startGuideFromFragment skip it on later calls even if the user leaves by skip.
        QfqPreferencesUtil.putInt(getApplicationContext(), "show_video_ring_detail_guide", 1);
        
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn01), this::loadAbTestGuide);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn02), this::onSecondButtonClicked);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_skip), this::closeGuide);
    }

    @Override
    public void onBackPressed() {
        // 拦截系统返回键事件
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key here, together with the empty onBackPressed, leaves the buttons,
        // skip and the countdown as the only ways out.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    
    private void onSecondButtonClicked() {
        finishWithResult();
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    private void closeGuide() {
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Returns false when it launches the guide because the flag is not yet 1, and true when the
     * guide was already shown. The caller can go on directly only on true and otherwise waits for
     * the result.
     */
    public static boolean startGuideIfNeeded(Activity activity, int requestCode) {
        boolean firstDetailGuide = QfqPreferencesUtil.getInt(activity, "show_video_ring_detail_guide", 0) != 1;
        if (firstDetailGuide) {
            activity.startActivityForResult(new Intent(activity, DetailGuideActivity.class), requestCode);
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            return false;
        }
        return true;
    }

    /**
     * Same check as startGuideIfNeeded, but launched through the fragment so the result is
     * delivered to it; no fade transition is applied here.
     */
    public static boolean startGuideFromFragment(Fragment fragment, int requestCode) {
        boolean firstDetailGuide = QfqPreferencesUtil.getInt(fragment.getContext(), "show_video_ring_detail_guide", 0) != 1;

        if (firstDetailGuide) {
            fragment.startActivityForResult(new Intent(fragment.getContext(), DetailGuideActivity.class), requestCode);
            return false;
        }

        return true;
    }

    private void onAbTestResult(String abTestValue) {
        // A null or empty value counts like twoPages: the first step is hidden, the second is
        // shown and help settings are loaded. Any other value ends the guide at once with result
        // 1000.
        if (TextUtils.isEmpty(abTestValue) || "twoPages".equals(abTestValue)) {
            findViewById(R.id.step_1).setVisibility(View.GONE);
            findViewById(R.id.step_2).setVisibility(View.VISIBLE);
            loadHelpSettings();
        } else {
            finishWithResult();
        }
    }

    private void finishWithResult() {
        // 1000 is the result code callers see after a completed guide; a plain finish leaves
        // Android's default cancelled result.
        setResult(1000);
        finish();
    }

    private void loadAbTestGuide() {
        // When useCustom is false the guide closes without setting a result.
        if (LocalDialerCache.useCustom) {
            ServiceManager.getConfigProvider().fetchConfigByKey("ABTEST_4_SHOW_DIALER_DETAIL_GUIDE", abTestValue -> onAbTestResult(abTestValue));
        } else {
            finish();
        }
    }

    private void onHelpSettingLoaded(JSONObject config) {
        if (config != null) {
            // Only a true isHelpSettingDialer starts the five-second countdown and hides skip;
            // INVISIBLE keeps its layout space. A null config or a false flag shows skip instead.
            if (config.optBoolean("isHelpSettingDialer")) {
                remainingMillis = 5000L;
                startCountdown();
                tvSkip.setVisibility(View.INVISIBLE);
            } else {
                tvSkip.setVisibility(View.VISIBLE);
            }
        } else {
            tvSkip.setVisibility(View.VISIBLE);
        }
    }

    private void loadHelpSettings() {
        // Without stored ad config no popup config is fetched, and skip is shown at once.
        if (ServiceLocator.getStorage().hasAdConfig()) {
            PopupConfig.getInstance().fetchConfig(config -> onHelpSettingLoaded(config));
        } else {
            tvSkip.setVisibility(View.VISIBLE);
        }
    }

    private void startCountdown() {
        countDownTimer = new CountDownTimer(remainingMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainingMillis = millisUntilFinished;
                // Shows the whole seconds left, rounded up. With 4999 ms left, 4999/1000+1 gives
                // 5s, and with 999 ms left it gives 1s.
                tvTips.setText(hintText + "(" + (remainingMillis / 1000 + 1) + "s)");
            }

            @Override
            public void onFinish() {
                // Running out finishes the guide as if completed, returning result 1000.
                finishWithResult();
            }
        };
        try {
            countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Disables the exit animation for every way the guide closes, including finishWithResult
        // and closeGuide.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // Resume the countdown that was cancelled in onPause
        if (remainingMillis > 0) {
            startCountdown();
        }
    }
}
