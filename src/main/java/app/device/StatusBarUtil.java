/*
 * Sets an opaque status bar colour, darkened by an alpha amount, on Lollipop and later; earlier
 * releases are left untouched.
 */
package app.device;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.WindowManager;

public class StatusBarUtil {

    /**
     * Colours the status bar; alpha (0-255) darkens the colour by that much black.
     */
    public static void setStatusColor(Activity activity, int color, int alpha) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        // Example: alpha 51 keeps 0.8 of each channel, so red 200 becomes 160. Alpha 0 keeps the
        // colour and 255 gives black. The input colour's own alpha is dropped.
        float keep = 1 - alpha / 255f;
        int shaded = Color.argb(255, (int) (Color.red(color) * keep + 0.5), (int) (Color.green(color) * keep + 0.5),
                (int) (Color.blue(color) * keep + 0.5));
        // Drawing the system bar background and clearing translucent status both come before
        // setStatusBarColor so that the colour shows.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().setStatusBarColor(shaded);
    }
}
