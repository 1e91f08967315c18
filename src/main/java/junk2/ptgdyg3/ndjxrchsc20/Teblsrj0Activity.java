/*
 * Shows one layout: onCreate only runs the base setup and sets the content view. computeSalt
 * returns the same long whatever number and flag it receives.
 */
package junk2.ptgdyg3.ndjxrchsc20;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Teblsrj0Activity extends Activity {
    public static long computeSalt(long number, boolean flag)
    {
        return 7983271464897495001L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_ptgdyg3_ndjxrchsc20_activity_teblsrj0);
    }
}
