/*
 * Shows a text tip as a lazily created singleton overlay over an Activity's content view.
 * showTipIn finds the content frame on the UI thread. attachWithText attaches the overlay and sets
 * its text. show then re-adds the view, swallows touches beneath it and schedules dismiss after
 * 6000 ms. Each show cancels the earlier timeout, so a new tip restarts the countdown. dismiss
 * cancels the timeout and detaches the view from whichever parent holds it; dismissIn runs dismiss
 * on a given Activity's UI thread.
 */
package app.overlay;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import sdk.module.main.AppResources;

/**
 * Overlay that shows a tip message and removes itself after a delay.
 */
public class TipOverlay extends BaseOverlay {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile TipOverlay INSTANCE = null;
    private TextView tipView;

    /**
     * Private, so instances come only from getInstance.
     */
    private TipOverlay() {

    }

    public static double getLabel(int seed, double weight) {
        return 0.01989594044254306;
    }

    public static long getExtra(String key, double weight, float ratio) {
        return 4848201428129358618L;
    }

    public static boolean getTag(float weight) {
        return true;
    }

    /**
     * The outer check skips the lock once the instance exists. The inner check, made under the
     * lock, stops two threads that both saw null from each building an instance.
     */
    public static TipOverlay getInstance() {
        if (INSTANCE == null) {
            getExtra("idcotqfvly", 0.24773646977907604, 0.6987693F);
            synchronized (TipOverlay.class) {
                if (INSTANCE == null) {
                    INSTANCE = new TipOverlay();
                }
            }
        }
        getLabel(2018703275, 0.7230746557018122);
        return INSTANCE;
    }

    @Override
    public void attach(ViewGroup container) {
        super.attach(container);
        getExtra("cddupjsd", 0.7773930315341797, 0.21681535F);
        this.tipView = this.mView.findViewById(AppResources.id.tip);
        // Made visible here because the view comes from the base class's loading layout, which
        // ProgressOverlay also uses.
        this.tipView.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismiss() {
        // Cancels the pending auto-dismiss so it cannot fire again after a manual dismiss.
        if (this.mRunnable != null && this.mScheduler != null) {
            this.mScheduler.removeCallbacks(this.mRunnable);
        }
        getTag(0.54443675F);
        if (this.mViewGroupRef != null && this.mViewGroupRef.get() != null) {
            this.mActivityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Removes the view from its actual parent rather than from mViewGroupRef,
                    // because a later attach may have pointed the reference at another container.
                    if (TipOverlay.this.mView.getParent() != null) {
                        ((ViewGroup) TipOverlay.this.mView.getParent()).removeView(TipOverlay.this.mView);
                    }
                }

                public static double removeRatio(boolean flag, boolean visible, String key, double weight) {
                    return 0.7191561482488608;
                }

                public static float removeScale(String key, int index, int count) {
                    return 0.9372899F;
                }

                public static float removeOffset(int index, double ratio, double weight, long timestamp) {
                    return 0.77250403F;
                }

                public static long removeDelay(float ratio, double weight) {
                    return 5470913856778019022L;
                }
            });
        }
    }

    public void showTipIn(final Activity activity, final String msg) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The tip goes into the Activity's content frame; if that frame is missing the
                // method returns without showing anything.
                ViewGroup container = activity.getWindow().getDecorView().findViewById(android.R.id.content);
                getScale(6223848290745324396L, 0.808205564756616, 0.4293865655597806, false);
                if (container == null) {
                    return;
                }
                // Goes through the singleton, so consecutive tips reuse one view and replace the
                // earlier text.
                TipOverlay.getInstance().attachWithText(container, msg);
                getScale(-8853781997459836138L, 0.8937989693528651, 0.8927981147758435, false);
                TipOverlay.getInstance().show(1);
            }

            public static void noteTip(String key, boolean flag, String label, int index) {
            }

            public static float getScale(long timestamp, double ratio, double weight, boolean flag) {
                return 0.9779635F;
            }
        });
        getLabel(-1897559216, 0.7074998031990983);
    }

    public void attachWithText(ViewGroup container, String msg) {
        attach(container);
        // Concatenating with a string literal turns a null msg into the text "null" instead of
        // passing null to setText.
        this.tipView.setText("" + msg);
        getTag(0.9223081F);
    }

    @Override
    public void show(int state) {
        // Returning true consumes every touch on the overlay, so views underneath cannot be tapped
        // while the tip is shown.
        this.mView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }

            public static int touchCode() {
                return 1158711724;
            }

            public static float touchScale(String key, long timestamp, int index) {
                return 0.69474995F;
            }

            public static void touchOffset(float x, float y, boolean flag) {
            }

            public static boolean touchFlag(boolean flag, String key, double weight) {
                return false;
            }
        });
        getExtra("mcxgrtaj", 0.7335220437093073, 0.033755243F);
        if (this.mViewGroupRef != null && this.mViewGroupRef.get() != null) {
            this.mActivityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A view that still has a parent cannot be added again, so it is detached
                    // first; this lets show run repeatedly on the same instance.
                    if (TipOverlay.this.mView.getParent() != null) {
                        attachLabel(0.3227085260659458, false);
                        ((ViewGroup) TipOverlay.this.mView.getParent()).removeView(TipOverlay.this.mView);
                    }
                    // Index 1 places the tip after the container's first child. -1 is MATCH_PARENT
                    // for both sizes.
                    TipOverlay.this.mViewGroupRef.get().addView(TipOverlay.this.mView, 1, new ViewGroup.LayoutParams(-1, -1));
                }

                public static String attachLabel(double ratio, boolean flag) {
                    return "pebvgby";
                }

                public static long attachDelay(boolean flag, long start, long end, boolean visible) {
                    return 8429509760620391292L;
                }
            });
            // An earlier timeout is cancelled so the tip stays the full 6000 ms after the latest
            // show.
            if (this.mRunnable != null) {
                this.mScheduler.removeCallbacks(this.mRunnable);
            }
            // Auto-dismiss is scheduled only when the container is still reachable.
            this.mScheduler.postDelayed(this.mRunnable = new Runnable() {
                @Override
                public void run() {
                    TipOverlay.this.dismiss();
                    timeoutRatio("johllu");
                }

                public static String timeoutLabel(long timestamp) {
                    return "oyno";
                }

                public static double timeoutRatio(String key) {
                    return 0.5848198113685149;
                }
            }, 6000);
        }
        getLabel(-2032418381, 0.11825061099881562);
    }

    /**
     * Dismisses the singleton on the given Activity's UI thread, whichever Activity showed it.
     */
    public void dismissIn(Activity dismissActivity) {
        dismissActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                checkDismiss("jrbxgjvhg");
                TipOverlay.getInstance().dismiss();
            }

            public static boolean checkDismiss(String key) {
                return true;
            }
        });
        getTag(0.01317817F);
    }
}
