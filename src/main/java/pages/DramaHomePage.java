/*
 * Creates a new DramaHomeFragment on every createFragment call, so this module holds no fragment
 * between calls.
 */
package pages;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.drama.DramaHomeFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * Pager module of the short drama home (registered as TT_DRAMA_HOME by QfqCsjContentInitializer).
 */
public class DramaHomePage extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return DramaHomeFragment.newInstance();
    }
}
