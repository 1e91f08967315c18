/*
 * Runs the danmaku view on a 1080 by 150 canvas. A first draw in setup fixes the rows and speed,
 * items are fed in through removePage, and each later draw advances them one frame. The view is
 * released after every test. One test follows items frame by frame and checks rows, direction,
 * spacing and exit. The other checks that a tap hits a running item and that a miss goes to the
 * parent listener.
 */
package foundations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.ui.widget.danmu.DanMuView;
import cache.Releasable;
import model.AdData;

/** The danmaku of the quiz screen: DanMuView on the AdView engine, laid out by AdPreloader. */
@RunWith(RobolectricTestRunner.class)
public class DanmakuTest {
    private static final int WIDTH = 1080;
    /**
     * At density 1 a row is 40 px, so 150 px fits three rows at y 0, 40 and 80.
     */
    private static final int HEIGHT = 150;

    private DanMuView view;
    private Canvas canvas;
    private int rowHeight;

    @Before
    public void startEngine() {
        Context context = RuntimeEnvironment.getApplication();
        // Rows are 40 dp, so every item's y must be a multiple of this pixel height.
        rowHeight = Math.round(40 * context.getResources().getDisplayMetrics().density);
        view = new DanMuView(context, null);
        new FrameLayout(context).addView(view);
        view.resetTarget(); // as ElmeTixPanel does when the quiz shows
        canvas = new Canvas(Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888));
        view.draw(canvas); // the first frame gives the rows and the speed
    }

    @After
    public void releaseEngine() {
        view.release();
    }

    /**
     * Builds an item with a fixed text size and direction and queues it in the view; the returned
     * item is tracked by the test.
     */
    private AdData add(String title, int mode) {
        AdData item = new AdData();
        item.title = title;
        item.titleSize = 14;
        item.setMode(mode);
        view.removePage(item); // the panel's way of adding an item
        return item;
    }

    @Test
    public void itemsRunInRowsWithoutOverlapAndLeaveTheScreen() {
        List<AdData> items = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            items.add(add("  user" + i + " 提现0.3元", AdData.RIGHT_TO_LEFT));
        }
        AdData fromLeft = add("  left to right", AdData.LEFT_TO_RIGHT);
        items.add(fromLeft);
        // Adding is posted, so 200 ms of looper time lets the items reach the engine before frames
        // are drawn.
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);

        Map<AdData, Float> lastX = new HashMap<>();
        // At most 3000 frames, or fewer once every item has shown and left.
        for (int frame = 0; frame < 3000 && !allGone(items); frame++) {
            view.draw(canvas);
            List<AdData> running = new ArrayList<>();
            for (AdData item : items) {
                // Only items that are alive and pending are on screen for this frame.
                if (!item.isAlive() || !item.isPending()) {
                    continue;
                }
                running.add(item);
                // Each item sits on a whole row and fits inside the canvas height.
                assertEquals(0, (int) item.getY() % rowHeight);
                assertTrue(item.getY() + rowHeight <= HEIGHT);
                Float before = lastX.put(item, item.getX());
                // At first sight a left-to-right item is almost wholly off the left edge and a
                // right-to-left item starts within 10 px of the right edge.
                if (before == null) { // it enters at its edge of the screen
                    assertTrue(item == fromLeft ? item.getX() + item.getWidth() < 10 : item.getX() > WIDTH - 10);
                } else {
                    // After that, each frame moves the item in its own direction only.
                    assertTrue(item == fromLeft ? item.getX() > before : item.getX() < before);
                }
            }
            for (AdData a : running) {
                for (AdData b : running) {
                    // Two items in the same row and the same direction never overlap horizontally.
                    if (a != b && a.getY() == b.getY() && a.getMode() == b.getMode()) {
                        assertTrue(a.getX() + a.getWidth() <= b.getX() || b.getX() + b.getWidth() <= a.getX());
                    }
                }
            }
        }
        // Every item was seen running at least once.
        assertEquals(items.size(), lastX.size()); // every item ran
        for (AdData item : items) {
            assertFalse(item.isAlive()); // and left the screen
        }
    }

    private static boolean allGone(List<AdData> items) {
        for (AdData item : items) {
            // The loop continues while any item is alive or has not yet been shown.
            if (item.isAlive() || !item.isVisible()) {
                return false;
            }
        }
        return true;
    }

    @Test
    public void aTapOnARunningItemClicksItElseTheParentHearsIt() {
        List<AdData> clicked = new ArrayList<>();
        int[] parentCalls = new int[1];
        // Taps that miss every item are reported through flush; the other callbacks are left
        // empty.
        view.setOnDanMuParentViewTouchCallBackListener(new Releasable() {
            @Override
            public void flush() {
                parentCalls[0]++;
            }

            @Override
            public void release() {
            }

            @Override
            public void prepare() {
            }
        });
        AdData item = new AdData();
        item.title = "  tap me";
        item.titleSize = 14;
        item.clickListener = clicked::add;
        view.removePage(item);
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
        // Twenty frames move the item onto the screen so its position can be tapped.
        for (int i = 0; i < 20; i++) {
            view.draw(canvas);
        }

        // An up event 2 px inside the item's corner is consumed and fires its click listener once.
        assertTrue(view.onTouchEvent(up(item.getX() + 2, item.getY() + 2)));
        assertEquals(1, clicked.size());
        // 50 px to the left of the item misses it, so the listener is not called and the parent
        // hears the tap.
        view.onTouchEvent(up(item.getX() - 50, item.getY() + 2));
        assertEquals(1, clicked.size());
        assertEquals(1, parentCalls[0]);
    }

    /**
     * Only an up event is needed; a down event is not sent before it.
     */
    private static MotionEvent up(float x, float y) {
        return MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0);
    }
}
