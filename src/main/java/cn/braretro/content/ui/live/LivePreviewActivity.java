/*
 * Hosts the live-preview screen by giving TTBaseActivity its layout. LivePreviewFragment checks
 * for this activity to set its close button.
 */
package cn.braretro.content.ui.live;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class LivePreviewActivity extends TTBaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_live_preview;
    }

    public static double placeholderDouble(float scale, long value, int count) {
        return 0.3936505388558481;
    }

    public static boolean placeholderBool(long value, double scale) {
        return true;
    }
}
