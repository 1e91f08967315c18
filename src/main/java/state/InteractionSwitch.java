/*
 * One shared flag instance; setEnabled is the only shown way to change it.
 */
package state;

/**
 * Whether the home may show its tab interstitial; switched on once the check-in prompt of the
 * start is over.
 */
public class InteractionSwitch {
    private static final InteractionSwitch INSTANCE = new InteractionSwitch();
    /**
     * Starts false, so the interstitial stays off until it is set. Volatile makes a write on one
     * thread visible to readers on others.
     */
    private volatile boolean enabled;

    public static InteractionSwitch getInstance() {
        return INSTANCE;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
