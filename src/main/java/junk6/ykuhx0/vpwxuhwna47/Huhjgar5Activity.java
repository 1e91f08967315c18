/*
 * On creation, passes four literals to applySettings and then sets the activity's fixed layout.
 */
package junk6.ykuhx0.vpwxuhwna47;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Huhjgar5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applySettings(0.5945208268250525,2030111857,0.0027416348f,5003127732091460790l);

        setContentView(R.layout.junk6_ykuhx0_vpwxuhwna47_activity_huhjgar5);

    }
    /**
     * The body is empty, so the call has no effect and none of the arguments is read.
     */
    public static void applySettings(double d, int in, float f, long l){

    }
}
