/*
 * Receives the background result on the UI thread; it gets null when the background call failed or
 * the task was cancelled.
 */
package app.task;

/**
 * 结果回调接口
 */

public interface ResultCallback<T> {
    void onResult(T data);
}
