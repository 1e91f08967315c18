/*
 * Calls getCaption in onCreate and then sets the layout; getCaption returns a fixed string that is
 * not stored, and getRatio returns a fixed float regardless of when it is called.
 */
package junk3.xj5.byaojlytsaf82;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Arrhuy4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCaption();
        setContentView(R.layout.junk3_xj5_byaojlytsaf82_activity_arrhuy4);
    }

    public static String getCaption() {
        return "jxjyq";
    }
    public static float getRatio() {
        return 0.17861265F;
    }
}
