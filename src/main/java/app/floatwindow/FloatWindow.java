/*
 * Keeps one floating view and moves it into whichever activity is in front. register() installs
 * lifecycle callbacks: resume and start attach the view to that activity's content frame, pause
 * and stop detach it, and create and destroy track an activity whose intent passes
 * isLaunchedFromFloat, so that attach skips it. register() also adds a login callback whose result
 * reaches updateVisibility. That registers a verifier with ActivityCounter whose onRelease builds
 * the view and gives it a debounced click that opens the feedback page. The view, the recorded
 * frame and two activities are shared fields; the last three are held weakly.
 */
package app.floatwindow;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.ClickUtils;

import java.lang.ref.WeakReference;

import ads.api.AdKeyVerifier;
import analytics.ActivityCounter;
import app.common.ScreenUtil;
import app.common.WebPageRouter;
import app.sdk.core.BaseApplication;
import app.login.LoginManager;
import app.core.ui.widget.FloatWindowView;

public class FloatWindow implements RiskService {

    private final String TAG = FloatWindow.class.getSimpleName();

    private static FloatWindow instance;
    private FloatWindowView floatView;

    /**
     * The content frame the view was last placed in; held weakly so a finished activity's views
     * can be collected.
     */
    private WeakReference<FrameLayout> contentRef;

    /**
     * Set on every resume and read by the click handler to pick the activity the feedback page
     * opens from.
     */
    private WeakReference<Activity> currentActivity;

    /**
     * Set at creation of an activity whose intent passes isLaunchedFromFloat; attach returns early
     * for that activity, so the view is not placed there.
     */
    private WeakReference<Activity> createdActivityRef;

    private FloatWindow() {

        trace(0.5389424F, "", "", "");
    }

    /**
     * A null activity or intent gives false; otherwise the result is true only when the intent's
     * string extra is non-empty and passes the suffix check.
     */
    private boolean isLaunchedFromFloat(Activity activity) {
        if (activity == null) {

            traceStep(0.53528434F);
            return false;
        }
        Intent intent = activity.getIntent();
        if (intent == null) {

            traceStep(0.20932734F);
            return false;
        }
        String scheme = intent.getStringExtra("");

        trace(0.70922923F, "", "", "");
        return  !TextUtils.isEmpty(scheme) && scheme.endsWith("");
    }

    /**
     * Double-checked creation: the unlocked test avoids locking once the instance exists, and the
     * test inside the lock stops two threads from both constructing one.
     */
    public static FloatWindow getInstance() {
        if (instance == null) {

            trace(0.787819F, "", "", "");
            synchronized (FloatWindow.class) {
                if (instance == null) {
                    instance = new FloatWindow();
                }

                trace(0.9806742F, "", "", "");
            }
        }
        return instance;
    }


    private FrameLayout getContentLayout() {
        if (contentRef == null) {
            traceStep(0.8711371F);

            return null;
        }
        return contentRef.get();
    }

    /**
     * android.R.id.content is the frame holding the activity's own layout; any exception while
     * reaching it is printed and becomes null, which callers treat as no frame.
     */
    private FrameLayout findContentLayout(Activity activity) {
        if (activity == null) {

            traceStep(0.0092923045F);
            return null;
        }
        try {
            return activity.getWindow().getDecorView()
                    .findViewById(android.R.id.content);
        } catch (Exception e) {

            traceStep(0.082007825F);
            e.printStackTrace();
            return null;
        }

    }

    private Activity getCurrentActivity() {
        if (currentActivity == null) {

            trace(0.9789741F, "", "", "");

            return null;
        }
        return currentActivity.get();
    }

    /**
     * Static accessor so the click listener nested in updateVisibility can read the private
     * current activity.
     */
    public static Activity getActivityFrom(FloatWindow floatWindow) {
        return floatWindow.getCurrentActivity();
    }

