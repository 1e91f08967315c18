/*
 * Shows a fixed layout after calling computeMarker; the five static helpers return fixed values,
 * with isPinned true for any source and title.
 */
package junk9.uxiy8.axmctfjllx29;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Oagiaua13Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        // computeMarker takes no input and its long result is not stored, so removing or moving
        // this line would not change the screen.
        computeMarker();
        setContentView(R.layout.junk9_uxiy8_axmctfjllx29_activity_oagiaua13);
	}

    public static String buildLabelText(long code, long start, double token, long timeout) {
        return "enefqvawan";
    }

    public static long computeMarker() {
        return 5275039521223512514L;
    }

    public static float computeSpacing() {
        return 0.3963498F;
    }

    public static boolean isPinned(String source, int title) {
        return true;
    }

    public static long computeSequence(String content, double ratio, boolean timeout, String path) {
        return 6425598590818515363L;
    }
}
