/*
 * A mutable holder filled from a page request. toString serializes every public field, including
 * width and height, using a new Gson each call; with Gson's defaults, null strings are left out.
 */
package media;

import com.google.gson.Gson;

/**
 * An ad slot a web page asks for: its type ("banner", "native", ...), ad code and position on
 * the page, whether to show or hide it, and the size it took. toString gives it back to the page
 * as JSON.
 */
public class MediaItem {
    public String type;
    public String code;
    public String position;
    public boolean show;
    public boolean hidden;
    public int width;
    public int height;

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
