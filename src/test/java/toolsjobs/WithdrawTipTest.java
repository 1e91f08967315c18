/*
 * Drives the withdraw tip dialog as a real activity under Robolectric. The open helper starts it
 * through WithdrawTipDialog.start with a callback that appends "ok message" strings to a list. It
 * then builds the intent the home started into a live activity, and the test presses its buttons.
 * The results list is the shared evidence: its toString shows which callbacks fired and in what
 * order. The first test confirms a WeChat tip and reads the binding's immediate answer; the second
 * checks that back is swallowed, that only the negative button closes the dialog, and that a null
 * type falls back to the WeChat labels.
 */
package toolsjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.app.main.ui.withdraw.dialog.WithdrawTipDialog;
import com.elmetix.happybrush.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The withdraw tip: the account the money goes to, then the binding of that account (LoginProvider). */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTipTest {

    @Test
    public void confirmingHandsTheWechatBindingItsAnswer() {
        Activity home = ToolsApp.start();
        List<String> results = new ArrayList<>();
        WithdrawTipDialog tip = open(home, "wechat", results);
        assertEquals("微信提现立马到账", text(tip, R.id.tv_message));
        assertEquals("微信提现", text(tip, R.id.tv_btn));
        assertEquals(View.GONE, tip.findViewById(R.id.ll_privacy).getVisibility()); // not the default channel

        tip.findViewById(R.id.btn_positive).performClick();
        // The toast is posted from the click handler, so the main looper must run before the
        // latest toast can be read.
        ShadowLooper.idleMainLooper();
        assertEquals("打开微信中", ShadowToast.getTextOfLatestToast());
        assertTrue(tip.isFinishing());
        // this app is given no WeChat app id, so the binding answers at once
        assertEquals("[false 请联系客服绑定微信APPId]", results.toString());
    }

    @Test
    public void onlyTheButtonsCloseItAndCancellingSaysSo() {
        Activity home = ToolsApp.start();
        List<String> results = new ArrayList<>();
        WithdrawTipDialog tip = open(home, "alipay", results);
        assertEquals("支付宝提现立马到账", text(tip, R.id.tv_message));
        assertEquals("支付宝提现", text(tip, R.id.tv_btn));
        // Both back paths must leave the dialog open: onBackPressed is called directly, and
        // onKeyDown returning true shows that the back key is consumed instead of passed on.
        tip.onBackPressed();
        assertTrue(tip.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(tip.isFinishing());
        tip.findViewById(R.id.btn_negative).performClick();
        assertTrue(tip.isFinishing());
        assertEquals("[false 用户取消]", results.toString());

        // The same results list is reused, so any callback from this second dialog would append
        // after "[false 用户取消]".
        WithdrawTipDialog untyped = open(home, null, results); // no type: WeChat
        assertEquals("微信提现", text(untyped, R.id.tv_btn));
    }

    private static WithdrawTipDialog open(Activity home, String type, List<String> results) {
        // getNextStartedActivity pops the intent from the home's shadow, so each call of open
        // consumes exactly one started intent and reads the extras the dialog's own start method
        // put there.
        WithdrawTipDialog.start(home, type, (ok, message) -> results.add(ok + " " + message));
        return Robolectric.buildActivity(WithdrawTipDialog.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
