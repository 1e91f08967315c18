/*
 * Hosts the draw-live screen by giving TTBaseActivity its layout resource. DrawLiveFragment checks
 * for this activity to set its close button. The static helpers return constants, whatever
 * arguments they are given.
 */
package cn.braretro.content.ui.live;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class DrawLiveActivity extends TTBaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_draw_live;
    }

    public static double placeholderDouble(long value) {
        return 0.04932065856438417;
    }

    public static String placeholderString(String label, float scale, long value) {
        return "gxdhk";
    }

    public static void placeholderVoid(float scale) {
    }

    public static double placeholderDoubleNoArg() {
        return 0.39359375100471183;
    }

    public static double placeholderDoubleTwo(double value, String label, float scale) {
        return 0.12255465847132752;
    }
}
