/*
 * Full-screen activity that inflates activity_draw_video_full_screen; DrawVideoFullScreenFragment
 * checks for this class when deciding whether to hide its close control.
 */
package cn.braretro.content.ui.video;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class DrawVideoFullScreenActivity extends TTBaseActivity {
    public static boolean isFullScreenSupported() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_draw_video_full_screen;
    }

}
