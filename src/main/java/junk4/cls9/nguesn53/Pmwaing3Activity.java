/*
 * Calls getBias, which returns a constant double, and then sets the layout; nothing else happens
 * during creation.
 */
package junk4.cls9.nguesn53;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Pmwaing3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBias();
        setContentView(R.layout.junk4_cls9_nguesn53_activity_pmwaing3);
    }

    public static double getBias() {
        return 0.3565658937930486;
    }
}
