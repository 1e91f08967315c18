/*
 * Sets a fixed layout, then calls a static helper whose constant result is ignored; neither helper
 * reads its arguments.
 */
package junk1.bg4.qcaxyxttpox92;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Tefhhiskq4Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

		setContentView(R.layout.junk1_bg4_qcaxyxttpox92_activity_tefhhiskq4);

        // Runs after the layout is set, but touches no views.
        measureWeight(0.2099598934652649, "mduls", (float) 0.42990887);

    }

static public void adjustLayout(float value,int code,float zoom,long index){
}

static public double measureWeight(double marker,String name,float alpha){
	return 0.9470858879108853;
}

}
