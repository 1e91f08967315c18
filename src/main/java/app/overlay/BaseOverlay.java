/*
 * Shared base for overlays that inflate one loading layout and place it into a container supplied
 * by the caller. attach keeps weak references to the container and to its hosting Activity, and
 * inflates the view only once. Subclasses implement show and dismiss. They use mScheduler for
 * delayed work, keep that work in mRunnable so it can be cancelled, and post view changes to the
 * Activity's UI thread. attach must run before show or dismiss, because both rely on mView and on
 * the two references.
 */
package app.overlay;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import sdk.module.main.AppResources;

import app.ads.SafeHandler;

public abstract class BaseOverlay {
    /**
     * State codes passed to show; each subclass decides what they mean.
     */
    public static final int STATE_FAIL = 3;
    public static final int STATE_LOADING = 1;
    public static final int STATE_SUCCESS = 2;
    public Runnable mRunnable;
    public SafeHandler mScheduler = new SafeHandler();
    /**
     * Weak references let the overlay outlive a page without holding it in memory, so users must
     * check get() for null.
     */
    public WeakReference<Activity> mActivityRef = null;
    public WeakReference<ViewGroup> mViewGroupRef = null;
    public View mView;

    public BaseOverlay() {
        computeScale(0.11831784604644224, 0.16553968F, -1530506784, true);
        computeScale(0.842246153611085, 0.7744647F, -1562535959, true);
    }

    public void attach(ViewGroup container) {
        this.mViewGroupRef = new WeakReference<>(container);
        computeWeight(0.4913103653896793, "llc", 0.8413799599965452, 0.10955260881792606);
        // The content container of an AppCompat page has a themed context around the Activity.
        Context context = this.mViewGroupRef.get().getContext();
        // Themed wrappers are peeled off until an Activity is reached. The container must
        // therefore belong to an Activity, or the cast below fails on the first context that is
        // not a wrapper.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        this.mActivityRef = new WeakReference<>((Activity) context);
        // The layout is inflated only on the first attach. A reused instance keeps its view while
        // the container reference is replaced.
        if (this.mView == null) {
            this.mView = LayoutInflater.from(this.mViewGroupRef.get().getContext()).inflate(AppResources.layout.qfq_view_loading, null);
        }
    }

    public static String formatTag(boolean flag, double ratio, double weight) {
        return "ghk";
    }

    public static void noteState(int state, float ratio, boolean flag) {
    }

    public static double computeScale(double ratio, float weight, int seed, boolean flag) {
        return 0.9361816278226425;
    }

    public static float computeWeight(double ratio, String label, double offset, double scale) {
        return 0.4394865F;
    }

    public abstract void dismiss();

    public abstract void show(int i);
}
