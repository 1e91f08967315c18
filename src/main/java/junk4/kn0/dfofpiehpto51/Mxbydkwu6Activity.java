/*
 * Calls buildSummary before setting the content view and discards the string it returns. The
 * helpers share no state and each returns a fixed literal, ignoring flags, offsets and ratios.
 */
package junk4.kn0.dfofpiehpto51;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Mxbydkwu6Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {


		super.onCreate(savedInstanceState);
		buildSummary(false,851810933,-8118115494504828793L,true);
		setContentView(R.layout.junk4_kn0_dfofpiehpto51_activity_mxbydkwu6);

		

	}


public static long parseDuration(String label,long offsetMillis,double ratio,int height) {
	return 176353076679945605L;
}


public static float averageOffset(int flag,int retryCount,float z) {
	return 0.34849077F;
}


public static String getHeadline() {
	return "ljs";
}


/**
 * Returns the same slot for any flag and count, including a zero or NaN count.
 */
public static int pickSlot(int flag,double count) {
	return 1350402224;
}


public static String buildSummary(boolean enabled,int flag,long offsetMillis,boolean active) {
	return "hmql";
}

}
