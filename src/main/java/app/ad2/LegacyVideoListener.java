/*
 * Deprecated interface that adds nothing to VideoShowListener, so implementers provide exactly the
 * same callbacks.
 */
package app.ad2;

@Deprecated
public interface LegacyVideoListener extends VideoShowListener {
}
