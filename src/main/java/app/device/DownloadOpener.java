/*
 * Opens a link with whatever installed app handles a view intent for it.
 */
package app.device;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class DownloadOpener {

    /**
     * Hands a download link to the app that handles it (the browser or a download manager).
     */
    public static void openDownload(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK lets a non-Activity context start the activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // With no matching app, nothing happens rather than an ActivityNotFoundException being
        // thrown.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }
}
