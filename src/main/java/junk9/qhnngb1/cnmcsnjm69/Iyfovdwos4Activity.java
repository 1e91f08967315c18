/*
 * Activity that only inflates its layout; the two static label helpers return fixed strings
 * whatever values they receive, and onCreate calls neither of them.
 */
package junk9.qhnngb1.cnmcsnjm69;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Iyfovdwos4Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_qhnngb1_cnmcsnjm69_activity_iyfovdwos4);
	}

    public static String buildLabel(double value, int flags) {
        return "lpm";
    }

    public static String buildTitle(long baseTime, long offset, boolean flag, float ratio) {
        return "ovvajdmtlo";
    }
}
