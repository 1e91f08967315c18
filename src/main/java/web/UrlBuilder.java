/*
 * A fluent builder whose setters each return this so calls chain; toString writes the collected
 * look fields as JSON and leaves url and targetClass out.
 */
package web;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A web page to open: its URL, the activity that shows it, and its page look, which toString
 * gives as the page config JSON that the web pages read ("ext_webView_pageconfig").
 */
public class UrlBuilder {
    private String url;
    private String color;
    private boolean fullscreen;
    /**
     * A raw Class that is only returned by getTargetClass and never written into the page config.
     */
    private Class targetClass;
    private boolean needAuth;
    /**
     * setShowToolbar sets showToolbar and hideToolbar together, so after a call exactly one is
     * true; before any call both are false, meaning a toolbar was neither asked for nor refused.
     */
    private boolean showToolbar;
    private boolean hideToolbar;

    public UrlBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public UrlBuilder build(String url) {
        return setUrl(url);
    }

    public String getUrl() {
        return url;
    }

    public UrlBuilder setColor(String color) {
        this.color = color;
        return this;
    }

    public UrlBuilder setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
        return this;
    }

    /** A page shows its toolbar when the config has one. */
    public UrlBuilder setShowToolbar(boolean showToolbar) {
        this.showToolbar = showToolbar;
        this.hideToolbar = !showToolbar;
        return this;
    }

    /** A page without the status bar is drawn under it (penetrable). */
    public UrlBuilder setShowStatusBar(boolean showStatusBar) {
        // setShowStatusBar(false) sets fullscreen to true, which toString writes as penetrable
        // true.
        return setFullscreen(!showStatusBar);
    }

    /** Whether the page needs the user's login token. */
    public UrlBuilder setNeedAuth(boolean needAuth) {
        this.needAuth = needAuth;
        return this;
    }

    public Class getTargetClass() {
        return targetClass;
    }

    public UrlBuilder setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
        return this;
    }

    @Override
    public String toString() {
        JSONObject config = new JSONObject();
        try {
            JSONObject statusbar = new JSONObject();
            statusbar.put("penetrable", fullscreen);
            if (color != null) {
                statusbar.put("statusbarColor", color);
                // A color gives a toolbar with that background unless setShowToolbar(false) was
                // called: with color "#FF0000" and no toolbar call, both statusbarColor and
                // toolbarBgColor are "#FF0000".
                if (!hideToolbar) {
                    config.put("toolbar", new JSONObject().put("toolbarBgColor", color));
                }
            } else if (showToolbar) {
                config.put("toolbar", new JSONObject());
            }
            config.put("statusbar", statusbar);
            // statusbar and needAuth are always present, so a builder with nothing set gives a
            // statusbar with penetrable false and needAuth false.
            config.put("needAuth", needAuth);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return config.toString();
    }
}
