/*
 * Calls measureHeight once before inflating a fixed layout. The returned float is not stored, and
 * nothing in onCreate reads it.
 */
package junk2.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class MeasureActivity extends Activity {
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		measureHeight(0.1011224293814248, 0.644268F, false, 0.7428082F);
		setContentView(R.layout.junk2_ds3_nvcpadh71_activity_dtjfldkus7);
	}
	public static float measureWidth(float progress, String label, int id) {
		return 0.98040706F;
	}
	public static float measureHeight(double temperature, float volume, boolean locked, float pressure) {
		return 0.59805423F;
	}
	/**
	 * The body is empty, so amount, nonce and distance are accepted but touch no state.
	 */
	public static void applyOffset(double amount, long nonce, double distance) {
	
	}
}
