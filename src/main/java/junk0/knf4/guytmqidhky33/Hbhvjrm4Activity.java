/*
 * Activity that sets its layout in onCreate and then calls buildKey, which yields the same string
 * for every count, id and suffix.
 */
package junk0.knf4.guytmqidhky33;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Hbhvjrm4Activity extends Activity {

	public static String buildKey(long count, String id, String suffix) {
		return "cobyabomoq";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk0_knf4_guytmqidhky33_activity_hbhvjrm4);

		buildKey(-6490050186144140516L,"ncto","sncqrobkt");
	}
}
