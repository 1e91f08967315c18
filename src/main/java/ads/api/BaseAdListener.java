/*
 * Empty marker interface that the ad load listener interfaces extend as a shared supertype.
 */
package ads.api;

public interface BaseAdListener {
}
