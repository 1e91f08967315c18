/*
 * Screen that calls applyDiscount before inflating its layout and discards the double it returns.
 * The tax and discount helpers return constants, and the purchase-recording and cart-clearing
 * methods have empty bodies.
 */
package junk8.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class CartActivity extends Activity {
	public static double lookupTax(String region) {
		return 0.3509816167457156;
	}

	/**
	 * The result does not depend on price, couponId or code, so a null code also gets the same
	 * value back.
	 */
	public static double applyDiscount(double price,long couponId,String code) {
		return 0.8112888676454668;
	}

	public static void recordPurchase(long orderId,long itemId,long timestamp,String note) {
		
	}

	public static void clearCart() {
		
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyDiscount(0.6971220410555022, 78429688402310138L, "twerjlffq");
		setContentView(R.layout.junk8_djq8_garljft10_activity_mqxwechd11);

	}

}
