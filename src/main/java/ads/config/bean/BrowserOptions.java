/*
 * BrowserOptions holds a URL and title pair. The nested Builder is independent of it: it collects
 * page options into three JSON sections, and build() serialises them, together with the url and
 * orientation, into one string rather than a BrowserOptions object.
 */
package ads.config.bean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A web page to open (title and URL). The Builder gives the page look as the PageUiConfig JSON that
 * the WebBrowserActivities read from their intent.
 */
public class BrowserOptions {
    private final String url;
    private final String title;

    public BrowserOptions(String url, String title) {
        this.url = url;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public static class Builder {
        /**
         * The toolbar, status bar and button options are kept in separate objects, each nested
         * under its own key in build().
         */
        private final JSONObject toolbar = new JSONObject();
        private final JSONObject statusbar = new JSONObject();
        private final JSONObject buttonInfo = new JSONObject();
        private String url;
        private int orientation;

        /**
         * A put that throws is ignored and leaves the key absent, so the setter chain never
         * breaks.
         */
        private Builder put(JSONObject part, String key, Object value) {
            try {
                part.put(key, value);
            } catch (JSONException ignored) {
            }
            return this;
        }

        public Builder title(String title) {
            return put(toolbar, "title", title);
        }

        public Builder url(String url) {
            // Kept as a field and written into the JSON only at build time.
            this.url = url;
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder hasRefresh(boolean hasRefresh) {
            return put(buttonInfo, "hasRefresh", hasRefresh);
        }

        public Builder hasBack(boolean hasBack) {
            return put(buttonInfo, "hasBack", hasBack);
        }

        public Builder hasClose(boolean hasClose) {
            return put(buttonInfo, "hasClose", hasClose);
        }

        public Builder toolbarStatus(int toolbarStatus) {
            return put(toolbar, "toolbarStatus", toolbarStatus);
        }

        /**
         * Stored under the key statusbarColor, inside the statusbar section.
         */
        public Builder statusBarColor(String color) {
            return put(statusbar, "statusbarColor", color);
        }

        /** The PageUiConfig JSON (toolbar, statusbar, buttonInfo), with the url and orientation. */
        public String build() {
            JSONObject config = new JSONObject();
            try {
                config.put("toolbar", toolbar);
                config.put("statusbar", statusbar);
                config.put("buttonInfo", buttonInfo);
                // org.json removes the key when the value is null, so without url() the output has
                // no url entry.
                config.put("url", url);
                // Stays 0 unless orientation() was called.
                config.put("orientation", orientation);
            } catch (JSONException ignored) {
            }
            // The same section objects are reused, so setters called after build() also change the
            // output of the next build().
            return config.toString();
        }
    }
}
