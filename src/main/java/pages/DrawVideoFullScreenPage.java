/*
 * Hands the pager a newly built DrawVideoFullScreenFragment on each createFragment call, and keeps
 * no state of its own beyond the superclass.
 */
package pages;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.video.DrawVideoFullScreenFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * Pager module of the short video draw feed (registered as TT_DRAW_VIDEO_FULL_SCREEN by QfqCsjContentInitializer).
 */
public class DrawVideoFullScreenPage extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return DrawVideoFullScreenFragment.newInstance();
    }
}
