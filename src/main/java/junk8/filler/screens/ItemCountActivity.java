/*
 * Activity that calls buildTitle and then inflates a single layout, dropping the string buildTitle
 * returns. Every static helper here returns one constant and reads none of its parameters.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class ItemCountActivity extends Activity {
	public static String describeRate(double rate) {
		return "weire";
	}

	public static int countItems(double weight,boolean unique,String category,float factor) {
		return 1760221588;
	}

	/**
	 * Returns true on every call, so a caller branching on it never takes the false path.
	 */
	public static boolean isVisible() {
		return true;
	}

	public static double measureRatio(int numerator,int denominator,String unit) {
		return 0.7052058444830731;
	}

	public static String buildTitle() {
		return "jgcrnvjodl";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildTitle();
		setContentView(R.layout.junk8_ccgjo9_udbghjrsoqor88_activity_fqrkkjp8);

	}

}
