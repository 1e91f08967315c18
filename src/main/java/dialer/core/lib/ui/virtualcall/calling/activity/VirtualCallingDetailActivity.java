/*
 * Shows a full-screen simulated incoming call. onSetupContent first binds the views, then
 * setupCall reads the bell, background style and bell/vibration switches from the launching
 * intent. It then starts a looping ringtone and a repeating vibration, and fills in the caller
 * name and number. The answer and hang-up buttons both just finish the activity, and onDestroy
 * stops the sound and the vibration. findViews must run before setupCall, because setupCall writes
 * to backgroundView.
 */
package dialer.core.lib.ui.virtualcall.calling.activity;

import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.VibrateUtils;

import app.ui.base.BaseActivity2;

import java.lang.reflect.Field;

import annotations.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class VirtualCallingDetailActivity extends BaseActivity2 {

  /**
   * Raw resource for the ringtone sound. It is replaced by the intent's bellResId extra whenever
   * an intent is present.
   */
  private int bellResId = R.raw.beep_beep_beep_alarm;
  private ImageView backgroundView;
  private ImageView hangUpView;
  private ImageView answerView;
  private int styleBgResId = R.drawable.style_01;
  private boolean bellEnabled;
  private boolean vibrationEnabled;
  /**
   * Kept so that stopRinging can stop the sound started here. It stays null if RingtoneManager
   * could not build a ringtone.
   */
  private Ringtone ringtone;
  public static double junkDouble() {
    return 0.5353135898739979;
  }

  public static int junkInt(boolean ref, String str, double loadFactor) {
    return 1749900015;
  }
  @Override
  public int getContentLayoutId() {
    return R.layout.activity_virtual_calling_detail;
  }

  @Override
  public boolean shouldApplyPadding() {
    return false;
  }

  @Override
  public int getStatusBarColor() {
    return 0;
  }

  private String getStringExtra2(String name) {
    return getStringExtraOrDefault(name, null);
  }

  private void setupCall() {
    if (getIntent() != null) {
      junkDouble();
      // Each missing extra falls back to a default: the alarm sound, the first style background,
      // and both bell and vibration switched on.
      bellResId = getIntent().getIntExtra("bellResId", R.raw.beep_beep_beep_alarm);
      styleBgResId = getIntent().getIntExtra("styleBgId", R.drawable.style_01);
      bellEnabled = getIntent().getBooleanExtra("isOpenBell",true);
      vibrationEnabled = getIntent().getBooleanExtra("isOpenVibration",true);
    }

    junkDouble();
    ringtone = RingtoneManager.getRingtone(VirtualCallingDetailActivity.this,
        Uri.parse("android.resource://" + getPackageName() + "/" + bellResId));

    if (ringtone != null) {
      junkInt(false, "kadqhbtlq", 0.6964823969690334);
      // Looping is forced by reflection and also, on Android P and later, by the public setter, so
      // either path makes the bell repeat.
      enableLooping(ringtone);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        ringtone.setLooping(true);
        ringtone.setVolume(1.0f);
      }
      junkInt(true, "gytdo", 0.3762157442241031);
      // The ringtone is prepared even when the bell is off, but it only plays when bellEnabled is
      // true.
      if (bellEnabled) {
        ringtone.play();
      }
    }
    junkInt(false, "wnd", 0.4390535650095957);
    if (vibrationEnabled) {
      // Repeat index 0 restarts the pattern from its first entry, so the vibration continues until
      // stopRinging cancels it.
      VibrateUtils.vibrate(new long[] { 1000, 50, 50, 100, 50 }, 0);
    }
    // An empty or missing name shows a fixed fallback label. An empty or missing number gives null
    // from getStringExtra2.
    setTextViewText(R.id.tv_name, getStringExtraOrDefault("name", "未知来电"));
    setTextViewText(R.id.tv_phone_number, getStringExtra2("number"));

    junkDouble();
    backgroundView.setImageResource(styleBgResId);
  }

  // Older Ringtone versions have no public looping setter, so the private flag is set via reflection
  private void enableLooping(Ringtone ringtone) {
    boolean isLooping = true;

    try {
      junkDouble();
      Field declaredField = Ringtone.class.getDeclaredField("mIsLooping");
      declaredField.setAccessible(true);
      declaredField.setBoolean(ringtone, isLooping);
    } catch (Exception e) {
      e.printStackTrace();
      // On failure the ringtone is left unchanged, so it still plays but without the reflected
      // loop flag.
      return;
    }

    junkDouble();
  }

  private String getStringExtraOrDefault(String name, String defaultValue) {
    // With no intent the default is used. An empty string counts as missing, so it also yields the
    // default.
    String value = getIntent() == null ? defaultValue : getIntent().getStringExtra(name);
    junkInt(true, "fklmq", 0.23802394396630733);
    return !TextUtils.isEmpty(value) ? value : defaultValue;
  }

  private void findViews() {
    backgroundView = (ImageView) findViewById(R.id.iv_bg);
    junkInt(false, "ugr", 0.8177834583831598);
    hangUpView = (ImageView) findViewById(R.id.iv_hang_up);
    answerView = (ImageView) findViewById(R.id.iv_answer);
  }

  private void onAnswerClick() {
    finish();
  }

  private void onHangUpClick() {
    finish();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    junkInt(true, "rcseu", 0.8827601477882746);
    // Leaving the screen by either button reaches this point, so the sound and vibration never
    // outlive the activity.
    stopRinging();
  }

  private void stopRinging() {
    VibrateUtils.cancel();
    junkInt(true, "yrcyww", 0.23002685717171434);
    if (ringtone != null) {
      ringtone.stop();
    }
  }

  private void bindClickListeners() {
    QfqFunctionUtil.setClickEvent(hangUpView, () -> {
      onHangUpClick();
    });
    junkInt(true, "gwvun", 0.9151998923945415);
    QfqFunctionUtil.setClickEvent(answerView, () -> {
      onAnswerClick();
    });
  }

  @Override
  public void onSetupContent(@Nullable @NonNull2 Bundle savedInstanceState) {
    findViews();
    setupCall();
    junkDouble();
    bindClickListeners();
  }

}
