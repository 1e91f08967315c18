/*
 * Stand-in for the phone vendor's splash SDK: the result of a splash load (media id, skippable).
 */
package splash.result;

public class SplashAdResult {
    private final String mediaId;
    private final boolean allowSkip;

    public SplashAdResult(String mediaId, boolean allowSkip) {
        this.mediaId = mediaId;
        this.allowSkip = allowSkip;
    }

    @Override
    public String toString() {
        return "SplashAdResult{mediaId=" + mediaId + ", allowSkip=" + allowSkip + "}";
    }
}
