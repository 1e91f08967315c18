/*
 * Stand-in for the phone vendor's splash SDK (media splash shown on that vendor's devices): a
 * request names the vendor media id and whether the splash may be skipped.
 */
package splash.request;

public class SplashRequest {
    private final String mediaId;
    private final boolean allowSkip;

    private SplashRequest(String mediaId, boolean allowSkip) {
        this.mediaId = mediaId;
        this.allowSkip = allowSkip;
    }

    public String getMediaId() {
        return mediaId;
    }

    public boolean isAllowSkip() {
        return allowSkip;
    }

    public static class Builder {
        private String mediaId;
        private boolean allowSkip;

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public Builder setAllowSkip(boolean allowSkip) {
            this.allowSkip = allowSkip;
            return this;
        }

        public SplashRequest build() {
            return new SplashRequest(mediaId, allowSkip);
        }
    }
}
