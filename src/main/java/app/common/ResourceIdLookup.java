/*
 * Wraps Resources.getIdentifier for string, drawable and mipmap names in the app's own package,
 * and builds an icon bitmap by trying the mipmap name first and the drawable second.
 */
package app.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Looks resources up by name in the app's package; an id of 0 means there is no such resource.
 */
public class ResourceIdLookup {

    public static int getStringId(Context context, String name) {
        return getId(context, name, "string");
    }

    public static int getDrawableId(Context context, String name) {
        return getId(context, name, "drawable");
    }

    public static int getMipmapId(Context context, String name) {
        return getId(context, name, "mipmap");
    }

    /**
     * The mipmap (else drawable) of that name as a bitmap, or null.
     */
    public static Bitmap getIconBitmap(Context context, String name) {
        int id = getMipmapId(context, name);
        if (id == 0) {
            id = getDrawableId(context, name);
        }
        // decodeResource can itself return null when the resource cannot be decoded as a bitmap,
        // so null covers that case too.
        return id == 0 ? null : BitmapFactory.decodeResource(context.getResources(), id);
    }

    private static int getId(Context context, String name, String type) {
        // The lookup is by name at runtime, so a renamed or stripped resource yields 0 rather than
        // an error.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
