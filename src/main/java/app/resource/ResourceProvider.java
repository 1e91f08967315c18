/*
 * Base provider whose default methods report nothing available and return null, unless a subclass
 * overrides them.
 */
package app.resource;

import android.graphics.Bitmap;
import android.graphics.Typeface;

public abstract class ResourceProvider {

    public Typeface loadTypeface(String name, int resId, String name1) {
        return null;
    }

    public boolean isAvailable(String name) {
        return false;
    }

    public Bitmap loadBitmap(String name) {
        return null;
    }
}
