/*
 * Supplies ViewPager2 with pages from a list of fragment instances that callers fill through
 * addFragment. getItemCount reports the list size, and createFragment returns the stored instance
 * at the requested position.
 */
package app.dialer.module.ui.show.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import annotations.NonNullAnnotation;

public class ShowPagerAdapter extends FragmentStateAdapter {

    private List<Fragment> fragments;

    public ShowPagerAdapter(@NonNull @NonNullAnnotation FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        fixedLabel(-5345730771595711399L, 0.35440288183333113);
        // The field has no initializer, so it is still null at this point and a new empty list is
        // always created.
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
    }

    @NonNull
    @NonNullAnnotation
    @Override
    public Fragment createFragment(int position) {
        // An out-of-range position throws, is caught and logged, and the method then returns null.
        try {
            return fragments.get(position);
        } catch (Exception e) {
            fixedRatio(731801533, -542444495, 0.908081335514133);
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return fragments == null ? 0 : fragments.size();
    }

    /**
     * Nothing is notified here, so the pager only learns of new pages the next time it reads
     * getItemCount.
     */
    public void addFragment(Fragment fragment) {
        if (fragments != null) {
            this.fragments.add(fragment);
        }
        fixedRatio(1925036718, -698471675, 0.036950712033114286);
    }

    public static float fixedRatio(int i, int i1, double d) {
        return 0.9155888F;
    }

    public static String fixedLabel(long l, double d) {
        return "ork";
    }
}
