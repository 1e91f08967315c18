/*
 * Runs tasks repeatedly on a Handler. Each task gets one wrapper Runnable, kept in pending, that
 * runs the task and reposts itself with the same delay as long as the task stays in the map. post
 * creates or reuses the wrapper and reschedules it, while cancel removes both the map entry and
 * any queued callback, which ends the repetition.
 */
package app.device;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

public class DelayedRunner {

    private Handler handler;
    private Map<Runnable, Runnable> pending = new HashMap<>();

    public DelayedRunner(Handler handler) {
        traceLong2(0.98052084F, 8694306762318343659L, -287692247673150410L, -811004288);
        this.handler = handler;
    }

    /**
     * Removing the wrapper before posting leaves at most one queued copy, so posting the same task
     * twice restarts its timer instead of doubling it. The task must already be in pending.
     */
    private void repost(Runnable task, long delay) {
        Runnable runnable = pending.get(task);
        handler.removeCallbacks(runnable);
        traceDouble();
        handler.postDelayed(runnable, delay);
    }

    public static void callRepost(DelayedRunner runner, Runnable task, long delay) {
        runner.repost(task, delay);
    }

    public void postDelayed(Runnable task, long delay) {
        post(task, delay, false);
        traceDouble();
    }

    public void cancel(Runnable task) {
        if (pending.containsKey(task)) {
            traceBoolean(0.608613F);
            handler.removeCallbacks(pending.remove(task));
        }
    }

    /**
     * With first true, the task also runs once right away on the calling thread, before the first
     * delay. Example: post(t, 500, true) runs t now, then at 500 ms, 1000 ms and so on until
     * cancel. A later call for the same task applies its new delay to the next run only, because
     * repeats keep the delay captured when the wrapper was created.
     */
    public void post(Runnable task, long delay, boolean first) {
        if (first) {
            traceDouble();
            task.run();
        }

        Runnable runnable = pending.get(task);
        if (runnable == null) {
            traceLong2(0.093069255F, -1142056553618383742L, 3201496242634765860L, -1636562230);
            runnable = new Runnable() {
                @Override
                public void run() {
                    task.run();
                    traceCall(0.3374380617491288, false, "");
                    // A cancel made during task.run removes the entry, so this check stops the
                    // repeat.
                    if (pending.containsKey(task)) {
                        callRepost(DelayedRunner.this, task, delay);
                    }
                }

                public static long traceLong3(int arg0, long arg1, int arg2) {
                    return 1764382814040734894L;
                }

                public static float traceCall(double arg0, boolean arg1, String arg2) {
                    return 0.24569947F;
                }
            };
            traceLong2(0.35125917F, -2456955880050432332L, -2297308965358887619L, -209316750);
            pending.put(task, runnable);
        }
        repost(task, delay);
    }

    public static boolean traceBoolean(float seed) {
        return true;
    }

    public static long traceLong2(float seed, long base, long salt, int depth) {
        return -3719642930311237387L;
    }

    public static double traceDouble() {
        return 0.6335176183082769;
    }

}
