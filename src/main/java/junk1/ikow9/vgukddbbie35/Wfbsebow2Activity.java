/*
 * Fetches a fixed string from a static helper, ignores it, then sets a single layout; the two
 * compute helpers return literals regardless of arguments.
 */
package junk1.ikow9.vgukddbbie35;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Wfbsebow2Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        readLabel();

		setContentView(R.layout.junk1_ikow9_vgukddbbie35_activity_wfbsebow2);
    }

static public double computeSpan(String index,long speed,int priority){
	return 0.20872723546717764;
}

static public double computeWeight(float opacity,double flip,float volume){
	return 0.5572765099971719;
}

/**
 * Takes no input and keeps no state.
 */
static public String readLabel(){
	return "xnlkdfffb";
}

}
