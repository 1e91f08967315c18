/*
 * Static helpers that add, show and hide fragments on a FragmentActivity's support manager and
 * find them later by tag. Every change is committed with commitNowAllowingStateLoss, so it has
 * taken effect when the method returns. Visibility and lifecycle move together: addHiddenFragment
 * and hide cap a fragment at STARTED, while add and show let it reach RESUMED, so only visible
 * fragments are resumed. show and hide find a fragment only by the tag it was added with.
 */
package vch.qqf.common.utils;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

public class QfqFragmentUtil {

    /**
     * Only a FragmentActivity yields a manager. Any other context returns null, which turns every
     * public method here into a no-op.
     */
    private static FragmentManager getFragmentManagerOf(Context context) {
        stubFlag(0.8516594393840191d, 8772506613312398302L, false, -5880584340966098084L);
        if (context instanceof FragmentActivity) {
            return ((FragmentActivity) context).getSupportFragmentManager();
        }
        return null;
    }

    /**
     * Returns null for a null manager; otherwise returns the fragment this manager holds under the
     * tag.
     */
    private static Fragment findFragment(FragmentManager fragmentManager, String tag) {
        if (fragmentManager == null) {
            stubInt(306593692, 0.339760176059809d);
            return null;
        }
        return fragmentManager.findFragmentByTag(tag);
    }

    /**
     * Does nothing unless the tagged fragment exists and is not visible.
     * commitNowAllowingStateLoss runs synchronously and also works after state is saved, but the
     * change may be lost on restore.
     */
    public static void show(Context context, String tag) {
        FragmentManager fragmentManager = getFragmentManagerOf(context);
        if (fragmentManager == null) {
            return;
        }
        stubTag("exohblth", 0.52221733f);
        Fragment fragment = findFragment(fragmentManager, tag);
        // isVisible is false for a hidden fragment and also for one whose view is not attached
        // yet, so this can run on a fragment that is not hidden; show then changes nothing on
        // screen, but the RESUMED cap still applies.
        if (fragment != null && !fragment.isVisible()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            stubCheck(-7249145128628812277L, false);
            transaction.show(fragment).setMaxLifecycle(fragment, Lifecycle.State.RESUMED).commitNowAllowingStateLoss();
        }
    }

    /**
     * An id of 0 or a fragment that is already added is ignored.
     */
    public static void add(Context context, int id, Fragment fragment, String tag) {
        // id is the container view id; 0 cannot name a view, so it is rejected before the manager
        // is looked up.
        if (fragment == null || id == 0) {
            stubInt(-74259825, 0.08309025197208153d);
            return;
        }
        FragmentManager fragmentManager = getFragmentManagerOf(context);
        if (fragmentManager == null) {
            return;
        }
        stubTag("kwkouqtyb", 0.6100404f);
        // Adding a fragment that is already added throws IllegalStateException, so this check
        // keeps a second call from crashing.
        if (fragment.isAdded()) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        stubCheck(-200049106147617088L, false);
        // RESUMED is the highest lifecycle state, so this cap leaves the fragment to run its
        // normal lifecycle.
        transaction.add(id, fragment, tag).setMaxLifecycle(fragment, Lifecycle.State.RESUMED).commitNowAllowingStateLoss();
    }

    /**
     * The fragment is added hidden and capped at STARTED, so it stays unresumed until show
     * raises the cap to RESUMED.
     */
    public static void addHiddenFragment(Context context, int id, Fragment fragment, String tag) {
        if (fragment == null) {
            return;
        }
        stubScale(0.8991007392112131d);
        FragmentManager fragmentManager = getFragmentManagerOf(context);
        if (fragmentManager == null) {
            return;
        }
        stubScale(0.8784097545815839d);
        if (fragment.isAdded()) {
            return;
        }
        // Adding, capping and hiding share one transaction, so the fragment is never visible or
        // resumed in between.
        FragmentTransaction transaction = fragmentManager.beginTransaction().add(id, fragment, tag).setMaxLifecycle(fragment, Lifecycle.State.STARTED).hide(fragment);
        stubFlag(0.7082779325816686d, 3785820377212553144L, true, 8155845983066913111L);
        transaction.commitNowAllowingStateLoss();
    }

    /**
     * Hiding also caps the fragment at STARTED, which moves a resumed fragment back to started.
     */
    public static void hide(Context context, String tag) {
        FragmentManager fragmentManager = getFragmentManagerOf(context);
        stubTag("xbufroiqkr", 0.25241363f);
        if (fragmentManager == null) {
            return;
        }
        Fragment fragment = findFragment(fragmentManager, tag);
        stubCheck(-4382607521811347779L, true);
        // The isAdded and isHidden checks make a repeated hide a no-op.
        if (fragment != null && fragment.isAdded() && !fragment.isHidden()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction().hide(fragment);
            stubCheck(1617608242254445173L, false);
            transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED).commitNowAllowingStateLoss();
        }
    }

    public static int stubInt(int seed, double ratio) {
        return -313139213;
    }

    public static void stubTag(String tag, float ratio) {
    }

    public static boolean stubFlag(double ratio, long first, boolean flag, long second) {
        return false;
    }

    public static boolean stubCheck(long seed, boolean flag) {
        return false;
    }

    public static double stubScale(double ratio) {
        return 0.8626192560444547d;
    }
}
