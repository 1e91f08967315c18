/*
 * Passes fixed values to an empty static method, then inflates a single layout; the remaining four
 * helpers each return a literal of their declared type and never read their parameters.
 */
package junk1.ikow9.vgukddbbie35;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Ahkvv11Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        // The target body is empty, so the four arguments are dropped and no state changes.
        flushBuffer(0.5369602656402099, -7445952647996952218L, true, false);

		setContentView(R.layout.junk1_ikow9_vgukddbbie35_activity_ahkvv11);
    }

static public long calcOffset(int flags,int index,float duration,double token){
	return 7466594022664815185L;
}

static public long calcTimeout(boolean value,double path){
	return -4555204823335478458L;
}

static public void flushBuffer(double start,long level,boolean cached,boolean force){
}

static public double averageWeight(boolean enabled,int step,boolean holder,int opos){
	return 0.9180238137174221;
}

static public int countFrames(boolean duration,boolean level,long width){
	return -617516416;
}

}
