/*
 * Screen that inflates its layout and then calls titleFor; titleFor and getTimeout each return a
 * literal, reading neither width, key nor value.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class TitleActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk6_frjbg9_ikdbaykvf55_activity_wyecvcp5);
		TitleActivity.titleFor(-438949852, -749319542);
	}

	public static long getTimeout(int value) {
		return 5057928054549355648L;
	}

	public static String titleFor(int width, int key) {
		return "inhq";
	}

}
