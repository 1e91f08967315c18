/*
 * Creates a new NovelListFragment for each createFragment call. Reflective creation relies on the
 * implicit public no-argument constructor.
 */
package pages;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.noval.NovelListFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * Pager module of the novel list (registered as TT_NOVEL_LIST by QfqCsjContentInitializer).
 */
public class NovelListPage extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return NovelListFragment.newInstance();
    }
}
