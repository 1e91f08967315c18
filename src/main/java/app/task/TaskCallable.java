/*
 * Background work that produces the value passed on to the ResultCallback; an exception here
 * becomes a null result.
 */
package app.task;

/**
 * 带返回值的执行者；
 */

public interface TaskCallable<T> {
    T call() throws Exception;
}
