/*
 * Hands fixed values to an empty static method before inflating a layout; the other three helpers
 * return literals, so no call here depends on input.
 */
package junk1.ikow9.vgukddbbie35;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Lblthvc8Activity extends Activity {

    @Override
	public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        // Nothing is recorded, because the called method's body is empty and the class keeps no
        // field.
        updateCursor(0.8961204570607751, 499654265, 0.021626110488369932, false);

		setContentView(R.layout.junk1_ikow9_vgukddbbie35_activity_lblthvc8);
    }

static public long deriveToken(boolean allowed,String mode,int strength,boolean limit){
	return 2552407015676612668L;
}

static public long defaultDuration(){
	return 8234538979143650055L;
}

static public float blendAlpha(boolean complete,float weight){
	return 0.7212179F;
}

static public void updateCursor(double cursor,int step,double depth,boolean level){
}

}
