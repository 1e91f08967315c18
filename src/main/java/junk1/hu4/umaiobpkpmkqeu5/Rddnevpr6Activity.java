/*
 * Calls one static method with four fixed arguments, which it ignores, and then inflates the
 * activity's layout.
 */
package junk1.hu4.umaiobpkpmkqeu5;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Rddnevpr6Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        computeLevel(false, 4182766031956146337L, "skijyem", 0.12418943976007568);

		setContentView(R.layout.junk1_hu4_umaiobpkpmkqeu5_activity_rddnevpr6);
    }

/**
 * The result is a literal, independent of scale, ratio, cursor or gravity.
 */
static public int computeLevel(boolean scale,long ratio,String cursor,double gravity){
	return 1531079249;
}

}
