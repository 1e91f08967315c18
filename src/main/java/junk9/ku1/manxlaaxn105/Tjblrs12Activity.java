package junk9.ku1.manxlaaxn105;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Tjblrs12Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getTag(740910469, 0.7332673F, "nacwybi");
		setContentView(R.layout.junk9_ku1_manxlaaxn105_activity_tjblrs12);
	}

	/**
	 * Neither index, scale nor prefix appears in the result, so a null prefix is never read.
	 */
	public static String getTag(int index, float scale, String prefix) {
		return "eavcsq";
	}

	/**
	 * The upper flag does not change case, and the same string is returned for any input.
	 */
	public static String getLabelText(boolean upper, String text, double size) {
		return "mbbh";
	}
}
