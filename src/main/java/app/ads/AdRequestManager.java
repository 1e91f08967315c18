/*
 * Keeps a list of key-to-callback registrations and delivers string results to them in one of
 * three ways: at once, one second later, or as a null result for keys with a given prefix. Results
 * go to the first entry with an equal key. Entries are dropped either directly or one second after
 * scheduleRemoval. The delayed paths post to Android Handlers, so they run on the Looper of the
 * thread that created each handler.
 */
package app.ads;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import Strings.StringDecoder;

public class AdRequestManager {

    private static final AdRequestManager INSTANCE = new AdRequestManager();

    private List<PendingRequest> entries;
    private TimeoutHandler timeoutHandler;

    public static class TimeoutHandler extends Handler {
        private TimeoutHandler() {
        }

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
        }
    }

    public AdRequestManager() {
        this.entries = Collections.synchronizedList(new ArrayList<>());
    }

    public static AdRequestManager getInstance() {
        return INSTANCE;
    }

    /**
     * Null or empty keys and null callbacks are ignored. Duplicate keys become separate entries.
     */
    public synchronized void register(String key, ResultCallback callback) {
        if (key == null || key.equals("") || callback == null) {
            // 无效的key或者null的回掉函数
            return;
        }
        PendingRequest request = new PendingRequest(key, callback);
        entries.add(request);
    }

    /**
     * Only the first entry with an equal key gets the result. A null key matches nothing. The
     * callback runs while this manager's monitor is held.
     */
    public synchronized void dispatchResult(String key, String result) {
        // 通过key找到对应的callback,并执行onResult
        PendingRequest registration = null;
        for (PendingRequest request : entries) {
            if (request.getKey().equals(key)) {
                registration = request;
                break;
            }
        }
        if (registration != null) {
            registration.getCallback().onResult(result);
        }
    }

    /**
     * Unlike dispatchResult, this drops every entry with an equal key, not just the first.
     */
    public synchronized void removeEntry(String key) {
        Iterator<PendingRequest> iterator = entries.iterator();
        while (iterator.hasNext()) {
            PendingRequest request = iterator.next();
            if (request.getKey().equals(key)) {
                iterator.remove();
            }
        }
    }

    /**
     * The handler is created on the first call and bound to that thread's Looper, so later calls
     * from other threads still post there.
     */
    public synchronized void scheduleRemoval(String key) {
        if (timeoutHandler == null) {
            timeoutHandler = new TimeoutHandler();
        }
        // 启动一个定时器，在一定时间后执行清理操作
        timeoutHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                removeEntry(key);
            }
        }, 1000);
    }

    /**
     * A new Handler is made on each call, so the calling thread needs a Looper. After 1000 ms the
     * result goes to whichever matching entry is first at that time.
     */
    public void scheduleUpdate(String key,String result) {
        // 1秒后分发对应key的结果
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dispatchResult(key,result);
            }
        }, 1000);
    }

    /**
     * Matching entries get a null result but stay registered.
     */
    public synchronized void resetPrefixed() {
        for (PendingRequest registration : entries) {
            if (registration.getKey().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // 执行回调函数，传递null值
                registration.getCallback().onResult(null);
            }
        }
    }


    public interface ResultCallback {
        void onResult(String result);
    }

    public class PendingRequest {
        private String key;
        private ResultCallback callback;

        public PendingRequest(String key, ResultCallback callback) {
            this.key = key;
            this.callback = callback;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }

        public void setCallback(ResultCallback callback) {
            this.callback = callback;
        }

        public ResultCallback getCallback() {
            return callback;
        }
    }
}
