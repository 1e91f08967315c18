package junk9.ku1.manxlaaxn105;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Sarktgeip7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getFileSize(false, 417561056);
		setContentView(R.layout.junk9_ku1_manxlaaxn105_activity_sarktgeip7);
	}

	public static String getFileName(int index, long id) {
		return "wupcfod";
	}

	/**
	 * The size returned is negative and identical for compressed and uncompressed input and for
	 * any index.
	 */
	public static long getFileSize(boolean compressed, int index) {
		return -3829964729301069858L;
	}

	public static double getRotation(int degrees, float pivotX, String name, float pivotY) {
		return 0.9863312181789191;
	}

	public static String getMimeType(boolean image, double quality, String name, String extension) {
		return "yem";
	}

	/**
	 * The body is empty, so no snapshot is written whatever width, height or quality is given.
	 */
	public static void saveSnapshot(double width, boolean compressed, double height, int quality) {
	}
}
