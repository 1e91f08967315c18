package junk9.ku1.manxlaaxn105;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Xjeaihddj6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getInterval(0.039682984F, 2322792074192702034L);
		setContentView(R.layout.junk9_ku1_manxlaaxn105_activity_xjeaihddj6);
	}

	/**
	 * The body is empty, so nothing is stored and a duplicate key or negative index has no effect.
	 */
	public static void recordEntry(String key, String value, int index) {
	}

	public static String getSeparator(boolean wide, boolean vertical) {
		return "mnpwspqpi";
	}

	/**
	 * Base is not added to anything, and a rate of zero gives the same interval as any other rate.
	 */
	public static long getInterval(float rate, long base) {
		return -6721571130520541800L;
	}
}
