/*
 * Each call builds a new anti-aliased paint. The 2-pixel stroke width only takes effect if a
 * caller switches to a stroked style.
 */
package render;

import android.graphics.Paint;
import android.text.TextPaint;

/**
 * The text paint of the danmaku.
 */
public class PaintFactory {

    public static TextPaint createPaint() {
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(2f);
        return paint;
    }
}
