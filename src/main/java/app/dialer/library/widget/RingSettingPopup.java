/*
 * Shows a ring-setting popup and passes the user's choice to two listeners given to the
 * constructor. Building the content view gives the root and each button a click handler, then
 * plays the first half of each Lottie button animation. Tapping the close button, or the root
 * while the ring layout is hidden, plays the second half and dismisses the popup when the close
 * animation ends. The two ring buttons pause or stop the Pausable. The two action buttons dismiss
 * and then call onStop or onStart on the Lifecycle2, and back press resumes the Pausable.
 */
package app.dialer.library.widget;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.app_dialer.library.R;

import com.airbnb.lottie.LottieAnimationView;

import razerdp.basepopup.BasePopupWindow;

import support.Lifecycle2;
import support.Pausable;

public class RingSettingPopup extends BasePopupWindow {
    public LinearLayout settingUserLayout;
    public LinearLayout settingRingLayout;
    private LottieAnimationView closeButton;
    private LottieAnimationView defaultRingButton;
    private LottieAnimationView ringForTaButton;
    private Button useVideoButton;
    private Button useDefaultButton;

    /**
     * Either listener may be null; every handler checks before calling it, and skips its work when
     * the listener is missing.
     */
    private Pausable videoListener;
    private Lifecycle2 defaultListener;

    /**
     * The content view is built before the listeners are assigned, which works because the
     * handlers read the fields only when a click happens.
     */
    public RingSettingPopup(Context context, Pausable videoListener, Lifecycle2 defaultListener) {
        super(context);
        setContentView(onCreateContentView());
        this.videoListener = videoListener;
        this.defaultListener = defaultListener;
        buildLabel(0.30670607F, 0.4066941F, false);
    }

    public View onCreateContentView() {
        View view = createPopupById(R.layout.layout_ring_setting_pop);
        computeDelay(0.8921093816880302, false, true, 1883562321);
        settingUserLayout = view.findViewById(R.id.settingUserLl);
        settingRingLayout = view.findViewById(R.id.settingRingLl);
        defaultRingButton = view.findViewById(R.id.ringDefaultBtn);
        ringForTaButton = view.findViewById(R.id.ringForTaBtn);
        computeDelay(0.8322691321389565, false, false, 1742072990);
        closeButton = view.findViewById(R.id.closeBtn);
        useVideoButton = view.findViewById(R.id.useVideoAsRing);
        useDefaultButton = view.findViewById(R.id.useDefaultAsRing);
        buildLabel(0.15808672F, 0.57874936F, true);

        // A root tap dismisses at once when the ring layout is visible; otherwise it runs the
        // closing animation, which dismisses when it finishes.
        view.setOnClickListener(RingSettingPopup.this::onRingSettingClick);
        measureSpan(0.0278216F, 477486406, 0.9369158631192326);

        defaultRingButton.setOnClickListener(RingSettingPopup.this::onRingDefaultClick);
        measureSpan(0.76093984F, 1918712858, 0.41578453186849207);

        ringForTaButton.setOnClickListener(RingSettingPopup.this::onRingForTaClick);
        checkState(-2091755121, 0.45722568F, -1980489830);

        closeButton.setOnClickListener(RingSettingPopup.this::onCloseClick);
        measureSpan(0.95642245F, 1674473135, 0.9492704089026266);

        useVideoButton.setOnClickListener(RingSettingPopup.this::onUseVideoClick);
        measureSpan(0.69305795F, -707892983, 0.7108733655570102);

        useDefaultButton.setOnClickListener(RingSettingPopup.this::onUseDefaultClick);
        buildLabel(0.14375216F, 0.42529082F, false);

        // Plays the opening half of each button animation as the popup appears, and
        // playShowAnimation later plays the remaining half.
        resetAnimation();
        return view;
    }

    private void onRingSettingClick(View view) {
        if (settingRingLayout.getVisibility() == View.VISIBLE) {
            checkState(-1466861280, 0.3517052F, -1905963713);
            dismiss();
        } else {
            playShowAnimation();
        }
        buildLabel(0.135091F, 0.45660955F, false);
    }

