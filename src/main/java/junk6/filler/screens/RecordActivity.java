/*
 * Screen that calls record with a string, a float and two booleans, then inflates its layout;
 * record, adjustRange and flush have empty bodies, while nameFor and getSummary return literals.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class RecordActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		RecordActivity.record("vossaxgx", 0.72437245F, false, true);
		
		setContentView(R.layout.junk6_csyov7_vyoyrug38_activity_veqidc0);
	}

	/**
	 * Any index, negative or large, yields the same string.
	 */
	public static String nameFor(int index) {
		return "vvjvcw";
	}

	public static void record(String prefix, float isEnabled, boolean fillRatio, boolean urgent) {
	}

	public static void adjustRange(double offset, double isBackground, boolean flag, int code) {
	}

	public static String getSummary() {
		return "ubwehftif";
	}

	public static void flush() {
	}

}
