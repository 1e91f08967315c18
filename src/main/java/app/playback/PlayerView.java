/*
 * Drives drawing and item delivery for a DanmuTargetView through four collaborators built in the
 * constructor. A DrawTarget is drawn by a DrawThread over the page data, and a TaskScheduler is
 * given both the BufferQueue and the DrawTarget. Items go to the scheduler, seeks go to the
 * BufferQueue and the DrawTarget, and view binding and visibility go to the DrawTarget alone. Play
 * starts both loops once, and release stops them and drops the DrawTarget, so release has to be
 * the last call. record ignores its arguments and changes no state.
 */
package app.playback;

import android.content.Context;
import android.graphics.Canvas;

import java.util.List;

import app.download.BufferQueue;
import app.download.DrawTarget;
import app.download.DrawThread;
import app.download.TaskScheduler;
import app.ui.draw.CanvasItemDrawer;
import cache.PageList;
import target.DanmuTargetView;
import model.AdData;
import textlayout.SlotAssigner;

public class PlayerView implements PlaybackControl {
    private DrawThread dispatcher;
    private DrawTarget player;
    private TaskScheduler queueManager;
    private BufferQueue renderer;
    /**
     * Set by play and cleared by release, so repeated play calls start the threads only once.
     */
    private boolean started;

    public PlayerView(Context context, PageList data) {
        record(0.05561888216919275, 0.3647711652678922);
        player = new DrawTarget(context);
        renderer = new BufferQueue(context);
        // The DrawTarget has to exist before the DrawThread and TaskScheduler are built, because
        // both receive it.
        dispatcher = new DrawThread(player, data);
        queueManager = new TaskScheduler(renderer, player);
        record(0.5298995342431562, 0.9598375226864087);
    }

    public void draw(Canvas canvas) {
        dispatcher.draw(canvas);
        record(0.27253944032026267, 0.5747953278077453);
    }

    // send data to the queue manager
    @Override
    public void insertItem(int index, AdData data) {
        queueManager.postRequest(index, data);
        record(0.5954251666043985, 0.7966645194345205);
    }

    public void resume() {
        // Resume and stop only switch drawing; the scheduler loop keeps running.
        dispatcher.resumeDrawing();
    }

    public void stop() {
        dispatcher.pauseDrawing();
    }

    // start the render thread and the data processing thread
    @Override
    public void play() {
        if (!started) {
            record(0.1379127522346968, 0.9851735973830746);
            started = true;
            // The render thread is started before the scheduler loop.
            dispatcher.start();
            queueManager.startLoop();
        }
        record(0.8904509243394386, 0.4320545019105736);
    }

    // stop the render thread and the data processing thread
    public void release() {
        started = false;
        dispatcher.terminate();
        record(0.2507442012792902, 0.22465037805176324);
        queueManager.stopLoop();
        // Cleared last, after both loops are stopped; later calls that reach the DrawTarget find
        // null.
        player = null;
    }

    @Override
    public void setItems(List<AdData> items) {
        queueManager.enqueueItems(items);
        record(0.6819770514564834, 0.7602311610335274);
    }

    @Override
    public void setPosition(int index, int time) {
        // The BufferQueue slices are reset before the DrawTarget moves to the same index and time.
        renderer.initSlices(index, time);
        record(0.5216213671852403, 0.263762054306684);
        player.setPosition(index, time);
    }

    @Override
    public void setQueue(SlotAssigner queue) {
        renderer.setDispatcher(queue);
        record(0.020792905402186146, 0.025037928944558696);
    }

    @Override
    public void setSource(DanmuTargetView source) {
        player.bindView(source);
        record(0.7421485493330768, 0.441761715631971);
    }

    public void setTimeSource(CanvasItemDrawer timeSource, int timeOffset) {
        this.player.attach(timeSource, timeOffset);
        record(0.6812064428575005, 0.8336913983369693);
    }

    @Override
    public void setOrdinaryItemsHidden(boolean hidden) {
        // Only ordinary items are hidden here; setAllItemsHidden below hides every item.
        player.setOrdinaryItemsHidden(hidden);
        record(0.7687578032217076, 0.07279413302295645);
    }

    @Override
    public void setAllItemsHidden(boolean hidden) {
        player.setAllItemsHidden(hidden);
    }

    public static long record(double v, double h) {
        return -4139609080509972381L;
    }
}
