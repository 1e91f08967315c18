/*
 * Covers the ringtone tab end to end, on a home configured with that tab and a settings tab. The
 * test reaches the page's WebView through the tab fragment and calls the JavaScript bridge object
 * the page registered. It then follows the two activities this leads to by building them from
 * their recorded Intents. Finally it checks the saved file against the served bytes, the
 * MediaStore insert and the system default ringtone, then selects the other tab to see the page
 * told to stop.
 */
package dialerjobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.elmetix.app.ui.home.SplashActivity;
import com.elmetix.happybrush.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.nio.file.Files;

import app.ringtone.guide.RingtoneDownloadActivity;
import app.ringtone.guide.RingtoneResultActivity;
import bridge.WebBridge;

@RunWith(RobolectricTestRunner.class)
public class RingtoneTabTest {

    /**
     * The ringtone tab: the H5 page with its "KuYinExt" bridge; the page hands a ring to the
     * bridge, RingtoneDownloadActivity downloads it (served here) and sets it as the ringtone,
     * RingtoneResultActivity tells the result. Hiding the tab stops the page's playback.
     */
    @Test
    public void ringFromThePageIsDownloadedAndSet() throws Exception {
        // Tab 0 is the ringtone page and tab 1 is the settings page, matching the indexes passed
        // to page() below.
        SplashActivity home = DialerHome.home("[{name:'RINGTONE',title:'铃声'},{name:'QFQ_SETTING',title:'我的'}]");
        Application app = RuntimeEnvironment.getApplication();
        DialerHome.grantAll();
        Media.downloads(app);
        ShadowContentResolver.registerProviderInternal("media", null);
        Fragment tab = DialerHome.page(home, 0);
        ShadowWebView page = Shadows.shadowOf((WebView) tab.getView().findViewById(R.id.webview));
        // ShadowWebView loads nothing, so only the URL the fragment asked for can be checked.
        assertTrue(page.getLastLoadedUrl().startsWith("https://"));

        ((WebBridge) page.getJavascriptInterface("KuYinExt")).setRingtone(Media.url("ring/7.mp4"), "晴天");
        // Calling setRingtone directly, as the page's script would, starts the download activity
        // from the home.
        Intent download = Shadows.shadowOf(home).getNextStartedActivity();
        RingtoneDownloadActivity downloading = Robolectric.buildActivity(RingtoneDownloadActivity.class, download).setup().get();
        // This waits until the download has finished and the result activity has been started. It
        // needs the service bound by Media.downloads.
        DialerHome.await(() -> Shadows.shadowOf(downloading).peekNextStartedActivity() != null);
        Intent result = Shadows.shadowOf(downloading).getNextStartedActivity();
        RingtoneResultActivity shown = Robolectric.buildActivity(RingtoneResultActivity.class, result).setup().get();
        assertTrue(DialerHome.screen().contains("铃声设置成功！"));
        // The file is named after the title passed to the bridge, with an .aac extension, under
        // Download/<package>/ring, even though its bytes are the served mp4.
        File ring = new File(Environment.getExternalStorageDirectory(), "Download/" + app.getPackageName() + "/ring/晴天.aac");
        assertArrayEquals(Media.bytes(), Files.readAllBytes(ring.toPath()));
        // The first insert is the ring's MediaStore row, and its DATA column must hold the saved
        // file's path.
        ShadowContentResolver.InsertStatement insert = Shadows.shadowOf(app.getContentResolver()).getInsertStatements().get(0);
        assertEquals(ring.getAbsolutePath(), insert.getContentValues().getAsString(MediaStore.MediaColumns.DATA));
        // The default ringtone must point at that inserted row: the insert's URI with row id 1
        // appended.
        assertEquals(insert.getUri() + "/1", RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE).toString());
        shown.findViewById(R.id.btn01).performClick();
        assertTrue(shown.isFinishing());

        DialerHome.page(home, 1);
        // Leaving the tab makes the fragment load a javascript: URL that calls the page's stop
        // function.
        assertEquals("javascript:KY.ine.stopPlay();", page.getLastLoadedUrl());
    }
}
