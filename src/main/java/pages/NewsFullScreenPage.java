/*
 * Creates a new NewsFullScreenFragment on each createFragment call. Reflective creation relies on
 * the implicit public no-argument constructor.
 */
package pages;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.news.NewsFullScreenFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * Pager module of the news tabs (registered as TT_NEWS_FULL_SCREEN by QfqCsjContentInitializer).
 */
public class NewsFullScreenPage extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return NewsFullScreenFragment.newInstance();
    }
}
