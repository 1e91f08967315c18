/*
 * Builds the page for a call-show tab from the module's configured name, one of the ids in
 * ModuleIds. A missing config, a missing name or an unmatched name all fall back to ShowFragment,
 * so every id yields a fragment.
 */
package app.dialer.module;

import androidx.fragment.app.Fragment;

import app.dialer.feature.ui.show.ShowFragment;
import app.dialer.show.ui.search.LabelListFragment;
import app.dialer.show.ui.search.SearchFragment;
import app.dialer.show.ui.search.ShowTabFragment;
import app.dialer.show.ui.search.VerifyShowFragment;
import app.dialer.show.ui.search.VideoShowFragment;
import dialer.virtualcall.module.ui.feature.calling.fragment.CallingBellFragment;
import dialer.virtualcall.module.ui.feature.calling.fragment.VirtualCallingFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * The call-show tabs: the module's configured name picks the page.
 */
@registry.ModuleIds(ids = {"native_dialer_show", "verify_4_dialer_show_v1", "verify_4_dialer_show_v2",
        "verify_4_dialer_show_v3", "verify_4_dialer_show_v4", "verify_4_dialer_show_v5",
        "native_virtual_calling", "native_calling_bell"})
public class DialerFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // getConfig is checked before getName, so a module without a config reaches the default
        // page instead of throwing.
        String name = getConfig() != null ? getConfig().getName() : null;
        if (name == null) {
            return ShowFragment.newInstance();
        }
        // Names are matched exactly and case-sensitively. "native_dialer_show" has no case of its
        // own, so it takes the default branch.
        switch (name) {
            case "verify_4_dialer_show_v1":
                // The argument 1 goes to VideoShowFragment.newInstance; the other pages take no
                // argument.
                return VideoShowFragment.newInstance(1);
            case "verify_4_dialer_show_v2":
                return SearchFragment.newInstance();
            case "verify_4_dialer_show_v3":
                return ShowTabFragment.newInstance();
            case "verify_4_dialer_show_v4":
                return VerifyShowFragment.newInstance();
            case "verify_4_dialer_show_v5":
                return LabelListFragment.newInstance();
            case "native_virtual_calling":
                return VirtualCallingFragment.newInstance();
            case "native_calling_bell":
                return CallingBellFragment.newInstance();
            default:
                return ShowFragment.newInstance();
        }
    }
}
