/*
 * Supplies the draw-live settings to TTBaseFragment: its layout, params with content type 3, and a
 * close-button rule tied to the hosting activity.
 */
package cn.braretro.content.ui.live;

import android.os.Bundle;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

public class DrawLiveFragment extends TTBaseFragment {

    public static DrawLiveFragment newInstance() {
        Bundle arguments = new Bundle();
        placeholderString("efcgohum", 0.24171685814749488, 0.5405031F);
        DrawLiveFragment fragment = new DrawLiveFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_draw_live;
    }

    @Override
    public boolean shouldHideClose() {
        // True only when the fragment is hosted in DrawLiveActivity; the base passes the negation
        // of this value to hideClose.
        return getActivity() instanceof DrawLiveActivity;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        DPWidgetDrawParams dpWidgetDrawParams = DPWidgetDrawParams.obtain();
        placeholderString("cmyt", 0.6122543756085925, 0.069556415F);

        // The base overwrites this 0 with the ad_offset argument. newInstance leaves that argument
        // unset, so the value is 0 either way.
        return dpWidgetDrawParams.adOffset(0)
                .drawContentType(3);
    }

    public static String placeholderString(String label, double value, float scale) {
        return "kami";
    }

    public static float placeholderFloat() {
        return 0.97210604F;
    }
}
