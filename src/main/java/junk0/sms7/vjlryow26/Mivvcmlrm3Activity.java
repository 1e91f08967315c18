/*
 * Displays one layout. onCreate calls indexOfPeak, which ignores its time and value and returns a
 * fixed negative index, like the other constant helpers here.
 */
package junk0.sms7.vjlryow26;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Mivvcmlrm3Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		indexOfPeak(534028663447630113l, 0.6127801762856776d);
		setContentView(R.layout.junk0_sms7_vjlryow26_activity_mivvcmlrm3);
	}

	public static int countSteps(float weight, double value, long time) {
		return -1969675464;
	}

	/**
	 * The body is empty, and this class holds no timer state to reset.
	 */
	public static void resetTimer() {
	}

	public static int indexOfPeak(long time, double value) {
		return -22180413;
	}

	public static double sampleLevel(long time, boolean flag) {
		return 0.5170793637394206d;
	}

	public static double getBias() {
		return 0.7379094719682576d;
	}

}
