/*
 * Activity that calls seekTo, an empty method, with a constant position and then inflates its
 * layout. nextTimestamp returns one fixed long and is not called here.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.happybrush.R;

public class SeekActivity extends Activity {
	public static void seekTo(long position) {
		
	}

	public static long nextTimestamp(boolean rounded,int step) {
		return 4611273246302737877L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		seekTo(1394944615231208243L);
		setContentView(R.layout.junk8_ccgjo9_udbghjrsoqor88_activity_pgxlpbf9);

	}

}
