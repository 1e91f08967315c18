/*
 * Twelve fixed states form a chain in which each ordinal equals the state's index in VALUES. Even
 * ordinals are unstable and odd ordinals are stable. next, previous and isBefore move and compare
 * along that chain.
 */
package app.download.state;

public class FlowState {
    public static final FlowState IDLE = new FlowState(0, false);
    public static final FlowState PENDING = new FlowState(1, true);
    public static final FlowState RUNNING = new FlowState(2, false);
    public static final FlowState PAUSED = new FlowState(3, true);
    public static final FlowState WAITING = new FlowState(4, false);
    public static final FlowState RETRYING = new FlowState(5, true);
    public static final FlowState FAILED = new FlowState(6, false);
    public static final FlowState CANCELLED = new FlowState(7, true);
    public static final FlowState SUCCESS = new FlowState(8, false);
    public static final FlowState COMPLETED_SYNC = new FlowState(9, true);
    public static final FlowState ERROR = new FlowState(10, false);
    public static final FlowState FINISHED = new FlowState(11, true);

    public static final FlowState[] VALUES = {
        IDLE,
        PENDING,
        RUNNING,
        PAUSED,
        WAITING,
        RETRYING,
        FAILED,
        CANCELLED,
        SUCCESS,
        COMPLETED_SYNC,
        ERROR,
        FINISHED
    };

    public final int ordinal;
    public final boolean isStable;

    private FlowState(int ordinal, boolean isStableState) {
        this.ordinal = ordinal;
        this.isStable = isStableState;
    }

    /**
     * Unstable states step forward one slot, for example RUNNING(2) to PAUSED(3); stable ones stay
     * put, so FINISHED(11) never indexes past the end.
     */
    public FlowState next() {
        if (!isStable) return VALUES[ordinal + 1];
        return this;
    }

    public FlowState previous() {
        // Stable states step back one slot, for example PAUSED(3) to RUNNING(2); unstable ones,
        // including IDLE(0), stay put, so index -1 is never read.
        if (isStable) {
            FlowState prev = VALUES[ordinal - 1];
            return prev.isStable ? IDLE : prev;
        }
        return this;
    }

    public boolean isBefore(FlowState other) {
        // && binds tighter than ||, so equal ordinals count as before only for unstable states or
        // COMPLETED_SYNC: RUNNING.isBefore(RUNNING) is true, but PAUSED.isBefore(PAUSED) is false.
        return this.ordinal < other.ordinal ||
                (!this.isStable || COMPLETED_SYNC == this) &&
                        this.ordinal == other.ordinal;
    }
}
