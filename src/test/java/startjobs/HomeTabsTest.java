/*
 * Robolectric tests of the home screen that StartFlow.home builds from a tab list, where each
 * entry's name picks the page and QfqPagerLayout keeps one module per page. A test switches pages
 * with setCurPage and then idles the main looper, because the fragment work runs only once the
 * looper turns and the checks that follow depend on it. The tests cover which fragment each tab
 * name gives, what a recreated home sets up, and which entries get no page. They also cover hiding
 * the tab bar for a single tab, how the home and its tab fragments run queued tasks, and how back
 * presses are handled on the ringtone tab.
 */
package startjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.elmetix.happybrush.R;
import com.elmetix.happybrush.TestSupport;

import com.elmetix.app.ui.home.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ringtone.guide.RingtoneSettingFragment;
import app.ui.base.BaseFragment;
import app.video.core.ui.answer.fragment.QuizVideoFragment;
import app.video.core.ui.answer.fragment.VideoQuestionFragment;
import cn.braretro.content.ui.noval.NovelListFragment;
import com.adsdk.core.widget.QfqPagerLayout;
import com.elmetix.app.ui.web.WebViewFragment;
import user.center.feature.ui.settings.SettingFragment;

@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    @Test
    public void eachTabOpensItsPage() throws Exception {
        // The web tab gets a real address on the test backend, so its page has something to load.
        String url = TestSupport.backend().getBaseUrl() + "blank";
        StartFlow flow = StartFlow.home("[{name:'native_video_show',title:'答题',ext:{}},"
                + "{name:'QFQ_SETTING',title:'我的'},{name:'withDraw_setting',title:'提现'},"
                + "{name:'QFQ_WEB',title:'活动',url:'" + url + "'},{name:'RINGTONE',title:'铃声'},"
                + "{name:'TT_NOVEL_LIST',title:'小说'}]");
        QfqPagerLayout pager = flow.home.pagerLayout;
        // The expected fragment class for each entry, in order. Both 'QFQ_SETTING' and
        // 'withDraw_setting' give SettingFragment, and with an empty ext 'native_video_show' gives
        // QuizVideoFragment.
        Class<?>[] pages = {QuizVideoFragment.class, SettingFragment.class, SettingFragment.class,
                WebViewFragment.class, RingtoneSettingFragment.class, NovelListFragment.class};
        // Six entries give six pages, and with more than one page the tab bar stays visible.
        assertEquals(pages.length, pager.getPageSize());
        assertEquals(View.VISIBLE, pager.findViewById(R.id.bottom_tab_view).getVisibility());
        // The first page's fragment is captured before any switch, so after the loop the test can
        // check that it is hidden rather than removed.
        Fragment first = pager.getModuleAt(0).getFragment();
        for (int i = 0; i < pages.length; i++) {
            pager.setCurPage(i);
            // Idling commits the fragment transaction; without it, isVisible would be checked
            // before the page is shown.
            ShadowLooper.idleMainLooper();
            Fragment page = pager.getModuleAt(i).getFragment();
            assertSame(pages[i], page.getClass());
            assertTrue(page.isVisible());
        }
        // The loop ends on the last page, so the first fragment is still there but hidden.
        assertTrue(first.isHidden());
    }

    @Test
    public void aRecreatedHomeSetsUpItsTabsAgainWithOnePageShown() throws Exception {
        StartFlow flow = StartFlow.home("[{name:'QFQ_SETTING',title:'我的'},{name:'RINGTONE',title:'铃声'}]");
        // After the activity is recreated, its tabs are set up again from its own state.
        SplashActivity home = flow.homeController.recreate().get();
        ShadowLooper.idleMainLooper();
        assertEquals(2, home.pagerLayout.getPageSize());
        // The container holds exactly one child, so the page views created before and after
        // recreation are not both attached.
        assertEquals(1, ((ViewGroup) home.findViewById(R.id.fragment_container)).getChildCount());
        assertTrue(home.pagerLayout.getModuleAt(0).getFragment().isVisible());
    }

    @Test
    public void tabsWithoutAPageArePassedOver() throws Exception {
        StartFlow flow = StartFlow.home("[{name:'native_cjs_show',title:'看看'},{name:'QFQ_WEB',title:'活动'},"
                + "{name:'native_video_show',title:'答题',ext:{contentType:'video',questionType:2}}]");
        QfqPagerLayout pager = flow.home.pagerLayout;
        // Three entries give only two pages.
        assertEquals(2, pager.getPageSize());
        pager.setCurPage(0);
        ShadowLooper.idleMainLooper();
        // The first page has no fragment even after it is selected.
        assertNull(pager.getModuleAt(0).getFragment());
        pager.setCurPage(1);
        ShadowLooper.idleMainLooper();
        // With ext contentType 'video' and questionType 2, the video entry gives
        // VideoQuestionFragment, not the QuizVideoFragment that an empty ext gives in the first
        // test.
        assertSame(VideoQuestionFragment.class, pager.getModuleAt(1).getFragment().getClass());
    }

    @Test
    public void aLoneTabHidesTheTabBar() throws Exception {
        StartFlow flow = StartFlow.home("[{name:'RINGTONE',title:'铃声'}]");
        // With a single tab the bar is GONE, yet that tab's fragment is still shown.
        assertEquals(View.GONE, flow.home.findViewById(R.id.bottom_tab_view).getVisibility());
        assertTrue(flow.home.pagerLayout.getModuleAt(0).getFragment().isVisible());
    }

    @Test
    public void theHomeRunsItsQueuedTasksOneAtATimeEachUntilItReleasesItsTurn() throws Exception {
        SplashActivity home = StartFlow.home("[{name:'RINGTONE',title:'铃声'}]").home;
        // Ten seconds of looper time let the delayed work from start-up run before the queue is
        // watched.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        List<String> ran = new ArrayList<>();
        home.enqueueTask(() -> ran.add("a"));
        home.enqueueTask(() -> ran.add("b"));
        home.insertTask(() -> ran.add("inserted"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Only "a" runs: the first queued task starts at once, and the next one waits until the
        // home releases its turn.
        assertEquals(Arrays.asList("a"), ran);
        home.scheduleDequeue();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // scheduleDequeue runs one more task, and insertTask has put "inserted" ahead of the
        // earlier "b".
        assertEquals(Arrays.asList("a", "inserted"), ran);
        home.onPause();
        home.scheduleDequeue();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // While paused, scheduleDequeue runs nothing; "b" stays queued.
        assertEquals(Arrays.asList("a", "inserted"), ran);
        home.onResume();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Resuming runs "b" without another scheduleDequeue call.
        assertEquals(Arrays.asList("a", "inserted", "b"), ran);
    }

    @Test
    public void aHiddenTabRunsItsQueuedTasksOnlyWhenShownAgain() throws Exception {
        StartFlow flow = StartFlow.home("[{name:'QFQ_SETTING',title:'我的'},{name:'RINGTONE',title:'铃声'}]");
        QfqPagerLayout pager = flow.home.pagerLayout;
        pager.setCurPage(1);
        ShadowLooper.idleMainLooper();
        // The ringtone fragment exists only after its page has been shown once.
        BaseFragment ringtone = (BaseFragment) pager.getModuleAt(1).getFragment();
        pager.setCurPage(0);
        ShadowLooper.idleMainLooper();
        // The user leaves the app and comes back to the first tab.
        flow.homeController.pause().resume();
        List<String> ran = new ArrayList<>();
        // The task is queued on a fragment that is hidden behind page 0, after the activity has
        // already resumed.
        ringtone.enqueueTask(() -> ran.add("a"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(Arrays.asList(), ran);
        pager.setCurPage(1);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Showing the tab again runs the task that had waited.
        assertEquals(Arrays.asList("a"), ran);
    }

    @Test
    public void backOnTheRingtoneTabGoesBackInItsPageFirst() throws Exception {
        StartFlow flow = StartFlow.home("[{name:'QFQ_SETTING',title:'我的'},{name:'RINGTONE',title:'铃声'}]");
        flow.home.pagerLayout.setCurPage(1);
        ShadowLooper.idleMainLooper();
        // The ringtone page's own WebView, whose history the back press consults.
        WebView page = flow.home.pagerLayout.getModuleAt(1).getFragment().getView().findViewById(R.id.webview);
        ShadowWebView shadow = Shadows.shadowOf(page);
        shadow.setCanGoBack(true);
        flow.home.onBackPressed();
        // While the WebView can go back, the back press goes back in the page and does not finish
        // the home.
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(flow.home.isFinishing());
        shadow.setCanGoBack(false);
        flow.home.onBackPressed();
        assertEquals(1, shadow.getGoBackInvocations());
        // Once the WebView cannot go back, the press does not call goBack again and finishes the
        // activity.
        assertTrue(flow.home.isFinishing());
    }
}
