/*
 * Reads a constant int from a static helper, drops it, and then sets the activity's only layout.
 */
package junk1.ikow9.vgukddbbie35;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Fxtnpxvos1Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        readCapacity();

		setContentView(R.layout.junk1_ikow9_vgukddbbie35_activity_fxtnpxvos1);
    }

static public int readCapacity(){
	return 334353624;
}

}
