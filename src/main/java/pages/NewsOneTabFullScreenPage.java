/*
 * Returns a newly created NewsOneTabFullScreenFragment each time createFragment is called, so the
 * module keeps no fragment and holds no state of its own.
 */
package pages;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.news.NewsOneTabFullScreenFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * Pager module of the single news tab (registered as TT_NEWS_ONE_TAB_FULL_SCREEN by QfqCsjContentInitializer).
 */
public class NewsOneTabFullScreenPage extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return NewsOneTabFullScreenFragment.newInstance();
    }
}
