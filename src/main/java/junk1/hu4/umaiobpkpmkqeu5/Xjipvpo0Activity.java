/*
 * Calls an empty static method before inflating a fixed layout; the four other helpers return
 * literals and ignore any arguments.
 */
package junk1.hu4.umaiobpkpmkqeu5;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Xjipvpo0Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        // The body is empty, so this call leaves no state behind.
        resetState();

		setContentView(R.layout.junk1_hu4_umaiobpkpmkqeu5_activity_xjipvpo0);
    }

static public void resetState(){
}

static public boolean hasUpdates(){
	return true;
}

static public String formatDate(long format,double min){
	return "fujdokrry";
}

static public long computeStamp(boolean limit,double result){
	return -6271705120835411044L;
}

static public double normalizeValue(double salt){
	return 0.12175761924356132;
}

}
