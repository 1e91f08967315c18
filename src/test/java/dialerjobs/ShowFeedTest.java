package dialerjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elmetix.app.ui.home.SplashActivity;
import com.elmetix.happybrush.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.dialer.feature.ui.show.ShowDetailActivity;
import app.dialer.feature.ui.show.ShowFragment;
import zenvozo.fqfxpvidh6.aaljbeqq4.hpjdeomfh6.ApiResponse;

@RunWith(RobolectricTestRunner.class)
public class ShowFeedTest {

    /**
     * The call-show tab: label tabs and the first label's grid from show/index, which asks to open
     * the first show by itself; paging, pull-to-refresh; a like. The like's request (like-toggle)
     * goes through ApiClient's encrypted POST, whose AES key is a hidden string: its body is empty
     * and the backend refuses it, so the like shows only in the app (the detail it opens).
     */
    @Test
    public void feedPagesRefreshesAndLikes() throws Exception {
        SplashActivity home = DialerHome.home("[{name:'native_dialer_show',title:'来电秀'}]");
        ShowFragment feed = (ShowFragment) DialerHome.page(home, 0);
        ViewPager pager = feed.getView().findViewById(R.id.viewpager);
        DialerHome.await(() -> pager.getAdapter() != null);
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals("热门", pager.getAdapter().getPageTitle(0));
        RecyclerView grid = feed.getView().findViewById(R.id.recyclerView);
        DialerHome.await(() -> grid.getAdapter().getItemCount() == 10);
        assertEquals(ShowDetailActivity.class.getName(),
                Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        SmartRefreshLayout refresh = feed.getView().findViewById(R.id.refreshLayout);
        List<String> inserted = new ArrayList<>();
        grid.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.add(positionStart + "+" + itemCount);
            }
        });
        refresh.autoLoadMore();
        DialerHome.await(() -> refresh.getState() == RefreshState.None);
        assertEquals(12, grid.getAdapter().getItemCount());
        // the grid is told of the next page's rows, so they show
        assertEquals(Arrays.asList("10+2"), inserted);
        refresh.autoRefresh();
        DialerHome.await(() -> refresh.getState() == RefreshState.None);
        assertEquals(10, grid.getAdapter().getItemCount());

        RecyclerView.ViewHolder first = grid.findViewHolderForAdapterPosition(0);
        first.itemView.performClick();
        ApiResponse.Star star = opened(home).getStar();
        boolean liked = star.isIslike();
        long count = star.getCount();
        first.itemView.findViewById(R.id.iv_show_like).performClick();
        first.itemView.performClick();
        star = opened(home).getStar();
        assertEquals(!liked, star.isIslike());
        assertEquals(count + (liked ? -1 : 1), star.getCount());
    }

    /** The first show of the detail screen that the feed opened. */
    private static ApiResponse.Show opened(SplashActivity home) {
        Intent detail = Shadows.shadowOf(home).getNextStartedActivity();
        return ((List<ApiResponse.Show>) detail.getBundleExtra("argument_bundle").getSerializable("BUNDLE_ORIGINAL_DATA_LIST")).get(0);
    }
}
