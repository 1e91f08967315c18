/*
 * QfqFragmentModule implements this contract: a module exposes its config and fragment, tracks
 * whether it is showing, and receives selection changes from the pager.
 */
package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.HashSet;
import java.util.Set;

import vch.qqf.common.dto.QfqModuleConfig;

/** One page of the bottom-tab pager. */
public interface IQfqModule {
    /** Class names of activities over which no background splash is started. */
    Set<String> splashWhiteList = new HashSet<>();

    QfqModuleConfig getConfig();

    Fragment getFragment();

    boolean isShowing();

    /** selected: the module's page becomes (true) or stops being (false) the current one. */
    void onModuleSelected(Context context, boolean selected, boolean user);

    /** Reports that the module was shown; user: by the user's tap. */
    void statistics(boolean user);
}
