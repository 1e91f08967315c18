package support;

/** Receives a flag change. */
public interface FlagListener {
    void onFlagChanged(boolean newFlag);
}
