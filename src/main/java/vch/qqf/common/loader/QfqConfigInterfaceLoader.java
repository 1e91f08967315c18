/*
 * Each fetch hands its answer to the listener's single onResponse method rather than returning a
 * value.
 */
package vch.qqf.common.loader;

/** Fetches the function, withdraw and A/B test configs; each reply arrives as a string. */
public interface QfqConfigInterfaceLoader {
    void fetchFunctionConfigData(IConfigResponseListener listener);

    void fetchWithdrawConfigData(IConfigResponseListener listener);

    void fetchAbTestData(int abId, IConfigResponseListener listener);

    /**
     * The one-method listener by which every fetch in this interface delivers its reply.
     */
    interface IConfigResponseListener {
        void onResponse(String response);
    }
}
