/*
 * Only inflates a fixed layout on creation; its two static helpers return literals and are not
 * called from onCreate.
 */
package junk1.ikow9.vgukddbbie35;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Wmfgqxjl9Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

		setContentView(R.layout.junk1_ikow9_vgukddbbie35_activity_wmfgqxjl9);
    }

static public int countEntries(boolean focus,String strength){
	return -210134733;
}

/**
 * Returns a literal long for any arguments.
 */
static public long sumDelay(String enabled,long time,double reason){
	return 3682130377262221008L;
}

}