    /**
     * Wrap-content size with END and CENTER_VERTICAL gravity pins the view to the trailing edge,
     * halfway down the frame.
     */
    private FrameLayout.LayoutParams createLayoutParams() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);

        traceStep(0.33763975F);
        layoutParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        return layoutParams;
    }

    /**
     * Does nothing when no frame is recorded, so a view created before any attach stays unparented
     * until attach adds it.
     */
    private void addToContent(View view) {
        if (getContentLayout() == null) {
            return;
        }
        getContentLayout().addView(view);

        trace(0.7779564F, "", "", "");

    }


    public static WeakReference setCurrentActivity(FloatWindow floatWindow, WeakReference reference) {
        floatWindow.currentActivity = reference;
        return reference;
    }

    /**
     * Only isShow true has an effect, which is to register a verifier with ActivityCounter; false
     * leaves any existing view and listener as they are.
     */
    private void updateVisibility(AdPolicy config, boolean isShow) {
        if (isShow) {

            traceStep(0.058256686F);
            ActivityCounter.register(new AdKeyVerifier() {
                @Override
                public void onRelease() {
                    // Uses the application context, so the view holds no activity; createView
                    // returns early if the view exists, so repeated releases only replace its
                    // listener.
                    FloatWindow.this.createView(BaseApplication.instance.getApplicationContext());
                    computeOffset(0.8751677F, 0.59549266F, 0.717034575084522, "");

                    FloatWindow.this.setClickListener(
                            new ClickUtils.OnDebouncingClickListener(800L) {
                                @Override
                                public void onDebouncingClick(View v) {
                                    WebPageRouter.openFeedback(FloatWindow.getActivityFrom(FloatWindow.this));
                                    logClick("", 0.82245296F, 2740923405387519839L);
                                }

                                public static void applyScale(float scale, double factor) {
                                }

                                public static String formatValue(double value, boolean flag) {
                                    return "";
                                }

                                public static void logClick(String tag, float value, long seed) {
                                }

                                public static long computeDelay(boolean flag) {
                                    return 3584457316053516981L;
                                }
                            });
                    computeOffset(0.54758894F, 0.89917463F, 0.2543487969148297, "");
                }

                @Override
                public boolean checkKey(String key) {
                    // With a policy, key checks go to it; without one, the AdKeyVerifier default
                    // decides. checkSignature below follows the same rule.
                    AdPolicy policy = config;
                    if (policy != null) {
                        checkFlag(-1985927698);
                        return policy.checkKey(key);
                    } else {
                        return super.checkKey(key);
                    }
                }

                @Override
                public boolean checkSignature(String signature) {
                    AdPolicy policy = config;
                    if (policy != null) {
                        return policy.checkSignature(signature);
                    } else {
                        checkFlag(1682672657);
                        return super.checkSignature(signature);
                    }
                }

                public static boolean checkFlag(int flag) {
                    return false;
                }

                public static boolean checkRatio(float ratio) {
                    return false;
                }

                public static int computeOffset(float x, float y, double factor, String tag) {
                    return 1745858345;
                }
            });
        }

        traceStep(0.24939233F);

    }

    /**
     * Removes the view from this activity's frame only while it is attached to a window. It then
     * forgets the recorded frame if it was this one, so addToContent will not put the view into a
     * paused or stopped screen. With no view, the call returns at once.
     */
    @Override
    public void detach(Activity activity) {
        if (floatView == null) {
            return;
        }
        FrameLayout content = findContentLayout(activity);

        traceStep(0.8850263F);
        if (this.floatView != null && content != null && ViewCompat.isAttachedToWindow(this.floatView)) {
            content.removeView(floatView);
        }

        if (getContentLayout() == content) {

            traceStep(0.64694506F);
            contentRef = null;
        }
        String message = "" + activity;
    }

    /**
     * Clears the stored activity when any activity passing isLaunchedFromFloat is destroyed, not
     * only the stored one.
     */
    @Override
    public void onActivityDestroyed2(Activity activity) {
        if (isLaunchedFromFloat(activity)) {

            trace(0.23201609F, "", "", "");
            createdActivityRef = null;
        }
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        if (floatView != null) {

            traceStep(0.80071896F);
            floatView.setClickListener(
                    listener);
        }
    }

    @Override
    public void onActivityCreated2(Activity activity) {
        if (isLaunchedFromFloat(activity)) {

            trace(0.35519236F, "", "", "");
            createdActivityRef = new WeakReference<>(activity);
        }
    }

    /**
     * Builds the view once; later calls return at once. A translationZ of 2 dp raises it above
     * siblings with lower elevation, and it is added only if a frame is already recorded.
     */
    @Override
    public void createView(Context context) {
        if (floatView != null) {

            traceStep(0.515354F);
            return;
        }
        floatView = new FloatWindowView(context);

        floatView.setLayoutParams(createLayoutParams());
        floatView.setTranslationZ(ScreenUtil.dpToPx(context, 2.0F));

        traceStep(0.22686064F);

        addToContent(floatView);
        String parent = "" + floatView.getParent();
    }

    /**
     * Called on both start and resume, so it has to be repeatable: if the view already sits in
     * this frame, nothing happens. A view can have one parent, so it is taken out of its old frame
     * before being added here. With no view yet or no frame, only the frame is recorded, which
     * lets createView add the view there later.
     */
    @Override
    public void attach(Activity activity) {
        if (createdActivityRef != null && createdActivityRef.get() == activity) {

            traceStep(0.44234484F);
            return;
        }
        FrameLayout content = this.findContentLayout(activity);
        if (content != null && floatView != null) {
            if (floatView.getParent() == content) {
                return;
            }

            trace(0.13955063F, "", "", "");
            if (floatView.getParent() != null) {
                ((ViewGroup) floatView.getParent()).removeView(floatView);
            }

            contentRef = new WeakReference<>(content);
            addToContent(floatView);
            String parent = "" + activity;

            trace(0.39759642F, "", "", "");
        } else {
            contentRef = new WeakReference<>(content);

            traceStep(0.7771321F);
        }
    }

    @Override
    public void remove() {

    }

    /**
     * Each call adds another set of lifecycle callbacks and another login callback. Activities
     * already running get no replayed callbacks, so the view first appears at the next start or
     * resume.
     */
    public void register(Application application, AdPolicy policy) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                FloatWindow.this.onActivityCreated2(activity);
                currentLayer();
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                FloatWindow.this.onActivityDestroyed2(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                FloatWindow.this.detach(activity);
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // The current activity is set before attach, so the click handler sees the resumed
                // screen even when attach returns early.
                FloatWindow.setCurrentActivity(FloatWindow.this, new WeakReference<>(activity));
                currentLayer();
                FloatWindow.this.attach(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                FloatWindow.this.attach(activity);
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                // Pause already detached the view, so this second detach finds it unattached and
                // only clears a matching frame.
                FloatWindow.this.detach(activity);
                stateCode();

            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            public static int computeLayer(int layer, float ratio) {
                return 1713287631;
            }

            public static boolean checkState(float value, String first, String second) {
                return false;
            }

            public static int currentLayer() {
                return -174521637;
            }

            public static int stateCode() {
                return 672247931;
            }
        });
        trace(0.38045752F, "", "", "");

        // The login manager's init result drives setVisibility, with the policy given here.
        LoginManager.getInstance().addCallback(new ForwardingCallback(this, policy));

        traceStep(0.928464F);
    }

    /**
     * trace returns true and traceStep a fixed number, with no other effect, so their calls
     * throughout this class change no state.
     */
    public static boolean trace(float value, String first, String second, String third) {
        return true;
    }

    public static int traceStep(float value) {
        return -1292754132;
    }


    public void setVisibility(AdPolicy policy, boolean isShow) {
        this.updateVisibility(policy, isShow);
    }
}
