/*
 * Single-method callback that hands one yes/no value to its caller.
 */
package app.callback;

/**
 * Receives a yes/no answer.
 */
public interface BooleanCallback {
    void onResponse(boolean value);
}
