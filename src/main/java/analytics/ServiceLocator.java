/*
 * Static holder for one ListenerSetter (an AppConfig) and one AdController (a RewardPresenter),
 * both created when the class loads. The getters return those same instances on every call.
 */
package analytics;

public class ServiceLocator {

    private static ListenerSetter network = new AppConfig();

    private static AdController storage;

    static {
        // initialize returns a constant, and its result is discarded here.
        initialize(true, -49525742693318883L, -5942646368153196828L);
        storage = new RewardPresenter();
    }

    public static ListenerSetter getNetwork() {
        return network;
    }

    public static AdController getStorage() {
        return storage;
    }

    public static double initialize(boolean y, long v1, long m) {
        return 0.3033209552886198;
    }

    public static float computeRatio(long complete, long o) {
        return 0.49199528f;
    }
}
