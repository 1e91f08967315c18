/*
 * Opens each content page as the only tab of a home that StartFlow.home builds from a one-entry
 * JSON tab list, runs the SDK-info step, and waits until the page shows any text before checking
 * the feed's items. texts and findText walk view trees, and the other content tests use them as
 * well. The full-screen Activities are started directly, after a tab has already been opened.
 */
package contentjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elmetix.happybrush.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.login.LoginManager;
import cn.braretro.content.ui.live.DrawLiveActivity;
import cn.braretro.content.ui.live.LivePreviewActivity;
import cn.braretro.content.ui.news.NewsFullScreenActivity;
import cn.braretro.content.ui.news.NewsOneTabFullScreenActivity;
import cn.braretro.content.ui.video.DrawVideoFullScreenActivity;
import startjobs.StartFlow;

/**
 * The content feeds, each from where the app opens it: the home's tab that the app configuration
 * names (the pages that QfqCsjContentInitializer registers at the start), or its full-screen
 * Activity. The content SDK starts once the QFQ SDK's info is announced, which the device login's
 * answer does; that login posts to a hidden endpoint, so the test runs the step that its success
 * handler runs (LoginManager.runInitSdkInfo).
 */
@RunWith(RobolectricTestRunner.class)
public class ContentFeedsTest {

    /** The home with one tab, the content page of that name, once its feed is in. */
    static Fragment openTab(String name) throws Exception {
        // The tab list is lenient JSON with single quotes and unquoted keys; name picks the
        // content page, and module 0 is the only tab.
        Fragment page = StartFlow.home("[{name:'" + name + "',title:'t'}]").home.pagerLayout.getModuleAt(0).getFragment();
        // Runs after the home and its page exist; the wait below then lasts until the page shows
        // any text at all.
        LoginManager.runInitSdkInfo(LoginManager.getInstance());
        TestSupport.waitFor(() -> !texts(page.getView()).isEmpty());
        return page;
    }

    /** The texts that the user sees in a view. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // isShown is false for a view with a hidden ancestor or one that is not attached to a
        // window, so a detached tree yields an empty list; ViewGroups are walked even when hidden,
        // but their TextViews are dropped.
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    @Test
    public void theDrawVideoTabShowsTheVideoFeedWithoutAClose() throws Exception {
        List<String> shown = texts(openTab("TT_DRAW_VIDEO_FULL_SCREEN").getView());
        assertTrue(shown.contains("Video 1"));
        // Unlike the draw video full-screen Activity tested below, the tab is expected to show no
        // Close text.
        assertFalse(shown.contains("Close"));
    }

    @Test
    public void theNewsTabsShowTheNewsFeed() throws Exception {
        assertTrue(texts(openTab("TT_NEWS_FULL_SCREEN").getView()).contains("News 1"));
    }

    @Test
    public void theNewsSingleTabShowsTheNewsFeed() throws Exception {
        assertTrue(texts(openTab("TT_NEWS_ONE_TAB_FULL_SCREEN").getView()).contains("News 1"));
    }

    @Test
    public void theLivePreviewShowsLiveRoomsWithoutAChannelName() throws Exception {
        List<String> shown = texts(openTab("TT_LIVE_PREVIEW").getView());
        assertTrue(shown.contains("Live room 1"));
        assertFalse(shown.contains("Recommended"));
    }

    @Test
    public void theDrawLiveFeedMixesVideosAndLiveRooms() throws Exception {
        List<String> shown = texts(openTab("TT_DRAW_LIVE").getView());
        assertTrue(shown.contains("Video 1"));
        assertTrue(shown.contains("Live room 2"));
    }

    @Test
    public void theDramaHomeShowsTheDramasWithTheSdksFreeEpisodes() throws Exception {
        assertTrue(texts(openTab("TT_DRAMA_HOME").getView()).contains("Drama 1 · 20 episodes, 5 free"));
    }

    @Test
    public void theNovelTabShowsTheNovelList() throws Exception {
        assertTrue(texts(openTab("TT_NOVEL_LIST").getView()).contains("Novel 1 · 30 chapters"));
    }

    /** Nothing in the app starts the full-screen Activities: they are the manifest's, opened by their name. */
    @Test
    public void theFullScreenActivitiesShowTheirFeedAndTheDrawFeedsCloseThem() throws Exception {
        // Opening any tab starts the content SDK, and the novel list is opened only for that, so
        // the Activities below start with the SDK already up.
        openTab("TT_NOVEL_LIST");
        Class<?>[] screens = {DrawVideoFullScreenActivity.class, DrawLiveActivity.class, LivePreviewActivity.class,
                NewsFullScreenActivity.class, NewsOneTabFullScreenActivity.class};
        // first[i] is the text that screens[i] must show; the two arrays are matched by index.
        String[] first = {"Video 1", "Video 1", "Live room 1", "News 1", "News 1"};
        for (int i = 0; i < screens.length; i++) {
            @SuppressWarnings("unchecked")
            Activity screen = Robolectric.buildActivity((Class<? extends Activity>) screens[i]).setup().get();
            // Copying the value into a new local gives the lambda an effectively final variable,
            // which the loop index i is not.
            String item = first[i];
            TestSupport.waitFor(() -> texts(screen.getWindow().getDecorView()).contains(item));
            View close = findText(screen.getWindow().getDecorView(), "Close");
            // i < 3 requires a Close text on the two draw feeds and the live preview and forbids
            // one on both news screens; the message names the screen that broke the rule.
            assertEquals(screen.getClass().getSimpleName(), i < 3, close != null);
            if (close != null) {
                close.performClick();
                // isFinishing is checked straight after the click with no looper idling, so Close
                // must finish the Activity synchronously.
                assertTrue(screen.isFinishing());
            }
        }
    }

    static View findText(View view, String text) {
        // contentEquals compares characters, so a text held as a span or another CharSequence
        // still matches. The search is depth-first and returns the first match in child order, or
        // null if none is found.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
