/*
 * Shows a reward message in a short popup and closes it after spinning its background image once.
 * The text comes from the "data" extra. The image turns a full 360 degrees around its centre over
 * 2000 ms, and the animation's end callback finishes the activity. Back is swallowed, so the popup
 * ends with the animation.
 */
package app.checkin.reward;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.checkin.ResourceIds;
import app.ui.base.BaseActivity2;

import app.annotation.NonNull2;

/**
 * 奖励动画弹窗，动画结束后关闭
 */
public class RewardAnimationActivity extends BaseActivity2 {
    private RotateAnimation rotateAnimation;

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public int getContentLayoutId() {
        return ResourceIds.layout.pub_newcomer_4_activity_video_reward_temp;
    }

    @Override
    public void onSetupContent(@Nullable @NonNull2 Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra gives null, which the TextView shows as empty.
            String data = intent.getStringExtra("data");
            TextView tv = findViewById(ResourceIds.id.tv_content);
            tv.setText(data);
        }

        // The pivot sits at half the view's own width and height, so the image spins in place.
        this.rotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(2000);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Finishing here is what closes the popup, since back key presses are ignored
                // below.
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        findViewById(ResourceIds.id.iv_anim_bg).startAnimation(rotateAnimation);
    }

    @Override
    public void onBackPressed() {
        return;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Both this key handler and onBackPressed ignore back.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
