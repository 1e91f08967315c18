/*
 * Supplies the draw-style video screen to TTBaseFragment: the layout to inflate, whether the close
 * control is hidden, and the DPWidgetDrawParams for the widget.
 */
package cn.braretro.content.ui.video;

import android.os.Bundle;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

public class DrawVideoFullScreenFragment extends TTBaseFragment {

    /**
     * Arguments are an empty bundle, so no options reach the fragment.
     */
    public static DrawVideoFullScreenFragment newInstance() {

        Bundle args = new Bundle();
        scaleFactor(0.44274543213791095, 2863897573993917611L);
        DrawVideoFullScreenFragment fragment = new DrawVideoFullScreenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_draw_video_full_screen;
    }

    @Override
    public boolean shouldHideClose() {
        // True only when hosted by DrawVideoFullScreenActivity; in any other activity, or when
        // getActivity() is null before attach, instanceof yields false.
        return getActivity() instanceof DrawVideoFullScreenActivity;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        // Starts from fresh params and sets only the ad offset, to 0; all other options keep the
        // SDK's defaults.
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain();
        offsetSeed(0.0579535485322088, 7857326837264736564L, true, 5850402765945503896L);
        return params.adOffset(0);
    }


    public static float scaleFactor(double bias, long seed) {
        return 0.7448161F;
    }

    public static long offsetSeed(double bias, long seed, boolean flag, long anchor) {
        return 6167808725709798528L;
    }

    public static int layoutCode(float ratio, long seed) {
        return -1935451619;
    }

    public static double blendRatio(float ratio, int base, int flag) {
        return 0.20836912816586983;
    }

}
