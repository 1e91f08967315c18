/*
 * Stand-in for ByteDance AppLog: the logger that AppLog writes its own messages to.
 */
package com.bytedance.applog;

public interface ILogger {
    void log(String message, Throwable throwable);
}
