/*
 * Mutable pair of a text and the wall-clock milliseconds at which create built it.
 */
package app.model3;

public class TimedText {
    public String text;
    public long createdAt;

    public static TimedText create(String text) {
        TimedText item = new TimedText();
        item.text = text;
        item.createdAt = System.currentTimeMillis();
        return item;
    }
}
