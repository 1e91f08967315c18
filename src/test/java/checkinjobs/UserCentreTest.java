/*
 * Builds the settings tab's fragment from SettingFragmentModule inside a bare AppCompatActivity,
 * reads the titles of the menu rows it lays out, and taps rows to see which web page each one
 * starts. openTab must run before open, because open reads the Intents started by the host that
 * openTab stores. Jobs.app prepares the application at the start of each test, and tearDown calls
 * Jobs.done after each one.
 */
package checkinjobs;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.happybrush.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ads.reward.popup.WebBrowserActivity;
import app.device.PrefsHelper;
import app.module.SettingFragmentModule;

/** The user centre tab (QFQ_SETTING): its menu and the web pages that the entries open. */
@RunWith(RobolectricTestRunner.class)
public class UserCentreTest {

    /**
     * Set by openTab; open reads the Intents this Activity started, so it must belong to the tab
     * that is being tapped.
     */
    private AppCompatActivity host;

    private RecyclerView openTab() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment tab = new SettingFragmentModule().createFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        RecyclerView menu = tab.getView().findViewById(R.id.recyclerView);
        // RecyclerView creates its rows only during a layout pass, so without measure and layout
        // getChildCount would be 0; the 5000-pixel height leaves room for every entry to become a
        // child.
        menu.measure(0, 0);
        menu.layout(0, 0, 1080, 5000);
        return menu;
    }

    private static List<String> titles(RecyclerView menu) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.getChildCount(); i++) {
            // Each row's title is the text of its infoTv view, and the list keeps row order, which
            // the tests compare exactly.
            titles.add(((TextView) menu.getChildAt(i).findViewById(R.id.infoTv)).getText().toString());
        }
        return titles;
    }

    /** Taps the menu entry and answers the address of the web page it opened. */
    private String open(RecyclerView menu, String title) {
        // An unknown title gives indexOf -1, getChildAt(-1) answers null, and the click then fails
        // with a NullPointerException.
        menu.getChildAt(titles(menu).indexOf(title)).performClick();
        // getNextStartedActivity removes the Intent it returns, so each tap is checked against its
        // own page and not against one left over from an earlier tap.
        Intent page = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(WebBrowserActivity.class.getName(), page.getComponent().getClassName());
        // The extra key is not fixed: the first extra whose value starts with http is taken, and
        // only its part from /h5/ on is returned, so the backend's host and port don't matter; a
        // URL without /h5/ makes substring throw, and no URL at all gives null.
        for (String key : page.getExtras().keySet()) {
            String value = String.valueOf(page.getExtras().get(key));
            if (value.startsWith("http")) {
                return value.substring(value.indexOf("/h5/"));
            }
        }
        return null;
    }

    @After
    public void tearDown() {
        Jobs.done();
    }

    @Test
    public void theMenuListsItsEntriesAndOpensTheirWebPages() {
        Jobs.app();
        RecyclerView menu = openTab();
        assertEquals(Arrays.asList("联系客服", "个人资料", "提现明细", "隐私权限管理", "隐私政策", "用户协议", "当前版本"), titles(menu));
        assertEquals("/h5/feedback", open(menu, "联系客服"));
        assertEquals("/h5/member/bind", open(menu, "个人资料"));
        assertEquals("/h5/cashout/list", open(menu, "提现明细"));
        assertEquals("/h5/privacy/policy", open(menu, "隐私政策"));
        assertEquals("/h5/agreement/user", open(menu, "用户协议"));
    }

    @Test
    public void withoutTheAdTurnTheMenuLeavesOutThePersonalEntries() {
        Application app = Jobs.app();
        // The preference is written before openTab builds the tab; with it, the second and third
        // entries of the full list are expected to be absent.
        PrefsHelper.putInt2(app, "", 0);
        assertEquals(Arrays.asList("联系客服", "隐私权限管理", "隐私政策", "用户协议", "当前版本"), titles(openTab()));
    }
}
