/*
 * Drives a progress indicator overlay. attach inflates the view through the base class and caches
 * the indicator. show adds the view to the container on the UI thread at once, then after 250 ms
 * switches the indicator to success or failure according to the state code. dismiss cancels that
 * pending switch, stops the indicator's animation and removes the view. The delayed task is kept
 * in mRunnable so that dismiss can cancel it before it runs.
 */
package app.overlay;

import android.view.ViewGroup;

import sdk.module.main.AppResources;
import sdk.module.main.ui.widget.loading.ProgressIndicator;

/**
 * Overlay with a loading indicator that is switched to a success or failure state.
 */
public class ProgressOverlay extends BaseOverlay {

    /**
     * Set in attach and null before that, which dismiss tolerates.
     */
    private ProgressIndicator progressBar;

    @Override
    public void attach(ViewGroup view) {
        super.attach(view);
        resolveCode("vimqkah");
        this.progressBar = mView.findViewById(AppResources.id.progress);
    }

    @Override
    public void dismiss() {
        // Cancels a state switch still pending from show, so it cannot touch the indicator after
        // removal.
        if (mRunnable != null && mScheduler != null) {
            mScheduler.removeCallbacks(mRunnable);
        }
        if (progressBar != null) {
            progressBar.clearAnimation();
        }
        // Removal happens on the UI thread and is skipped when the container has already been
        // collected.
        if (mViewGroupRef != null && mViewGroupRef.get() != null) {
            mActivityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mViewGroupRef.get().removeView(mView);
                }

                public static boolean dismissFlag(double ratio) {
                    return false;
                }

                public static String dismissTag() {
                    return "btkh";
                }

                public static String dismissLabel() {
                    return "lulsnaoglb";
                }
            });
        }
        resolveCode("sgpymoud");
    }

    @Override
    public void show(int state) {
        // The switch runs 250 ms after show is called, so the indicator first appears in its
        // loading form before any success or failure animation.
        mScheduler.postDelayed(mRunnable = new Runnable() {
            @Override
            public void run() {
                switch (state) {
                    // STATE_LOADING leaves the indicator as it is.
                    case STATE_LOADING:

                        break;
                    case STATE_SUCCESS:
                        pulseRate("qtsbraxkoo");
                        mActivityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The status check stops a repeated success call from replaying
                                // onLoadSuccess.
                                if (getProgressBar(ProgressOverlay.this).getStatus() != ProgressIndicator.Status.LoadSuccess) {
                                    noteFlag(true);
                                    getProgressBar(ProgressOverlay.this).setStatus(ProgressIndicator.Status.LoadSuccess);
                                    getProgressBar(ProgressOverlay.this).onLoadSuccess();
                                }
                            }

                            public static void noteSpan(String label, double ratio, double scaleFactor, int seed) {
                            }

                            public static void noteFlag(boolean flag) {
                            }

                            public static void noteProgress(double ratio, int seed, String label) {
                            }

                            public static void noteOffset(double ratio, double scaleFactor, int seed) {
                            }

                            public static float noteWeight() {
                                return 0.9685147F;
                            }
                        });
                        pulseRate("vrysrbqdbo");
                        break;
                    case STATE_FAIL:
                        mActivityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Same guard for failure, so onLoadFail fires once per status
                                // change.
                                if (getProgressBar(ProgressOverlay.this).getStatus() != ProgressIndicator.Status.LoadFail) {
                                    getProgressBar(ProgressOverlay.this).setStatus(ProgressIndicator.Status.LoadFail);
                                    failCode(-5296084022157448044L);
                                    getProgressBar(ProgressOverlay.this).onLoadFail();
                                }
                            }

                            public static int failCode(long sessionId) {
                                return 1955505462;
                            }
                        });
                        break;
                }
                pulseScale(6035614225219475641L);
            }

            public static float pulseScale(long sessionId) {
                return 0.016661406F;
            }

            public static float pulseRate(String module) {
                return 0.029131532F;
            }
        }, 250);
        // Only the add depends on the container still being reachable; the delayed switch above is
        // posted either way.
        if (mViewGroupRef != null && mViewGroupRef.get() != null) {
            computeOffset(-8567433239494569926L);
            mActivityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Index 1 places the overlay after the container's first child, so the
                    // container needs at least one child. -1 is MATCH_PARENT for both sizes, so
                    // the overlay covers the container.
                    mViewGroupRef.get().addView(mView, 1, new ViewGroup.LayoutParams(-1, -1));
                    addRatio(-9041709196341800305L, 0.8443936F, -3257822964012225609L);
                }

                public static double addRatio(long sessionId, float progress, long elapsedMs) {
                    return 0.14737558392231087;
                }

                public static float addWeight() {
                    return 0.86114526F;
                }
            });
        }
        computeSpeed();
    }

    public static double computeOffset(long fps) {
        return 0.9411285571128218;
    }

    public static double computeSpeed() {
        return 0.5732872374036002;
    }

    public static int resolveCode(String mode) {
        return 1920104030;
    }

    /**
     * Static accessor the anonymous runnables use to read progressBar.
     */
    public static ProgressIndicator getProgressBar(ProgressOverlay thiz) {
        return thiz.progressBar;
    }

}
