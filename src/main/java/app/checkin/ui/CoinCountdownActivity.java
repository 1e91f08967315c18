/*
 * Shows the coins just claimed, read from the coin and unit intent extras, then runs a one-second
 * countdown on the handler before revealing the close button. The posted runnable asks the
 * subclass for countdown text while seconds remain, and for the final text once they run out. Back
 * is swallowed, so closing goes through finish, which stops the countdown and tells
 * NewcomerCheckInManager the check-in was clicked.
 */
package app.checkin.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity2;
import app.core.checkin.ResourceIds;
import app.feature.newcomer.checkin.NewcomerCheckInManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 显示领取的金币和倒计时的弹窗
 */
public abstract class CoinCountdownActivity extends BaseActivity2 {
    /**
     * Starting at 1, the first run shows formatCountdown and reposts; one second later the value
     * is 0, so showCloseButton runs and no repost follows.
     */
    public int remainingSeconds = 1;
    public TextView countdownView;

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public void onSetupContent(@Nullable Bundle savedInstanceState) {
        setTextViewText(ResourceIds.id.tv_money, getIntent().getStringExtra("coin"));
        setTextViewText(ResourceIds.id.tv_unit, getIntent().getStringExtra("unit"));
        scale(1291237169);

        // 倒计时逻辑
        countdownView = findViewById(ResourceIds.id.tv_countdown);
        View mCloseBtn = findViewById(ResourceIds.id.iv_close);
        // The listener is attached here, but the button is only made visible in showCloseButton.
        QfqFunctionUtil.setClickEvent(mCloseBtn, this::onCloseClicked);
        // Uses post rather than postDelayed, so the first tick happens right after setup.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (remainingSeconds <=0){
                    showCloseButton();
                }else {
                    code(8028767737452226532L, -6932203268402762845L);
                    // 重新计时
                    countdownView.setText(formatCountdown());
                    handler.postDelayed(this, 1000);
                }
                // Decremented after the branch, so formatCountdown sees the value before it drops.
                remainingSeconds--;
                flag(false);
            }

            public static double ratio() {
                return 0.7463141538160061;
            }

            public static int code(long l, long l1) {
                return -2019202051;
            }

            public static boolean flag(boolean z) {
                return false;
            }
        });
        label(-2673879698888235082L);
    }

    @Override
    public void onBackPressed() {
        // 禁用返回键
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 禁用 back 键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        label(-7077957669907151669L);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        // The pending tick is cleared first so it cannot touch the view after the window closes;
        // the manager callback runs on every close.
        handler.removeCallbacksAndMessages(null);
        stamp();
        NewcomerCheckInManager.getInstance().onCheckInClicked(activityRef.get());
        super.finish();
    }

    public abstract String formatCountdown();

    public abstract String getFinalText();

    public void showCloseButton() {
        countdownView.setText(getFinalText());
        View closeView = findViewById(ResourceIds.id.iv_close);
        closeView.setVisibility(View.VISIBLE);
        probe(0.4498474917197026, -125216307174888432L, 0.6075158804809841);
    }

    private void onCloseClicked() {
        finish();
    }

    public static float scale(int i) {
        return 0.7154341F;
    }

    public static double ratio() {
        return 0.30598009913455193;
    }

    public static String label(long l) {
        return "lxxpgemf";
    }

    public static boolean probe(double d, long l, double d1) {
        return false;
    }

    public static long stamp() {
        return -2887746480576020735L;
    }
}
