/*
 * Robolectric tests of the guides that the show detail opens. Each test reaches the home, opens a
 * detail over label 1's first page, and then plays out the started activities by hand. It reads
 * the Intent each screen records, builds the next activity from it, and hands results back with
 * receiveResult. The first test covers the detail guide and its hand-off to the permission screen.
 * The second covers the WeChat bell guide's tab switch and its tutorial video player.
 */
package dialerjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import com.elmetix.app.ui.home.SplashActivity;
import com.elmetix.happybrush.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.dialer.feature.ui.show.DetailGuideActivity;
import app.dialer.feature.ui.show.ShowDetailActivity;
import app.dialer.feature.ui.show.WechatBellGuideActivity;
import app.dialer.feature.ui.show.WechatVideoActivity;
import app.dialer.library.widget.VideoPlayerView;
import app.dialer.ui.permission.PermissionActivity;

@RunWith(RobolectricTestRunner.class)
public class GuidesTest {

    /**
     * The detail's first opening shows its guide; its second page's button starts "set as call
     * show", which asks for the permissions still missing (the media ones are granted) on the
     * dialer permission screen. The guide shows once.
     */
    @Test
    public void detailGuideOnceThenSetting() throws Exception {
        SplashActivity home = DialerHome.start();
        // Only the media permissions are granted, so the permission screen reached below is due to
        // the phone, contacts and call-log permissions still being absent.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        ShowDetailActivity detail = ShowDetailTest.open(home, DialerHome.shows(1, 1));
        // getNextStartedActivity also removes the Intent from the shadow's queue. That is why the
        // second detail's queue can be checked for emptiness later.
        Intent guideIntent = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(DetailGuideActivity.class.getName(), guideIntent.getComponent().getClassName());
        // Robolectric does not launch started activities. The guide is built from the recorded
        // Intent so that it keeps its extras.
        DetailGuideActivity guide = Robolectric.buildActivity(DetailGuideActivity.class, guideIntent).setup().get();
        guide.findViewById(R.id.btn01).performClick();
        // btn01 moves to the second step. await lets the looper run the transition that shows
        // step_2 before btn02 is tapped.
        DialerHome.await(() -> guide.findViewById(R.id.step_2).getVisibility() == View.VISIBLE);
        guide.findViewById(R.id.btn02).performClick();
        assertTrue(guide.isFinishing());
        // A finishing activity's result is not routed back automatically. The result code the
        // guide set is delivered to the detail for the same Intent, and this is what starts the
        // setting.
        Shadows.shadowOf(detail).receiveResult(guideIntent, Shadows.shadowOf(guide).getResultCode(), null);
        DialerHome.await(() -> Shadows.shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals(PermissionActivity.class.getName(),
                Shadows.shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        // A new detail over the same page starts nothing, so the guide's shown state outlives the
        // first detail instance.
        ShowDetailActivity again = ShowDetailTest.open(home, DialerHome.shows(1, 1));
        assertNull(Shadows.shadowOf(again).getNextStartedActivity());
    }

    /** The detail's WeChat bell entry: the guide's two tabs, and a tab's tutorial video. */
    @Test
    public void wechatBellGuideAndItsVideo() throws Exception {
        SplashActivity home = DialerHome.start();
        ShowDetailActivity detail = ShowDetailTest.open(home, DialerHome.shows(1, 1));
        // This drains the detail guide that the first opening starts, so the next Intent read is
        // the bell guide's.
        Shadows.shadowOf(detail).getNextStartedActivity();
        detail.findViewById(R.id.ll_wechat_bell).performClick();
        WechatBellGuideActivity guide = Robolectric.buildActivity(WechatBellGuideActivity.class,
                Shadows.shadowOf(detail).getNextStartedActivity()).setup().get();
        // Both tabs are tagged fragments. wechatBell is visible from the start, and the exclusive
        // one is added only after its radio button is tapped, hence the await.
        Fragment bell = guide.getSupportFragmentManager().findFragmentByTag("wechatBell");
        assertTrue(bell.isVisible());
        guide.findViewById(R.id.rb_wechat_exclusive_bell).performClick();
        DialerHome.await(() -> guide.getSupportFragmentManager().findFragmentByTag("wechatExclusiveBell") != null);
        Fragment exclusive = guide.getSupportFragmentManager().findFragmentByTag("wechatExclusiveBell");
        // The switch hides the first fragment instead of removing it, so both are still attached.
        assertTrue(exclusive.isVisible() && bell.isHidden());

        exclusive.getView().findViewById(R.id.iv_video).performClick();
        Intent videoIntent = Shadows.shadowOf(guide).getNextStartedActivity();
        // getIntExtra falls back to 0 when the extra is absent, so reading 2 proves the tab put
        // its type on the Intent.
        assertEquals(2, videoIntent.getIntExtra("type", 0));
        WechatVideoActivity video = Robolectric.buildActivity(WechatVideoActivity.class, videoIntent).setup().get();
        VideoPlayerView player = video.findViewById(R.id.video_view);
        DialerHome.await(player::isPlaying);
        SeekBar seek = video.findViewById(R.id.seekBar);
        assertTrue(seek.isEnabled());
        // The max of 1 against the 1000 ms duration set in DialerHome.start shows that the bar
        // counts whole seconds.
        assertEquals(1, seek.getMax());
        // The play-status button toggles, so tapping it during playback pauses the player.
        video.findViewById(R.id.iv_play_status).performClick();
        assertTrue(!player.isPlaying());
    }
}
