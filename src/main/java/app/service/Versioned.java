/*
 * Base contract that gives each service a name and a version string.
 */
package app.service;

public interface Versioned {
    String getName();

    String getVersion();
}
