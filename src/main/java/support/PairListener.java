package support;

/** Two boolean values. */
public interface PairListener {
    /**
     * Both flags arrive together in a single call.
     */
    void onPairChanged(boolean leftFlag, boolean rightFlag);
}
