/*
 * Opens popups over a started page and checks their texts, visibility and what their buttons do,
 * idling the main looper after each click so that posted dismissals run. The test object
 * subscribes to the default EventBus and records each BusEvent key in events, a list that also
 * logs the storage popup's confirm action. show() opens a popup and asserts that it is showing;
 * text() reads a TextView inside it.
 */
package toolsjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.aldevan.main.ui.main.popup.CoinWithdrawPopup;
import com.aldevan.main.ui.main.popup.StoragePermissionPopup;
import com.elmetix.happybrush.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.popup.TipPopup;
import event.BusEvent;
import razerdp.basepopup.BasePopupWindow;

/**
 * The popups of the device-tools folders: the call-show result (set or failed), the missing
 * storage permission, and the bubble over a home tab.
 */
@RunWith(RobolectricTestRunner.class)
public class PopupsTest {
    /**
     * Holds bus event keys and the storage action's "settings" marker; JUnit makes a new instance,
     * and so a new list, for each test.
     */
    private final List<String> events = new ArrayList<>();

    /**
     * Receives BusEvent posts only while registered, which is from the register call to the
     * finally block.
     */
    @Subscribe
    public void onEvent(BusEvent event) {
        events.add(event.key);
    }

    @Test
    public void theCallShowResultSaysWhatHappenedAndStartsTheCallListenerOnSuccess() {
        Activity page = ToolsApp.start();
        EventBus.getDefault().register(this);
        try {
            // The false flag gives the failure version: the tv02 line is gone and nothing is
            // posted on the bus.
            CoinWithdrawPopup failed = show(new CoinWithdrawPopup(page, false, true));
            assertEquals("没有权限、网络差\n会导致设置失败！", text(failed, R.id.tv01));
            assertEquals(View.GONE, failed.findViewById(R.id.tv02).getVisibility());
            assertTrue(events.isEmpty());
            // btn01 closes the failure popup; the idle lets the dismissal run.
            failed.findViewById(R.id.btn01).performClick();
            ShadowLooper.idleMainLooper();
            assertFalse(failed.isShowing());

            // no "native_cjs_show" page in this app: no withdraw offer, a plain confirmation
            CoinWithdrawPopup done = show(new CoinWithdrawPopup(page, true, true));
            assertEquals("来电秀设置成功！", text(done, R.id.tv01));
            assertEquals("确定", text(done, R.id.btn01));
            // Showing the success popup posts START_CALL_LISTENER exactly once.
            assertEquals("[START_CALL_LISTENER]", events.toString());
            // The close icon also dismisses it.
            done.findViewById(R.id.iv_close).performClick();
            ShadowLooper.idleMainLooper();
            assertFalse(done.isShowing());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void theStoragePopupRunsItsActionOnlyOnConfirm() {
        Activity page = ToolsApp.start();
        // A null label keeps the default button text; the lambda is the action that runs on
        // confirm.
        StoragePermissionPopup closed = show(new StoragePermissionPopup(page, null, () -> events.add("settings")));
        assertEquals("没有存储权限\n会导致设置失败！", text(closed, R.id.tv01));
        assertEquals("前往开启存储权限", text(closed, R.id.btn01));
        // Closing through the icon dismisses without running the action, so events stays empty.
        closed.findViewById(R.id.iv_close).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(closed.isShowing());
        assertTrue(events.isEmpty());

        // A given label replaces the default button text.
        StoragePermissionPopup popup = show(new StoragePermissionPopup(page, "前往开启所有文件管理权限", () -> events.add("settings")));
        assertEquals("前往开启所有文件管理权限", text(popup, R.id.btn01));
        // Confirming runs the action once and dismisses the popup.
        popup.findViewById(R.id.btn01).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("[settings]", events.toString());
        assertFalse(popup.isShowing());
    }

    @Test
    public void theTabBubbleShowsOverAPlacedAnchorOnce() {
        Activity page = ToolsApp.start();
        FrameLayout root = new FrameLayout(page);
        // A 200 × 100 anchor with no margins sits in the top-left corner of the screen.
        View anchor = new View(page);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(200, 100);
        root.addView(anchor, lp);
        page.setContentView(root);
        ShadowLooper.idleMainLooper();
        TipPopup bubble = new TipPopup(page, true).setText("点这里领红包");
        bubble.show2(anchor); // at the screen's edge: not placed yet
        assertFalse(bubble.isShowing());

        // The margins move the anchor to (100, 300); after the layout pass the same show2 call
        // displays the bubble.
        lp.leftMargin = 100;
        lp.topMargin = 300;
        anchor.setLayoutParams(lp);
        ShadowLooper.idleMainLooper();
        bubble.show2(anchor);
        assertTrue(bubble.isShowing());
        bubble.dismiss();
        assertFalse(bubble.isShowing());
    }

    /**
     * Generic so callers get the concrete popup type back with its own methods.
     */
    private static <T extends BasePopupWindow> T show(T popup) {
        popup.showPopupWindow();
        ShadowLooper.idleMainLooper();
        assertTrue(popup.isShowing());
        return popup;
    }

    private static String text(BasePopupWindow popup, int id) {
        return ((TextView) popup.findViewById(id)).getText().toString();
    }
}
