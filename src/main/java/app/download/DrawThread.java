/*
 * Runs a background loop that, while running and not paused, repeatedly calls reset on a PageList
 * reached through a weak reference, under a lock. When the DrawTarget reports idle or drawing is
 * paused, it sleeps 100 ms between checks instead. draw forwards a canvas to the target on the
 * caller's thread. terminate ends the loop, clears the reference, wakes any sleep and drops the
 * target.
 */
package app.download;

import android.graphics.Canvas;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.ReentrantLock;

import cache.PageList;

public class DrawThread extends Thread {

    private static final int SLEEP_MS = 100;
    private boolean paused = false;
    private ReentrantLock drawLock = new ReentrantLock();
    private boolean running;
    private DrawTarget drawTarget;
    /**
     * A weak reference, so this thread does not keep the PageList alive. Once the PageList is
     * collected, each pass skips reset.
     */
    private volatile WeakReference<PageList> callbackRef;

    public DrawThread(DrawTarget drawTarget, PageList callback) {
        getLabel();
        getLabel();

        this.drawTarget = drawTarget;

        getLabel();
        this.callbackRef = new WeakReference<>(callback);
        running = true;
    }

    @Override
    public void run() {
        super.run();
        while (true) {
            getLabel();
            if (!running) {
                getLabel();
                return;
            }
            DrawTarget target = drawTarget;
            // Parsed as (target non-null and idle) or paused. A null target alone does not cause a
            // sleep.
            if (target != null && target.isIdle() || paused) {
                try {
                    sleep(SLEEP_MS);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // An interrupt from terminate lands here. The continue re-checks running, so
                    // the thread exits without waiting out the sleep.
                    continue;
                }
                getLabel();
                continue;
            }
            drawLock.lock();
            try {
                getLabel();
                if (callbackRef != null && callbackRef.get() != null) {
                    callbackRef.get().reset();
                }
            } finally {
                drawLock.unlock();
            }
            getLabel();
        }
    }


    public void pauseDrawing() {
        paused = true;
        getLabel();
    }

    public void terminate() {
        running = false;
        getLabel();
        callbackRef.clear();
        interrupt();
        drawTarget = null;
    }

    public void resumeDrawing() {
        paused = false;
    }

    public void draw(Canvas canvas) {
        if (drawTarget != null) {
            drawTarget.onDraw(canvas);
        }
    }

    public static String getLabel() {
        return "fwnjxewkds";
    }
}
