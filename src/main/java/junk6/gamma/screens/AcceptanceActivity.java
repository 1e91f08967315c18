/*
 * Shows one layout screen. Four static helpers return fixed results or have empty bodies, and
 * onCreate calls computeCode with a constant amount and discards the int before inflating the
 * layout.
 */
package junk6.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class AcceptanceActivity extends Activity {

	public static int computeCode(double amount) {
		return 1637356063;
	}

	public static boolean isAccepted(boolean flag, boolean otherFlag, boolean lastFlag, long value) {
		return true;
	}

	public static boolean isHidden() {
		return false;
	}

	public static void applyOffset(boolean flag, long value, boolean otherFlag) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeCode(0.5734957069298413);
		setContentView(R.layout.junk6_lumv5_mquimtpsgghkue23_activity_vcbratyg4);
	}
}
