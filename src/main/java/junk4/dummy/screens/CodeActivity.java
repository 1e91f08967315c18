/*
 * An Activity that sets its layout and then calls codeFor, which returns one fixed int for any id,
 * including a negative one like the value passed here.
 */
package junk4.dummy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

/**
 * junk Activity
 */
public class CodeActivity extends Activity {

    public static int codeFor(long id) {
        return -576866709;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk4_wulfhx2_hpietytepxunw4_activity_xosukjhro3);
        codeFor(-1407317315570463709L);
    }
}
