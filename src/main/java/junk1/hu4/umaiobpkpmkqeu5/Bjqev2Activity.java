/*
 * Calls a no-argument helper returning a constant float, discards that value, and then inflates
 * the activity's one layout.
 */
package junk1.hu4.umaiobpkpmkqeu5;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Bjqev2Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        readSpacing();

		setContentView(R.layout.junk1_hu4_umaiobpkpmkqeu5_activity_bjqev2);
    }

static public float readSpacing(){
	return 0.2938068F;
}

}
