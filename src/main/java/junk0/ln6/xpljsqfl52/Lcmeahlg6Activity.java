/*
 * Activity that sets its layout and then calls mergeKeys; mergeKeys and normalizeId each return
 * one fixed long, so neither combines nor transforms its arguments.
 */
package junk0.ln6.xpljsqfl52;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Lcmeahlg6Activity extends Activity {

	public static long mergeKeys(long factor, int size, String delta, String flag) {
		return 6542004647437337801L;
	}

	public static long normalizeId(long count) {
		return -5769318822287627566L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk0_ln6_xpljsqfl52_activity_lcmeahlg6);

		mergeKeys(1152967706289318084L,-1187576523,"ncuumcari","fpvysxiqwc");
	}
}
