/*
 * Screen that calls calculateTotal and then sets its content view, discarding the long it returns;
 * all three helpers return constants.
 */
package junk8.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class PriceActivity extends Activity {
	public static long calculateTotal(float price,int quantity) {
		return 3205086194599776899L;
	}

	public static String getDefaultName() {
		return "vmgrg";
	}

	public static String formatPrice(boolean withCurrency,int cents,String currency,long timestamp) {
		return "asvb";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A negative quantity is accepted, because calculateTotal does not read its parameters.
		calculateTotal(0.6766826f, -182867889);
		setContentView(R.layout.junk8_djq8_garljft10_activity_mnaxyydn1);

	}

}
