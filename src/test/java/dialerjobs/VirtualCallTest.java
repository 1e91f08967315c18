/*
 * Runs one virtual-call setup through both of its home tabs and then the scheduled call. Each
 * sub-screen (start time, style) is built by hand from the Intent the home recorded, and its
 * result is fed back with receiveResult so the call fragment updates its rows. input opens the
 * caller and number dialogs through the fragment's child manager and confirms them. The main
 * looper is advanced by hand, so the ten-second delay before the calling screen is checked exactly
 * at its edge.
 */
package dialerjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elmetix.app.ui.home.SplashActivity;
import com.elmetix.happybrush.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import dialer.core.lib.ui.virtualcall.calling.activity.VirtualCallingDetailActivity;
import dialer.core.lib.ui.virtualcall.calling.activity.VirtualCallingStyleActivity;
import dialer.core.lib.ui.virtualcall.calling.activity.VirtualStartTimeActivity;

@RunWith(RobolectricTestRunner.class)
public class VirtualCallTest {

    /**
     * The virtual call tabs: a bell picked on the bell tab; on the call tab the start time (10 s),
     * the style, the caller and number, bell on and vibration off; ten seconds after "start" the
     * calling screen shows them, rings, and closes on answer.
     */
    @Test
    public void simulatedCallRingsAfterItsDelay() throws Exception {
        SplashActivity home = DialerHome.home("[{name:'native_virtual_calling',title:'模拟来电'},"
                + "{name:'native_calling_bell',title:'铃声'}]");
        // The bell tab lists 15 bells; picking position 2 is what later shows up as the call's
        // bellResId.
        RecyclerView bells = DialerHome.page(home, 1).getView().findViewById(R.id.rv_content);
        assertEquals(15, bells.getAdapter().getItemCount());
        bells.findViewHolderForAdapterPosition(2).itemView.performClick();

        Fragment call = DialerHome.page(home, 0);
        View page = call.getView();
        page.findViewById(R.id.ll_start_time).performClick();
        Intent timeIntent = Shadows.shadowOf(home).getNextStartedActivity();
        VirtualStartTimeActivity time = Robolectric.buildActivity(VirtualStartTimeActivity.class, timeIntent).setup().get();
        RecyclerView times = time.findViewById(R.id.rv_content);
        // Position 1 of the start-time list is the 10-second option, chosen through its checkbox.
        times.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cb_select).performClick();
        // The built activity's result is delivered to the home by hand, since nothing returns it
        // automatically under Robolectric.
        Shadows.shadowOf(home).receiveResult(timeIntent, Shadows.shadowOf(time).getResultCode(), Shadows.shadowOf(time).getResultIntent());
        assertEquals("10秒", ((TextView) page.findViewById(R.id.tv_start_time)).getText());

        page.findViewById(R.id.ll_style).performClick();
        Intent styleIntent = Shadows.shadowOf(home).getNextStartedActivity();
        VirtualCallingStyleActivity style = Robolectric.buildActivity(VirtualCallingStyleActivity.class, styleIntent).setup().get();
        ((RecyclerView) style.findViewById(R.id.rv_content)).findViewHolderForAdapterPosition(2).itemView.performClick();
        ((Toolbar) style.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_save, 0);
        Shadows.shadowOf(home).receiveResult(styleIntent, Shadows.shadowOf(style).getResultCode(), Shadows.shadowOf(style).getResultIntent());
        // Position 2 is the third style, shown by name here and passed as style_03 in the call.
        assertEquals("来电样式3", ((TextView) page.findViewById(R.id.tv_style)).getText());

        input(call, R.id.ll_person, "妈妈");
        input(call, R.id.ll_number, "13800138000");
        // One click turns vibration off, which the calling screen later must honour.
        page.findViewById(R.id.cb_vibration).performClick();

        page.findViewById(R.id.tv_begin_to_simulate).performClick();
        ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS);
        // At 9 seconds nothing is started yet; peek leaves the queue untouched for the next read.
        assertEquals(null, Shadows.shadowOf(home).peekNextStartedActivity());
        // One more second reaches the 10-second delay, and the calling screen is started.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent ring = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(R.drawable.style_03, ring.getIntExtra("styleBgId", 0));
        assertEquals(R.raw.digital_ringtone, ring.getIntExtra("bellResId", 0));
        assertTrue(ring.getBooleanExtra("isOpenBell", false));
        VirtualCallingDetailActivity calling = Robolectric.buildActivity(VirtualCallingDetailActivity.class, ring).setup().get();
        assertEquals("妈妈", ((TextView) calling.findViewById(R.id.tv_name)).getText());
        assertEquals("13800138000", ((TextView) calling.findViewById(R.id.tv_phone_number)).getText());
        Vibrator vibrator = (Vibrator) calling.getSystemService(Context.VIBRATOR_SERVICE);
        // With vibration off, the shadow vibrator must not be running.
        assertFalse(Shadows.shadowOf(vibrator).isVibrating());
        calling.findViewById(R.id.iv_answer).performClick();
        // Answering closes the calling screen.
        assertTrue(calling.isFinishing());
    }

    /** Types into the caller dialog that the row opens, and confirms. */
    private static void input(Fragment call, int row, String text) {
        call.getView().findViewById(row).performClick();
        // Idling lets the dialog fragment's transaction commit so it can be found by its tag.
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) call.getChildFragmentManager().findFragmentByTag("callPersonDialogFragment");
        ((EditText) dialog.getDialog().findViewById(R.id.et_content)).setText(text);
        dialog.getDialog().findViewById(R.id.tv_confirm).performClick();
        // Idling again lets the confirm reach the call fragment before the next row is used.
        ShadowLooper.idleMainLooper();
    }
}
