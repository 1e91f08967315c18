/*
 * Sets a fixed layout and then calls a static picker whose result is dropped; of the five helpers,
 * three return literals and two have empty bodies.
 */
package junk1.ikow9.vgukddbbie35;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Wphgglw0Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

		setContentView(R.layout.junk1_ikow9_vgukddbbie35_activity_wphgglw0);

        // Runs after setContentView but reads no views and changes no state.
        pickPriority((float) 0.15244377, true);

    }

static public boolean isPaused(boolean priority,String enabled){
	return false;
}

static public void clearCache(){
}

static public int pickPriority(float level,boolean height){
	return 947642679;
}

static public float fadeLevel(double status,int scale,int height,boolean strength){
	return 0.52965957F;
}

static public void stopPlayback(long direction,int position,long bias,boolean frames){
}

}
