/*
 * Calls a static lookup before setting a fixed layout; all four helpers return literals and ignore
 * their parameters.
 */
package junk1.hu4.umaiobpkpmkqeu5;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Iqesxpic3Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        lookupCode("ldg");

		setContentView(R.layout.junk1_hu4_umaiobpkpmkqeu5_activity_iqesxpic3);
    }

static public String formatPrefix(float depth,String status,String mode){
	return "wqd";
}

/**
 * Yields the same int for any prefix, null included, since the parameter is never read.
 */
static public int lookupCode(String prefix){
	return -744801607;
}

static public int pickColorIndex(boolean enabled,String status,long height,String mode){
	return 1719749907;
}

static public boolean checkRange(String result,int count,int scale){
	return true;
}

}
