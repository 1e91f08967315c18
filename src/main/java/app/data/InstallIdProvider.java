/*
 * Two public fields with no logic: ready starts false, errorCode null.
 */
package app.data;

/**
 * Base of the ad results: whether the result has arrived, and its error code when it failed.
 */
public class InstallIdProvider {
    public boolean ready;

    public String errorCode;
}
