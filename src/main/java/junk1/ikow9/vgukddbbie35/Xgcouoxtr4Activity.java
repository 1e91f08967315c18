/*
 * Calls a static slot resolver with fixed arguments before inflating a layout; all four helpers
 * return literals of their declared types.
 */
package junk1.ikow9.vgukddbbie35;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Xgcouoxtr4Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        resolveSlot(1710682539, "tdanbhyhfd", false);

		setContentView(R.layout.junk1_ikow9_vgukddbbie35_activity_xgcouoxtr4);
    }

static public double estimateCost(long path,String name,int holder){
	return 0.7991042929826914;
}

static public String describeZone(float angle){
	return "npsnob";
}

static public boolean isLocked(){
	return false;
}

/**
 * The parameters named size and size2 are both ignored, so the result is the same int on every
 * call.
 */
static public int resolveSlot(int size,String count,boolean size2){
	return 1266633722;
}

}
