/*
 * Screen that sets its layout first and then calls showNotice; showNotice has an empty body, so
 * nothing appears beyond the layout, and the other two helpers return literals.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class ShowNoticeActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk6_frjbg9_ikdbaykvf55_activity_wyjkjdqp1);
		ShowNoticeActivity.showNotice("qjqhr", 0.6922975951572418, true);
	}

	public static float scaleValue(boolean flag, float in) {
		return 0.29980242F;
	}

	public static int countRows(int unusedTime, double sum, boolean isGood) {
		return 52274009;
	}

	public static void showNotice(String context, double keywords, boolean isLarge) {
	}

}
