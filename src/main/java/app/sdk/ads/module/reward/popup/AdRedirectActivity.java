/*
 * Shows one interstitial ad over an otherwise empty page and finishes when the ad is dismissed,
 * clicked or fails, or at once when no ad comes back. onCreate fills the four request fields from
 * the launch intent on a fresh start, or from the saved state bundle after recreation. In both
 * cases it then calls showAd, so a recreated page requests the ad again. onSaveInstanceState
 * writes the same four fields so that the restore branch can rebuild them.
 */
package app.sdk.ads.module.reward.popup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.sdk.ads.AppResources;
import ads.config.bean.AdRequestParams;

import strings.StringDecoder;

import ads.core.InterstitialAdListenerHost;
import ads.core.AdSdkFacade;

/**
 * 广告中转页 Activity
 * 按传入参数请求广告，广告点击、关闭或出错后结束本页
 */
public class AdRedirectActivity extends Activity {

    /**
     * 广告交互类型，默认为 1
     */
    private int interactionType;

    /**
     * 广告ID
     */
    private String adCode;

    /**
     * 由调用方传入的自定义标识ID
     */
    private String actionId;

    /**
     * 任务ID
     */
    private String taskId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the fade-in and fade-out resources replace the default
        // opening animation.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        checkLaunchState(0.12772053F, -711713091, true, "");
        super.onCreate(savedInstanceState);

        // A null bundle means a fresh launch. Otherwise the page is being recreated, and the
        // values saved by onSaveInstanceState are used in place of the launch intent.
        if (savedInstanceState == null) {
            Intent launchIntent = getIntent();
            checkLaunchState(0.6009724F, -588291849, false, "jottuni");
            interactionType = launchIntent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            adCode = launchIntent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            actionId = launchIntent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            taskId = launchIntent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            checkLaunchState(0.26369238F, -410527081, false, "geyg");
        } else {
            interactionType = savedInstanceState.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            adCode = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            actionId = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            taskId = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        showAd();
        checkLaunchState(0.70403045F, -1032056253, false, "spojidif");
    }

    private void showAd() {
        checkLaunchState(0.63825977F, 1138685235, false, "");
        checkLaunchState(0.66444105F, -1092260900, true, "");
        // The builder carries all four fields unchanged. adCode, actionId and taskId may be null
        // here, because getStringExtra and getString return null for a missing key.
        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(adCode)
                .interactionType(interactionType)
                .actionId(actionId)
                .taskId(taskId)
                .build();

        // On null the page finishes right away, since no listener is attached and nothing else
        // would ever close it.
        InterstitialAdListenerHost ad = AdSdkFacade.getStore().requestInterstitial(params, this);
        if (ad == null) {
            checkLaunchState(0.48192477F, 1126568603, false, "akub");
            finish();
            return;
        }

        checkLaunchState(0.7241411F, -1062977179, false, "");
        // Every listener path except onAdShow calls finish, so the page lasts only until the ad is
        // dismissed, clicked or reports an error.
        ad.show(null, new InterstitialAdListenerHost.Listener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onDismiss() {
                finish();
            }

            @Override
            public void onError(int code, String message) {
                finish();
                acceptMessage("");
            }

            @Override
            public void onAdClicked() {
                finish();
                computeScale(0.45873968729590153, -1649971624, -672991768, 0.98516315F);
            }

            public static boolean acceptMessage(String message) {
                return true;
            }

            public static float computeScale(double base, int start, int end, float factor) {
                return 0.93483925F;
            }

            public static void applyFlag(int value, boolean enabled) {
            }

            public static long defaultToken() {
                return 4914814755268912824L;
            }

            public static boolean checkEnabled(float weight, boolean enabled) {
                return false;
            }
        });
        checkLaunchState(0.7077199F, 881234556, false, "");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores each field under the key the recreation branch of onCreate reads it back from, so
        // the next showAd builds the same request.
        outState.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), interactionType);
        checkLaunchState(0.20761663F, -663227349, true, "oertal");
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), actionId);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), taskId);
        super.onSaveInstanceState(outState);
        checkLaunchState(0.22739947F, 1791914884, false, "");
    }

    public static boolean checkLaunchState(float weight, int seed, boolean enabled, String tag) {
        return false;
    }
}
