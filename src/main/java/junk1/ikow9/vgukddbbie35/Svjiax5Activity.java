/*
 * Reads a constant double from a static helper before inflating a layout; the other helpers return
 * fixed values or, in one case, do nothing.
 */
package junk1.ikow9.vgukddbbie35;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Svjiax5Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        baseRate();

		setContentView(R.layout.junk1_ikow9_vgukddbbie35_activity_svjiax5);
    }

static public double baseRate(){
	return 0.037511897267423766;
}

static public double deriveRate(int width,float level,int size){
	return 0.47144472871295495;
}

static public void clearQueue(boolean depth,int frames,String enabled){
}

static public long nextTicket(long holder,int id){
	return 2471854279925564815L;
}

/**
 * Returns false on every call; there is no field for it to report.
 */
static public boolean isReady(){
	return false;
}

}
