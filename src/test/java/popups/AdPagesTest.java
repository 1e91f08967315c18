package popups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.elmetix.happybrush.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.reward.popup.AdPageActivity;
import app.ads.reward.popup.AnnouncementActivity;
import app.ads.reward.popup.PopupAdActivity;
import app.sdk.ads.module.reward.popup.AdRedirectActivity;
import ucab.AdDetailLauncher;

/** The announcement page and the ad pages that the web pages and the ad SDK open. */
@RunWith(RobolectricTestRunner.class)
public class AdPagesTest {

    private static final String NOTICE = "http://127.0.0.1/notice";

    @Before
    public void startSdk() {
        Popups.startSdk();
    }

    // The ad SDK puts the url and the close-restarts-the-app flag under the same hidden key, so the
    // flag overwrites the url there. With the url alone the flag reads false: the button closes the
    // page (its other branch, restartApp, ends the process).
    @Test
    public void announcementShowsItsPageStaysOnTopAndClosesWithItsButton() {
        AnnouncementActivity page = Robolectric.buildActivity(AnnouncementActivity.class,
                new Intent().putExtra(Popups.KEY, NOTICE)).setup().get();
        assertEquals(NOTICE, shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        page.onBackPressed();
        assertFalse(page.isFinishing());

        Robolectric.buildActivity(Activity.class).setup();
        Intent again = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AnnouncementActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(NOTICE, again.getStringExtra(Popups.KEY));
        assertTrue((again.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);

        page.findViewById(R.id.iv_close).performClick();
        assertTrue(page.isFinishing());
    }

    // The ad config comes from the ad SDK's server, whose URL is a hidden string: no slot gets an ad,
    // so each page takes the branch of its code that closes it before any countdown starts.
    @Test
    public void withoutAnAdForTheirCodeTheAdPagesClose() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new AdDetailLauncher().openDetail(host, "pop_ad");
        Intent popup = shadowOf(host).getNextStartedActivity();
        assertTrue(Robolectric.buildActivity(PopupAdActivity.class, popup).setup().get().isFinishing());
        assertTrue(Robolectric.buildActivity(AdPageActivity.class,
                new Intent().putExtra(Popups.KEY, "page_ad")).setup().get().isFinishing());
        assertTrue(Robolectric.buildActivity(AdRedirectActivity.class,
                new Intent().putExtra(Popups.KEY, "task_1")).setup().get().isFinishing());
    }
}
