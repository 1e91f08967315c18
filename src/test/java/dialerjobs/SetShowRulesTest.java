/*
 * Checks what the call-show setting refuses, how a failed download ends, and how local-mode shows
 * behave. setUp returns a home with the detail guide marked seen, every permission granted, the
 * download service bound and the media authority registered. Each test then builds details over
 * chosen shows and taps the set button. setOn reads the toast that results, whether the platform
 * or utilcodex drew it.
 */
package dialerjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.media.MediaPlayer;
import android.widget.TextView;

import com.elmetix.app.ui.home.SplashActivity;
import com.elmetix.happybrush.R;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import app.dialer.LocalDialerCache;
import app.dialer.feature.ui.show.ShowDetailActivity;
import dialer.store.UnknownPhoneCache;
import vch.qqf.common.utils.QfqPreferencesUtil;
import zenvozo.fqfxpvidh6.aaljbeqq4.hpjdeomfh6.ApiResponse;

@RunWith(RobolectricTestRunner.class)
public class SetShowRulesTest {

    /**
     * What "set as call show" refuses: a video without sound, one that failed to play, a lost
     * local file. Without the overlay permission the toasts are the system's (with it, utilcodex
     * draws them in a window of its own).
     */
    @Test
    public void refusals() throws Exception {
        SplashActivity home = setUp();
        // Turns the overlay grant from setUp back off, so the toasts go through the system and
        // ShadowToast keeps their text.
        ShadowSettings.setCanDrawOverlays(false);
        ApiResponse.Show show = DialerHome.shows(1, 1).get(0);
        // Using served without known means the extractor shadow has no track for this URL, so the
        // video counts as having no sound.
        show.setVideo(Media.served("show/silent.mp4"));
        assertEquals("该视频文件不存在音频,请检查视频源", setOn(ShowDetailTest.detail(home, Collections.singletonList(show))));

        ShadowMediaPlayer.MediaInfo broken = new ShadowMediaPlayer.MediaInfo(1000, 0);
        // The error fires 10 ms into playback. The provider replaces DialerHome's for every
        // source, so any detail opened later in this test gets this clip.
        broken.scheduleErrorAtOffset(10, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        ShadowMediaPlayer.setMediaInfoProvider(source -> broken);
        // url registers a sound track, so this refusal comes from the playback error and not from
        // missing sound.
        show.setVideo(Media.url("show/broken.mp4"));
        ShowDetailActivity detail = ShowDetailTest.detail(home, Collections.singletonList(show));
        // await lets the looper reach the scheduled error, which clears isCanPlay on the shared
        // show object.
        DialerHome.await(() -> !show.isCanPlay());
        assertEquals("无法解析该视频，请检查视频格式是否正确", setOn(detail));

        // The same show is reused, now marked as local data with a path that does not exist on the
        // device.
        show.setVideo("/sdcard/gone.mp4");
        show.setLocalData(true);
        assertEquals("本地文件路径不存在!", setOn(ShowDetailTest.detail(home, Collections.singletonList(show))));
    }

    /** A video that can't be downloaded ends at the failure popup, and no ringtone is set. */
    @Test
    public void failedDownloadShowsTheFailure() throws Exception {
        SplashActivity home = setUp();
        ApiResponse.Show show = DialerHome.shows(1, 1).get(0);
        // The server only finds .mp4 paths, so this .bin URL gets a 404 and the download fails.
        show.setVideo(Media.url("show/missing.bin"));
        ShowDetailActivity detail = ShowDetailTest.detail(home, Collections.singletonList(show));
        detail.findViewById(R.id.setPRingBtn).performClick();
        DialerHome.await(() -> DialerHome.screen().contains("没有权限、网络差\n会导致设置失败！"));
        // No MediaStore insert was made, so nothing was registered as a ringtone.
        assertTrue(Shadows.shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements().isEmpty());
    }

    /**
     * Local mode: the bundled show whose video lies in the local cache dir leads the first page
     * of label 1, with its paths there; its like is kept on the device, and setting it copies the
     * cached video instead of downloading.
     */
    @Test
    public void localShowsComeFirst() throws Exception {
        SplashActivity home = setUp();
        // The test expects a bundled show with id 900001. Its video is written under that name
        // into the local cache dir before the first page is read.
        File video = new File(LocalDialerCache.getCacheDir2(), "900001.mp4");
        video.getParentFile().mkdirs();
        Files.write(video.toPath(), Media.bytes());
        List<ApiResponse.Show> shows = DialerHome.shows(1, 1);
        ApiResponse.Show local = shows.get(0);
        assertEquals(900001, local.getId());
        assertEquals(video.getPath(), local.getVideo());
        // The count is 11: the local show ahead of the 10 a first page holds.
        assertEquals(11, shows.size());

        // The local path needs an audio track in the extractor shadow, or the sound check would
        // refuse it.
        Media.known(local.getVideo());
        ShowDetailActivity detail = ShowDetailTest.detail(home, shows);
        detail.findViewById(R.id.anim_heart).performClick();
        // The like is kept in MMKV under cacheDailerLocalList, as JSON containing the islike flag.
        assertTrue(MMKV.defaultMMKV().decodeString("cacheDailerLocalList").contains("\"islike\":true"));
        detail.findViewById(R.id.setPRingBtn).performClick();
        DialerHome.await(() -> DialerHome.screen().contains("来电秀设置成功！"));
        // The cached phone record points at the cache file itself, which shows the video was
        // copied from there and not downloaded.
        assertEquals(video.getPath(), UnknownPhoneCache.getInstance().getCachedPhone().getVideoLocalPath());
    }

    private static SplashActivity setUp() {
        SplashActivity home = DialerHome.start();
        Application app = RuntimeEnvironment.getApplication();
        QfqPreferencesUtil.putInt(app, "show_video_ring_detail_guide", 1);
        DialerHome.grantAll();
        Media.downloads(app);
        ShadowContentResolver.registerProviderInternal("media", null);
        return home;
    }

    /** Taps "set as call show" and gives the toast it shows. */
    private static String setOn(ShowDetailActivity detail) {
        // The count is taken before the tap, so the wait below needs a toast shown after it, and
        // an older toast is never read.
        int shown = ShadowToast.shownToastCount();
        detail.findViewById(R.id.setPRingBtn).performClick();
        DialerHome.await(() -> ShadowToast.shownToastCount() > shown);
        // utilcodex's toasts carry their text in a view of their own.
        String text = ShadowToast.getTextOfLatestToast();
        return text != null ? text : ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }
}
