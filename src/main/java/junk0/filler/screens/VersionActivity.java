/*
 * Shows one fixed layout when created. The static helpers return constants for any input, and
 * onCreate calls none of them, so the screen only inflates its layout.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class VersionActivity extends Activity {

    public static int versionOf() {
        return 639176442;
    }

    public static String titleOf() {
        return "cxhxjyimg";
    }

    public static boolean isHidden() {
        return false;
    }

    public static long idOf(long offset, long variance, String title, int version) {
        return -8094378171250547202L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_cg6_nkqeplrxryad93_activity_sxuurir1);
    }
}
