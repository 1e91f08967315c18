/*
 * onCreate builds a title with makeTitle before setting the layout, but the title is never shown.
 * Both helpers ignore their inputs and return constants.
 */
package junk1.tnvwo7.fpcjytc73;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Boyvdnex3Activity extends Activity {
@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeTitle(-1944586144, 0.49374032F);
        
        setContentView(R.layout.junk1_tnvwo7_fpcjytc73_activity_boyvdnex3);
    }

    public static float weighBias(long seed, int count, String name, double weight
    ) {
        
        
        return 0.3640408F;
    }

    /**
     * Index and size are not read, so the same title comes back for any pair.
     */
    public static String makeTitle(int index, float size
    ) {
        
        return "yslnw";
    }
}
