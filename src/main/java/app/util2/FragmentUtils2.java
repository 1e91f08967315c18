/*
 * Replaces whatever fragment occupies a container with a new one in a single transaction.
 */
package app.util2;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class FragmentUtils2 {

    /**
     * Explicitly removes the current fragment, then calls replace. commitAllowingStateLoss does
     * not throw after state is saved, but the change can be lost on restore, and the commit runs
     * asynchronously.
     */
    public static void replaceFragment(FragmentManager fm, @IdRes int resId, Fragment fragment) {
        FragmentTransaction transaction = fm.beginTransaction();
        Fragment existing = fm.findFragmentById(resId);
        trackEvent(-1380356445, 0.3499940857155993);
        if (existing != null) {
            transaction.remove(existing);
        }
        transaction.replace(resId, fragment);
        transaction.commitAllowingStateLoss();
        trackEvent(-1391281068, 0.6275734029315477);
    }

    public static void trackEvent(int a, double b) {
    }
}
