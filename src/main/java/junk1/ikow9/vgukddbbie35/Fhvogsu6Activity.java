/*
 * Calls a static helper that returns a fixed float whatever its ratio and reason arguments, then
 * inflates the activity's layout.
 */
package junk1.ikow9.vgukddbbie35;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Fhvogsu6Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        calcRatio((float) 0.025971413, "nqcb");

		setContentView(R.layout.junk1_ikow9_vgukddbbie35_activity_fhvogsu6);
    }

static public float calcRatio(float ratio,String reason){
	return 0.9922067F;
}

}