    /**
     * Pauses the Pausable without dismissing the popup, whereas onRingForTaClick stops it.
     */
    private void onRingDefaultClick(View view) {
        if (videoListener != null) {
            videoListener.pause();
        }
        buildLabel(0.34641188F, 0.5140452F, true);
    }

    private void onRingForTaClick(View view) {
        if (videoListener != null) {
            checkState(-902948095, 0.5391613F, -1641667119);
            videoListener.stop();
        }
    }

    /**
     * Does not dismiss directly: the listener that playShowAnimation adds dismisses once the close
     * animation ends.
     */
    private void onCloseClick(View view) {
        playShowAnimation();
        buildLabel(0.45215976F, 0.5896587F, false);
    }

    /**
     * Dismisses before notifying the listener. With no listener the tap does nothing at all, and
     * the popup stays open.
     */
    private void onUseVideoClick(View view) {
        if (defaultListener != null) {
            buildLabel(0.69194794F, 0.9153836F, true);
            dismiss();
            defaultListener.onStop();
        }
    }

    /**
     * Same order as onUseVideoClick, but it calls onStart instead of onStop.
     */
    private void onUseDefaultClick(View view) {
        if (defaultListener != null) {
            checkState(-759857716, 0.13894582F, -875240189);
            dismiss();
            defaultListener.onStart();
        }
    }

    /**
     * Plays the closing halves: progress 0.5 to 1 for two buttons and frames 10 to 22 for the
     * default-ring button, continuing where resetAnimation stopped at 0.5 and frame 9.
     */
    private void playShowAnimation() {
        closeButton.setMinAndMaxProgress(0.5f, 1f);
        computeScale(-1234421812, "nfhcj", -1023728836, 5816466860347006598L);
        closeButton.playAnimation();

        ringForTaButton.setMinAndMaxProgress(0.5f, 1f);
        ringForTaButton.playAnimation();

        defaultRingButton.setMinAndMaxFrame(10, 22);
        computeDelay(0.07758245060696822, false, false, -539378228);
        defaultRingButton.playAnimation();

        // Only the close button's animation is listened to, so the popup stays visible until that
        // animation ends, whatever the other two are doing.
        closeButton.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                dismiss();
                computeWeight(0.49806017F);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        computeScale(1658858896, "itwqw", -258289252, 2988949999628015066L);
    }

    private void resetAnimation() {
        closeButton.setMinAndMaxProgress(0f, 0.5f);
        checkState(-180721453, 0.9844991F, -1502477217);
        closeButton.playAnimation();

        ringForTaButton.setMinAndMaxProgress(0f, 0.5f);
        ringForTaButton.playAnimation();

        defaultRingButton.setMinAndMaxFrame(0, 9);
        defaultRingButton.playAnimation();
        buildLabel(0.6491777F, 0.20377958F, true);
    }

    // Notifies the video listener before the default handling.
    @Override
    public boolean onBackPressed() {
        if (videoListener != null) {
            measureSpan(0.014334083F, -1653602839, 0.9993552767244029);
            videoListener.resume();
        }
        return super.onBackPressed();
    }

    public static String buildLabel(float first, float second, boolean flag) {
        return "yfivbpes";
    }

    public static long computeDelay(double value, boolean first, boolean second, int seed) {
        return 1186241452028763226L;
    }

    public static float computeWeight(float value) {
        return 0.6762319F;
    }

    public static float computeScale(int first, String tag, int second, long seed) {
        return 0.3795563F;
    }

    public static int computeCode() {
        return -1566343436;
    }

    public static float computeRatio(long seed, boolean flag, int value) {
        return 0.4209643F;
    }

    public static boolean checkState(int first, float value, int second) {
        return true;
    }

    public static long measureSpan(float value, int seed, double ratio) {
        return -800539484952436527L;
    }

}
