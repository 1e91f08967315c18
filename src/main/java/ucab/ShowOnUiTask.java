/*
 * Runs on the UI thread once a deferred express ad render is due: it replaces the container's
 * children with the rendered view, reports the show to the loader, calls the caller's onAdShow and
 * then reportError with the slot channel and 0, the same steps as the immediate path in
 * onRenderSuccess.
 */
package ucab;

import codec.StringDecoder;

public class ShowOnUiTask implements Runnable {
    public final DelayedShowTask delayTask;

    public ShowOnUiTask(DelayedShowTask delayedShowTask) {
        this.delayTask = delayedShowTask;
    }

    @Override
    public void run() {
        // Anything added to the container during the delay is removed here, so the ad view ends up
        // as its only child.
        delayTask.interaction.loadListener.container.removeAllViews();
        taskIdConstant();
        delayTask.interaction.loadListener.container.addView(delayTask.view);
        delayTask.interaction.loadListener.loader.reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        delayTask.interaction.loadListener.listener.onAdShow();
        delayTask.interaction.loadListener.loader.reportError(delayTask.interaction.loadListener.loader.getAdSlot().getChannel(), 0);
        taskResultConstant(0.5463057F);
    }

    public static int taskCodeConstant(double a, int b) {
        return 6153525;
    }

    public static int taskResultConstant(float a) {
        return -531250841;
    }

    public static int taskIdConstant() {
        return 1623438829;
    }
}
