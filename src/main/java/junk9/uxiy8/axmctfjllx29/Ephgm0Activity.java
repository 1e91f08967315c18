/*
 * Shows a fixed layout after calling buildLocator; applyTint has an empty body, and the three
 * build helpers return fixed strings.
 */
package junk9.uxiy8.axmctfjllx29;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Ephgm0Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        // Nothing from buildLocator is kept, so the layout call is the only step that affects the
        // activity.
        buildLocator("snwrrp", 0.28409028F, true, 4100507112038347694L);
        setContentView(R.layout.junk9_uxiy8_axmctfjllx29_activity_ephgm0);
	}

    public static String buildLocator(String note, float size, boolean index, long level) {
        return "gnqwopruj";
    }

    public static void applyTint(float ratio, boolean title, float volume, int duration) {
    }

    public static String buildAnchor(long duration) {
        return "fimswnmyb";
    }

    public static String buildBanner(long index, int signature, boolean flags) {
        return "aemnfqbj";
    }
}
