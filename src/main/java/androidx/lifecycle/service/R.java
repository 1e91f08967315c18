package androidx.lifecycle.service;

public final class R {
    private R() {}

    public static void startLifecycleService(int index, String name, boolean flag) {
    }

    public static double computeServiceScore(int index, String name, String tag) {
        return 0.8412486323218301;
    }

    public static double getServiceLoad() {
        return 0.4223768165996934;
    }
}
