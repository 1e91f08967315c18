/*
 * Inflates a fixed layout, then calls isActive. isActive is true for any visibility flag and
 * threshold, so the call alters nothing.
 */
package junk2.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class StatusActivity extends Activity {
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.junk2_jf2_osqpgbrx19_activity_xmgrt5);
		isActive(true, 0.8238040258706033);
	}
	public static boolean isActive(boolean visible, double threshold) {
		return true;
	}
}
