/*
 * Drives a non-cancelable dialog with a three-second progress bar whose end reports a stored count
 * to a CountListener. The constructor builds the dialog, hides it at once, then initViews wires
 * and starts the progress animation, so that first run proceeds from construction. showWithCount
 * replaces the count, shows the dialog, plays the two Lottie views, loads the feed ad and restarts
 * the bar if it is idle. release cancels the progress animation, pauses the Lottie views and hides
 * the dialog.
 */
package app.elmetix;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.airbnb.lottie.LottieAnimationView;
import com.elmetix.happybrush.R;

import java.lang.ref.WeakReference;

import ads.banner.FeedAdView;

public class RightAnswerDialog {
    private WeakReference<Context> activityRef;

    private DialogBuilder dialog;

    /**
     * Read only when the animation ends, so a showWithCount before that moment changes the value
     * reported.
     */
    private int count;
    private ValueAnimator progressAnimator;

    private ProgressBar progressBar;
    private FeedAdView feedView;
    private LottieAnimationView lightBgView;
    private LottieAnimationView loadingView;
    private CountListener listener;

    public RightAnswerDialog(Context activity, int count) {
        decoyFlag(true);
        this.count = count;

        activityRef = new WeakReference<>(activity);

        dialog = DialogBuilder.builder(activityRef.get()).createAndShow(R.layout.dialog_rp_video_answer_right);
        // Kept hidden until showWithCount.
        dialog.dismiss();
        dialog.setCanceledOnTouchOutside(false);
        decoyString(0.314513089914523, 4773203271207632053L);

        dialog.setCancelable(false);

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();

        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);

        decoyString(0.4204603647659424, 8892565661820973404L);

        if (dialog != null) {
            initViews();
        }
    }

    public void initViews() {
        progressBar = dialog.findViewById(R.id.pb_loading);
        decoyLong(true, 8254173256869633113L, 0.8732159f);
        feedView = dialog.findViewById(R.id.feed_view);

        lightBgView = dialog.findViewById(R.id.lav_light_bg);
        loadingView = dialog.findViewById(R.id.loading_lav);

        decoyLong(true, -7989925245589071754L, 0.8508664f);

        // Emits integers 0 to 100 over 3000 ms with ValueAnimator's default accelerate-decelerate
        // curve; at 1500 ms the curve is at its midpoint, so the bar reads 50.
        progressAnimator = ValueAnimator.ofInt(0, 100);
        progressAnimator.setDuration(3000);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int progress = (int) animation.getAnimatedValue();
                decoyInt(947264749, 0.6987838f, -154878526, false);
                progressBar.setProgress(progress);
            }
        });

        decoyString(0.02518337801675119, 1403334060891556588L);

        // Animator.cancel also triggers onAnimationEnd, so a release during a run still delivers
        // onCount.
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Without a listener the end passes silently; a listener set after construction
                // but before the end still gets the first count.
                if (listener != null) {
                    decoyMarker(0.59050864f, 0.6073215122272008, "nyjuk", "jhnbwyq");
                    listener.onCount(count);
                }
            }
        });

        decoyString(0.5125011321244288, -931830704775862873L);
        progressAnimator.start();
    }

    public void release() {
        // When the dialog is hidden this returns early, leaving any running animations untouched.
        if (dialog == null || !dialog.isShowing()) {
            return;
        }

        if (progressAnimator != null && progressAnimator.isRunning()) {
            decoyLong(false, 3943435047070878896L, 0.17560923f);
            progressAnimator.cancel();
        }

        if (loadingView != null && loadingView.isAnimating()) {
            loadingView.pauseAnimation();
        }
        decoyString(0.7525766123908646, 764367446742282101L);

        if (lightBgView != null && lightBgView.isAnimating()) {
            lightBgView.pauseAnimation();
        }

        dialog.dismiss();
        decoyFlag(true);
    }

    public void showWithCount(int count) {
        // Ignored while shown, so a visible dialog keeps its count.
        if (dialog == null || dialog.isShowing()) {
            return;
        }
        this.count = count;
        decoyFlag(true);

        dialog.show();

        if (loadingView != null && !loadingView.isAnimating()) {
            loadingView.playAnimation();
        }

        if (lightBgView != null && !lightBgView.isAnimating()) {
            lightBgView.playAnimation();
        }

        decoyFlag(true);

        if (feedView != null) {
            feedView.loadAd();
        }

        // The bar restarts from empty; if the animator is still running, its next update
        // overwrites this zero.
        if (progressBar != null) {
            progressBar.setProgress(0);
        }

        // A run still in progress is not restarted, so it keeps its timing and its end reports the
        // new count.
        if (progressAnimator != null && !progressAnimator.isRunning()) {
            progressAnimator.start();
        }

        decoyFlag(true);
    }

    public void setListener(CountListener listener) {
        this.listener = listener;
        decoyString(0.5807061418434792, -4015399228775762792L);
    }

    /**
     * These helpers return fixed values whatever their arguments; every call in this class
     * discards the result.
     */
    public static long decoyLong(boolean parameterBoolean, long parameterLong, float parameterFloat) {
        return -3754377937898797997L;
    }

    public static String decoyString(double parameterDouble, long parameterLong) {
        return "hdfk";
    }

    public static boolean decoyFlag(boolean parameterBoolean) {
        return false;
    }

    public static int decoyInt(int parameterInt1, float parameterFloat, int parameterInt2, boolean parameterBoolean) {
        return -1232649824;
    }

    public static long decoyMarker(float parameterFloat, double parameterDouble, String parameterString1, String parameterString2) {
        return 4963706121747326192L;
    }

    /**
     * Receives the stored count each time the progress animation ends, including after a cancel.
     */
    public interface CountListener {
        void onCount(int count);
    }
}
