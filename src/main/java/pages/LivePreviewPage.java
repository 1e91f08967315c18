/*
 * Creates a new LivePreviewFragment for each createFragment call. Reflective creation relies on
 * the implicit public no-argument constructor.
 */
package pages;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.live.LivePreviewFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * Pager module of the live preview (registered as TT_LIVE_PREVIEW by QfqCsjContentInitializer).
 */
public class LivePreviewPage extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return LivePreviewFragment.newInstance();
    }
}
