/*
 * Two-outcome callback: success carries no data, failure carries a code and a message.
 */
package callback;

/**
 * Result of the content SDK's init, as ContentInitManager reports it to the pages waiting for it.
 */
public interface InitCallback {
    void onSuccess();

    void onFailed(int code, String msg);
}
