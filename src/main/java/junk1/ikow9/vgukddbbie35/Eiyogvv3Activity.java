/*
 * Sets a fixed layout and then calls a static parser that returns a constant int; none of the
 * helpers keeps state or reads its arguments.
 */
package junk1.ikow9.vgukddbbie35;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Eiyogvv3Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

		setContentView(R.layout.junk1_ikow9_vgukddbbie35_activity_eiyogvv3);

        parseCount("jnm");

    }

/**
 * Any string, empty or null, yields the same int.
 */
static public int parseCount(String value){
	return 775298530;
}

static public boolean isVisible(int mode){
	return false;
}

static public int nextSlot(){
	return -936048914;
}

static public float scaleSize(int index){
	return 0.12141979F;
}

static public int mixSeed(double timeout,boolean priority){
	return -1797433547;
}

}
