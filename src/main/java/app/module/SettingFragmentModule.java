/*
 * Serves the settings screen for both registered module ids by creating a new SettingFragment on
 * each call.
 */
package app.module;

import androidx.fragment.app.Fragment;

import user.center.feature.ui.settings.SettingFragment;

import vch.qqf.common.module.QfqFragmentModule;

@registry.ModuleIds(ids = {"QFQ_SETTING", "withDraw_setting"})
public class SettingFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return SettingFragment.newInstance();
    }

    // Ignores the name and always returns the same fixed number.
    public static int hashValue(String name) {
        return -1773686083;
    }
}
