/*
 * Shared helpers that bring the dialer tests to the home and read back what is on screen. start
 * runs TestSupport.backend, makes every video report the same media info, and returns the home
 * from the accepted privacy flow. home then applies a tab configuration, and page selects a tab
 * and idles the looper so its fragment exists. screen walks every attached window root and joins
 * the visible TextView texts, so tests can match text in dialogs and popups as well as activities.
 * await and shows both poll: await advances the main looper 50 ms per check, and shows waits until
 * the repository callback has filled its list.
 */
package dialerjobs;

import android.Manifest;
import android.app.Application;
import android.provider.Settings;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elmetix.app.ui.home.SplashActivity;
import com.elmetix.happybrush.TestSupport;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.ads3.AdSdkManager;
import app.dialer.call.CallShowNotificationService;
import app.show.ResultCallback;
import app.show.ShowRepository;
import startjobs.StartFlow;
import zenvozo.fqfxpvidh6.aaljbeqq4.hpjdeomfh6.ApiResponse;

/**
 * The home as the user reaches it on a fresh install (launcher, splash, privacy accepted, which
 * starts the call-show part), and the home's tabs. The tabs come with the ad SDK's configuration, which only a hidden URL serves: the test
 * puts a configuration holding them where AdSdkManager keeps the server's answer.
 */
@SuppressWarnings("unchecked")
final class DialerHome {

    /** The home over which the privacy terms were just accepted. */
    static SplashActivity start() {
        TestSupport.backend();
        // The device's player knows every video it is handed: a one-second clip.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        return StartFlow.accepted().home;
    }

    static SplashActivity home(String tabs) throws Exception {
        SplashActivity home = start();
        // The tabs string is passed through unchanged. Callers give a JSON-like array of
        // name/title entries, in the order page() indexes them.
        StartFlow.showTabs(tabs);
        return home;
    }

    /** The texts of every window on screen (activities, dialogs, popups), in order. */
    static String screen() {
        StringBuilder out = new StringBuilder();
        try {
            // mViews is WindowManagerGlobal's private list of attached root views. Reading it
            // reaches windows that no activity reference leads to, such as those of dialogs and
            // popups.
            Field field = WindowManagerGlobal.class.getDeclaredField("mViews");
            field.setAccessible(true);
            // The walk runs over a copy of the list, so windows added or removed during it do not
            // disturb the iteration.
            for (View root : new ArrayList<>((List<View>) field.get(WindowManagerGlobal.getInstance()))) {
                texts(root, out);
            }
        } catch (ReflectiveOperationException e) {
            // A reflection failure fails the test instead of returning an empty screen that every
            // contains check would quietly miss.
            throw new AssertionError(e);
        }
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        // A view that is invisible or gone cuts off its whole subtree, so a VISIBLE child inside a
        // hidden parent is never read.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            // Every text is followed by '|'. For example, views showing "A" and then "B" give
            // "A|B|", in depth-first order.
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Runs the main looper, its clock included, until the condition holds (10 s at most). */
    static void await(BooleanSupplier condition) {
        TestSupport.waitFor(() -> {
            // Each poll moves the main looper's clock forward 50 ms and runs whatever falls due,
            // so delayed posts and animations make progress between checks.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    /** Grants what the call-show setting asks for: the runtime permissions, overlay, notification access. */
    static void grantAll() {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, Manifest.permission.READ_CONTACTS,
                Manifest.permission.READ_CALL_LOG, Manifest.permission.ANSWER_PHONE_CALLS);
        ShadowSettings.setCanDrawOverlays(true);
        // The setting holds component names in package/class form. Putting
        // CallShowNotificationService there is what makes notification access read as granted.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/" + CallShowNotificationService.class.getName());
    }

    /** A page of a label's shows from show/index, through the app's repository. */
    static List<ApiResponse.Show> shows(int labelId, int page) {
        List<ApiResponse.Show> shows = new ArrayList<>();
        // error() adds nothing, so a failed request shows up as the wait below timing out rather
        // than as an empty result.
        ShowRepository.getInstance().getShowsByLabel(labelId, page, new ResultCallback<ApiResponse.Model>() {
            @Override
            public void onSuccess(ApiResponse.Model model) {
                shows.addAll(model.getShow());
            }

            @Override
            public void error() {
            }
        });
        // A successful but empty page also never ends this wait, so callers must ask for a label
        // and page that hold shows.
        TestSupport.waitFor(() -> !shows.isEmpty());
        return shows;
    }

    /** The page of the home's tab at this index, once selected. */
    static Fragment page(SplashActivity home, int index) {
        home.pagerLayout.setCurPage(index);
        // Idling runs the posted page switch, so the module's fragment has been created by the
        // time it is read.
        ShadowLooper.idleMainLooper();
        return home.pagerLayout.getModuleAt(index).getFragment();
    }
}
