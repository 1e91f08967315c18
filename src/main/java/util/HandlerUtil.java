/*
 * Null-checks a handler and returns it unchanged; a null handler throws NullPointerException with
 * the message "handler".
 */
package util;

import android.os.Handler;

/**
 * Checks the handler that an event dispatcher posts to.
 */
public final class HandlerUtil {

    /** Returns the handler; a missing one fails at once rather than at the first event. */
    public static Handler wrapHandler(Handler handler) {
        if (handler == null) {
            throw new NullPointerException("handler");
        }
        return handler;
    }
}
