/*
 * Configures TTBaseFragment for live preview. It supplies params with content and channel type 2
 * and hides the channel name and follow button. Because isLivePreview is true, a successful init
 * first registers a live listener and loads the widget only when registration reports true.
 */
package cn.braretro.content.ui.live;

import android.os.Bundle;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

public class LivePreviewFragment extends TTBaseFragment {

    public static LivePreviewFragment newInstance() {
        Bundle arguments = new Bundle();
        placeholderString2();
        LivePreviewFragment fragment = new LivePreviewFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_live_preview;
    }

    @Override
    public boolean shouldHideClose() {
        // True only when the fragment is hosted in LivePreviewActivity; the base passes the
        // negation of this value to hideClose.
        return getActivity() instanceof LivePreviewActivity;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        DPWidgetDrawParams dpWidgetDrawParams = DPWidgetDrawParams.obtain();
        placeholderInt(false, "odghv", 0.0712561733210193);

        // The base then adds its own adOffset, titleTopMargin and hideClose values to these
        // params.
        return dpWidgetDrawParams.drawContentType(2)
                .drawChannelType(2)
                .hideChannelName(true)
                .hideFollow(true);
    }

    @Override
    public boolean isLivePreview() {
        return true;
    }

    public static String placeholderString2() {
        return "krr";
    }

    public static int placeholderInt(boolean flag, String label, double value) {
        return -788296260;
    }

    public static void placeholderVoid(boolean flag, long first, long second, int count) {
    }

    public static double placeholderDouble(double value, double scale, String label, long seed) {
        return 0.1660884277091127;
    }

    public static int placeholderIntLong(long value) {
        return -281934827;
    }
}
