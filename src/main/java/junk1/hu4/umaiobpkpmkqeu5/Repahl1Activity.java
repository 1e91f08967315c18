/*
 * Sets a fixed layout, then calls a constant-returning static helper; the other helper has an
 * empty body.
 */
package junk1.hu4.umaiobpkpmkqeu5;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Repahl1Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

		setContentView(R.layout.junk1_hu4_umaiobpkpmkqeu5_activity_repahl1);

        // Argument values, including the negative offset, do not affect the result.
        measureSize(-1074676779, 0.1794351666078804);

    }

static public void logEvent(float gravity,double heading,String name){
}

static public float measureSize(int offset,double time){
	return 0.7404509F;
}

}
