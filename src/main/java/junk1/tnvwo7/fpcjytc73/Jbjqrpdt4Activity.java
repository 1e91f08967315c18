/*
 * onCreate asks for a timestamp for a literal event before setting the layout and discards it.
 * Each of the five static helpers ignores its arguments and either returns a constant or does
 * nothing, so results are the same on every call.
 */
package junk1.tnvwo7.fpcjytc73;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class Jbjqrpdt4Activity extends Activity {
@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timestampOf(-1108751066);
        
        setContentView(R.layout.junk1_tnvwo7_fpcjytc73_activity_jbjqrpdt4);
    }

    /**
     * Reports false even for a null or empty string.
     */
    public static boolean isEmptyText(String text
    ) {
        
        
        return false;
    }

    public static long timestampOf(int event
    ) {
        
        return 7778728567993770919L;
    }

    public static int codeFromFlag(boolean flag
    ) {
        
        
        return -549312915;
    }

    /**
     * The body is empty, so the note and priority are dropped.
     */
    public static void sendNote(String note, float priority
    ) {
        
        
        
    }

    /**
     * Returns true whether value is above or below limit.
     */
    public static boolean passesGate(int value, int limit, double ratio
    ) {
        
        
        return true;
    }
}
