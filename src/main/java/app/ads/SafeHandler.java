/*
 * Wraps an Android Handler so that posted runnables and message callbacks are reached through weak
 * references. Each post wraps its runnable in a TaskList node, links the node just after a head
 * node owned by this object, and hands the node's TaskRunnable to the handler. When that
 * TaskRunnable runs, it unlinks its node first and then calls the runnable if it is still
 * reachable. removeCallbacks looks up the node for a runnable, unlinks it and removes its wrapper
 * from the handler, since the handler only ever saw the wrapper. Messages go straight to the inner
 * handler, which forwards them to the weakly held callback.
 */
package app.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import Strings.StringDecoder;

/**
 * 实现自定义的Handler类，防止内存泄漏
 */
public class SafeHandler {

    // 用于执行Handler的回调内容
    private final WeakCallbackHandler handler;

    @VisibleForTesting
    public final TaskList taskList;

    /**
     * Holds the callback strongly so it stays reachable as long as this object does, since the
     * inner handler keeps only a weak reference to it.
     */
    private final Handler.Callback callback;

    /**
     * One lock per instance is shared by the head and every node, so all list changes for this
     * handler are serialized.
     */
    private Lock lock;

    /**
     * Without a Looper argument, the inner handler binds to the calling thread's Looper.
     */
    public SafeHandler() {
        lock = new ReentrantLock();
        // The head node wraps no runnable. It only anchors the list, and findTask starts searching
        // after it.
        this.taskList = new TaskList(lock,null);;
        this.callback = null;
        handler = new WeakCallbackHandler();
    }

    public SafeHandler(@Nullable Handler.Callback callback) {
        lock = new ReentrantLock();
        this.taskList = new TaskList(lock,null);;
        this.callback = callback;
        handler = new WeakCallbackHandler(new WeakReference<>(callback));
    }

    public SafeHandler(@NonNull Looper looper){
        lock = new ReentrantLock();
        this.taskList = new TaskList(lock,null);;
        this.callback = null;
        handler = new WeakCallbackHandler(looper);
    }

    public SafeHandler(@NonNull Looper looper, @NonNull Handler.Callback callback) {
        lock = new ReentrantLock();
        this.taskList = new TaskList(lock,null);;
        this.callback = callback;
        handler = new WeakCallbackHandler(looper, new WeakReference<>(callback));
    }

    /**
     * Every post creates a fresh node, even for a runnable already posted, so the same runnable
     * posted twice has two nodes and two distinct wrappers.
     */
    private TaskRunnable wrapRunnable(@NonNull Runnable runnable) {
        if (runnable == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        TaskList taskList = new TaskList(lock, runnable);
        this.taskList.push(taskList);
        return taskList.task;
    }

    /**
     * 自实现的Runnable，持有Runnbale的弱引用
     */
    public static class TaskRunnable implements Runnable {
        private final WeakReference<Runnable> runnableRef;
        private final WeakReference<TaskList> taskListRef;

        public TaskRunnable(WeakReference<Runnable> runnableRef, WeakReference<TaskList> taskList) {
            this.runnableRef = runnableRef;
            this.taskListRef = taskList;
        }

        /**
         * Unlinking happens before the null check, so the node leaves the list even when its
         * runnable has already been collected.
         */
        @Override
        public void run() {
            Runnable runnable = runnableRef.get();
            TaskList taskList = taskListRef.get();
            if (null != taskList) {
                taskList.removeTask();
            }
            if (null == runnable) {
                return;
            }
            runnable.run();
        }
    }

    /**
     * Handler辅助类，持有Callback的弱引用
     */
    public static class WeakCallbackHandler extends Handler {
        private final WeakReference<Callback> callbackRef;

        public WeakCallbackHandler(WeakReference<Callback> callbackRef) {
            this.callbackRef = callbackRef;
        }

        public WeakCallbackHandler(Looper looper) {
            super(looper);
            this.callbackRef = null;
        }

        public WeakCallbackHandler(Looper looper, WeakReference<Callback> callbackRef) {
            super(looper);
            this.callbackRef = callbackRef;
        }

        public WeakCallbackHandler() {
            super();
            this.callbackRef = null;
        }

        /**
         * Messages are dropped silently when no callback was given or the callback has been
         * collected.
         */
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (callbackRef == null) {
                return;
            }
            Callback callback = callbackRef.get();
            if (null == callback) {
                return;
            }
            callback.handleMessage(msg);
        }
    }

    /**
     * 用于存放Runnable内部的链表
     */
    public static class TaskList {
        @Nullable
        public TaskList next;
        @Nullable
        public TaskList prev;
        @NonNull
        public final TaskRunnable task;
        @NonNull
        public final Runnable runnable;
        @NonNull
        public Lock lock;

