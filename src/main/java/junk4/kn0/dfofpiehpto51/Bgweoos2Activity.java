/*
 * Sets the content view in onCreate and afterwards calls formatCaption, whose string result goes
 * unused. Each helper returns a constant regardless of its inputs; readOffset and computeFactor
 * need no setup and can be called in any order.
 */
package junk4.kn0.dfofpiehpto51;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Bgweoos2Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {


		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_kn0_dfofpiehpto51_activity_bgweoos2);
		formatCaption(0.7126125201713572,1109509814);

		

	}


public static double estimateCost(boolean strict,float count,String value,double weight) {
	return 0.9006885178565149;
}


public static float readOffset() {
	return 0.47466785F;
}


public static String formatCaption(double uniqueId,int x) {
	return "nkhp";
}


public static double computeFactor(boolean strict) {
	return 0.07890560438794214;
}

}
