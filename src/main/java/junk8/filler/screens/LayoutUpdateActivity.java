/*
 * Activity that calls updateLayout with constant arguments and then sets its content view.
 * updateLayout has an empty body, so only inflating the layout has a visible effect.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class LayoutUpdateActivity extends Activity {
	public static void updateLayout(long timestamp,double scale,int width,int height) {
		
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		updateLayout(-1084129337791356238L,0.7590308185990479,-2063060595,1038421722);
		setContentView(R.layout.junk8_ccgjo9_udbghjrsoqor88_activity_fejqpavjl0);

	}

}
