/*
 * Shows one layout screen. After inflating it, onCreate calls applyPadding, whose body is empty,
 * so the layout stays as inflated.
 */
package junk6.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class PaddingActivity extends Activity {

	public static void applyPadding(int count, float factor) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_lu9_vjkatpfbnnt100_activity_shpknt5);
		applyPadding(-281145180, 0.92680365f);
	}
}
