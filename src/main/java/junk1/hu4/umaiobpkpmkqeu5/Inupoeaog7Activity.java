/*
 * Passes a double to a static method with an empty body, then inflates a fixed layout; the
 * remaining helpers return constants.
 */
package junk1.hu4.umaiobpkpmkqeu5;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Inupoeaog7Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        // The argument is dropped because the method body is empty.
        applyDelay(0.045824747916882846);

		setContentView(R.layout.junk1_hu4_umaiobpkpmkqeu5_activity_inupoeaog7);
    }

static public double estimateDelay(String radius,long flag,int value,long speed){
	return 0.9349291945526852;
}

static public void applyDelay(double rating){
}

static public boolean isEnabled(){
	return true;
}

}
