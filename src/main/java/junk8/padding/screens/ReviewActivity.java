/*
 * Activity that inflates its layout and then calls hasReviews, which returns true on every call.
 * countReviews and updateRating are not called: the first returns a constant and the second does
 * nothing.
 */
package junk8.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class ReviewActivity extends Activity {
	public static void updateRating(float rating,float weight) {
		
	}

	public static boolean hasReviews() {
		return true;
	}

	public static long countReviews(String productId,String filter) {
		return -4699528466539869271L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_djq8_garljft10_activity_omckrs0);
		hasReviews();

	}

}
