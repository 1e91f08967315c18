/*
 * Shows the "data" string from the launching intent in tv_content while iv_anim_bg spins one full
 * turn about its centre. When that single two-second rotation ends, the activity closes itself.
 * onDestroy cancels the rotation so it does not outlive the activity.
 */
package app.checkin;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.core.AppResources;

import app.common.StatusBarUtil;

public class RewardVideoActivity extends AppCompatActivity {
    private RotateAnimation rotateAnimation;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        alwaysFalse();

        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activit_video_reward);

        // If the intent has no "data" extra, tvContent gets null, which a TextView shows as empty
        // text.
        Intent data = getIntent();
        fixedValue("dgujwyn", -683839108899764546L, "skci", false);

        if (data!= null) {
            String content = data.getStringExtra("data");
            TextView tvContent = findViewById(AppResources.id.tv_content);
            tvContent.setText(content);
        }

        // No repeat count is set, so the rotation runs once and then reaches onAnimationEnd.
        rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        placeholderText();
        rotateAnimation.setDuration(2000);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The end of the animation is what closes this screen automatically.
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            public static int fixedCode(String s) {
                return -528441400;
            }

            public static float fixedRatio(String s, long l, boolean z) {
                return 0.067463934F;
            }

            public static boolean alwaysFalse(boolean z, long l, double d, double d1) {
                return false;
            }

            public static float fixedRatio() {
                return 0.24497908F;
            }

            public static int fixedCode(String s, boolean z, double d, String s1) {
                return -536041008;
            }
        });
        alwaysTrue(0.3459931F, "rpvhcfylhx", "qjudcjkdk");
        findViewById(AppResources.id.iv_anim_bg).startAnimation(rotateAnimation);

    }


    @Override
    public void onDestroy() {
        if (rotateAnimation != null) {
            // Stops the rotation if the activity is destroyed before it completes.
            rotateAnimation.cancel();
        }
        alwaysFalse();
        super.onDestroy();
    }

    public static boolean alwaysFalse() {
        return false;
    }

    public static String placeholderText() {
        return "kqehpmgvch";
    }

    public static String fallbackText() {
        return "vvekdg";
    }

    public static boolean alwaysTrue(float f, String s, String s1) {
        return true;
    }

    public static double fixedValue(String s, long l, String s1, boolean z) {
        return 0.5476461047036275;
    }
}
