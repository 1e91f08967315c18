package support;

/** Callback for success or failure. */
public interface Result<T> {
    void onSuccess(T value);
    /**
     * fail takes no argument, so no error detail reaches the receiver.
     */
    void fail();
}
