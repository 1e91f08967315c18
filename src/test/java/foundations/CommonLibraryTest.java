/*
 * Checks rules of the shared library that the app's features depend on. The rules are: modules
 * start only after both privacy consent and SDK init; bottom-tab requests are held until an
 * observer exists; throttling is keyed by name; JSON parsing returns null on bad input; pager
 * modules create their page lazily and then hide or show it. Tests share the library's
 * process-wide state, so one test's notifications stay visible to later modules.
 */
package foundations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elmetix.happybrush.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import main.module.answer.data.entity.WithdrawInfo;
import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The rules of the common library (vch.qqf.common) that the jobs rest on. The library keeps the
 * privacy and SDK-init state for the life of the process, so this class runs in a sandbox of its
 * own (the instrumented-package setting only tells it apart), as in a newly started process.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "vch.qqf.common")
public class CommonLibraryTest {

    /** A module as androidx.startup creates it (QfqCsjContentInitializer, AlipayService). */
    static class Module extends QfqBaseInitializer<Void> {
        /**
         * Holds every info delivered to this module, in order, so tests can check count and
         * identity.
         */
        final List<QfqSdkInfo> heard = new ArrayList<>();

        @Override
        public void onQfqSdkInitSuccess(QfqSdkInfo info) {
            heard.add(info);
        }
    }

    @Test
    public void modulesStartOnceBothThePrivacyConsentAndTheSdkInitHaveCome() {
        Context context = RuntimeEnvironment.getApplication();
        Module early = new Module();
        // Created before either event, so it must wait for both.
        early.create(context);
        QfqSdkInfo first = new QfqSdkInfo();
        QfqBaseInitializer.notifySdkInitSuccess(first); // LoginManager, before the user agreed
        // SDK init alone delivers nothing while consent is missing.
        assertEquals(0, early.heard.size());
        QfqBaseInitializer.notifyPrivacyConfirm(); // PrivacyActivity
        QfqBaseInitializer.notifyPrivacyConfirm();
        // The second consent does not deliver again: still one delivery.
        assertEquals(1, early.heard.size());
        assertSame(first, early.heard.get(0));

        Module late = new Module();
        late.create(context);
        // A module created after both events receives the stored info at once, on create.
        assertSame(first, late.heard.get(0));
        QfqSdkInfo again = new QfqSdkInfo();
        QfqBaseInitializer.notifySdkInitSuccess(again); // a later login
        // Each later init is passed to every module already created, early and late alike.
        assertSame(again, early.heard.get(1));
        assertSame(again, late.heard.get(1));
    }

    @Test
    public void aTabRequestWaitsForTheMainScreenAndIsDeliveredOnce() {
        List<String> tabs = new ArrayList<>();
        BottomTabManager manager = BottomTabManager.getInstance();
        // Delivery is posted to the main looper, so each step idles it before the next.
        manager.putValue("RINGTONE"); // ShowDetailAdapter, while no main screen observes
        ShadowLooper.idleMainLooper();
        manager.observer(tabs::add); // the main screen comes up
        ShadowLooper.idleMainLooper();
        manager.putValue("native_cjs_show");
        ShadowLooper.idleMainLooper();
        manager.removeObserver();
        manager.putValue("gone");
        ShadowLooper.idleMainLooper();
        // The held value reaches the first observer, the next value follows, and nothing arrives
        // after removeObserver.
        assertEquals(java.util.Arrays.asList("RINGTONE", "native_cjs_show"), tabs);
    }

    @Test
    public void aThrottledActionRunsAgainOnlyAfterItsInterval() {
        int[] runs = new int[1];
        Runnable action = () -> runs[0]++;
        // The first call runs at once and starts a 2000 ms window for this key.
        QfqFunctionUtil.throttle("doCheckInPacket", action, 2000); // CheckInActivity
        ShadowSystemClock.advanceBy(Duration.ofMillis(1999));
        QfqFunctionUtil.throttle("doCheckInPacket", action, 2000);
        // At 1999 ms the window is still open, so the second call is dropped.
        assertEquals(1, runs[0]);
        ShadowSystemClock.advanceBy(Duration.ofMillis(1));
        QfqFunctionUtil.throttle("doCheckInPacket", action, 2000);
        // At exactly 2000 ms the action runs again.
        assertEquals(2, runs[0]);
    }

    @Test
    public void jsonThatIsEmptyOrBrokenGivesNull() {
        WithdrawInfo info = QfqStringUtil.fromJson("{\"drawlist\":[{\"pic\":\"p.png\",\"name\":\"Li\",\"money\":\"0.3\"}]}",
                WithdrawInfo.class);
        assertEquals("Li", info.getDrawlist().get(0).getName());
        // An empty string and truncated JSON both give null rather than throwing.
        assertNull(QfqStringUtil.fromJson("", WithdrawInfo.class));
        assertNull(QfqStringUtil.fromJson("{\"drawlist\":", WithdrawInfo.class));
    }

    @Test
    public void aTabsPageIsMadeOnFirstSelectionThenHiddenAndShown() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        // The module adds its page into R.id.fragment_container, so the activity needs a view with
        // that id.
        container.setId(R.id.fragment_container); // the pager's page area (qfq_pager)
        activity.setContentView(container);
        int[] made = new int[1];
        QfqFragmentModule module = new QfqFragmentModule() {
            @Override
            public Fragment createFragment() {
                made[0]++;
                return new Fragment();
            }
        };
        module.onModuleSelected(activity, false, false); // TabLayout2 leaves a tab never shown
        // A selection that is not shown creates nothing.
        assertNull(module.getFragment());
        module.onModuleSelected(activity, true, true);
        ShadowLooper.idleMainLooper();
        Fragment page = module.getFragment();
        // The first shown selection creates the page inside the container.
        assertEquals(R.id.fragment_container, page.getId());
        module.onModuleSelected(activity, false, true);
        ShadowLooper.idleMainLooper();
        assertTrue(page.isHidden());
        module.onModuleSelected(activity, true, true);
        ShadowLooper.idleMainLooper();
        assertFalse(page.isHidden());
        assertTrue(module.isShowing());
        // Hiding and re-showing reuse one page: createFragment ran once.
        assertEquals(1, made[0]);
    }
}
