/*
 * Robolectric tests of the show detail screen, opened with the same bundle the feed builds. open
 * points each show's video at a URL that Media serves, then detail packs the list and its
 * position, label and page keys into a Bundle. It starts the activity through ActivityNavigator
 * from the home screen, then builds ShowDetailActivity from the Intent the home's shadow recorded.
 * It returns once the RecyclerView has laid out a page. Both tests then work on child 0, the page
 * of the show at position 0; DialerHome.await polls until each asynchronous step has landed.
 */
package dialerjobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.app.ui.home.SplashActivity;
import com.elmetix.happybrush.R;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.core2.ActivityNavigator;
import app.dialer.feature.ui.show.ShowDetailActivity;
import app.dialer.library.widget.VideoPlayerView;
import dialer.store.UnknownPhoneCache;
import zenvozo.fqfxpvidh6.aaljbeqq4.hpjdeomfh6.ApiResponse;
import zenvozo.fqfxpvidh6.aaljbeqq4.hpjdeomfh6.UserRingModel;

@RunWith(RobolectricTestRunner.class)
public class ShowDetailTest {

    /**
     * The detail as the feed opens it (ShowSubAdapter's bundle) on a fresh install once the privacy
     * terms are accepted, over shows from show/index whose video the test serves: it plays, mutes,
     * likes; "set as call show" (offered from that first run) downloads the video,
     * stores the record, extracts the audio and sets it as the ringtone. Robolectric's fake media
     * store refuses the file path (_data) that the app inserts, as Android 10 does, so the test
     * takes it out and the resolver records the insert.
     */
    @Test
    public void playMuteLikeAndSetAsCallShow() throws Exception {
        // The home activity comes first because the detail is launched from it and its shadow is
        // where the started Intent is read back.
        SplashActivity home = DialerHome.start();
        Application app = RuntimeEnvironment.getApplication();
        DialerHome.grantAll();
        Media.downloads(app);
        // With no provider under the media authority, the app's ringtone insert is only recorded
        // by the shadow resolver, which is what the last checks read back as statement 0.
        ShadowContentResolver.registerProviderInternal("media", null);
        List<ApiResponse.Show> shows = DialerHome.shows(1, 1);
        // Captured before the tap so the check after it can expect the inverse.
        boolean liked = shows.get(0).getStar().isIslike();
        ShowDetailActivity detail = open(home, shows);
        RecyclerView list = detail.findViewById(R.id.recyclerView);
        // Child 0 is the opened show because detail() sets the current position to 0.
        View page = list.getChildAt(0);
        VideoPlayerView video = page.findViewById(R.id.video_view);
        // Waits for playback so the mute and like act on a page whose player has started.
        DialerHome.await(video::isPlaying);

        ImageButton sound = page.findViewById(R.id.soundIb);
        sound.performClick();
        // The mute is seen through the resource id the button's new drawable was created from.
        assertEquals(R.drawable.show_detail_nosound, Shadows.shadowOf(sound.getDrawable()).getCreatedFromResId());
        page.findViewById(R.id.anim_heart).performClick();
        assertEquals(!liked, shows.get(0).getStar().isIslike());

        assertEquals(View.VISIBLE, page.findViewById(R.id.setPRingBtn).getVisibility());
        page.findViewById(R.id.setPRingBtn).performClick();
        // Download, storing and audio extraction run asynchronously, so success is detected by
        // polling for the success text on screen.
        DialerHome.await(() -> DialerHome.screen().contains("来电秀设置成功！"));
        UserRingModel record = UnknownPhoneCache.getInstance().getCachedPhone();
        // The stored video must be byte-for-byte what the test served.
        assertArrayEquals(Media.bytes(), Files.readAllBytes(new File(record.getVideoLocalPath()).toPath()));
        // Every track of the extracted file must carry the sound handler, so no video track was
        // kept.
        for (Track track : MovieCreator.build(record.getAudioLocalPath()).getTracks()) {
            assertEquals("soun", track.getHandler());
        }
        // The first recorded insert is the ringtone row the app created from the extracted audio.
        ShadowContentResolver.InsertStatement insert = Shadows.shadowOf(app.getContentResolver()).getInsertStatements().get(0);
        assertEquals(record.getAudioLocalPath(), insert.getContentValues().getAsString(MediaStore.MediaColumns.DATA));
        // The default ringtone must point at the inserted row: the insert URI's path plus "/1",
        // the first row id.
        assertEquals(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE).getPath() ,
                insert.getUri().getPath() + "/1");
    }

    /** A show that comes without its like data (star) takes a tap on its heart without a crash. */
    @Test
    public void aShowWithoutLikeDataTakesATapOnItsHeart() throws Exception {
        List<ApiResponse.Show> shows = DialerHome.shows(1, 1);
        // Star is cleared before opening, so the detail starts with no like data at all.
        shows.get(0).setStar(null);
        ShowDetailActivity detail = open(DialerHome.start(), shows);
        View page = ((RecyclerView) detail.findViewById(R.id.recyclerView)).getChildAt(0);
        page.findViewById(R.id.anim_heart).performClick();
        // A crash in the click handler would fail the test; not finishing shows the screen stayed
        // up.
        assertFalse(detail.isFinishing());
    }

    /** Opens the detail with the bundle that the feed's item click builds, the videos served here. */
    static ShowDetailActivity open(SplashActivity home, List<ApiResponse.Show> shows) throws Exception {
        for (ApiResponse.Show show : shows) {
            // Each video becomes the served "show/<id>.mp4", so playback and download read bytes
            // the test controls.
            show.setVideo(Media.url("show/" + show.getId() + ".mp4"));
        }
        return detail(home, shows);
    }

    /** Opens the detail over these shows as they are. */
    static ShowDetailActivity detail(SplashActivity home, List<ApiResponse.Show> shows) {
        Bundle bundle = new Bundle();
        // Copied into an ArrayList because putSerializable needs a Serializable and List is not
        // one.
        bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", new ArrayList<>(shows));
        // Position 0 makes the first show the visible page; the label and page numbers are the
        // keys the feed's adapter also writes.
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", 0);
        bundle.putInt("BUNDLE_LABEL_ID", 1);
        bundle.putInt("BUNDLE_CURRENT_PN", 1);
        // The navigator only records the start in Robolectric, so the Intent is taken from the
        // home's shadow and the activity is built from it by hand.
        ActivityNavigator.startActivityWithBundle(home, ShowDetailActivity.class, bundle);
        Intent intent = Shadows.shadowOf(home).getNextStartedActivity();
        ShowDetailActivity detail = Robolectric.buildActivity(ShowDetailActivity.class, intent).setup().get();
        // Without this wait callers' getChildAt(0) could return null before the first page is laid
        // out.
        DialerHome.await(() -> ((RecyclerView) detail.findViewById(R.id.recyclerView)).getChildCount() > 0);
        return detail;
    }
}
