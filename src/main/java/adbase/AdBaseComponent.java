package adbase;

/**
 * Base of the ad SDK components (app.ads2.AdSdkBase); it carries no state or behaviour of its own.
 */
public abstract class AdBaseComponent {
}
