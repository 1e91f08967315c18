/*
 * Builds a home with four tabs and waits for the content SDK's first successful start. It then
 * starts the SDK again through a context whose assets are the system's, selects tabs 1 to 3, runs
 * the looper clock on past the retries, and checks the toast and each page's empty state. After
 * that it starts the SDK with the app's own package and selects the draw tab again. The finally
 * block leaves a working SDK behind for later tests.
 */
package contentjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.adsdk.core.widget.QfqPagerLayout;
import com.elmetix.happybrush.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import app.content.ContentInitManager;
import callback.InitCallback;
import app.login.LoginManager;
import startjobs.StartFlow;
import vch.qqf.common.bean.QfqSdkInfo;

/**
 * A failed start of the content SDK: ContentInitManager starts it again up to ten times, then
 * tells the waiting pages; each page shows its error path, and a draw or news page starts it once
 * more when the user comes back to it.
 */
@RunWith(RobolectricTestRunner.class)
public class FailedInitTest {

    @Test
    public void aFailedStartIsRetriedThenEachPageShowsItsErrorPathAndRetriesWhenShownAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartFlow flow = StartFlow.home("[{name:'RINGTONE',title:'a'},{name:'TT_DRAW_VIDEO_FULL_SCREEN',title:'b'},"
                + "{name:'TT_NEWS_FULL_SCREEN',title:'c'},{name:'TT_NOVEL_LIST',title:'d'}]");
        LoginManager.runInitSdkInfo(LoginManager.getInstance());
        ContentInitManager manager = ContentInitManager.getInstance();
        // A one-element array so that the anonymous callback can set a flag that the waiting
        // lambda reads.
        boolean[] started = {false};
        manager.addCallback(new InitCallback() {
            @Override
            public void onSuccess() {
                started[0] = true;
            }

            @Override
            public void onFailed(int code, String msg) {
            }
        });
        // The failing start is set up only after the first start through the app's own package has
        // succeeded.
        TestSupport.waitFor(() -> started[0]);
        try {
            // The content SDK can't start: the package the manager reads lacks its config (csj_content.json).
            manager.init(new ContextWrapper(app) {
                @Override
                public AssetManager getAssets() {
                    // Only getAssets is changed; everything else still goes to the application.
                    return Resources.getSystem().getAssets();
                }
            }, true, new QfqSdkInfo());
            manager.resetAndReload();
            QfqPagerLayout pager = flow.home.pagerLayout;
            // Tabs 1 to 3 are the three content pages in the list; each is selected in turn, and
            // the looper is idled so that its page is created.
            for (int i = 1; i <= 3; i++) {
                pager.setCurPage(i);
                ShadowLooper.idleMainLooper();
            }
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            // After 500 ms of looper time no toast has appeared, so the failure has not yet
            // reached the pages.
            assertNull(ShadowToast.getLatestToast());
            // Ten more seconds take the manager past its retries; the latest toast is then the
            // novel page's failure message.
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
            TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
            assertEquals("小说内容初始化失败", toast.getText().toString());
            Fragment draw = pager.getModuleAt(1).getFragment();
            Fragment news = pager.getModuleAt(2).getFragment();
            // The draw page shows no text and the news page has added no child fragment, so
            // neither has built a feed.
            assertTrue(ContentFeedsTest.texts(draw.getView()).isEmpty());
            assertEquals(0, news.getChildFragmentManager().getFragments().size());
            // The app starts the content SDK with its own package again; the user goes back to the draw page.
            LoginManager.runInitSdkInfo(LoginManager.getInstance());
            // Selecting the draw tab again makes it retry; by the time it shows Video 1, the news
            // page is expected to hold one child fragment as well.
            pager.setCurPage(1);
            TestSupport.waitFor(() -> ContentFeedsTest.texts(draw.getView()).contains("Video 1"));
            assertEquals(1, news.getChildFragmentManager().getFragments().size());
        } finally {
            // Runs even when an assertion fails, so that later tests find the SDK started with the
            // app's package.
            LoginManager.runInitSdkInfo(LoginManager.getInstance());
            manager.resetAndReload();
            ShadowLooper.idleMainLooper();
        }
    }
}
