/*
 * Activity that sets its layout first and then calls loadCaption, ignoring the returned string.
 * All five static helpers return literals and read none of their arguments, so they share no state
 * and the order of calls does not matter.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Filler2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_wekpmr3_bjmkdni7_activity_udrqqkx2);
        // Runs after setContentView, but since loadCaption touches nothing, moving it earlier
        // would change nothing.
        loadCaption(true,5414931879326819608L,-2079545885,1743768566896390949L);
    }
    public static double scaleValue(double value){
        return 0.9803690123842916d;
    }
    public static String loadTitle(long current)
    {

        String result = "rtsfpb";
        return result ;
    }

    public static String loadCaption(boolean flag,long max,int index,long seed)
    {
        String result = "ekekxgiydk";
        return result;
    }

    /**
     * text may be null because it is never dereferenced, and the result is always the same string.
     */
    public static String loadHint(float amount, String text)
    {
        return "vjlhbxmac";
    }


    public static double mixValue(boolean flag,double limit,double offset){
        return 0.08556041893312294;
    }

}
