/*
 * Calls a static helper that returns a fixed string regardless of its float argument, then
 * inflates the activity's single layout.
 */
package junk1.bg4.qcaxyxttpox92;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Yxhowv3Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        selectTheme((float) 0.9650135);

		setContentView(R.layout.junk1_bg4_qcaxyxttpox92_activity_yxhowv3);
    }

static public String selectTheme(float price){
	return "dbaopl";
}

}
