/*
 * Fetches a constant string from a static helper without using it, then sets the activity's single
 * fixed layout.
 */
package junk1.hu4.umaiobpkpmkqeu5;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Drywfmrbk4Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        readHint();

		setContentView(R.layout.junk1_hu4_umaiobpkpmkqeu5_activity_drywfmrbk4);
    }

static public String readHint(){
	return "nnvc";
}

}
