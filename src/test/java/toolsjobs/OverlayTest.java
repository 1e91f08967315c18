/*
 * Checks the shared tip overlay and the progress overlay on a started page: that the tip takes
 * touches, keeps one view whose text is replaced, goes on its own after six seconds or at once on
 * dismissIn, and that the progress overlay switches from loading to a result status. Time moves
 * only when the main looper is idled for a given span, so every timing assertion counts the fake
 * clock's milliseconds.
 */
package toolsjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elmetix.happybrush.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.overlay.ProgressOverlay;
import app.overlay.TipOverlay;
import sdk.module.main.ui.widget.loading.ProgressIndicator;

/**
 * The tip and progress overlays as the ad bridge shows them over a page (showLoading/hideLoading,
 * showToastWithType 2 and 3): their timing and their touch handling.
 */
@RunWith(RobolectricTestRunner.class)
public class OverlayTest {

    @Test
    public void theTipEatsTouchesAndGoesAfterSixSecondsUnlessHiddenFirst() {
        Activity page = ToolsApp.start();
        // getInstance hands back one shared overlay, so the second showTipIn updates the same tip
        // instead of adding another.
        TipOverlay.getInstance().showTipIn(page, "稍等");
        // Idling runs the posted work that puts the tip into the page before it is looked up.
        ShadowLooper.idleMainLooper();
        TextView tip = page.findViewById(R.id.tip);
        assertEquals("稍等", tip.getText().toString());
        // The tip's parent is the full overlay; dispatchTouchEvent returning true at (5, 5) means
        // the overlay consumed the touch.
        View overlay = (View) tip.getParent();
        long now = SystemClock.uptimeMillis();
        assertTrue(overlay.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0)));

        TipOverlay.getInstance().showTipIn(page, "再等等"); // the one tip takes the new text
        ShadowLooper.idleMainLooper();
        assertEquals("再等等", ((TextView) page.findViewById(R.id.tip)).getText().toString());
        // 5900 ms is still under the six seconds, so the tip stays; the next 200 ms brings the
        // total to 6100 ms, past the limit.
        ShadowLooper.idleMainLooper(5900, TimeUnit.MILLISECONDS);
        assertTrue(tip.isShown());
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertNull(page.findViewById(R.id.tip));

        TipOverlay.getInstance().showTipIn(page, "稍等");
        ShadowLooper.idleMainLooper();
        // dismissIn removes the tip at once, ahead of its six-second timer.
        TipOverlay.getInstance().dismissIn(page);
        ShadowLooper.idleMainLooper();
        assertNull(page.findViewById(R.id.tip));
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS); // the cancelled timer does nothing
    }

    @Test
    public void theLoaderTurnsToSuccessOrFailureAfterAQuarterSecond() {
        Activity page = ToolsApp.start();
        ViewGroup root = page.findViewById(android.R.id.content);
        // Two independent overlays share the page's content root; show(2) and show(3) request the
        // success and failure endings.
        ProgressOverlay success = new ProgressOverlay();
        success.attach(root);
        success.show(2);
        ProgressOverlay failure = new ProgressOverlay();
        failure.attach(root);
        failure.show(3);
        // At 200 ms both are still loading; another 100 ms takes the clock to 300 ms, past the
        // quarter second, when each shows its result.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        // mView is read directly because the indicator sits inside the overlay's own view.
        ProgressIndicator first = (ProgressIndicator) success.mView.findViewById(R.id.progress);
        ProgressIndicator second = (ProgressIndicator) failure.mView.findViewById(R.id.progress);
        assertTrue(first.isShown());
        assertEquals(ProgressIndicator.Status.Loading, first.getStatus());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(ProgressIndicator.Status.LoadSuccess, first.getStatus());
        assertEquals(ProgressIndicator.Status.LoadFail, second.getStatus());
        // After dismiss and an idle, the success indicator is no longer shown.
        success.dismiss();
        ShadowLooper.idleMainLooper();
        assertFalse(first.isShown());
    }
}
