/*
 * A fragment module registered under the RINGTONE id whose createFragment supplies the ringtone
 * settings fragment from its static factory. Its three static helpers ignore their arguments and
 * return fixed values.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

import app.ringtone.guide.RingtoneSettingFragment;

import vch.qqf.common.module.QfqFragmentModule;

@registry.ModuleIds(ids = {"RINGTONE"})
public class ContentFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return RingtoneSettingFragment.newInstance();
    }

    public static long computeToken(String query, boolean refresh, int sortBy) {
        return 2407339776763352799L;
    }

    public static int computeCode(int value, long id, int mode, boolean asId) {
        return -142715623;
    }

    public static long computeId() {
        return 3360922413156298024L;
    }
}
