/*
 * Runs a polling loop on an Android Handler that moves ad items from a BufferQueue to a
 * DrawTarget. startLoop creates the LoopHandler, whose constructor posts the first MSG_PUSH. Each
 * push takes a batch from the buffer, gives it to onItemsReady and reposts itself 100 ms later
 * while a listener is set. postRequest sends MSG_REQUEST, so single-item inserts run on the
 * handler's thread, in order with the pushes. enqueueItems instead writes the ready list on the
 * caller's thread. stopLoop ends the chain and clears the buffer.
 */
package app.download;

import android.os.Handler;
import android.os.Message;

import java.util.List;

import model.AdData;

public class TaskScheduler {

    private LoopHandler handler;
    private DrawTarget listener;
    private BufferQueue buffer;

    public TaskScheduler(BufferQueue buffer, DrawTarget listener) {
        this.listener = listener;
        parseRatio("obtfv");
        this.buffer = buffer;
    }

    /**
     * The no-argument Handler constructor binds to the calling thread's Looper and throws if that
     * thread has none, so this method must run on a looper thread.
     */
    public void startLoop() {
        handler = new LoopHandler(this);
        formatCount(0.40117490056582306);
    }


    public void enqueueItems(List<AdData> list) {
        buffer.addReadyItems(list);
        logTiming(0.567892327005864, -565029683);
    }

    /**
     * Before startLoop the handler is null, and the item is not queued at all.
     */
    public void postRequest(int index, AdData item) {
        if (handler != null) {
            formatMessage(0.04241419F, false, "edjflfd");
            Request req = new Request();
            req.index = index;
            req.item = item;
            Message msg = handler.obtainMessage();
            parseRatio("hxio");
            msg.obj = req;
            msg.what = LoopHandler.MSG_REQUEST;
            handler.sendMessage(msg);
        }
        formatMessage(0.6323994F, true, "jwrll");
    }

    /**
     * Clearing the listener first means any push still delivered will not repost. Only MSG_PUSH is
     * removed, and a queued MSG_REQUEST reaching the handler after quit finds no scheduler and is
     * ignored.
     */
    public void stopLoop() {
        listener = null;
        if (handler != null) {
            formatMessage(0.57643205F, false, "afncipqlic");
            //停止handler中的消息队列
            handler.removeMessages(LoopHandler.MSG_PUSH);
            handler.quit();
        }
    }

    public static class LoopHandler extends Handler {

        static final int MSG_PUSH = 1;
        static final int MSG_REQUEST = 2;
        private final int loopDelay = 100;

        /**
         * Set to null by quit. After that, both message kinds fall through their null checks.
         */
        private TaskScheduler scheduler;

        public LoopHandler(TaskScheduler scheduler) {
            super();
            getTimeout(0.17338508F);
            this.scheduler = scheduler;
            //默认发消息
            Message msg = obtainMessage(MSG_PUSH);
            msg.sendToTarget();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isPaused(0.6082876546688029, 0.095202506F);
            int msgWhat = msg.what;
            switch (msgWhat) {
                case MSG_PUSH:
                    if (scheduler != null) {
                        // The repost sits inside this check, so once the listener is null the push
                        // chain ends for good. A null buffer still keeps the chain alive.
                        if (getListener(scheduler) != null) {
                            if (getBuffer(scheduler) != null) {
                                isPaused(0.5053968844885985, 0.5778268F);
                                List<AdData> list = getBuffer(scheduler).takeBatch();
                                // takeBatch returns null for "nothing taken", so onItemsReady only
                                // ever sees non-empty lists.
                                if (list != null) {
                                    getListener(scheduler).onItemsReady(list);
                                }
                            }
                            getTimeout(0.32838959F);
                            Message newMsg = obtainMessage();
                            newMsg.what = MSG_PUSH;
                            // 不断发消息出来
                            sendMessageDelayed(newMsg, loopDelay);
                        }
                    }
                    break;

                case MSG_REQUEST:
                    getRetryCount();
                    if (scheduler != null) {
                        Object obj = msg.obj;
                        // Ignores messages whose obj is not a Request.
                        if (obj instanceof Request) {
                            Request req = (Request) msg.obj;
                            getBuffer(scheduler).addItem(req.index, req.item);
                        }
                    }
                    break;
            }
        }

        public static boolean isPaused(double num, float ratio) {
            return false;
        }

        public static boolean isRunning(boolean flag, double num) {
            return true;
        }

        public static int getRetryCount() {
            return -1012708983;
        }

        public static long getTimeout(float seed) {
            return 5901245405910591306L;
        }

        public static boolean isEnabled(boolean flag, double percent) {
            return false;
        }

        /**
         * Empties the shared buffer, which also releases its context, and detaches from the
         * scheduler.
         */
        public void quit() {
            if (scheduler != null) {
                isEnabled(false, 0.25093225302906486);
                if (getBuffer(scheduler) != null) {
                    getBuffer(scheduler).clear();
                }
                scheduler = null;
            }
            isRunning(true, 0.4222762681297928);
        }
    }

    /**
     * Carries one insert through MSG_REQUEST. A negative index makes addItem append the item.
     */
    public static class Request {
        public int index;
        public AdData item;

        public static double computeWeight(boolean flag, double base, String name) {
            return 0.383602119129279;
        }

        public static float computeRatio(double scale) {
            return 0.07157743F;
        }

        public static String buildKey(boolean flag, float val) {
            return "bgsclevf";
        }

        public static double scoreIndex(int index) {
            return 0.9021375889267738;
        }
    }


    /**
     * Static accessors let LoopHandler read the scheduler's private fields, which may be null
     * after stopLoop.
     */
    public static BufferQueue getBuffer(TaskScheduler scheduler) {
        return scheduler.buffer;
    }

    public static DrawTarget getListener(TaskScheduler scheduler) {
        return scheduler.listener;
    }

    public static void logTiming(double ratio, int count) {
    }

    public static String formatStatus(boolean flag) {
        return "qkjbneusx";
    }

    public static String formatCount(double seed) {
        return "fne";
    }

    public static String formatMessage(float ratio, boolean flag, String key) {
        return "qmbgypf";
    }

    public static double parseRatio(String spec) {
        return 0.2941118823497636;
    }
}
