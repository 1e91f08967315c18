package support;

public interface Action {
    /** Execute the action without arguments. */
    void run();
}
