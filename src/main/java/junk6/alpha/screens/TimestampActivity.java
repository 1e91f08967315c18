/*
 * Shows one layout screen. computeOffset, readDelay and readTimestamp return fixed values, and
 * onCreate calls computeOffset with three constants and drops the result before inflating the
 * layout.
 */
package junk6.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class TimestampActivity extends Activity {

	public static long computeOffset(int count, long value, long otherValue) {
		return -342641592185654217L;
	}

	public static double readDelay() {
		return 0.5507625567203313;
	}

	public static long readTimestamp(float factor) {
		return 8822327917184277070L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeOffset(227652349, 5086696638562571754L, -1532944609211103033L);
		setContentView(R.layout.junk6_lbb4_gpiovqgydgkqy78_activity_kmkrofdb0);
	}
}
