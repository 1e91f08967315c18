/*
 * Drives the call-show setting through the dialer permission screen. The test grants only the
 * media permissions, marks the detail guide as seen, binds the download service and registers the
 * media authority. It then taps the set button on label 2's first show. Next it checks each row's
 * state text and waits for the screen's runtime request. Finally it grants everything and answers
 * that request as the system would, after which the screen must finish and the success text must
 * appear in some window.
 */
package dialerjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elmetix.app.ui.home.SplashActivity;
import com.elmetix.happybrush.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;

import java.util.Arrays;

import app.dialer.feature.ui.show.ShowDetailActivity;
import app.dialer.ui.permission.PermissionActivity;
import vch.qqf.common.utils.QfqPreferencesUtil;

@RunWith(RobolectricTestRunner.class)
public class PermissionScreenTest {

    /**
     * "Set as call show" with only the media permissions granted opens the dialer permission
     * screen; its rows show what is missing, its daily chain asks for the contacts and call log;
     * once everything is granted it closes and the setting goes on to the end.
     */
    @Test
    public void grantingEverythingFinishesTheSetting() throws Exception {
        SplashActivity home = DialerHome.start();
        Application app = RuntimeEnvironment.getApplication();
        // Storing 1 under the guide key means the detail opens without its guide in front of the
        // set button.
        QfqPreferencesUtil.putInt(app, "show_video_ring_detail_guide", 1);
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        Media.downloads(app);
        ShadowContentResolver.registerProviderInternal("media", null);
        ShowDetailActivity detail = ShowDetailTest.open(home, DialerHome.shows(2, 1));
        detail.findViewById(R.id.setPRingBtn).performClick();
        PermissionActivity screen = Robolectric.buildActivity(PermissionActivity.class,
                Shadows.shadowOf(detail).getNextStartedActivity()).setup().get();
        ViewGroup rows = screen.findViewById(R.id.ll_permission);
        // All four rows start with the same not-yet-granted state text. Each row is looked up by
        // its view tag.
        for (String row : new String[]{"ll_auth_in_call", "ll_auth_ring", "ll_auth_lock", "ll_auth_start"}) {
            assertEquals("去开启", state(rows, row));
        }
        // The request is not recorded during setup, so the looper runs until one is.
        DialerHome.await(() -> Shadows.shadowOf(screen).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(screen).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG),
                Arrays.asList(asked.requestedPermissions));

        // Everything, overlay and notification access included, is granted before the callback, so
        // any recheck the screen makes there finds nothing missing.
        DialerHome.grantAll();
        int[] granted = new int[asked.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        // Robolectric never answers permission requests. The same request code and permissions are
        // answered with PERMISSION_GRANTED for each one.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        assertTrue(screen.isFinishing());
        DialerHome.await(() -> DialerHome.screen().contains("来电秀设置成功！"));
    }

    private static CharSequence state(ViewGroup rows, String tag) {
        // A row's state is the text of its more_tv child.
        return ((TextView) rows.findViewWithTag(tag).findViewById(R.id.more_tv)).getText();
    }
}
