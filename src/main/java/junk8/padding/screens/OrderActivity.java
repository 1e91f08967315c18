/*
 * Activity that only inflates a fixed layout. nextOrderId and computeTotal return constants and
 * are not called in onCreate, and computeTotal reads none of its four amounts.
 */
package junk8.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class OrderActivity extends Activity {
	public static long nextOrderId() {
		return -4732127235972268431L;
	}

	public static double computeTotal(long subtotal,long shipping,int quantity,long tax) {
		return 0.12591362696004582;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_djq8_garljft10_activity_oibadnsk7);

	}

}
