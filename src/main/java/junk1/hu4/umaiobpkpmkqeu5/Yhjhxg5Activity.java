/*
 * Calls a static string builder, then inflates a fixed layout; every static method here returns a
 * literal.
 */
package junk1.hu4.umaiobpkpmkqeu5;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Yhjhxg5Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        buildMessage(true, "uxpfgq", 1868375529, "wbjd");

		setContentView(R.layout.junk1_hu4_umaiobpkpmkqeu5_activity_yhjhxg5);
    }

static public boolean isExpired(long radius){
	return true;
}

/**
 * Produces the same string for every input; text and salt may be null without error.
 */
static public String buildMessage(boolean status,String text,int direction,String salt){
	return "ijwc";
}

static public double scoreInput(String mode,float index,boolean limit,double gravity){
	return 0.9643313299652507;
}

}
