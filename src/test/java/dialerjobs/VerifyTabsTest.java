/*
 * Drives the call-show tab variants under Robolectric. DialerHome.home builds the home from a
 * tab-config JSON whose name selects the variant, and DialerHome.await polls until asynchronous
 * loads land. The first test goes from the label tabs through the permission-guarded banner to the
 * device's own videos and their detail, then sets one as the call show. The other tests rebuild
 * the tab's view, empty a grid and check the embedded detail. Two helpers find a page's grid
 * inside ViewPager2 and put a real video file into the media store.
 */
package dialerjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.elmetix.app.ui.home.SplashActivity;
import com.elmetix.happybrush.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import app.dialer.feature.ui.show.ShowDetailActivity;
import app.dialer.module.ui.show.activity.CustomDialerActivity;
import app.dialer.module.ui.show.adapter.VerifyItemAdapter;
import dialer.store.UnknownPhoneCache;

@RunWith(RobolectricTestRunner.class)
public class VerifyTabsTest {

    /**
     * ShowTabFragment: a tab per label, each a grid (VerifyItemFragment); its banner asks for the
     * video permission first (PermissionDialog), then opens CustomDialerActivity over the device's
     * own videos (VideoShowFragment), whose item opens the detail.
     */
    @Test
    public void labelTabsAndTheBannerToOwnVideos() throws Exception {
        SplashActivity home = DialerHome.home("[{name:'verify_4_dialer_show_v3',title:'来电秀'}]");
        Fragment tabs = DialerHome.page(home, 0);
        TabLayout tabLayout = tabs.getView().findViewById(R.id.tab_layout);
        // Labels load asynchronously, so the tab count is awaited before any tab is read.
        DialerHome.await(() -> tabLayout.getTabCount() == 5);
        assertEquals("萌宠", ((TextView) tabLayout.getTabAt(2).getCustomView().findViewById(R.id.tv_label)).getText());
        ViewPager2 pages = tabs.getView().findViewById(R.id.vp2);
        // The first page's grid appears only after its own load, so it is polled through grid.
        DialerHome.await(() -> grid(pages).getAdapter().getItemCount() == 10);

        tabs.getView().findViewById(R.id.banner).performClick();
        // Without the video permission the banner only adds the dialog fragment tagged
        // showPermission and starts no activity.
        assertNotNull(tabs.getChildFragmentManager().findFragmentByTag("showPermission"));
        assertNull(Shadows.shadowOf(home).getNextStartedActivity());

        // Saved before the permission is granted and the screen opens, so the store already holds
        // the video when the list is read.
        String video = saveVideo("clip.mp4");
        Shadows.shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        tabs.getView().findViewById(R.id.banner).performClick();
        // Robolectric only records started intents, so the activity is built by hand from the
        // intent the banner sent.
        CustomDialerActivity custom = Robolectric.buildActivity(CustomDialerActivity.class,
                Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView videos = custom.findViewById(R.id.recyclerView);
        // Waits for both the item count and a laid-out child, because getChildAt(0) is clicked
        // next. One item means only the saved video is listed.
        DialerHome.await(() -> videos.getAdapter().getItemCount() == 1 && videos.getChildCount() == 1);
        videos.getChildAt(0).performClick();
        ShowDetailActivity detail = Robolectric.buildActivity(ShowDetailActivity.class,
                Shadows.shadowOf(custom).getNextStartedActivity()).setup().get();
        RecyclerView shows = detail.findViewById(R.id.recyclerView);
        // The detail opened from a single own video holds just that one show.
        assertEquals(1, shows.getAdapter().getItemCount());

        // Set as call show: the video is the device's own, so nothing is downloaded.
        DialerHome.grantAll();
        Media.known(video);
        ShadowContentResolver.registerProviderInternal("media", null);
        DialerHome.await(() -> shows.getChildCount() > 0);
        shows.getChildAt(0).findViewById(R.id.tv_set_dialer).performClick();
        DialerHome.await(() -> DialerHome.screen().contains("来电秀设置成功！"));
        // The cached path must equal the path that saveVideo returned.
        assertEquals(video, UnknownPhoneCache.getInstance().getCachedPhone().getVideoLocalPath());
    }

    /** The home's pager takes the tab's view down and makes it again: the labels load once more into a new pager. */
    @Test
    public void theTabsAreBuiltAgainWhenTheirViewIsMadeAgain() throws Exception {
        SplashActivity home = DialerHome.home("[{name:'verify_4_dialer_show_v3',title:'来电秀'}]");
        Fragment tabs = DialerHome.page(home, 0);
        DialerHome.await(() -> ((TabLayout) tabs.getView().findViewById(R.id.tab_layout)).getTabCount() == 5);
        // Detaching and then attaching destroys and recreates the fragment's view without
        // replacing the fragment.
        tabs.getParentFragmentManager().beginTransaction().detach(tabs).commitNow();
        tabs.getParentFragmentManager().beginTransaction().attach(tabs).commitNow();
        // Looked up again after the reattach, because the earlier view and its tab layout are
        // gone.
        TabLayout tabLayout = tabs.getView().findViewById(R.id.tab_layout);
        DialerHome.await(() -> tabLayout.getTabCount() > 0);
        // The test waits for any tab and then asserts exactly five, which checks that the new
        // pager got the full label list once.
        assertEquals(5, tabLayout.getTabCount());
        assertEquals(5, ((ViewPager2) tabs.getView().findViewById(R.id.vp2)).getAdapter().getItemCount());
    }

    /** A label's grid handed no shows at all is emptied on screen too. */
    @Test
    public void aGridGivenNoShowsShowsNoRows() throws Exception {
        SplashActivity home = DialerHome.home("[{name:'verify_4_dialer_show_v3',title:'来电秀'}]");
        ViewPager2 pages = DialerHome.page(home, 0).getView().findViewById(R.id.vp2);
        // Both the grid and a laid-out row must exist before emptying; otherwise the zero asserted
        // below would prove nothing.
        DialerHome.await(() -> grid(pages) != null && grid(pages).getChildCount() > 0);
        RecyclerView grid = grid(pages);
        ((VerifyItemAdapter) grid.getAdapter()).setShows(null);
        // One second of main-looper time lets the adapter change reach layout.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0, grid.getChildCount());
    }

    /** VerifyShowFragment: the detail pager embedded in the tab, over the first label's shows. */
    @Test
    public void detailEmbeddedInItsTab() throws Exception {
        SplashActivity home = DialerHome.home("[{name:'verify_4_dialer_show_v4',title:'来电秀'}]");
        View page = DialerHome.page(home, 0).getView();
        // The detail's list is created later, so both its presence and its first row are awaited.
        DialerHome.await(() -> page.findViewById(R.id.recyclerView) != null
                && ((RecyclerView) page.findViewById(R.id.recyclerView)).getChildCount() > 0);
        RecyclerView shows = page.findViewById(R.id.recyclerView);
        assertEquals(10, shows.getAdapter().getItemCount());
        assertEquals("热门来电秀1", ((TextView) shows.getChildAt(0).findViewById(R.id.tv_title)).getText());
    }

    private static RecyclerView grid(ViewPager2 pages) {
        // ViewPager2's first child is its internal RecyclerView, which holds the pages.
        RecyclerView inner = (RecyclerView) pages.getChildAt(0);
        // Returns null while no page is attached, so a check like the one in
        // aGridGivenNoShowsShowsNoRows can keep waiting.
        View page = inner.getChildCount() > 0 ? inner.getChildAt(0) : null;
        return page == null ? null : page.findViewById(R.id.rv_content);
    }

    /** A video of the device's own, in its media store, as the camera or a download leaves it. */
    static String saveVideo(String name) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
        // The store creates the row and its file path, and the path is read back through the DATA
        // column.
        Uri uri = app.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        String path;
        // try-with-resources closes the cursor once the path has been read.
        try (Cursor row = app.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            row.moveToFirst();
            path = row.getString(0);
        }
        File file = new File(path);
        // Parent directories are created before writing in case the store's directory does not
        // exist yet.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), Media.bytes());
        values.clear();
        // SIZE is updated after writing, so the row matches the bytes actually on disk.
        values.put(MediaStore.MediaColumns.SIZE, file.length());
        app.getContentResolver().update(uri, values, null, null);
        // Returned so the caller can compare it with the path the call show ends up using.
        return path;
    }
}
