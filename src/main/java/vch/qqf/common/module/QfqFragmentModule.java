/*
 * Keeps one lazily created fragment per module and toggles it with fragment transactions on the
 * hosting FragmentActivity, while showing records the last selection that was applied.
 * Transactions use commitAllowingStateLoss, so they run later on the main thread and are not
 * refused after state is saved. statistics reports the tab title through EventReporter.
 */
package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.elmetix.happybrush.R;

import app.core2.EventReporter;
import vch.qqf.common.dto.QfqModuleConfig;

/**
 * A pager module whose page is a fragment: made by createFragment on first selection, added to
 * the pager's fragment_container, then shown and hidden as the tab is selected and left.
 */
public abstract class QfqFragmentModule implements IQfqModule {
    protected QfqModuleConfig config;
    /**
     * Made once on the first selection and reused afterwards; nothing here releases it.
     */
    private Fragment fragment;
    private boolean showing;

    public abstract Fragment createFragment();

    @Override
    public QfqModuleConfig getConfig() {
        return config;
    }

    public void setConfig(QfqModuleConfig config) {
        this.config = config;
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public void onModuleSelected(Context context, boolean selected, boolean user) {
        // A context that is not a FragmentActivity changes nothing, not even showing.
        if (!(context instanceof FragmentActivity)) {
            return;
        }
        FragmentManager manager = ((FragmentActivity) context).getSupportFragmentManager();
        if (selected && fragment == null) {
            fragment = createFragment();
        }
        // A deselect before the first select, or a null result from createFragment, returns here
        // and leaves showing false.
        if (fragment == null) {
            return;
        }
        showing = selected;
        if (!selected) {
            if (fragment.isAdded()) {
                manager.beginTransaction().hide(fragment).commitAllowingStateLoss();
            }
        } else if (fragment.isAdded()) {
            manager.beginTransaction().show(fragment).commitAllowingStateLoss();
        } else {
            // The fragment is added without a tag, so QfqFragmentUtil's tag-based show and hide
            // cannot find it.
            manager.beginTransaction().add(R.id.fragment_container, fragment).commitAllowingStateLoss();
        }
    }

    /** The app navigation event, with the tab's title. */
    @Override
    public void statistics(boolean user) {
        // A null config reports a null title.
        EventReporter.reportAppNavigation(config != null ? config.getTitle() : null, user);
    }
}
