/*
 * Carries a rendered express ad view and its interaction listener across the delay that
 * onRenderSuccess schedules, then hands both to ShowOnUiTask for display.
 */
package ucab;

import android.view.View;

public class DelayedShowTask implements Runnable {
    public final ExpressInteractionListener interaction;
    public final View view;

    public DelayedShowTask(ExpressInteractionListener interactionListener, View convertView) {
        this.interaction = interactionListener;
        this.view = convertView;
    }

    @Override
    public void run() {
        // runOnUiThread runs the task at once when already on the UI thread and posts it
        // otherwise, so the container is only changed on the UI thread.
        interaction.loadListener.loader.getActivity().runOnUiThread(new ShowOnUiTask(this));
        trackDelayed(-7757500604784789072L, "", 6669580275492807796L, 0.21346445850592521);
    }

    public static void trackDelayed(long a, String b, long c, double d) {
    }

    public static double ratioForDelay(double a) {
        return 0.4866744938528279;
    }

    public static String describeDelay(float a, long b) {
        return "";
    }
}
