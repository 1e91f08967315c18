/*
 * Tests the home's search tab and label tab, each on a home configured with only that tab. Both
 * follow the same path. Each waits for the tab's lists to fill from the backend and opens the next
 * activity from its recorded Intent. It then loads a second page and checks that it was appended,
 * opens a show, and checks that the detail receives every show loaded so far. The expected counts
 * are 10 after the first page and 12 after the second.
 */
package dialerjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.app.ui.home.SplashActivity;
import com.elmetix.happybrush.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.dialer.feature.ui.show.ShowDetailActivity;
import app.dialer.module.ui.show.activity.LabelShowActivity;
import app.dialer.show.ui.search.SearchActivity;

@RunWith(RobolectricTestRunner.class)
public class SearchAndLabelsTest {

    /**
     * The search tab: hot words and label groups (show/show-list-search without a key); a search
     * opens SearchActivity, which pages the results; a result opens the detail over them.
     */
    @Test
    public void searchFromTheSearchTab() throws Exception {
        SplashActivity home = DialerHome.home("[{name:'verify_4_dialer_show_v2',title:'搜索'}]");
        // page() selects tab 0 and idles the looper, so the fragment's view already exists.
        android.view.View page = DialerHome.page(home, 0).getView();
        RecyclerView words = page.findViewById(R.id.rv_recommend_word);
        RecyclerView groups = page.findViewById(R.id.rv_recommend);
        // The hot words arrive with the label groups, so checking them once the five groups are in
        // is enough.
        DialerHome.await(() -> groups.getAdapter().getItemCount() == 5);
        assertTrue(words.getAdapter().getItemCount() > 0);

        ((EditText) page.findViewById(R.id.et_search)).setText("风景");
        page.findViewById(R.id.tv_search).performClick();
        // A search starts SearchActivity from the home instead of listing results in the tab.
        Intent intent = Shadows.shadowOf(home).getNextStartedActivity();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        RecyclerView results = search.findViewById(R.id.rv_search_result);
        // The first page brings 10 results, and the next load adds 2 more, giving the 12 waited
        // for below.
        DialerHome.await(() -> results.getAdapter().getItemCount() == 10);
        SmartRefreshLayout refresh = search.findViewById(R.id.smart_refresh);
        // The search page turns automatic loading off: the user's pull-up reaches its listener.
        search.onLoadMore(refresh);
        DialerHome.await(() -> results.getAdapter().getItemCount() == 12);
        // RecyclerView lays out only the rows that fit, so position 11 has no holder until it is
        // scrolled to and laid out.
        results.scrollToPosition(11);
        DialerHome.await(() -> results.findViewHolderForAdapterPosition(11) != null);
        results.findViewHolderForAdapterPosition(11).itemView.performClick();
        ShowDetailActivity detail = Robolectric.buildActivity(ShowDetailActivity.class,
                Shadows.shadowOf(search).getNextStartedActivity()).setup().get();
        RecyclerView shows = detail.findViewById(R.id.recyclerView);
        // The detail receives all 12 loaded results, not just the tapped one.
        assertEquals(12, shows.getAdapter().getItemCount());
    }

    /**
     * The label tab (show/label-group): a row per label with its covers; the label opens
     * LabelShowActivity, whose grid (VerifyItemFragment) pages the label and opens the detail.
     */
    @Test
    public void labelsOpenTheirGrid() throws Exception {
        SplashActivity home = DialerHome.home("[{name:'verify_4_dialer_show_v5',title:'分类'}]");
        RecyclerView rows = DialerHome.page(home, 0).getView().findViewById(R.id.rv_content);
        // Waiting for a child as well makes sure rows are laid out, so their holders can be looked
        // up.
        DialerHome.await(() -> rows.getAdapter().getItemCount() == 5 && rows.getChildCount() > 0);
        // Position 1 is the second label group. Its nested grid is expected to hold 6 covers.
        RecyclerView.ViewHolder second = rows.findViewHolderForAdapterPosition(1);
        assertEquals("最美风景", ((TextView) second.itemView.findViewById(R.id.tv_label)).getText());
        assertEquals(6, ((RecyclerView) second.itemView.findViewById(R.id.rv_content)).getAdapter().getItemCount());
        // The arrow opens the label's own screen, which the home starts.
        second.itemView.findViewById(R.id.iv_arrow).performClick();
        LabelShowActivity label = Robolectric.buildActivity(LabelShowActivity.class,
                Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("最美风景", ((TextView) label.findViewById(R.id.tv_label)).getText());
        RecyclerView grid = label.findViewById(R.id.rv_content);
        DialerHome.await(() -> grid.getAdapter().getItemCount() == 10);
        SmartRefreshLayout refresh = label.findViewById(R.id.smart_refresh);
        // This goes through the refresh layout's own load, unlike the search test, which calls the
        // listener directly. The wait also requires the None state, so the load has been finished.
        refresh.autoLoadMore();
        DialerHome.await(() -> refresh.getState() == RefreshState.None && grid.getAdapter().getItemCount() == 12);
        // Tapping the first cover opens the detail over all 12 shows the grid holds.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShowDetailActivity detail = Robolectric.buildActivity(ShowDetailActivity.class,
                Shadows.shadowOf(label).getNextStartedActivity()).setup().get();
        RecyclerView shows = detail.findViewById(R.id.recyclerView);
        assertEquals(12, shows.getAdapter().getItemCount());
    }
}
