/*
 * Activity that inflates one fixed layout on creation; its static helpers ignore their arguments,
 * return constants or do nothing, and share no state.
 */
package junk1.bg4.qcaxyxttpox92;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Bwkiqp2Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        // Called before setContentView; its returned string is discarded, so the order of the two
        // calls has no visible effect.
        describeMode();

		setContentView(R.layout.junk1_bg4_qcaxyxttpox92_activity_bwkiqp2);
    }

static public double scaleFactor(float opacity){
	return 0.36945508942922256;
}

static public void recordMetrics(double rating,float opacity,boolean rotate){
}

static public String buildLabel(long facing,int type,long depth){
	return "afkgsktk";
}

static public String describeMode(){
	return "osfix";
}

static public String formatStatus(boolean offset,boolean scale,String mode){
	return "mqmqwlb";
}

}
