/*
 * Work run without a result before the background step; any exception it throws is logged by
 * LoadTask.
 */
package app.task;

/**
 * 无返回值的执行者；
 */
public interface Loadable<T> {
    void load() throws Exception;
}
