/*
 * Shows the SDK's tabbed news widget, created by createNewsTabs, inside R.id.news_frame of
 * fragment_news_full_screen. Loading, retries and lifecycle handling come from
 * BaseNewsFullScreenFragment.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPWidget;

public class NewsFullScreenFragment extends BaseNewsFullScreenFragment {

    public NewsFullScreenFragment() {
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_news_full_screen;
    }

    /**
     * Creates the fragment with an empty argument Bundle.
     */
    public static NewsFullScreenFragment newInstance() {
        Bundle args = new Bundle();
        NewsFullScreenFragment fragment = new NewsFullScreenFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public IDPWidget createWidget(DPWidgetNewsParams builder) {
         // The shared parameters are passed to the SDK unchanged.
         return DPSdk.factory().createNewsTabs(builder);
    }

    @Override
    public int getContainerId() {
        return R.id.news_frame;
    }
}
