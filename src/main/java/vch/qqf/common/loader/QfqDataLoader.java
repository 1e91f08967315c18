/*
 * Three getters the app implements; the common library only reads through them.
 */
package vch.qqf.common.loader;

/** The app's config and install state, handed to the common library. */
public interface QfqDataLoader {
    String getConfig();

    boolean isInstallExpired();

    boolean isManualAdOpen();
}
