/*
 * Screen whose onCreate calls buildLabel and then inflates its layout. The fixed string from
 * buildLabel is thrown away, and each static helper returns a constant that does not depend on its
 * inputs.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class LabelActivity extends Activity {
	public static boolean isConnected() {
		return true;
	}

	public static int computeWeight(int count,double width,double height,long seed) {
		return 385197077;
	}

	public static String buildLabel(int index,long id,String prefix) {
		return "dudvnmuw";
	}

	public static int sumBytes(float ratio,double size,int count,long offset) {
		return -1353889109;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The argument values do not matter, because buildLabel ignores all three parameters.
		buildLabel(542137354, -1315100970139212948L, "wbwu");
		setContentView(R.layout.junk8_ccgjo9_udbghjrsoqor88_activity_xcytpy1);

	}

}
