/*
 * Contract for obtaining a string identifier from an Android Context.
 */
package app.ids;

import android.content.Context;

public interface IdProvider {
    String getId(Context context);

}
