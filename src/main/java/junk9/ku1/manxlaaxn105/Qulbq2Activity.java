package junk9.ku1.manxlaaxn105;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Qulbq2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk9_ku1_manxlaaxn105_activity_qulbq2);
		isSameEntry("bcemlai", "mxbmttbjm");
	}

	/**
	 * Returns false for every pair, even two equal strings or two nulls, because neither argument
	 * is compared.
	 */
	public static boolean isSameEntry(String first, String second) {
		return false;
	}
}
