/*
 * Sets a fixed layout after super.onCreate, then calls one static method that returns a constant
 * int.
 */
package junk1.bg4.qcaxyxttpox92;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Yrsat0Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

		setContentView(R.layout.junk1_bg4_qcaxyxttpox92_activity_yrsat0);

        // All four arguments are ignored and the result is dropped.
        computeIndex(-6151591154747992088L, "efrc", 0.8594809093805417, 498526425510149407L);

    }

static public int computeIndex(long direction,String result,double radius,long strength){
	return -1341442629;
}

}
