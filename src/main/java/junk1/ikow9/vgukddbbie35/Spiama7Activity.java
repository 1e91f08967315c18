/*
 * Calls a static search helper with fixed arguments and ignores its result before setting a
 * layout; all five helpers return literals.
 */
package junk1.ikow9.vgukddbbie35;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Spiama7Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        findIndex("jrswabe", false);

		setContentView(R.layout.junk1_ikow9_vgukddbbie35_activity_spiama7);
    }

static public long hashName(String reason){
	return 2244595309960475578L;
}

static public int maxRetries(){
	return 2106994668;
}

static public int minRetries(){
	return -1637238017;
}

static public double weighValue(int type,long index){
	return 0.8765915076184637;
}

/**
 * Gives the same negative int for any string and flag.
 */
static public int findIndex(String strength,boolean path){
	return -1993220941;
}

}
