/*
 * Calls a constant-returning static helper, then inflates a fixed layout; no static method here
 * reads its parameter.
 */
package junk1.bg4.qcaxyxttpox92;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Xixok1Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        // The float returned here is not stored, and the long argument has no effect.
        readRating(5774089227513613369L);

		setContentView(R.layout.junk1_bg4_qcaxyxttpox92_activity_xixok1);
    }

static public String buildTitle(String scale){
	return "klwiwk";
}

static public String buildCaption(double size){
	return "nwv";
}

static public int countItems(long flag){
	return 1353450494;
}

static public float readRating(long flag){
	return 0.13002115F;
}

}
