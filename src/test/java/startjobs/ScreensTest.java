/*
 * Checks that the about, permission-list and debug-info pages open from two places: the JS bridge
 * of a web tab, and the rows of the settings tab. Each test builds the home with a one-tab bottom
 * list through StartFlow.home and triggers a navigation. It then calls opened, which finds the
 * matching intent among those the application recorded and builds that activity so its views can
 * be checked. Started intents are consumed in order, so each page must be opened after the action
 * that starts it.
 */
package startjobs;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.happybrush.R;
import com.elmetix.happybrush.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import app.core.sdk.debug.DebugInfoActivity;
import app.jsbridge.AppJsBridge;
import app.main.lib.ui.web.impl.BrowserFragment;
import app.ui.permission.AboutActivity;
import app.ui.permission.PermissionActivity;

/** The about (with the version), permission-list (its rows on screen) and debug-info pages, opened from the web pages and the settings tab. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Its shadow records every startActivity, whichever activity or fragment issued it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The page the app started last, shown; its content view. */
    private ViewGroup opened(Class<? extends Activity> page) {
        // Intents are drained from the application's queue, so earlier ones (such as those from
        // the start flow) are skipped and dropped; each call consumes the queue up to and
        // including the wanted page.
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        while (intent != null && !page.getName().equals(intent.getComponent().getClassName())) {
            intent = Shadows.shadowOf(app).getNextStartedActivity();
        }
        assertEquals(page.getName(), intent.getComponent().getClassName());
        // setup runs create, start and resume so the layout is inflated; android.R.id.content is
        // the frame holding the page's own layout.
        return Robolectric.buildActivity(page, intent).setup().get().findViewById(android.R.id.content);
    }

    @Test
    public void theWebPagesOpenTheAboutPermissionAndDebugPages() throws Exception {
        // The one tab is a web module loading the test backend's blank page, so its fragment is a
        // BrowserFragment with a WebView.
        StartFlow flow = StartFlow.home("[{name:'QFQ_WEB',title:'活动',url:'" + TestSupport.backend().getBaseUrl() + "blank'}]");
        // The bridge is the object registered on the shadow WebView under DRQFQ, called directly
        // as the page's script would call it.
        AppJsBridge bridge = (AppJsBridge) Shadows.shadowOf(((BrowserFragment) flow.home.pagerLayout
                .getModuleAt(0).getFragment()).getWebView()).getJavascriptInterface("DRQFQ");
        bridge.switchTab("QFQ_SETTING");
        assertEquals("v1.0", ((TextView) opened(AboutActivity.class).findViewById(R.id.tv_version)).getText().toString());
        bridge.switchTab("QfqPermissionActivity");
        RecyclerView permissions = opened(PermissionActivity.class).findViewById(R.id.rv_list);
        // Running the main looper lets the RecyclerView's posted layout attach its rows before
        // they are counted.
        ShadowLooper.idleMainLooper();
        assertEquals(4, permissions.getChildCount());
        bridge.switchTab("qfqInfo");
        assertEquals(View.VISIBLE, opened(DebugInfoActivity.class).getChildAt(0).getVisibility());
    }

    @Test
    public void theSettingsTabOpensThePermissionPageAndSevenQuickTapsOnTheVersionTheDebugPage() throws Exception {
        StartFlow flow = StartFlow.home("[{name:'QFQ_SETTING',title:'我的'}]");
        RecyclerView menu = flow.home.pagerLayout.getModuleAt(0).getFragment().getView().findViewById(R.id.recyclerView);
        // No window lays the list out, so it is measured and laid out by hand, 5000 pixels tall,
        // so that every row down to the version row becomes a child.
        menu.measure(0, 0);
        menu.layout(0, 0, 1080, 5000);
        View permission = null;
        View version = null;
        for (int i = 0; i < menu.getChildCount(); i++) {
            View item = menu.getChildAt(i);
            // Rows are matched by their infoTv title and not by position; if a title is missing,
            // its view stays null and the click below throws.
            String title = String.valueOf(((android.widget.TextView) item.findViewById(R.id.infoTv)).getText());
            if ("隐私权限管理".equals(title)) {
                permission = item;
            } else if ("当前版本".equals(title)) {
                version = item;
            }
        }
        permission.performClick();
        opened(PermissionActivity.class);
        // The seven clicks come in one burst with no looper run between them, and the idle
        // afterwards delivers what they posted before the debug page is looked up.
        for (int tap = 0; tap < 7; tap++) {
            version.performClick();
        }
        ShadowLooper.idleMainLooper();
        opened(DebugInfoActivity.class);
    }
}
