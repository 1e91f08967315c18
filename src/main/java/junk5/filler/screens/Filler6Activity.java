/*
 * Activity that calls configure with fixed values, which does nothing, and then sets its layout.
 * measureDouble returns a literal and ignores its inputs.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Filler6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configure(1506897758, 0.5682509534993486D, 7517718295365424581L);
        setContentView(R.layout.junk5_wekpmr3_bjmkdni7_activity_hkmclmh6);
    }
    /**
     * text may be null since it is never read, and the result is always 0.25503731084955106.
     */
    public static double measureDouble(int index,String text,double factor) {
        double result = 0.25503731084955106;
        return result;
    }
    /**
     * The body is empty, so the arguments passed from onCreate have no effect.
     */
    public static void configure(int count,double factor,long seed) {
    }
}
