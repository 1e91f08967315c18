/*
 * Screen that calls measureScore and then inflates a fixed layout, dropping the float result.
 * computeAverage and formatMessage return constants, and sendReport has an empty body.
 */
package junk8.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class ReportActivity extends Activity {
	/**
	 * A count of zero causes no division by zero here, because count is never read.
	 */
	public static double computeAverage(int count) {
		return 0.3235791317929194;
	}

	public static float measureScore(boolean strict) {
		return 0.55701077f;
	}

	public static String formatMessage(String template,int count) {
		return "xls";
	}

	public static void sendReport(double first,double second,double third) {
		
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureScore(true);
		setContentView(R.layout.junk8_djq8_garljft10_activity_toamlbdk6);

	}

}
