/*
 * Inflates one layout after calling drawOverlay. Its body is empty, so the alpha, scale, offset
 * and name passed in draw nothing.
 */
package junk0.pto7.pvhnh59;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Njbpi13Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		drawOverlay(0.17879069f, 0.7593416539519728d, 0.658012f, "ixmbptpb");
		setContentView(R.layout.junk0_pto7_pvhnh59_activity_njbpi13);
	}

	public static void drawOverlay(float alpha, double scale, float offset, String name) {
	}

}
