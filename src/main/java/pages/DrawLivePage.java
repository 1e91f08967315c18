/*
 * Creates a new DrawLiveFragment for each createFragment call, and the module itself keeps no
 * fragment reference.
 */
package pages;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.live.DrawLiveFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * Pager module of the live draw feed (registered as TT_DRAW_LIVE by QfqCsjContentInitializer).
 */
public class DrawLivePage extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return DrawLiveFragment.newInstance();
    }
}
