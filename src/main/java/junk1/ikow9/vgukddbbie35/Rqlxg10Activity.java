/*
 * Calls a static counter that returns the same int on every call, then inflates the activity's
 * fixed layout.
 */
package junk1.ikow9.vgukddbbie35;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Rqlxg10Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        loadCount();

		setContentView(R.layout.junk1_ikow9_vgukddbbie35_activity_rqlxg10);
    }

/**
 * Returns a literal; speed and size are not read.
 */
static public String renderBadge(float speed,long size){
	return "kunr";
}

static public int loadCount(){
	return 410750232;
}

}
