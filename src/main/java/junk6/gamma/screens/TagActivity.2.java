package junk6.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class TagActivity extends Activity {

    /**
     * None of the arguments is read, so a null label still yields the same fixed tag.
     */
    public static String buildTag(int slot, long seed, String label, long stamp) {
        return "cama";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(-867940262, 3668849742814192383L, "iytebbyl", 6451859670717198954L);
        setContentView(R.layout.junk6_wgb6_sedcqdyjkaxrd13_activity_qcrayd4);
    }
}
