/*
 * Shows the SDK's single-tab news widget inside R.id.news_one_tab_frame. Loading, retries and
 * lifecycle handling come from BaseNewsFullScreenFragment.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPWidget;

public class NewsOneTabFullScreenFragment extends BaseNewsFullScreenFragment {

    public NewsOneTabFullScreenFragment() {
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_news_one_tab_full_screen;
    }

    public static NewsOneTabFullScreenFragment newInstance() {
        Bundle args = new Bundle();
        NewsOneTabFullScreenFragment fragment = new NewsOneTabFullScreenFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public IDPWidget createWidget(DPWidgetNewsParams builder) {
        // Unlike the tabbed version, the shared parameters are changed before creation: the
        // refresh animation is turned off and the channel category is fixed to "__all__".
        return DPSdk.factory().createNewsOneTab(builder.showRefreshAnim(false).channelCategory("__all__"));

    }

    @Override
    public int getContainerId() {
        return R.id.news_one_tab_frame;
    }
}