        public TaskList(@NonNull Lock lock, @NonNull Runnable runnable) {
            this.runnable = runnable;
            this.lock = lock;
            task = new TaskRunnable(new WeakReference<>(runnable), new WeakReference<>(this));
        }


        /**
         * Calling this on a node that is already unlinked changes nothing, because both neighbours
         * are null. The task is returned either way.
         */
        public TaskRunnable removeTask() {
            lock.lock();
            try {
                if (prev != null) {
                    prev.next = this.next;
                }
                if (next != null) {
                    next.prev = this.prev;
                }
                this.prev = null;
                this.next = null;
            } finally {
                lock.unlock();
            }
            return task;
        }

        /**
         * Inserts the given node directly after this one, so the newest posts sit nearest the
         * head: after pushing A then B, the list is head, B, A.
         */
        public void push(@NonNull TaskList headTaskList) {
            lock.lock();
            try {
                if (next != null) {
                    next.prev = headTaskList;
                }
                headTaskList.next = this.next;
                this.next = headTaskList;
                headTaskList.prev = this;
            } finally {
                lock.unlock();
            }
        }

        /**
         * Matches by identity, not equals. If the same runnable was posted twice, only the node
         * nearest the head (the later post) is unlinked and returned. Calling removeTask while
         * holding the lock works because the lock is reentrant.
         */
        @Nullable
        public TaskRunnable findTask(Runnable runnable) {
            lock.lock();
            try {
                TaskList taskList = this.next;
                while (null != taskList) {
                    if (taskList.runnable == runnable) {
                        return taskList.removeTask();
                    }
                    taskList = taskList.next;
                }
            } finally {
                lock.unlock();
            }
            return null;
        }
    }


    public final Looper getLooper() {
        return this.handler.getLooper();
    }

    public final void removeCallbacksAndMessages(Object token) {
        this.handler.removeCallbacksAndMessages(token);
    }

    public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
        return this.handler.sendMessageAtTime(msg, uptimeMillis);
    }

    public final boolean sendMessage(Message msg) {
        return this.handler.sendMessage(msg);
    }

    public final boolean hasMessages(int what) {
        return this.handler.hasMessages(what);
    }

    public final boolean hasMessagesWith(int what, Object object) {
        return this.handler.hasMessages(what, object);
    }

    public final void removeMessages(int what) {
        this.handler.removeMessages(what);
    }

    public final void removeMessagesWith(int what, Object object) {
        this.handler.removeMessages(what, object);
    }

    public final void removeCallbacksWithToken(Runnable runnable, Object token) {
        // Only the wrapper found here is removed from the handler. If the runnable was never
        // posted through this object or has already run, the handler is left untouched.
        TaskRunnable taskRunnable = taskList.findTask(runnable);
        if (null == taskRunnable) {
            return;
        }
        this.handler.removeCallbacks(taskRunnable, token);
    }

    public final void removeCallbacks(Runnable runnable) {
        TaskRunnable taskRunnable = taskList.findTask(runnable);
        if (null == taskRunnable) {
            return;
        }
        this.handler.removeCallbacks(taskRunnable);
    }

    public final boolean sendEmptyMessageDelayed(int what, long delayMillis) {
        return this.handler.sendEmptyMessageDelayed(what, delayMillis);
    }

    public final boolean sendEmptyMessageAtTime(int what, long uptimeMillis) {
        return this.handler.sendEmptyMessageAtTime(what, uptimeMillis);
    }

    public final boolean sendMessageDelayed(Message msg, long delayMillis) {
        return this.handler.sendMessageDelayed(msg, delayMillis);
    }

    public final boolean postAtFront(Runnable runnable) {
        // Every post variant passes the wrapper, not the caller's runnable, so removal has to go
        // through findTask.
        return this.handler.postAtFrontOfQueue(wrapRunnable(runnable));
    }

    public final boolean post(@NonNull Runnable r) {
        return this.handler.post(wrapRunnable(r));
    }

    public final boolean sendEmptyMessage(int what) {
        return this.handler.sendEmptyMessage(what);
    }

    public final boolean sendMessageAtFrontOfQueue(Message msg) {
        return this.handler.sendMessageAtFrontOfQueue(msg);
    }

    public final boolean postAtTime(@NonNull Runnable r, long uptimeMillis) {
        return this.handler.postAtTime(wrapRunnable(r), uptimeMillis);
    }

    public final boolean postAtTimeWithToken(Runnable r, Object token, long uptimeMillis) {
        return this.handler.postAtTime(wrapRunnable(r), token, uptimeMillis);
    }

    public final boolean postDelayed(Runnable r, long delayMillis) {
        return this.handler.postDelayed(wrapRunnable(r), delayMillis);
    }

}
